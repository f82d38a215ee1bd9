package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.DocumentElement;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.TaskContext;
import unnamed.TaskScheduler;
import unnamed.Zone;

/**
 * Insertion point targeting a single Zone; the field is named group but holds that Zone.
 */
public class MultisampleZoneContentInsertionPoint extends SampleInsertionPoint{

                                              public MultisampleZoneContentInsertionPoint( Zone group,
                                                                         InsertionParent parent){
    super(parent);
    this.group = group;
  }

  
  public Zone getGroup(){
    return this.group;
  }


  @Override
  public  DocumentElement getTargetElement(){
    // The target is the zone's nearest DocumentElement ancestor.
    return (DocumentElement)this.group.findAncestor(DocumentElement.class);
  }
  @Override
  protected boolean isSameAs( TaskScheduler other){
    // The cast is unchecked, so only points of this class may be compared here. They match only
    // when both name the same Zone instance.
    MultisampleZoneContentInsertionPoint cast = (MultisampleZoneContentInsertionPoint)other;
    return this.group == cast.group;
  }
  protected Insertion createSampleInsertion( SampleInsertionVisitor visitor,  PasteOptions  options){
    return visitor.resolveContentInsertion(this,options);
  }
  @Override
  protected Insertion dispatch( TaskContext visitor,  InsertionContext  options){
    return this.createSampleInsertion((SampleInsertionVisitor) (visitor), (PasteOptions) options);
  }

   private final  Zone group;
}
