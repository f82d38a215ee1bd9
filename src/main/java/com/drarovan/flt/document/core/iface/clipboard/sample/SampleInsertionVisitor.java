/*
 * Lists one resolver per sample insertion point class. Each point's dispatch calls its matching
 * method with itself and the paste options. The inherited NoteInsertionVisitor resolvers make
 * implementers also handle note and clip points.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.clipboard.note.NoteInsertionVisitor;

import unnamed.Insertion;
import unnamed.PasteOptions;

public interface SampleInsertionVisitor extends NoteInsertionVisitor{

  public Insertion resolveZoneInsertion( MultisampleZoneInsertionPoint point,  PasteOptions  options);
  public Insertion resolveGroupInsertion(MultisampleZoneGroupInsertionPoint point,  PasteOptions  options);
  public Insertion resolveSamplerInsertion( SamplerResourceComponentSampleInsertionPoint point,  PasteOptions  options);
  public Insertion resolveContentInsertion( MultisampleZoneContentInsertionPoint point,  PasteOptions  options);

}
