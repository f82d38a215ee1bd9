/*
 * Singleton descriptor for DeviceReference objects that declares five parameters, each built
 * lazily and cached in a static field, and maps each numeric parameter id to the matching
 * DeviceReference field, setter or listener method. The generic callbacks inherited from
 * DeviceParamsBase take a ParameterTarget or Context, cast it to DeviceReference and forward it to
 * the typed switch methods. Any id a switch does not list falls through to the superclass
 * implementation. Ids 5196, 5197 and 5199 are the object parameters (item, outermost device,
 * innermost owner), and 5198 and 5200 are the two path strings, matching the hex ids passed to the
 * constructors.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceParams;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class DeviceReferenceParams extends DeviceParamsBase
{
   /**
    * This is the only instance, because the constructor is private, and every parameter built
    * below names it as its owner.
    */
   public static final DeviceReferenceParams instance = new DeviceReferenceParams();
   /**
    * These five caches start null and are filled by the first call to the matching getter, after
    * which every caller gets the same object.
    */
   private static ObjectParameter itemParameter = null;
   private static ObjectParameter outermostDeviceParameter = null;
   private static StringParameter pathFromOutermostDevice = null;
   private static ObjectParameter innermostOwnerParameter = null;
   private static StringParameter pathFromInnermostOwner = null;
   
   private DeviceReferenceParams() {
      super("device_item_reference", 0x578);
   }
   
   @Override
   public void registerParameters() {
      // Passes the inherited allParameters list through registerAllParameters, so this call also
      // builds any of the five parameters not created yet.
      registerAllParameters(allParameters);
   }
   
   @Override
   protected void registerAllParameters(List allParameters) {
      // Superclass parameters are added first, then these five in a fixed order: item, outermost
      // device, its path, innermost owner, its path.
      super.registerAllParameters(allParameters);
      registerParameter(getItemParameter(), allParameters);
      registerParameter(getOutermostDeviceParameter(), allParameters);
      registerParameter(getPathFromOutermostDeviceParameter(), allParameters);
      registerParameter(getInnermostOwnerParameter(), allParameters);
      registerParameter(getPathFromInnermostOwnerParameter(), allParameters);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public Class getParameterClass() {
      return DeviceReference.class;
   }
   
   protected DeviceReference createItem() {
      return new DeviceReference();
   }
   
   @Override
   public boolean isEngine() {
      return false;
   }
   
   public ObjectParameter getItemParameter() {
      // Built on first use with id 0x144c (5196), which the object switches treat as the item. It
      // has no element type and, unlike the other four, gets no not_engine property.
      if (itemParameter == null)
         itemParameter = new ObjectParameter("item", 0x144c, instance, null, ReferenceStrength.WEAK, "item", true,
                 0x185);
      assert FloatCore.isCodeGenOk(itemParameter != null);
      return itemParameter;
   }
   
   public ObjectParameter getOutermostDeviceParameter() {
      if (outermostDeviceParameter == null) {
         // Id 0x144d (5197) with element type DeviceParams.instance, consistent with the Device
         // cast the object setters apply to id 5197.
         outermostDeviceParameter = new ObjectParameter("outermost_device", 0x144d, instance, DeviceParams.instance,
                 ReferenceStrength.WEAK, "outermost_device", true, 0x188);
         outermostDeviceParameter.setProperty("not_engine", Boolean.TRUE);
      }
      assert FloatCore.isCodeGenOk(outermostDeviceParameter != null);
      return outermostDeviceParameter;
   }
   
   public StringParameter getPathFromOutermostDeviceParameter() {
      if (pathFromOutermostDevice == null) {
         // Id 0x144e (5198) is the outermost path in the string switches, and it shares the
         // trailing constructor value 0x188 with the outermost device parameter.
         pathFromOutermostDevice = new StringParameter("path_from_outermost_device", 0x144e, instance, "", null, 0,
                 Integer.MAX_VALUE, 0x188);
         pathFromOutermostDevice.setProperty("not_engine", Boolean.TRUE);
      }
      assert FloatCore.isCodeGenOk(pathFromOutermostDevice != null);
      return pathFromOutermostDevice;
   }
   
   public ObjectParameter getInnermostOwnerParameter() {
      if (innermostOwnerParameter == null) {
         // Id 0x144f (5199) uses ReferenceStrength.SHARED, where the other two object parameters
         // use WEAK.
         innermostOwnerParameter = new ObjectParameter("innermost_owner", 0x144f, instance, null,
                 ReferenceStrength.SHARED, "innermost_owner", true, 0x18d);
         innermostOwnerParameter.setProperty("not_engine", Boolean.TRUE);
      }
      assert FloatCore.isCodeGenOk(innermostOwnerParameter != null);
      return innermostOwnerParameter;
   }
   
   public StringParameter getPathFromInnermostOwnerParameter() {
      if (pathFromInnermostOwner == null) {
         // Id 0x1450 (5200) is the innermost path in the string switches, and it shares 0x18d with
         // the innermost owner parameter.
         pathFromInnermostOwner = new StringParameter("path_from_innermost_owner", 0x1450, instance, "", null, 0,
                 Integer.MAX_VALUE, 0x18d);
         pathFromInnermostOwner.setProperty("not_engine", Boolean.TRUE);
      }
      assert FloatCore.isCodeGenOk(pathFromInnermostOwner != null);
      return pathFromInnermostOwner;
   }
   
   /**
    * Writes the string straight into the DeviceReference field, unlike setStringProperty, which
    * uses the setters. Besides the two registered path ids it also handles 5766 and 5910, which
    * this class does not register. For example, index 5198 stores into outermostPath.
    */
   protected void setStringField(DeviceReference value, int index, String string) {
      assert FloatCore.isCodeGenOk(value != null);
      // Id 0 fails this assertion when assertions are on, and every typed switch method in this
      // class asserts the same.
      assert FloatCore.isCodeGenOk(index != 0);
      switch (index) {
         case 5198:
            value.outermostPath = string;
            break;
         case 5200:
            value.innermostPath = string;
            break;
         case 5766:
            value.extraPath = string;
            break;
         case 5910:
            value.secondaryPath = string;
            break;
         default:
            // super calls DeviceParamsBase's version, not this class's override, so an unknown id
            // does not loop back into setStringField; the other switches fall through the same
            // way.
            super.setStringPropertyOnBase(value, index, string);
            break;
      }
   }
   
   /**
    * Reads through the DeviceReference getters, and DeviceParamsBase's getStringOnBase answers any
    * unknown id.
    */
   public String getStringField(DeviceReference reference, int index) {
      assert FloatCore.isCodeGenOk(reference != null);
      assert FloatCore.isCodeGenOk(index != 0);
      switch (index) {
         case 5198:
            return reference.getOutermostPath();
         case 5200:
            return reference.getInnermostPath();
         case 5766:
            return reference.getExtraPath();
         // 0x1716 equals 5910, the id the other string switches write in decimal.
         case 0x1716:
            return reference.getSecondaryPath();
         default:
            return super.getStringOnBase(reference, index);
      }
   }
   
   /**
    * Setter-based counterpart of setStringField that covers the same four ids.
    */
   public void setStringProperty(DeviceReference reference, int index, String string) {
      assert FloatCore.isCodeGenOk(reference != null);
      assert FloatCore.isCodeGenOk(index != 0);
      switch (index) {
         case 5198:
            reference.setOutermostPath(string);
            break;
         case 5200:
            reference.setInnermostPath(string);
            break;
         case 5766:
            reference.setExtraPath(string);
            break;
         case 5910:
            reference.setSecondaryPath(string);
            break;
         default:
            super.setStringOnBase(reference, index, string);
            break;
      }
   }
   
   /**
    * Hands the ParameterValue to the set...Automation method for each of the four string ids, and
    * unknown ids go to DeviceParamsBase's bindAutomationOnBase.
    */
   public void setAutomationField(DeviceReference reference, int index, ParameterValue value) {
      assert FloatCore.isCodeGenOk(reference != null);
      assert FloatCore.isCodeGenOk(index != 0);
      switch (index) {
         case 5198:
            reference.setOutermostAutomation(value);
            break;
         case 5200:
            reference.setInnermostAutomation(value);
            break;
         case 5766:
            reference.setExtraAutomation(value);
            break;
         case 5910:
            reference.setSecondaryAutomation(value);
            break;
         default:
            super.bindAutomationOnBase(reference, index, value);
            break;
      }
   }
   
   /**
    * Covers the same four string ids as setAutomationField but calls the bind... methods, and
    * unknown ids go to DeviceParamsBase's setAutomationOnBase.
    */
   public void bindAutomation(DeviceReference value, int param, ParameterValue listener) {
      assert FloatCore.isCodeGenOk(value != null);
      assert FloatCore.isCodeGenOk(param != 0);
      switch (param) {
         case 5198:
            value.bindOutermost(listener);
            break;
         case 5200:
            value.bindInnermost(listener);
            break;
         case 5766:
            value.bindExtra(listener);
            break;
         case 5910:
            value.bindSecondary(listener);
            break;
         default:
            super.setAutomationOnBase(value, param, listener);
            break;
      }
   }
   
   /**
    * Assigns item, outerDevice or innerOwner directly, bypassing the setters that
    * setObjectProperty uses. Id 5197 casts to Device, so a value of another type there throws
    * ClassCastException.
    */
   protected void setObjectField(DeviceReference context, int param, ModelObject value) {
      assert FloatCore.isCodeGenOk(context != null);
      assert FloatCore.isCodeGenOk(param != 0);
      switch (param) {
         case 5196:
            context.item = value;
            break;
         case 5197:
            context.outerDevice = (Device) value;
            break;
         case 5199:
            context.innerOwner = value;
            break;
         default:
            super.addObjectOnContext(context, param, value);
            break;
      }
   }
   
   /**
    * Id 5199 is answered by getOwner, while the other two ids read their own getters.
    */
   public ModelObject getObjectField(DeviceReference reference, int objectType) {
      assert FloatCore.isCodeGenOk(reference != null);
      assert FloatCore.isCodeGenOk(objectType != 0);
      switch (objectType) {
         case 5196:
            return reference.getItem();
         case 5197:
            return reference.getOuterDevice();
         case 5199:
            return reference.getOwner();
         default:
            return super.getObjectOnContext(reference, objectType);
      }
   }
   
   /**
    * Setter-based counterpart of setObjectField, and here too id 5197 casts the value to Device.
    */
   public void setObjectProperty(DeviceReference object, int field, ModelObject value) {
      assert FloatCore.isCodeGenOk(object != null);
      assert FloatCore.isCodeGenOk(field != 0);
      switch (field) {
         case 5196:
            object.setItem(value);
            break;
         case 5197:
            object.setOuterDevice((Device) value);
            break;
         case 5199:
            object.setOwner(value);
            break;
         default:
            super.setObjectOnContext(object, field, value);
            break;
      }
   }
   
   /**
    * Adds the ParameterValue as a listener on the object parameter the id names, and unknown ids
    * go to DeviceParamsBase's bindAutomationOnContext.
    */
   protected void addAutomationListener(DeviceReference deviceReference, int index, ParameterValue value) {
      assert FloatCore.isCodeGenOk(deviceReference != null);
      assert FloatCore.isCodeGenOk(index != 0);
      switch (index) {
         case 5196:
            deviceReference.addItemListener(value);
            break;
         case 5197:
            deviceReference.addOuterDeviceListener(value);
            break;
         case 5199:
            deviceReference.addOwnerListener(value);
            break;
         default:
            super.bindAutomationOnContext(deviceReference, index, value);
            break;
      }
   }
   
   /**
    * Removal mirror of addAutomationListener, and unknown ids go to DeviceParamsBase's
    * setAutomationOnContext.
    */
   protected void removeAutomationListener(DeviceReference reference, int index, ParameterValue value) {
      assert FloatCore.isCodeGenOk(reference != null);
      assert FloatCore.isCodeGenOk(index != 0);
      switch (index) {
         case 5196:
            reference.removeItemListener(value);
            break;
         case 5197:
            reference.removeOuterDeviceListener(value);
            break;
         case 5199:
            reference.removeOwnerListener(value);
            break;
         default:
            super.setAutomationOnContext(reference, index, value);
            break;
      }
   }
   
   /**
    * Each override from here on casts its target to DeviceReference, throwing ClassCastException
    * for any other type, and forwards it to a typed method. This one reaches bindAutomation, and
    * bindAutomationOnBase below reaches setAutomationField.
    */
   @Override
   public void setAutomationOnBase(ParameterTarget target, int param, ParameterValue value) {
      bindAutomation((DeviceReference) target, param, value);
   }
   
   @Override
   public void bindAutomationOnBase(ParameterTarget target, int param, ParameterValue value) {
      setAutomationField((DeviceReference) target, param, value);
   }
   
   @Override
   public void setStringOnBase(ParameterTarget target, int param, String value) {
      setStringProperty((DeviceReference) target, param, value);
   }
   
   @Override
   public String getStringOnBase(ParameterTarget param, int extra) {
      return getStringField((DeviceReference) param, extra);
   }
   
   @Override
   protected void setStringPropertyOnBase(ParameterTarget reference, int param, String extra) {
      setStringField((DeviceReference) reference, param, extra);
   }
   
   /**
    * On the Context side, setAutomationOnContext removes a listener through
    * removeAutomationListener, and bindAutomationOnContext adds one.
    */
   @Override
   protected void setAutomationOnContext(Context context, int param, ParameterValue value) {
      removeAutomationListener((DeviceReference) context, param, value);
   }
   
   @Override
   protected void bindAutomationOnContext(Context context, int param, ParameterValue value) {
      addAutomationListener((DeviceReference) context, param, value);
   }
   
   @Override
   public void setObjectOnContext(Context context, int param, ModelObject value) {
      setObjectProperty((DeviceReference) context, param, value);
   }
   
   @Override
   protected void addObjectOnContext(Context context, int param, ModelObject value) {
      setObjectField((DeviceReference) context, param, value);
   }
   
   @Override
   public ModelObject getObjectOnContext(Context context, int param) {
      return getObjectField((DeviceReference) context, param);
   }
   
   /**
    * The listener hooks reuse the string-id methods: setListenerOnContext goes to bindAutomation
    * and removeListenerOnContext goes to setAutomationField.
    */
   @Override
   public void setListenerOnContext(Context context, int param, ParameterValue value) {
      bindAutomation((DeviceReference) context, param, value);
   }
   
   @Override
   public void removeListenerOnContext(Context context, int param, ParameterValue value) {
      setAutomationField((DeviceReference) context, param, value);
   }
   
   @Override
   public void setStringOnContext(Context context, int param, String value) {
      setStringProperty((DeviceReference) context, param, value);
   }
   
   @Override
   protected void addStringOnContext(Context context, int param, String value) {
      setStringField((DeviceReference) context, param, value);
   }
   
   @Override
   public String getStringOnContext(Context context, int param) {
      return getStringField((DeviceReference) context, param);
   }
   
   /**
    * Delegates to createItem, which returns a new DeviceReference on each call.
    */
   @Override
   protected ModelObject createNewInstance() {
      return createItem();
   }
}
