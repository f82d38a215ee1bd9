/*
 * Describes a paste position among a multisample's zones: an owning group, a zone index, MIDI key,
 * velocity, select value, key size, screen position and spread mode. Each int or double field uses
 * -1 for unset. ZoneClipboardHandler.resolveZoneInsertion reads these values to compute offsets.
 * The point also shapes clipboard option text and flags. Labels and descriptions for the spread
 * option come from the spread mode's key, other options fall back to the superclass, and flags
 * gain the spread option bit when preserveKeys is set. Dispatch casts the visitor and options and
 * calls resolveZoneInsertion.
 */
package com.drarovan.flt.document.core.iface.clipboard.sample;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.sound.MidiValues;
import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipListContent;

import java.util.Objects;

import unnamed.Checks;
import unnamed.ClipboardOption;
import unnamed.Insertion;
import unnamed.InsertionContext;
import unnamed.InsertionParent;
import unnamed.ModifierKey;
import unnamed.Multisample;
import unnamed.PasteOptions;
import unnamed.InsertionPointVisitor;
import unnamed.InsertionPoint;
import unnamed.Zone;
import unnamed.ZoneGroup;

public class MultisampleZoneInsertionPoint extends SampleInsertionPoint{

                                              public MultisampleZoneInsertionPoint( Multisample multisample,
                                                                         ZoneGroup owner,
                                                                         int index,
                                                                         int key,
                                                int velocity,
                                                int selectParamValue,
                                                double keySizeInput,
                                                                         SpreadMode spread,
                                                 DoublePoint screenPoint,
                                                        InsertionParent parent,
                                                        boolean preserveKeys){
    super(parent);
                                               assert Checks.verify(multisample != null);
                                               // A non-null owner must belong to the same
                                               // multisample as the point.
                                               assert Checks.verify(owner == null || owner.getMultisample() == multisample);
                                               assert Checks.verify(key == -1 || MidiValues.isValidKey(key));
                                               // keySize is either -1 or a fraction from 0.0 to 1.0
                                               // inclusive.
                                               assert Checks.verify(keySizeInput == -1.0
                                                              || keySizeInput >= 0.0
                                                                 && keySizeInput <= 1.0);
                                               // The upper bound is inclusive, so index may equal
                                               // getZoneCount as well as name an existing position.
                                               assert Checks.verify(index == -1
                                                              || index >= 0 && index <= multisample.getZoneCount());
                                               assert Checks.verify(velocity == -1 || MidiValues.isValidVelocity(velocity));
                                               assert Checks.verify(spread != null);
                                               assert Checks.verify(selectParamValue == -1
                                                              || Zone.isValidSelectValue(selectParamValue) );
    this.multisample = multisample;
    this.owner = owner;
    this.index = index;
    this.key = key;
    this.keySize = keySizeInput;
    this.velocity = velocity;
    this.selectParam = selectParamValue;
    this.spread = spread;
    // screenPoint is stored unchecked; when it is null, ZoneClipboardHandler applies key, velocity
    // and select offsets without its axis test.
    this.screenPos = screenPoint;
    this.preserveKeys = preserveKeys;
  }

  
  public Multisample getMultisample(){
    return this.multisample;
  }

  
  public ZoneGroup getOwner(){
    return this.owner;
  }

  
  public int getIndex(){
    return this.index;
  }

  public int getKey(){
    return this.key;
  }

  /**
   * Returns the key, or 60 when no key is set.
   */
  public int getKeyOrDefault(){
    // Only the -1 sentinel maps to 60; the constructor's assertion keeps any other value within
    // the valid MIDI key range.
    return this.key == -1 ? 60: this.key;
  }

  
  public double getKeySize(){
    return this.keySize;
  }

  
  public int getVelocity(){
    return this.velocity;
  }

  
  public int getSelectParam(){
    return this.selectParam;
  }

  public SpreadMode getSpread(){
    return this.spread;
  }

  public String labelFor(ModifierKey modifier, SampleInsertionVisitor visitor, int flags){
    // This is an identity comparison with the shared SPREAD_OPTION constant. For that option the
    // label key is spread_by_ plus the spread mode's key; otherwise the superclass's
    // describeInsertion supplies the label.
    if (modifier == ClipListContent.SPREAD_OPTION) {
      return ClipboardOption.labelForKey("spread_by_" + this.spread.getKey());
    } else {
      return super.describeInsertion(modifier, visitor, flags);
    }
  }

  public String descriptionFor(ClipboardOption option, SampleInsertionVisitor visitor){
    // Same choice as labelFor, but the text comes from the description table.
    if (option == ClipListContent.SPREAD_OPTION) {
      return ClipboardOption.descriptionForKey("spread_by_" + this.spread.getKey());
    } else {
      return super.getOptionDescription(option, visitor);
    }
  }

  @Override
  public  DocumentElement getTargetElement(){
    return this.multisample.findAncestor(DocumentElement.class);
  }
  @Override
  protected boolean isSameAs( InsertionPoint other){
    MultisampleZoneInsertionPoint cast = (MultisampleZoneInsertionPoint)other;
    // References and primitives are compared with ==; screenPos uses Objects.equals so two null
    // positions match.
    return this.multisample == cast.multisample
      && this.owner == cast.owner
      && this.index == cast.index
      && this.key == cast.key
      && this.keySize == cast.keySize
      && this.velocity == cast.velocity
      && this.selectParam == cast.selectParam
      && this.spread == cast.spread
      && this.preserveKeys == cast.preserveKeys
      && Objects.equals(this.screenPos, cast.screenPos)
    ;
  }

  @Override
  protected String describeFields(){
    // Gives the owner's name or none, then index, key, velocity, select value and key size, and
    // appends screenPos only when one is set.
    return "group=" + (this.owner != null ? this.owner.getName() : "none")
      + ",index=" + this.index
      + ",key=" + this.key
      + ",velocity=" + this.velocity
      + ",selectParamValue=" + this.selectParam
      + ",keySizeInput=" + this.keySize
      + (this.screenPos != null ? ",screenPos="+this.screenPos : "")
      ;
  }
  protected Insertion createSampleInsertion( SampleInsertionVisitor visitor,  PasteOptions  options){
    return visitor.resolveZoneInsertion(this,options);
  }


  public int resolveFlags( SampleInsertionVisitor visitor, int options){
    // Starts from the superclass's flag computation, then ORs in the spread option's bit when
    // preserveKeys was set; a bit already present stays unchanged.
    options = super.computeFlags(visitor, options);
    if (this.preserveKeys) {
      options |= ClipListContent.SPREAD_OPTION.flag();
    }
    return options;
  }

  public  DoublePoint getScreenPos(){

    return this.screenPos;
  }

  /**
   * The next three overrides cast the general visitor to SampleInsertionVisitor and forward to
   * descriptionFor, labelFor and resolveFlags. Those call the superclass versions directly, which
   * keeps them from looping back into these overrides.
   */
  @Override
  public String getOptionDescription(ClipboardOption option, InsertionPointVisitor context){
    return this.descriptionFor(option,(SampleInsertionVisitor)context);
  }

  @Override
  public String describeInsertion(ModifierKey modifier, InsertionPointVisitor context, int flags){
    return this.labelFor(modifier,(SampleInsertionVisitor)context, flags);
  }

  @Override
  public int computeFlags( InsertionPointVisitor visitor, int options){
    return this.resolveFlags((SampleInsertionVisitor) visitor, options);
  }


  @Override
  protected Insertion dispatch(InsertionPointVisitor visitor, InsertionContext options){
    // The casts throw ClassCastException for a visitor or options of another type.
    return this.createSampleInsertion((SampleInsertionVisitor) visitor, (PasteOptions) options);
  }

   private final  Multisample multisample;
   private final  ZoneGroup owner;
   private final  int index;
   private final  int key;
   private final  double keySize;
   private final  int velocity;
   private final  int selectParam;
   private SpreadMode spread;
   private final  DoublePoint screenPos;
   private final boolean preserveKeys;

}
