/*
 * Holds the state of one device parameter (a value, active, on, bypassed and muted flags, a curve,
 * a step count and an optional modulation source) and reports each change to undo recording and to
 * listeners. Most properties follow the same chain: a public setter calls an apply method, which
 * may open a mutation with Mutation.begin/end, and then a change or update method compares,
 * records, assigns, runs a protected hook and fires listeners. Listener lists live in eight static
 * maps shared by every instance, each map keyed by the owning parameter. Subclasses supply device
 * attachment, refresh and device lookup, and must call initialize before the properties are used.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import unnamed.BaseIdSet;
import unnamed.Checks;
import unnamed.CurveType;
import unnamed.DeviceLabeler;
import unnamed.DeviceModel;
import unnamed.DocumentObject;
import unnamed.IdSet;
import unnamed.ListenerList;
import unnamed.ModulationSource;
import unnamed.ParameterIdSet;
import unnamed.ParameterModel;
import unnamed.ParameterValue;
import unnamed.PropertyId;

/**
 * Abstract base for parameters. A concrete subclass is also expected to be a DeviceParameter,
 * because copy casts this to that type and would throw ClassCastException otherwise.
 */
public abstract class ModulatableParameter extends DocumentObject implements ParameterModel {

 // Listener lists live in static maps keyed by instance and are only created on demand.
 protected Device device;
   /**
    * Required owner-linked labeler; initialize asserts it is non-null and registers this parameter
    * as its owner under the channel id.
    */
   protected DeviceLabeler channel;
  /**
   * Static, so a single map serves every parameter instance; an entry exists only while that
   * instance has at least one value listener.
   */
  private static HashMap valueListeners;
 protected double value = 0.0;
  private static HashMap activeListeners;
 /**
  * Not set by initialize, so it starts false and changes only through applyActive.
  */
 protected boolean active = false;
  private static HashMap modulationListeners;
 protected ModulationSource modulation;
  private static HashMap onListeners;
 protected boolean on = true;
  private static HashMap curveListeners;
 protected CurveType curve = CurveType.LINEAR;
  private static HashMap bypassedListeners;
 protected boolean bypassed = false;
  private static HashMap stepsListeners;
 /**
  * Not set by initialize, so every parameter starts with 0 steps.
  */
 protected int steps = 0;
  private static HashMap mutedListeners;
 protected boolean muted = false;


 /**
  * Leaves every field at its declared default; the object is not usable until initialize has run.
  */
 protected ModulatableParameter() {
 }




 /**
  * Assigns the fields directly, so these starting values are neither recorded as changes nor sent
  * to listeners. Device and channel must be non-null (asserted). Modulation may be null, and then
  * the field keeps its default of null.
  */
 protected final void initialize(final Device device,final DeviceLabeler channel,final double value,final ModulationSource modulation,final boolean on,final CurveType curve,final boolean bypassed) {
  assert Checks.verify(device != null);
  this.device = device;
  assert Checks.verify(channel != null);
  this.channel = channel;
  // Links the channel back to this parameter under the channel id so the child knows which
  // property of which object holds it.
  this.channel.setOwner( ids().channelId(),this);
  this.value = value;
  // A null modulation is skipped, so no owner link is made and the parameter simply has no
  // modulation.
  if (null!=modulation) {
   this.modulation = modulation;
   this.modulation.setOwner( ids().modulationId(),this);
  }
  this.on = on;
  this.curve = curve;
  this.bypassed = bypassed;
 }


 @Override
 public void dispose() {
  // Disposing twice fails this assertion when assertions are enabled.
  assert Checks.verify(!isDisposed());
  // Each map is created only on the first add, so a null check comes before each removal; removing
  // the key drops every listener this instance registered for that property.
  if (null!=valueListeners) {
   valueListeners.remove(this);
  }
  if (null!=activeListeners) {
   activeListeners.remove(this);
  }
  if (null!=modulationListeners) {
   modulationListeners.remove(this);
  }
  if (null!=onListeners) {
   onListeners.remove(this);
  }
  if (null!=curveListeners) {
   curveListeners.remove(this);
  }
  if (null!=bypassedListeners) {
   bypassedListeners.remove(this);
  }
  if (null!=stepsListeners) {
   stepsListeners.remove(this);
  }
  if (null!=mutedListeners) {
   mutedListeners.remove(this);
  }
  // Runs after the listener entries are gone, so the parent's disposal never sees this instance
  // still registered in the static maps.
  super.dispose();
 }


 /**
  * Every copy path in this class (copyValue, copyAsDocumentObject, copyAsModelObject and clone)
  * ends here, so changing how copying works affects all of them.
  */
 public DeviceParameter copy() {
  com.drarovan.ramona.core.ObjectCopier copier = new com.drarovan.ramona.core.ObjectCopier();
  return (DeviceParameter) copier.copy( (DeviceParameter)this);
 }


 /**
  * Returns one shared singleton, so every parameter uses the same property ids for recording and
  * for building property handles.
  */
 public ModulatableParameterIds ids() {
  return ModulatableParameterIds.INSTANCE;
 }


 public Device getDevice() {
  return device;
 }


 public DeviceLabeler getChannel() {
  return channel;
 }


 @Override
 public com.drarovan.ramona.core.DoubleProperty getValueProperty() {
  assert Checks.verify(isAccessible());
  // Builds a new handle on each call, pairing this object with the value id; callers should not
  // rely on getting the same instance back.
  return new com.drarovan.ramona.core.DoubleProperty(this,ids().valueId());
 }


 @Override
 public double getValue() {
  assert Checks.verify(isAccessible());
  return this.value;
 }


 /**
  * Final, so subclasses change behaviour through applyValue or the onValueChanged hook, never by
  * overriding the entry point.
  */
 public final void setValue(final double value) {
  assert Checks.verify(isAccessible());
  applyValue(value);
 }


 protected void applyValue(final double value) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(isAccessible());
  final double newValue = value;
  // Opens a mutation around the change, which changeValue then asserts through Mutation.check; end
  // must run after changeValue for the bracket to close.
  com.drarovan.ramona.core.Mutation.begin(this);
  changeValue(newValue);
  com.drarovan.ramona.core.Mutation.end(this);
 }


 /**
  * Does nothing when the value is unchanged. Otherwise it records the change, assigns the field,
  * calls the hook with the old value and then notifies listeners with the property handle, the new
  * value and the old one.
  */
 protected void changeValue(double value) {
  assert Checks.verify(isAccessible());
  com.drarovan.ramona.core.Mutation.check(this);
  // Primitive double comparison: setting -0.0 over 0.0 counts as no change because the two compare
  // equal, while NaN never equals itself, so assigning NaN again records and fires again each
  // time.
  if (value!=this.value) {
   // Recorded before the field is overwritten, so the recording sees the state as it was before
   // the change.
   recordChange( ids().valueId(),this,value);
   final double oldValue = this.value;
   this.value = value;
   // The hook receives the previous value even though its parameter is named like the new one; the
   // new value is already in the field.
   onValueChanged(oldValue);
   if (null!=valueListeners) {
    final ListenerList listener = (ListenerList)valueListeners.get(this);
    if (null!=listener) {
     listener.fireValueChanged( getValueProperty(),value,oldValue);
    }
   }
  }
 }


 /**
  * Empty hook that subclasses can override to react after the field changes and before listeners
  * run.
  */
 protected void onValueChanged(final double value) {
  assert Checks.verify(isAccessible());
 }


 /**
  * Listeners can only be added to a live, accessible parameter; both conditions are asserted.
  */
 public void addValueListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  // The static map is created on first use for any instance, and the per-instance list on first
  // use for this instance.
  if (null==valueListeners) {
   valueListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)valueListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   valueListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 /**
  * Asserts that the map exists but still guards against null, so with assertions disabled removing
  * from a never-used property is a no-op.
  */
 public void removeValueListener(ParameterValue listener) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(valueListeners != null);
  if (null!=valueListeners) {
   ListenerList listeners = (ListenerList)valueListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    // Dropping the entry once the list is empty keeps the static map from holding parameters that
    // no longer have listeners; a later add creates a new list.
    if (listeners.getListenerCount()==0) {
     valueListeners.remove(this);
    }
   }
  }
 }


 public com.drarovan.ramona.core.BooleanProperty getActiveProperty() {
  assert Checks.verify(isAccessible());
  return new com.drarovan.ramona.core.BooleanProperty(this,ids().activeId());
 }


 @Override
 public boolean isActive() {
  assert Checks.verify(isAccessible());
  return this.active;
 }


 /**
  * Unlike value, on, curve and modulation, the active chain opens no mutation and changeActive
  * does not call Mutation.check.
  */
 protected void applyActive(final boolean active) {
  assert Checks.verify(isAccessible());
  updateActive(active);
 }


 protected void updateActive(final boolean active) {
  assert Checks.verify(isAccessible());
  changeActive(active);
 }


 protected void changeActive(boolean active) {
  assert Checks.verify(isAccessible());
  // Only a real flip is recorded and reported; setting the current state again does nothing.
  if (active!=this.active) {
   recordChange( ids().activeId(),this,active);
   boolean oldActive = this.active;
   this.active = active;
   onActiveChanged(oldActive);
   if (null!=activeListeners) {
    final ListenerList listener = (ListenerList)activeListeners.get(this);
    if (null!=listener) {
     listener.fireValueChanged( getActiveProperty(),active,oldActive);
    }
   }
  }
 }


 protected void onActiveChanged(final boolean active) {
  assert Checks.verify(isAccessible());
 }


 @Override
 public void addActiveListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  if (null==activeListeners) {
   activeListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)activeListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   activeListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 @Override
 public void removeActiveListener(ParameterValue listener) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(activeListeners != null);
  if (null!=activeListeners) {
   ListenerList listeners = (ListenerList)activeListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    if (listeners.getListenerCount()==0) {
     activeListeners.remove(this);
    }
   }
  }
 }


 public ModulationSource getModulation() {
  assert Checks.verify(isAccessible());
  return this.modulation;
 }


 /**
  * Takes the interface type so callers outside this package can pass any model, but only a
  * ModulationSource or null is accepted.
  */
 public final void setModulation(com.drarovan.flt.document.core.iface.ModulationSourceModel modulation) {
  assert Checks.verify(isAccessible());
  applyModulationBase(modulation);
 }


 protected void applyModulationBase(com.drarovan.flt.document.core.iface.ModulationSourceModel modulation) {
  assert Checks.verify(isAccessible());
  // With assertions disabled, a non-ModulationSource argument fails at the cast below with
  // ClassCastException.
  assert Checks.verify(modulation == null || modulation instanceof ModulationSource);
  assert Checks.verify(isAccessible());
  com.drarovan.ramona.core.Mutation.begin(this);
  assignModulation((ModulationSource)modulation);
  com.drarovan.ramona.core.Mutation.end(this);
 }


 /**
  * Replaces the modulation child and moves ownership: the new source is adopted under the
  * modulation id and the old one is released after listeners have run.
  */
 protected void assignModulation(ModulationSource modulation) {
  assert Checks.verify(modulation == null || modulation instanceof ModulationSource);
  assert Checks.verify(isAccessible());
  com.drarovan.ramona.core.Mutation.check(this);
  // Counts as a change when a source replaces null, or when an existing source is replaced by null
  // or by one that is not equal. For example, null to null and A to an equal A both do nothing.
  if ((null==this.modulation&&null!=modulation)||(null!=this.modulation&&!this.modulation.equals(modulation))) {
   recordChange( ids().modulationId(),this,modulation,true);
   ModulationSource oldModulation = this.modulation;
   this.modulation = modulation;
   // A null replacement skips the ownership step, leaving the parameter without modulation.
   if (null!=modulation) {
    modulation.setOwner( ids().modulationId(),this);
    adoptChild( modulation);
   }
   onModulationChanged( oldModulation);
   if (null!=modulationListeners) {
    final ListenerList listener = (ListenerList)modulationListeners.get(this);
    if (null!=listener) {
     // Listeners get a reference to the modulation slot rather than a typed property, together
     // with the new and old sources.
     listener.fireValueChanged( new com.drarovan.ramona.core.Reference(this,ids().modulationId()),modulation,oldModulation);
    }
   }
   // The old source is detached only after listeners are told, so during notification it still
   // reports this parameter as its owner.
   if (null!=oldModulation) {
    oldModulation.setOwner( (PropertyId)null,(com.drarovan.ramona.core.ModelObject)null);
   }
  }
 }


 protected void onModulationChanged(ModulationSource modulation) {
  assert Checks.verify(isAccessible());
 }


 public void addModulationListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  if (null==modulationListeners) {
   modulationListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)modulationListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   modulationListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 public void removeModulationListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(modulationListeners != null);
  if (null!=modulationListeners) {
   ListenerList listeners = (ListenerList)modulationListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    if (listeners.getListenerCount()==0) {
     modulationListeners.remove(this);
    }
   }
  }
 }


 @Override
 public com.drarovan.ramona.core.BooleanProperty getOnProperty() {
  assert Checks.verify(isAccessible());
  return new com.drarovan.ramona.core.BooleanProperty(this,ids().onId());
 }


 @Override
 public boolean isOn() {
  assert Checks.verify(isAccessible());
  return this.on;
 }


 @Override
 public final void setOn(final boolean on) {
  assert Checks.verify(isAccessible());
  applyOn(on);
 }


 /**
  * Brackets the change in a mutation, like applyValue, so updateOn's Mutation.check can pass.
  */
 protected void applyOn(final boolean on) {
  assert Checks.verify(isAccessible());
  com.drarovan.ramona.core.Mutation.begin(this);
  updateOn(on);
  com.drarovan.ramona.core.Mutation.end(this);
 }


 protected void updateOn(boolean on) {
  assert Checks.verify(isAccessible());
  com.drarovan.ramona.core.Mutation.check(this);
  if (on!=this.on) {
   recordChange( ids().onId(),this,on);
   boolean oldOn = this.on;
   this.on = on;
   onOnChanged(oldOn);
   if (null!=onListeners) {
    final ListenerList listener = (ListenerList)onListeners.get(this);
    if (null!=listener) {
     listener.fireValueChanged( getOnProperty(),on,oldOn);
    }
   }
  }
 }


 protected void onOnChanged(final boolean on) {
  assert Checks.verify(isAccessible());
 }


 public void addOnListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  if (null==onListeners) {
   onListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)onListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   onListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 public void removeOnListener(ParameterValue listener) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(onListeners != null);
  if (null!=onListeners) {
   ListenerList listeners = (ListenerList)onListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    if (listeners.getListenerCount()==0) {
     onListeners.remove(this);
    }
   }
  }
 }


 @Override
 public com.drarovan.ramona.core.EnumProperty getCurveProperty() {
  assert Checks.verify(isAccessible());
  return new com.drarovan.ramona.core.EnumProperty(this,ids().curveId());
 }


 @Override
 public CurveType getCurve() {
  assert Checks.verify(isAccessible());
  return this.curve;
 }


 public final void setCurve(final CurveType curve) {
  assert Checks.verify(isAccessible());
  applyCurve(curve);
 }


 protected void applyCurve(final CurveType curve) {
  assert Checks.verify(isAccessible());
  com.drarovan.ramona.core.Mutation.begin(this);
  updateCurve(curve);
  com.drarovan.ramona.core.Mutation.end(this);
 }


 protected void updateCurve(final CurveType curve) {
  assert Checks.verify(isAccessible());
  com.drarovan.ramona.core.Mutation.check(this);
  // With assertions disabled, a null curve throws NullPointerException at the equals call below,
  // before anything is recorded.
  assert Checks.verify(curve != null);
  if (!(curve.equals(this.curve))) {
   recordChange( ids().curveId(),this,curve);
   final CurveType oldCurve = this.curve;
   this.curve = curve;
   onCurveChanged(oldCurve);
   if (null!=curveListeners) {
    final ListenerList listener = (ListenerList)curveListeners.get(this);
    if (null!=listener) {
     listener.fireValueChanged( getCurveProperty(),curve,oldCurve);
    }
   }
  }
 }


 protected void onCurveChanged(final CurveType curve) {
  assert Checks.verify(isAccessible());
 }


 public void addCurveListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  if (null==curveListeners) {
   curveListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)curveListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   curveListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 public void removeCurveListener(ParameterValue listener) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(curveListeners != null);
  if (null!=curveListeners) {
   ListenerList listeners = (ListenerList)curveListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    if (listeners.getListenerCount()==0) {
     curveListeners.remove(this);
    }
   }
  }
 }


 public com.drarovan.ramona.core.BooleanProperty getBypassedProperty() {
  assert Checks.verify(isAccessible());
  return new com.drarovan.ramona.core.BooleanProperty(this,ids().bypassedId());
 }


 public boolean isBypassed() {
  assert Checks.verify(isAccessible());
  return this.bypassed;
 }


 /**
  * Protected, so bypass state can be changed only from this class, its subclasses or the package,
  * while adding and removing bypass listeners is public.
  */
 protected void setBypassed(boolean bypassed) {
  assert Checks.verify(isAccessible());
  applyBypassed(bypassed);
 }


 /**
  * No mutation is opened on this path, and updateBypassed does not check for one.
  */
 protected void applyBypassed(final boolean bypassed) {
  assert Checks.verify(isAccessible());
  updateBypassed(bypassed);
 }


 protected void updateBypassed(final boolean bypassed) {
  assert Checks.verify(isAccessible());
  if (bypassed!=this.bypassed) {
   recordChange( ids().bypassedId(),this,bypassed);
   boolean oldBypassed = this.bypassed;
   this.bypassed = bypassed;
   onBypassedChanged(oldBypassed);
   if (null!=bypassedListeners) {
    final ListenerList listener = (ListenerList)bypassedListeners.get(this);
    if (null!=listener) {
     listener.fireValueChanged( getBypassedProperty(),bypassed,oldBypassed);
    }
   }
  }
 }


 protected void onBypassedChanged(boolean bypassed) {
  assert Checks.verify(isAccessible());
 }


 @Override
 public void addBypassedListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  if (null==bypassedListeners) {
   bypassedListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)bypassedListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   bypassedListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 @Override
 public void removeBypassedListener(ParameterValue listener) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(bypassedListeners != null);
  if (null!=bypassedListeners) {
   ListenerList listeners = (ListenerList)bypassedListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    if (listeners.getListenerCount()==0) {
     bypassedListeners.remove(this);
    }
   }
  }
 }


 public com.drarovan.ramona.core.IntProperty getStepsProperty() {
  assert Checks.verify(isAccessible());
  return new com.drarovan.ramona.core.IntProperty(this,ids().stepsId());
 }


 public int getSteps() {
  assert Checks.verify(isAccessible());
  return this.steps;
 }


 public final void setSteps(final int steps) {
  assert Checks.verify(isAccessible());
  applySteps(steps);
 }


 protected void applySteps(final int steps) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(isAccessible());
  // The bounds equal the full int range, so every int passes through unchanged; for example 7
  // stays 7 and Integer.MIN_VALUE stays Integer.MIN_VALUE.
  updateSteps(Math.min(Math.max(steps,(-2147483647-1)),2147483647));
 }


 /**
  * Same compare, record, assign, hook and notify sequence as the other properties, with no
  * mutation check; the range assertions always hold for an int.
  */
 protected void updateSteps(final int steps) {
  assert Checks.verify(steps>=(-2147483647-1));
  assert Checks.verify(steps<=2147483647);
  assert Checks.verify(isAccessible());
  if (steps!=this.steps) {
   recordChange( ids().stepsId(),this,steps);
   int oldSteps = this.steps;
   this.steps = steps;
   onStepsChanged(oldSteps);
   if (null!=stepsListeners) {
    final ListenerList listener = (ListenerList)stepsListeners.get(this);
    if (null!=listener) {
     listener.fireValueChanged( getStepsProperty(),steps,oldSteps);
    }
   }
  }
 }


 protected void onStepsChanged(final int steps) {
  assert Checks.verify(isAccessible());
 }


 public void addStepsListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  if (null==stepsListeners) {
   stepsListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)stepsListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   stepsListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 public void removeStepsListener(ParameterValue listener) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(stepsListeners != null);
  if (null!=stepsListeners) {
   ListenerList listeners = (ListenerList)stepsListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    if (listeners.getListenerCount()==0) {
     stepsListeners.remove(this);
    }
   }
  }
 }


 @Override
 public com.drarovan.ramona.core.BooleanProperty getMutedProperty() {
  assert Checks.verify(isAccessible());
  return new com.drarovan.ramona.core.BooleanProperty(this,ids().mutedId());
 }


 public boolean isMuted() {
  assert Checks.verify(isAccessible());
  return this.muted;
 }


 public final void setMuted(boolean muted) {
  assert Checks.verify(isAccessible());
  applyMuted(muted);
 }


 /**
  * Like active and bypassed, muting opens no mutation, so it can be changed without a surrounding
  * Mutation.begin/end.
  */
 protected void applyMuted(final boolean muted) {
  assert Checks.verify(isAccessible());
  updateMuted(muted);
 }


 protected void updateMuted(final boolean muted) {
  assert Checks.verify(isAccessible());
  if (muted!=this.muted) {
   recordChange( ids().mutedId(),this,muted);
   boolean oldMuted = this.muted;
   this.muted = muted;
   onMutedChanged(oldMuted);
   if (null!=mutedListeners) {
    final ListenerList listener = (ListenerList)mutedListeners.get(this);
    if (null!=listener) {
     listener.fireValueChanged( getMutedProperty(),muted,oldMuted);
    }
   }
  }
 }


 protected void onMutedChanged(final boolean muted) {
  assert Checks.verify(isAccessible());
 }


 public void addMutedListener(ParameterValue listener) {
  assert Checks.verify(listener != null);
  assert Checks.verify(isAccessible());
  assert Checks.verify(!isDisposed());
  if (null==mutedListeners) {
   mutedListeners = new HashMap();
  }
  ListenerList listeners = (ListenerList)mutedListeners.get(this);
  if (null==listeners) {
   listeners = (new ListenerList());
   mutedListeners.put(this,listeners);
  }
  listeners.addListener( listener);
 }


 public void removeMutedListener(ParameterValue listener) {
  assert Checks.verify(isAccessible());
  assert Checks.verify(mutedListeners != null);
  if (null!=mutedListeners) {
   ListenerList listeners = (ListenerList)mutedListeners.get(this);
   if (null!=listeners) {
    listeners.removeListener( listener);
    if (listeners.getListenerCount()==0) {
     mutedListeners.remove(this);
    }
   }
  }
 }


 @Override
 public void setDeviceBase(DeviceModel deviceBase) {
  // Casts the generic device model, so passing a DeviceModel that is not a Device throws
  // ClassCastException.
  this.setDevice( (Device)deviceBase);
 }


 /**
  * Final entry point; the actual attachment is left to the subclass through attachDevice.
  */
 public final void setDevice(final Device device) {
  assert Checks.verify(isAccessible());
  attachDevice(device);
 }


 /**
  * Subclasses decide how the device link is stored, since this class never writes the device field
  * outside initialize.
  */
 protected abstract void attachDevice(final Device device);


 @Override
 public final void refresh() {
  assert Checks.verify(isAccessible());
  doRefresh();
 }


 protected abstract void doRefresh();


 /**
  * Unlike getDevice, which returns the stored field, the lookup is left to the subclass.
  */
 public abstract Device findDevice();


 @Override
 public IdSet getIdSet() {
  return this.ids();
 }


 @Override
 public com.drarovan.ramona.core.Context copyValue() {
  return this.copy();
 }


 @Override
 public ParameterIdSet getParamIds() {
  return this.ids();
 }


 @Override
 public DocumentObject copyAsDocumentObject() {
  return this.copy();
 }


 @Override
 public com.drarovan.ramona.core.ModelObject copyAsModelObject() {
  return this.copy();
 }


 @Override
 public BaseIdSet getParamIdsBase() {
  return this.ids();
 }


 @Override
 public Object clone() {
  return this.copy();
 }


 @Override
 public DeviceModel findDeviceBase() {
  return this.findDevice();
 }


 @Override
 public com.drarovan.flt.document.core.iface.ModulationSourceModel getModulationBase() {
  return this.getModulation();
 }


 @Override
 public com.drarovan.flt.document.core.iface.DeviceLabelerModel getChannelBase() {
  return this.getChannel();
 }


 @Override
 public DeviceModel getDeviceRef() {
  return this.getDevice();
 }

}
