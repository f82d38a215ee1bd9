/*
 * Holds zones copied from one multisample and turns paste targets into insertions. Zone points get
 * a ZoneInsertionOperation whose key, velocity and select offsets compare the root values and
 * screen position recorded at copy time with the point's own. Track, clip, note, device-chain,
 * drum and chain-list points are redirected to a clip list built once from the zones' distinct
 * sample resources. The zone list is sorted by multisample index and read directly by
 * ZoneInsertionOperation when inserting.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.io.ResourceId;
import com.drarovan.base.sound.MidiValues;
import com.drarovan.flt.document.core.iface.SampleData;
import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipEntry;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipListContent;
import com.drarovan.flt.document.core.iface.clipboard.device.ChainListInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceInsertionVisitor;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumMixerChannelInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.note.ClipContentsNoteInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ArrangerTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.ClipLauncherTrackInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Checks;
import unnamed.ClipboardItem;
import unnamed.ClipboardOption;
import unnamed.Insertion;
import unnamed.InsertionRedirect;
import unnamed.Multisample;
import unnamed.PasteOptions;
import unnamed.InsertionPoint;
import unnamed.Zone;
import unnamed.ZoneGroup;

public class ZoneClipboardHandler extends ClipboardItem implements DeviceInsertionVisitor, SampleInsertionVisitor{

  /**
   * Returns null when the zones do not share a common multisample.
   */
  public static ZoneClipboardHandler createAt( List<Zone> zones, int rootKey, int rootVelocity, int rootSelect, DoublePoint screenPos){
    Multisample multisample = Multisample.commonMultisample(zones);
    return multisample != null ? new ZoneClipboardHandler(multisample, zones, rootKey, rootVelocity, rootSelect,screenPos) : null;
  }

  /**
   * With every root at -1 and no screen position, each offset computed in resolveZoneInsertion is
   * 0.
   */
  public static ZoneClipboardHandler createFromZones( List<Zone> zones){
    return createAt(zones,-1,-1,-1,null);
  }

  private ZoneClipboardHandler( Multisample multisample, List<Zone> zones, int rootKey, int rootVelocity, int rootSelect, DoublePoint screenPos){
    // Invariants checked here: the zone list is non-empty, its common multisample is the one
    // passed, and root key, velocity and select are each -1 for unset or within range.
    assert Checks.verify(multisample != null);
    assert Checks.verify(!zones.isEmpty());
    assert Checks.verify(Multisample.commonMultisample(zones) == multisample);
    assert Checks.verify(rootKey == -1 || MidiValues.isValidKey(rootKey));
    assert Checks.verify(rootVelocity == -1 || MidiValues.isValidVelocity(rootVelocity));
    assert Checks.verify(rootSelect == -1 || Zone.isValidSelectValue(rootSelect) );
    this.multisample = multisample;
    // A private copy, so later changes to the caller's list do not reach this item.
    this.zones = new ArrayList<>(zones);

    // Sorting by each zone's index in the multisample puts the zones in document order, whatever
    // order they were selected in. The comparator reads this.multisample, so that field must be
    // assigned first.
    Collections.sort(this.zones, Comparator.comparingInt(zone -> this.multisample.indexOf(zone)));

    this.rootKey = rootKey;
    this.rootVelocity = rootVelocity;
    this.rootSelect = rootSelect;
    this.rootScreenPos = screenPos;
  }
  @Override
  public String getDisplayName(){

    return this.zones.size() > 1 ? "Zones" : "Zone";
  }
  @Override
  public Insertion resolveZoneInsertion( MultisampleZoneInsertionPoint point,  PasteOptions  options){
    final Multisample multisample = point.getMultisample();
    final int key = point.getKey();
    final int velocity = point.getVelocity();
    final int select = point.getSelectParam();
    final ZoneGroup owner = point.getOwner();
    final int index = point.getIndex();
    // Spread follows the default option, and root-key preservation follows preserveRootKeysOption;
    // both are also recorded as flags on the insertion.
    final boolean spread = options.isDefaultEnabled();
    final boolean preserveKeys = options.isEnabled(preserveRootKeysOption);
    final DoublePoint screenPos = point.getScreenPos();

    // the dominant axis between copy and paste position decides which offsets are dropped
    boolean byX = false;
    boolean byY = false;
    // The axis test runs only when both copy and paste positions are known. For example, copy at
    // (100, 100) and paste at (110, 150) give |dy| 50 > |dx| 10, so byY is set. Equal distances
    // choose byX.
    if (this.rootScreenPos != null && screenPos != null) {
      if (Math.abs(screenPos.getY() - this.rootScreenPos.getY())
              >  Math.abs(screenPos.getX() - this.rootScreenPos.getX()) ) {
        byY = true;
      }
      else {
        byX = true;
      }
    }

    // The key offset is the paste key minus the root key, kept unless the move was mainly
    // horizontal or either key is unset. For example, key 64 over root 60 gives +4.
    int offsetKey =
      key != -1 && this.rootKey != -1 && !byX
        ? key - this.rootKey
        : 0;

    // Velocity and select offsets are dropped when the move was mainly vertical or either value is
    // unset.
    int offsetVel =
      velocity != -1 && this.rootVelocity != -1 && !byY
        ? velocity - this.rootVelocity
        : 0;

    int offsetSelect =
            select != -1 && this.rootSelect != -1 && !byY
                    ? select - this.rootSelect
                    : 0;

    // The handler is passed both as the source whose zones are inserted and as the visitor.
    return new ZoneInsertionOperation(this, this, point, ClipboardOption.DEFAULT.flagIf(spread)
            | preserveRootKeysOption.flagIf(preserveKeys),
            multisample, owner, index, offsetKey, offsetVel, offsetSelect, preserveKeys, spread);
  }
  /**
   * Group, sampler and zone-content points yield null from this item.
   */
  @Override
  public Insertion resolveGroupInsertion(MultisampleZoneGroupInsertionPoint point, PasteOptions options){return null;}
  @Override
  public Insertion resolveSamplerInsertion( SamplerResourceComponentSampleInsertionPoint point,  PasteOptions  options){
    return null;
  }
  @Override
  public Insertion resolveContentInsertion( MultisampleZoneContentInsertionPoint point, PasteOptions options){return null;}

  /**
   * Note, clip, track, device-chain, drum-pad, drum-mixer and chain-list points all go to
   * buildClipContents, which redirects them to a clip list of the zones' samples.
   */
  @Override
  public Insertion resolveNoteInsertion(ClipContentsNoteInsertionPoint point, PasteOptions options) {
    return buildClipContents(point);
  }

  @Override
  public Insertion resolveClipLauncherClipInsertion(ClipLauncherClipInsertionPoint point, PasteOptions options) {
    return buildClipContents(point);
  }

  @Override
  public Insertion resolveArrangerClipInsertion(ArrangerClipInsertionPoint point, PasteOptions options) {
    return buildClipContents(point);
  }
  
  @Override
  public Insertion resolveTrackHeaderInsertion(TrackHeaderInsertionPoint point, PasteOptions options) {

    return buildClipContents(point);
  }

  @Override
  public Insertion resolveClipLauncherTrackInsertion(ClipLauncherTrackInsertionPoint point, PasteOptions options) {
                                         return buildClipContents(point);
  }
  @Override
  public Insertion resolveArrangerTrackInsertion(ArrangerTrackInsertionPoint point, PasteOptions options) {
                                         return buildClipContents(point);
  }
  @Override
  public Insertion resolveDeviceChainInsertion(DeviceChainInsertionPoint point, PasteOptions options) {
                                         return buildClipContents(point);
  }
  @Override
  public Insertion resolveDrumPadInsertion(DrumPadInsertionPoint point, PasteOptions options) {
                                         return buildClipContents(point);
  }
  @Override
  public Insertion resolveDrumMixerChannelInsertion(DrumMixerChannelInsertionPoint point, PasteOptions options) {
                                         return buildClipContents(point);
  }
  @Override
  public Insertion resolveChainListInsertion(ChainListInsertionPoint point, PasteOptions options) {
                                         return buildClipContents(point);
  }
  /**
   * Lazily builds one clip entry per distinct sample resource and redirects the insertion to it.
   */
  private Insertion buildClipContents( InsertionPoint target){
    // contentsBuilt makes the scan run once even when it finds nothing, so a null clipContents is
    // cached too.
    if ( !this.contentsBuilt) {
      List<ClipEntry> entries = new ArrayList<>(this.zones.size());
      Set<ResourceId> ids = new HashSet<>();
      for ( Zone zone : this.zones) {
         // Zones with no resource id are skipped. The HashSet drops repeats while the list keeps
         // first-seen order, so ids A, A, B give entries A, B.
         SampleData data = zone.getSampleSlot().getSample().getData();
         ResourceId id = data.getResourceId();
        if (id != null && !ids.contains(id)) {
          entries.add(new ClipEntry(id, data.getSourceInfo(), true));
          ids.add(id);
        }
      }
      // With no entries, clipContents stays null and every later call returns null.
      if ( !entries.isEmpty() ) {
        this.clipContents = new ClipListContent(entries);
      }
      this.contentsBuilt = true;
    }
    if ( this.clipContents == null) {
      return null;
    }
    else {
      // Redirects the paste at target to the cached clip list content, with this item also passed.
      return InsertionRedirect.redirect(
          target,
          this,
          clipContents,
          0
      );
    }
  }

   /**
    * Paste option read by resolveZoneInsertion to decide preserveKeys.
    */
   public static final ClipboardOption preserveRootKeysOption = new ClipboardOption("preserve_root_keys");
   /**
    * Package-private so ZoneInsertionOperation can pass the sorted zones to the multisample.
    */
   final List<Zone> zones;
   private final Multisample multisample;
   private final int rootKey;
   private final int rootVelocity;
   private final int rootSelect;
   private ClipListContent clipContents;
   private boolean contentsBuilt;
   private final DoublePoint rootScreenPos;
}
