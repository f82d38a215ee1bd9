package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;

import unnamed.InsertionParent;

/**
 * Abstract insertion point for insertions into multisamples and samplers.
 *
 * - visited by {@link SampleInsertionVisitor}.
 *
 */
public abstract class SampleInsertionPoint extends DocumentInsertionPoint{

  /**
   * Subclasses pass the parent straight through. The visitor type below decides which visitor
   * interface receives these points.
   */
  protected SampleInsertionPoint( InsertionParent parent){
    super(parent);
  }
  @Override
  public Class getVisitorClass(){
    return SampleInsertionVisitor.class;
  }

  public abstract DocumentElement getTargetElement();

}
