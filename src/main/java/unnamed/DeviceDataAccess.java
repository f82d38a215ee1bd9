/*
 * Read interface over a device node: its slot index and place in a node tree (parent, first child,
 * depth, root), plus its named ports, lanes, points, buffer, layout and settings. It also has two
 * void calls, flushState and commitState, and the interface itself does not fix the order in which
 * they are called.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

public interface DeviceDataAccess extends DataAccessBase
{
   int getSlotIndex();
   
   Node getFirstChild();
   
   int getDepth();
   
   Node getParentNode();
   
   DeviceRoot getRoot();
   
   DevicePort getInputPort();
   
   DevicePort getOutputPort();
   
   DeviceBuffer getBuffer();
   
   DevicePoint getNamedPoint();
   
   DevicePort getLeftPort();
   
   DevicePort getRightPort();
   
   DevicePort getUpPort();
   
   DevicePort getDownPort();
   
   /**
    * Lanes come through seven fixed accessors instead of an indexed lookup, so a caller chooses a
    * lane by method.
    */
   DeviceLane getFirstLane();
   
   DeviceLane getSecondLane();
   
   DeviceLane getThirdLane();
   
   DeviceLane getFourthLane();
   
   DeviceLane getFifthLane();
   
   DeviceLane getSixthLane();
   
   DeviceLane getSeventhLane();
   
   DevicePoint getOrigin();
   
   DevicePort getEnabledPort();
   
   DevicePort getMutePort();
   
   DevicePort getSoloPort();
   
   DevicePort getArmPort();
   
   DevicePoint getCursor();
   
   DeviceLayout getLayout();
   
   DevicePort getHeightPort();
   
   DevicePort getWidthPort();
   
   DeviceSettings getSettings();
   
   void flushState();
   
   void commitState();
}
