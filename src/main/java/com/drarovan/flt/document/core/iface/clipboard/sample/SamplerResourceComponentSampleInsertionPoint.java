/*
 * Marks a sampler device as a paste target. Dispatch casts the visitor and options and calls
 * resolveSamplerInsertion. Two points match only when they hold the same sampler object.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.DocumentElement;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.SamplerDevice;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;

public class SamplerResourceComponentSampleInsertionPoint extends SampleInsertionPoint{

                                              public SamplerResourceComponentSampleInsertionPoint( SamplerDevice instrument,
                                                                         InsertionParent parent){
    super(parent);
    // instrument is stored unchecked, and getTargetElement guards against it being null.
    this.sampler = instrument;
  }


  public SamplerDevice getSampler(){
    return this.sampler;
  }


  @Override
  public  DocumentElement getTargetElement(){
    // With no sampler there is no ancestor to search, so null is returned instead of calling
    // findAncestor.
    return  this.sampler != null ?
      this.sampler.findAncestor(DocumentElement.class)
      : null;
  }


  @Override
  protected boolean isSameAs( InsertionPoint other){
    SamplerResourceComponentSampleInsertionPoint cast = (SamplerResourceComponentSampleInsertionPoint)other;
    return this.sampler == cast.sampler;
  }
  protected Insertion createSampleInsertion( SampleInsertionVisitor visitor,  PasteOptions  options){
    return visitor.resolveSamplerInsertion(this,options);
  }

  @Override
  protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext options){
    // Throws ClassCastException when given a visitor or options of another type.
    return this.createSampleInsertion((SampleInsertionVisitor) visitor, (PasteOptions) options);
  }

   private final  SamplerDevice sampler;

}
