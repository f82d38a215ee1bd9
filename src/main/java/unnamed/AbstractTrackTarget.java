/*
 * Abstract base that keeps a Track target and answers its contract accessors by delegation.
 * Component, owner, clip slot, MIDI port, device view and clone all return getConcreteDevice.
 * Track info, track set, mixer channel, send info and descriptor all return getTrackView, so a
 * subclass supplies the device and, where it has one, the view.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;

public abstract class AbstractTrackTarget extends TrackNode implements TrackTargetContract
{
   protected Track target;
   
   protected AbstractTrackTarget() {
   }
   
   protected final void setTarget(Track actor) {
      // The null check runs only when assertions are enabled, and setTarget is final, so
      // subclasses cannot skip it.
      assert Checks.verify(actor != null);
      target = actor;
   }
   
   public abstract ConcreteDevice getConcreteDevice();
   
   public TrackView getTrackView() {
      // This is the default for subclasses without a view, so each view-backed accessor throws
      // IllegalStateException too unless this is overridden.
      throw new IllegalStateException();
   }
   
   /**
    * Returns null until a subclass has set the target.
    */
   public Track getTarget() {
      return target;
   }
   
   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }
   
   @Override
   public ParamInfo getTrackInfo() {
      return this.getTrackView();
   }
   
   @Override
   public Context asComponent() {
      return this.getConcreteDevice();
   }
   
   @Override
   public TrackSet getTrackSet() {
      return this.getTrackView();
   }
   
   @Override
   public TrackNode getOwner() {
      return this.getConcreteDevice();
   }
   
   @Override
   public MixerChannel getMixerChannel() {
      return this.getTrackView();
   }
   
   @Override
   public ParameterHolder getClipSlot() {
      return this.getConcreteDevice();
   }
   
   @Override
   public SendInfo getSendInfo() {
      return this.getTrackView();
   }
   
   @Override
   public MidiPort getMidiPort() {
      return this.getConcreteDevice();
   }
   
   @Override
   public ModelObject asDeviceView() {
      return this.getConcreteDevice();
   }
   
   @Override
   public DescriptorInfo getDescriptor() {
      return this.getTrackView();
   }
   
   @Override
   public Object clone() {
      return getConcreteDevice();
   }
}
