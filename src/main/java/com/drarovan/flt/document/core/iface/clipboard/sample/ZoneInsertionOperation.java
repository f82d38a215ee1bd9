/*
 * Applies one resolved zone paste. On prepare it asks the multisample to prepare inserting the
 * handler's zones. On perform it inserts them and then notifies the handler with the paste
 * callback.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.BaseInsertion;
import unnamed.Multisample;
import unnamed.PasteCallback;
import unnamed.TaskCallback;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;
import unnamed.ZoneGroup;

class ZoneInsertionOperation extends BaseInsertion{

  /**
   * ZoneClipboardHandler.resolveZoneInsertion passes key, velocity and select as offsets from the
   * copied root values, not as absolute values.
   */
  ZoneInsertionOperation( ZoneClipboardHandler source,
                          InsertionPointVisitor visitor,
                          InsertionPoint point,
                          int flags,
                          Multisample multisample,
                          ZoneGroup owner,
                          int index,
                          int key,
                          int velocity, int select, boolean preserveKeys, boolean spread){
    super(visitor,point,flags);
    this.source = source;
    this.multisample = multisample;
    this.owner = owner;
    this.index = index;
    this.key = key;
    this.velocity = velocity;
    selectParam = select;
    this.preserveKeys = preserveKeys;
    this.spreadFlag = spread;
  }

  @Override
  public boolean isAvailable(){
    // Always reports available; no check of the target is made here.
    return true;
  }


  @Override
  protected void prepare(){
    // Same arguments in the same order as insertZones below, so preparation matches the insertion.
    this.multisample.prepareZoneInsertion(
      this.source.zones,
      this.owner,
      this.index,
      this.key,
      this.velocity,
      this.selectParam,
      this.preserveKeys, this.spreadFlag
    );
  }
   protected void insertInto( PasteCallback callback){
    this.multisample.insertZones(
      this.source.zones,
      this.owner,
      this.index,
      this.key,
      this.velocity,
      this.selectParam,
      this.preserveKeys, this.spreadFlag, null
    );
    // Notification follows the insertion, so the handler is told only after insertZones returns.
    this.source.notifyPasted(callback);
  }
  @Override
  protected void perform( TaskCallback  callback){
    // The cast assumes the task callback is a PasteCallback.
    this.insertInto((PasteCallback) callback);
  }
  
   final Multisample multisample;
   final ZoneGroup owner;
   final int index;
   final int key;
   final int velocity;
   final int selectParam;
   final boolean preserveKeys;
   final boolean spreadFlag;
   final ZoneClipboardHandler source;
}
