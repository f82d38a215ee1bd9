/*
 * Marks a paste target for zone groups within a multisample, under an owning group. Dispatch casts
 * the visitor and options and calls resolveGroupInsertion, so the visitor decides what insertion
 * results. Two points match when they name the same multisample and owner objects.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.DocumentElement;

import unnamed.Checks;
import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.Multisample;
import unnamed.PasteOptions;
import unnamed.SampleInsertionParent;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;
import unnamed.ZoneGroup;

public class MultisampleZoneGroupInsertionPoint extends SampleInsertionPoint{

                                              public MultisampleZoneGroupInsertionPoint( Multisample multisample,
                                                                         ZoneGroup owner,
                                                                         InsertionParent parent){
    super(parent);
                                               // Only the multisample is asserted non-null; owner
                                               // is stored unchecked.
                                               assert Checks.verify(multisample != null);
    this.multisample = multisample;
    this.owner = owner;
  }

  
  public Multisample getMultisample(){
    return this.multisample;
  }

  
  public ZoneGroup getOwner(){
    return this.owner;
  }


  @Override
  public  DocumentElement getTargetElement(){
    return this.multisample.findAncestor(DocumentElement.class);
  }

  
  public SampleInsertionParent getSampleParent(){
    // Narrows the stored parent, and throws ClassCastException if this point was built with a
    // parent that is not a SampleInsertionParent.
    return (SampleInsertionParent)super.getParent();
  }
  @Override
  protected boolean isSameAs( InsertionPoint other){
    MultisampleZoneGroupInsertionPoint cast = (MultisampleZoneGroupInsertionPoint)other;
    // Identity comparison: distinct objects with equal content do not match.
    return this.multisample == cast.multisample
      && this.owner == cast.owner
    ;
  }
  protected Insertion createSampleInsertion( SampleInsertionVisitor visitor,  PasteOptions  options){
    return visitor.resolveGroupInsertion(this,options);
  }
  @Override
  public InsertionParent getParent(){
    // Routes through getSampleParent, so callers of getParent go through the same cast.
    return this.getSampleParent();
  }
  @Override
  protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext options){
    return this.createSampleInsertion((SampleInsertionVisitor)visitor, (PasteOptions) options);
  }

   private final  Multisample multisample;
   private final  ZoneGroup owner;
}
