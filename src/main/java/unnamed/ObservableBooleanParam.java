/*
 * Boolean model object with two observable flags, value and enabled. Each flag is changed through
 * a final public setter, which hands off to an overridable apply method and then to a change
 * method. A change method does nothing when the flag is unchanged; otherwise it calls
 * notifyBeforeChange, stores the flag, runs a hook and fires this instance's listeners. Listener
 * sets live in two static HashMaps keyed by instance, shared by all instances and pruned on
 * removal or dispose. The ValueObserver callbacks forward to abstract methods that subclasses
 * supply.
 */
package unnamed;

import com.drarovan.ramona.core.BoundParameter;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;

public abstract class ObservableBooleanParam extends ModelObject implements ValueObserver
{
   protected boolean value = false;
   protected boolean enabled = true;
   /**
    * Maps each instance to its ValueListenerSet and is created on first addValueListener. An entry
    * stays until its last listener is removed or the instance is disposed.
    */
   private static HashMap valueListeners;
   private static HashMap enabledListeners;
   
   protected ObservableBooleanParam() {
   }
   
   /**
    * Sets the flag without notifyBeforeChange, the hook or any listener call, unlike changeValue.
    */
   protected final void storeValue(boolean newValue) {
      value = newValue;
   }
   
   @Override
   public void dispose() {
      // A second dispose trips this assertion; otherwise both listener map entries for this
      // instance are dropped before the superclass dispose runs.
      assert FloatCore.isCodeGenOk(!isDisposed());
      if (valueListeners != null)
         valueListeners.remove(this);
      if (enabledListeners != null)
         enabledListeners.remove(this);
      super.dispose();
   }
   
   public abstract BooleanParamCopy createCopy();
   
   /**
    * The default throws, so any subclass that does not override this fails in
    * createParameterValue, createEnabledValue, getInfo, getDescriptorInfo, and in both change
    * methods whenever the flag actually differs.
    */
   public ContainerRef getParentContainer() {
      throw new IllegalStateException();
   }
   
   @Override
   public BoundParameter createParameterValue() {
      assert FloatCore.isCodeGenOk(isLive());
      // Pairs this object with the container's onValue descriptor, and changeValue builds a new
      // one each time it fires.
      return new BoundParameter(this, getParentContainer().getOnValue());
   }
   
   public boolean getBooleanValue() {
      assert FloatCore.isCodeGenOk(isLive());
      return value;
   }
   
   /**
    * Final entry point: subclasses customize through applySetValue, which by default goes straight
    * to changeValue.
    */
   public final void setHostValue(boolean newValue) {
      assert FloatCore.isCodeGenOk(isLive());
      applySetValue(newValue);
   }
   
   protected void applySetValue(boolean newValue) {
      assert FloatCore.isCodeGenOk(isLive());
      changeValue(newValue);
   }
   
   protected void changeValue(boolean newValue) {
      assert FloatCore.isCodeGenOk(isLive());
      // For example, with value false, newValue true runs the block, but a second call with true
      // does nothing, so listeners never see a no-op change.
      if (newValue != value) {
         // Runs before the assignment, while value still holds the old flag.
         notifyBeforeChange(getParentContainer().getOnValue(), this, newValue);
         boolean oldValue = value;
         value = newValue;
         // The hook runs after the new flag is stored and before listeners fire, and it receives
         // the old flag because the field already holds the new one.
         onValueChanged(oldValue);
         if (valueListeners != null) {
            // Only listeners registered on this instance fire; a non-null map only means some
            // instance has added a listener.
            ValueListenerSet eventListenerList = (ValueListenerSet) valueListeners.get(this);
            if (eventListenerList != null)
               eventListenerList.fireValueChanged(createParameterValue(), newValue, oldValue);
         }
      }
   }
   
   protected void onValueChanged(boolean oldValue) {
      assert FloatCore.isCodeGenOk(isLive());
   }
   
   public void addValueListener(ParameterValue listener) {
      assert FloatCore.isCodeGenOk(listener != null);
      assert FloatCore.isCodeGenOk(isLive());
      assert FloatCore.isCodeGenOk(!isDisposed());
      // Lazily builds the shared map and then this instance's set before adding the listener.
      if (valueListeners == null)
         valueListeners = new HashMap();
      ValueListenerSet valueObservers = (ValueListenerSet) valueListeners.get(this);
      if (valueObservers == null) {
         valueObservers = new ValueListenerSet();
         valueListeners.put(this, valueObservers);
      }
      valueObservers.addListener(listener);
   }
   
   public void removeValueListener(ParameterValue listener) {
      assert FloatCore.isCodeGenOk(isLive());
      // Removing with no map trips this assertion; with assertions off the call does nothing.
      assert FloatCore.isCodeGenOk(valueListeners != null);
      if (valueListeners != null) {
         ValueListenerSet fields = (ValueListenerSet) valueListeners.get(this);
         if (fields != null) {
            fields.removeListener(listener);
            // Empty sets are dropped, so the map holds only instances that still have listeners.
            if (fields.getListenerCount() == 0)
               valueListeners.remove(this);
         }
      }
   }
   
   @Override
   public BoundParameter createEnabledValue() {
      assert FloatCore.isCodeGenOk(isLive());
      return new BoundParameter(this, getParentContainer().getOnEnabled());
   }
   
   public boolean isEnabled() {
      assert FloatCore.isCodeGenOk(isLive());
      return enabled;
   }
   
   public final void setEnabled(boolean newEnabled) {
      assert FloatCore.isCodeGenOk(isLive());
      applyEnabled(newEnabled);
   }
   
   protected void applyEnabled(boolean newEnabled) {
      assert FloatCore.isCodeGenOk(isLive());
      changeEnabled(newEnabled);
   }
   
   /**
    * Follows the same sequence as changeValue, applied to enabled and the container's onEnabled
    * descriptor.
    */
   protected void changeEnabled(boolean newEnabled) {
      assert FloatCore.isCodeGenOk(isLive());
      if (newEnabled != enabled) {
         notifyBeforeChange(getParentContainer().getOnEnabled(), this, newEnabled);
         boolean old = enabled;
         enabled = newEnabled;
         onEnabledChanged(old);
         if (enabledListeners != null) {
            ValueListenerSet observers = (ValueListenerSet) enabledListeners.get(this);
            if (observers != null)
               observers.fireValueChanged(createEnabledValue(), newEnabled, old);
         }
      }
   }
   
   protected void onEnabledChanged(boolean oldEnabled) {
      assert FloatCore.isCodeGenOk(isLive());
   }
   
   public void addEnabledListener(ParameterValue listener) {
      assert FloatCore.isCodeGenOk(listener != null);
      assert FloatCore.isCodeGenOk(isLive());
      assert FloatCore.isCodeGenOk(!isDisposed());
      if (enabledListeners == null)
         enabledListeners = new HashMap();
      ValueListenerSet parameterFields = (ValueListenerSet) enabledListeners.get(this);
      if (parameterFields == null) {
         parameterFields = new ValueListenerSet();
         enabledListeners.put(this, parameterFields);
      }
      parameterFields.addListener(listener);
   }
   
   /**
    * Removal mirror of removeValueListener for the enabled listeners.
    */
   public void removeEnabledListener(ParameterValue listener) {
      assert FloatCore.isCodeGenOk(isLive());
      assert FloatCore.isCodeGenOk(enabledListeners != null);
      if (enabledListeners != null) {
         ValueListenerSet eventListenerList = (ValueListenerSet) enabledListeners.get(this);
         if (eventListenerList != null) {
            eventListenerList.removeListener(listener);
            if (eventListenerList.getListenerCount() == 0)
               enabledListeners.remove(this);
         }
      }
   }
   
   /**
    * The three ValueObserver callbacks below are final and delegate to abstract hooks. assignValue
    * goes to applyValue, not setHostValue, so it reaches changeValue only if the subclass calls
    * it.
    */
   @Override
   public final void assignValue(boolean newValue) {
      assert FloatCore.isCodeGenOk(isLive());
      applyValue(newValue);
   }
   
   protected abstract void applyValue(boolean param) ;
   @Override
   public final void setActive(boolean newValue) {
      assert FloatCore.isCodeGenOk(isLive());
      applyActive(newValue);
   }
   
   protected abstract void applyActive(boolean param) ;
   @Override
   public final void refreshState() {
      assert FloatCore.isCodeGenOk(isLive());
      onRefresh();
   }
   
   protected abstract void onRefresh() ;
   /**
    * asDevice, asComponent and clone all return the result of createCopy, while getInfo and
    * getDescriptorInfo return the parent container.
    */
   @Override
   public ModelObject asDevice() {
      return this.createCopy();
   }
   
   @Override
   public ParamInfo getInfo() {
      return this.getParentContainer();
   }
   
   @Override
   public Context asComponent() {
      return this.createCopy();
   }
   
   @Override
   public DescriptorInfo getDescriptorInfo() {
      return this.getParentContainer();
   }
   
   @Override
   public Object clone() {
      return createCopy();
   }
}
