/*
 * Marks a paste target inside one existing zone. Two points match only when they hold the same
 * zone object. Dispatch hands the point to a SampleInsertionVisitor's content resolver, which
 * builds the insertion.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.DocumentElement;

import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;
import unnamed.Zone;

/**
 * Insertion point targeting a single Zone.
 */
public class MultisampleZoneContentInsertionPoint extends SampleInsertionPoint{

                                              public MultisampleZoneContentInsertionPoint( Zone zone,
                                                                         InsertionParent parent){
    super(parent);
    this.zone = zone;
  }

  
  public Zone getZone(){
    return this.zone;
  }


  @Override
  public  DocumentElement getTargetElement(){
    // The target element is the nearest DocumentElement ancestor of the zone, not the zone itself.
    return this.zone.findAncestor(DocumentElement.class);
  }
  @Override
  protected boolean isSameAs( InsertionPoint other){
    // The cast assumes other is of this class; any other type throws ClassCastException.
    MultisampleZoneContentInsertionPoint cast = (MultisampleZoneContentInsertionPoint)other;
    return this.zone == cast.zone;
  }
  protected Insertion createSampleInsertion( SampleInsertionVisitor visitor,  PasteOptions  options){
    return visitor.resolveContentInsertion(this,options);
  }
  @Override
  protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext options){
    // Both casts throw ClassCastException if the caller passes a visitor or options of another
    // type.
    return this.createSampleInsertion((SampleInsertionVisitor) visitor, (PasteOptions) options);
  }

   private final  Zone zone;
}
