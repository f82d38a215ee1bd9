/*
 * Clipboard item holding copied zone groups and their owning group. Only zone-group points yield
 * an insertion. resolveGroupInsertion passes this item, the point and the options to the point's
 * multisample through createZoneGroupInsertion. The zone, sampler, content, note and clip
 * resolvers shown all return null.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;

import java.util.List;

import unnamed.BaseInsertion;
import unnamed.ClipboardItem;
import unnamed.Insertion;
import unnamed.PasteOptions;
import unnamed.ZoneGroup;

public class ZoneGroupClipboardFlavor extends ClipboardItem implements SampleInsertionVisitor{
  public ZoneGroupClipboardFlavor(List<ZoneGroup> items, ZoneGroup owner){
    // The caller's list is kept by reference, not copied, so getItems returns that same list.
    this.items = items;
    this.owner = owner;
  }
  @Override
  public String getDisplayName() {
    return this.items.size() > 1 ? "Zone Groups" : "Zone Group";
  }
  @Override
  public Insertion resolveZoneInsertion( MultisampleZoneInsertionPoint point,  PasteOptions  options){
      return null;
  }
  public  BaseInsertion dispatchGroupInsertion( MultisampleZoneGroupInsertionPoint point,  PasteOptions  options){
      // Declared as BaseInsertion, narrower than the Insertion the visitor method returns, so
      // direct callers get the concrete base type.
      return point.getMultisample().createZoneGroupInsertion(this, point, options);
  }
  @Override
  public Insertion resolveGroupInsertion(MultisampleZoneGroupInsertionPoint point, PasteOptions options) {
    return this.dispatchGroupInsertion(point, options);
  }
  @Override
  public  Insertion resolveSamplerInsertion( SamplerResourceComponentSampleInsertionPoint point,  PasteOptions  options){
   
    return null;
  }
  @Override
  public Insertion resolveContentInsertion( MultisampleZoneContentInsertionPoint point,  PasteOptions  options){
  
    return null;
  }
  @Override
  public Insertion resolveNoteInsertion(ClipContentsNoteInsertionPoint point, PasteOptions options){
        // Note and clip targets get no insertion from zone groups.
        return null;
  }
  @Override
  public Insertion resolveClipLauncherClipInsertion(ClipLauncherClipInsertionPoint point, PasteOptions options){
       return null;
  }
  @Override
  public Insertion resolveArrangerClipInsertion(ArrangerClipInsertionPoint point, PasteOptions options){
        return null;
  }


  public List<ZoneGroup> getItems() {
    return items;
  }

  
   private final List<ZoneGroup> items;
   private final ZoneGroup owner;
}
