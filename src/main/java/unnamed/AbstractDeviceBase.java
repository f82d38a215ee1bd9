/*
 * Gives a device node its container, element, component and object views by sending every kind
 * query to getKind and every copy request to copyDevice. The kind is always the shared DeviceKind
 * instance, and copies come from the model cloner. Child and entry lookups go to the inherited
 * childAt and entryAt and cast the result to DeviceSlot, so each slot held must be a DeviceSlot.
 */
package unnamed;

import com.drarovan.ramona.core.Context;

import java.util.List;

public abstract class AbstractDeviceBase extends DeviceNode implements DeviceContainer {
   protected AbstractDeviceBase() {
   }

   /**
    * Does nothing, and being final it cannot be given work by subclasses.
    */
   protected final void prepareState() {
   }

   public DeviceModel copyDevice() {
      return (DeviceModel) new com.drarovan.ramona.core.Cloner().copy((DeviceModel) this);
   }

   public DeviceKind getKind() {
      return DeviceKind.INSTANCE;
   }

   @Override
   public List getChildren() {
      return super.getChildren();
   }

   public DeviceSlot getChildAt(final int n) {
      // The explicit super call is required, because this class overrides childAt to call back
      // into this method.
      return (DeviceSlot) super.childAt(n);
   }

   @Override
   public List getEntries() {
      return super.getEntries();
   }

   public DeviceSlot getEntryAt(final int n) {
      // As with children, super avoids looping back through the entryAt override.
      return (DeviceSlot) super.entryAt(n);
   }

   @Override
   public SlotNode getChildNode(int i) {
      return this.getChildAt(i);
   }

   @Override
   public NodeKind getNodeKind() { return getKind(); }

   @Override
   public DeviceNode copyNode() {
      // Every copy override here returns the same cloner copy made by copyDevice.
      return copyDevice();
   }

   @Override
   public ModelType getModelType() {
      return getKind();
   }

   @Override
   public ContainerModel copyContainer() {
      return copyDevice();
   }

   @Override
   public SlotItem childAt(int i) {
      return getChildAt(i);
   }

   @Override
   public ComponentKind getComponentKind() {
      return getKind();
   }

   @Override
   public Context copyContext() {
      return copyDevice();
   }

   @Override
   public ContainerKind getContainerKind() {
      return getKind();
   }

   @Override
   public ComponentModel copyComponent() {
      return copyDevice();
   }

   @Override
   public SlotElement getChild(int i) {
      return getChildAt(i);
   }

   @Override
   public ObjectKind getObjectKind() {
      return getKind();
   }

   @Override
   public ElementModel copyElement() {
      return copyDevice();
   }

   @Override
   public SlotElement getEntry(int i) {
      return getEntryAt(i);
   }

   @Override
   public ModelObjectType getModelObjectType() {
      return getKind();
   }

   @Override
   public SlotItem entryAt(int i) {
      return getEntryAt(i);
   }
   
   @Override
   public ElementKind getElementKind() {
	      return getKind();
   }
   
   
   @Override
   public com.drarovan.ramona.core.ModelObject copyModelObject() {
	      return copyDevice();
   }

   @Override
   public ObjectModel copyObjectModel() {
	      return copyDevice();
   }
   
   @Override
   public Object clone() {
	   return copyDevice();
   }
}
