/*
 * Singleton descriptor for the device selection state type: it builds its parameter objects,
 * registers some of them as definitions, and maps numeric ids onto fields and methods of a
 * DeviceSelectionState. Reads, writes and method calls arrive as an id plus a value or argument
 * list. Each switch handles the ids specific to device selection and passes any other id to the
 * superclass. The overloads taking SelectionObject, DocumentObject or CompositeObject cast their
 * argument to DeviceSelectionState, so a state of any other type makes them throw
 * ClassCastException. Parameter objects are held in static fields and built lazily by their
 * getters, so every caller shares one object per parameter.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceChainClass;
import com.drarovan.flt.document.core.master.device.DeviceClass;
import com.drarovan.ramona.core.CompositeObject;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class DeviceSelection extends SelectionClass
{
	public static final DeviceSelection INSTANCE;
	/**
	 * Each of these stays null until its getter first runs; the getter then stores the object it
	 * builds here and returns it on later calls.
	 */
	private static ReferenceParameter cursorParameter;
	private static ListParameter selectedItemsParameter;
	private static ReferenceParameter deviceChainParameter;
	private static ActionParameter moveCursorToEndOfChainParameter;
	static {
		// INSTANCE is built before the null assignments below run. If construction reaches one of
		// the getters, the assignments discard the parameter it built, and the next getter call
		// builds a new one.
		INSTANCE = new DeviceSelection();
		DeviceSelection.cursorParameter = null;
		DeviceSelection.selectedItemsParameter = null;
		DeviceSelection.deviceChainParameter = null;
		DeviceSelection.moveCursorToEndOfChainParameter = null;
	}
	
	/**
	 * Private, so INSTANCE is the only instance.
	 */
	private DeviceSelection() {
		super("device_selection", 116);
	}
	
	@Override
	public void defineParameters() {
		// Hands the base list to the addDefinitions override below, which extends it with this
		// class's entries.
		this.addDefinitions(SelectionClass.BASE_DEFINITIONS);
	}
	
	@Override
	protected void addDefinitions(final List list) {
		// The superclass entries are added first, so the device chain reference and the move
		// action follow the base definitions in the list.
		super.addDefinitions(list);
		this.addReferenceParameter(this.getDeviceChainParameter(), list);
		this.addActionParameter(this.getMoveCursorToEndOfChainParameter(), list);
		// Marks the class itself "not_engine", matching the property set on the move action
		// parameter.
		this.setProperty("not_engine", Boolean.TRUE);
	}
	
	@Override
	public void reset() {
		super.reset();
	}
	
	@Override
	public Class getStateType() {
		return DeviceSelectionState.class;
	}
	
	/**
	 * Builds a new, empty state each time it is called; createState relies on it.
	 */
	protected DeviceSelectionState newState() {
		return new DeviceSelectionState();
	}
	
	@Override
	public boolean isSelectable() {
		return true;
	}
	
	/**
	 * Returns the shared default state, not one made by newState, so every caller of getState and
	 * getValue sees the same object.
	 */
	public DeviceSelectionState getState() {
		return DeviceSelectionState.getDefault();
	}
	
	@Override
	public boolean isEditable() {
		return false;
	}
	
	@Override
	public String getName() {
		return "selection";
	}
	
	@Override
	public ReferenceParameter getCursorParameter() {
		if (DeviceSelection.cursorParameter == null) {
			// Id 602 is the id that the switches below use for the cursor field, so reads and
			// writes of this parameter reach state.cursor. The referenced type is DeviceClass.
			DeviceSelection.cursorParameter = new ReferenceParameter("cursor", 602, INSTANCE, DeviceClass.INSTANCE, SharingMode.SHARED, "cursor", true, 391);
		}
		// These checks only run when the JVM has assertions enabled.
		assert Checks.verify(DeviceSelection.cursorParameter != null);
		return DeviceSelection.cursorParameter;
	}
	
	@Override
	public ListParameter getSelectedItemsParameter() {
		if (DeviceSelection.selectedItemsParameter == null) {
			// Built like the cursor parameter, but as a list whose elements are typed by
			// DeviceClass and registered under id 603.
			DeviceSelection.selectedItemsParameter = new ListParameter("selected_items", 603, INSTANCE, DeviceClass.INSTANCE, SharingMode.SHARED, "selected_item", 0, null, 392);
		}
		assert Checks.verify(DeviceSelection.selectedItemsParameter != null);
		return DeviceSelection.selectedItemsParameter;
	}
	
	public ReferenceParameter getDeviceChainParameter() {
		if (DeviceSelection.deviceChainParameter == null) {
			// Id 2385 matches the deviceChain case in every switch below; the reference targets
			// DeviceChainClass instead of DeviceClass.
			DeviceSelection.deviceChainParameter = new ReferenceParameter("device_chain", 2385, INSTANCE, DeviceChainClass.INSTANCE, SharingMode.SHARED, "device_chain", true, 392);
		}
		assert Checks.verify(DeviceSelection.deviceChainParameter != null);
		return DeviceSelection.deviceChainParameter;
	}
	
	public ActionParameter getMoveCursorToEndOfChainParameter() {
		if (DeviceSelection.moveCursorToEndOfChainParameter == null) {
			// Id 2386 is the case in invokeMethod that calls moveCursorToEndOfChain. The single
			// declared argument, typed as a device chain value, becomes list element 0 there, and
			// the action returns void.
			DeviceSelection.moveCursorToEndOfChainParameter = new ActionParameter("move_cursor_to_end_of_chain", 2386, INSTANCE, ValueTypes.voidType(), new ActionArgument[] { new ActionArgument("device_chain", DeviceChainClass.INSTANCE.getValueType()) }, false);
			DeviceSelection.moveCursorToEndOfChainParameter.putProperty("not_engine", Boolean.TRUE);
		}
		assert Checks.verify(DeviceSelection.moveCursorToEndOfChainParameter != null);
		return DeviceSelection.moveCursorToEndOfChainParameter;
	}
	
	// Assigns the field directly, without going through its setter.
	protected void setObjectValue(final DeviceSelectionState state, final int id, final ModelObject value) {
		// The existing comment also separates this method from setObjectValueChecked, which calls
		// the state's setters for the same ids.
		assert Checks.verify(state != null);
		assert Checks.verify(id != 0);
		// Seven ids are handled here, and each casts the value to its field's type. A value of the
		// wrong class throws ClassCastException, while null passes the cast and clears the field.
		// For example, id 602 with a Device stores it in state.cursor, and an id not listed here
		// is passed to the superclass.
		switch (id) {
			case 2910: {
				state.anchorItem = (SelectableItem)value;
				break;
			}
			case 3850: {
				state.group = (ItemGroup)value;
				break;
			}
			case 4039: {
				state.focusItem = (SelectableItem)value;
				break;
			}
			case 3851: {
				state.slot = (ItemSlot)value;
				break;
			}
			case 3831: {
				state.layer = (ItemLayer)value;
				break;
			}
			case 602: {
				state.cursor = (Device)value;
				break;
			}
			case 2385: {
				state.deviceChain = (DeviceChain)value;
				break;
			}
			default: {
				super.setObjectValue(state, id, value);
				break;
			}
		}
	}
	
	/**
	 * Covers the same seven ids as the setters, reading each one through the state's getter rather
	 * than the field.
	 */
	public ModelObject getObjectValue(final DeviceSelectionState state, final int id) {
		assert Checks.verify(state != null);
		assert Checks.verify(id != 0);
		switch (id) {
			case 3850: {
				return state.getGroup();
			}
			case 2910: {
				return state.getAnchorItem();
			}
			case 4039: {
				return state.getFocusItem();
			}
			case 3851: {
				return state.getSlot();
			}
			case 3831: {
				return state.getLayer();
			}
			case 602: {
				return state.getCursor();
			}
			case 2385: {
				return state.getDeviceChain();
			}
			default: {
				return super.getObjectValue(state, id);
			}
		}
	}
	
	// Assigns the field through its setter.
	public void setObjectValueChecked(final DeviceSelectionState state, final int id, final ModelObject value) {
		assert Checks.verify(state != null);
		assert Checks.verify(id != 0);
		// The same seven ids and casts as setObjectValue, so a mismatched value type throws
		// ClassCastException here as well.
		switch (id) {
			case 3850: {
				state.setGroup((ItemGroup)value);
				break;
			}
			case 2910: {
				state.setAnchorItem((SelectableItem)value);
				break;
			}
			case 4039: {
				state.setFocusItem((SelectableItem)value);
				break;
			}
			case 3851: {
				state.setSlot((ItemSlot)value);
				break;
			}
			case 3831: {
				state.setLayer((ItemLayer)value);
				break;
			}
			case 602: {
				state.setCursor((Device)value);
				break;
			}
			case 2385: {
				state.setDeviceChain((DeviceChain)value);
				break;
			}
			default: {
				super.setObjectValueChecked(state, id, value);
				break;
			}
		}
	}
	
	/**
	 * Passes the raw Value to the state's read method for each of the seven ids. Unlike the object
	 * setters, no cast happens at this level.
	 */
	protected void setPrimitiveValue(final DeviceSelectionState state, final int id, final Value value) {
		assert Checks.verify(state != null);
		assert Checks.verify(id != 0);
		switch (id) {
			case 3850: {
				state.readGroup(value);
				break;
			}
			case 2910: {
				state.readAnchorItem(value);
				break;
			}
			case 4039: {
				state.readFocusItem(value);
				break;
			}
			case 3851: {
				state.readSlot(value);
				break;
			}
			case 3831: {
				state.readLayer(value);
				break;
			}
			case 602: {
				state.readCursor(value);
				break;
			}
			case 2385: {
				state.readDeviceChain(value);
				break;
			}
			default: {
				super.setPrimitiveValue(state, id, value);
				break;
			}
		}
	}
	
	/**
	 * Mirrors setPrimitiveValue but calls the state's write methods; ids outside the seven are
	 * handled by the superclass.
	 */
	protected void applyValue(final DeviceSelectionState state, final int id, final Value value) {
		assert Checks.verify(state != null);
		assert Checks.verify(id != 0);
		switch (id) {
			case 3850: {
				state.writeGroup(value);
				break;
			}
			case 2910: {
				state.writeAnchorItem(value);
				break;
			}
			case 4039: {
				state.writeFocusItem(value);
				break;
			}
			case 3851: {
				state.writeSlot(value);
				break;
			}
			case 3831: {
				state.writeLayer(value);
				break;
			}
			case 602: {
				state.writeCursor(value);
				break;
			}
			case 2385: {
				state.writeDeviceChain(value);
				break;
			}
			default: {
				super.applyValue(state, id, value);
				break;
			}
		}
	}
	
	/**
	 * Arguments are read from the list by position and cast to each method's parameter types, so
	 * the list must hold at least that many elements or get throws IndexOutOfBoundsException.
	 * Calls with no result return null, and queries return their result boxed. For example, id
	 * 4040 with list [a, b] calls selectRange(a, b) and returns null.
	 */
	public Object invokeMethod(final DeviceSelectionState state, final int id, final List list) {
		assert Checks.verify(state != null);
		assert Checks.verify(id != 0);
		switch (id) {
			case 2913: {
				state.selectItem((SelectableItem)list.get(0));
				return null;
			}
			case 4302: {
				return state.getItemsBetween((SelectableItem)list.get(0), (SelectableItem)list.get(1));
			}
			case 4188: {
				state.cutSelection();
				return null;
			}
			case 6885: {
				state.selectBelow();
				return null;
			}
			case 10423: {
				state.redoSelection();
				return null;
			}
			case 4040: {
				state.selectRange((SelectableItem)list.get(0), (SelectableItem)list.get(1));
				return null;
			}
			case 11396: {
				state.applySelection((SelectionSource)list.get(0));
				return null;
			}
			case 10422: {
				state.undoSelection();
				return null;
			}
			case 10133: {
				// Casting an Object element to double unboxes a Double, so the element must be a
				// Double. An Integer throws ClassCastException, and null throws
				// NullPointerException.
				state.setZoom((double)list.get(0));
				return null;
			}
			case 6930: {
				state.selectSiblings();
				return null;
			}
			case 6938: {
				state.selectNextChain();
				return null;
			}
			case 4041: {
				return state.hasSelection();
			}
			case 6328: {
				state.resetSelection();
				return null;
			}
			case 6332: {
				state.unfreezeSelection();
				return null;
			}
			case 6331: {
				state.freezeSelection();
				return null;
			}
			case 3833: {
				state.deleteSelection();
				return null;
			}
			case 4037: {
				return state.canSelectPrevious();
			}
			case 4036: {
				// The element must be a Boolean; the cast unboxes it, so null throws
				// NullPointerException.
				return state.findLast((boolean)list.get(0));
			}
			case 4038: {
				return state.canSelectNext();
			}
			case 4587: {
				state.moveSelectionUp();
				return null;
			}
			case 6819: {
				state.browseForReplacement();
				return null;
			}
			case 6817: {
				state.saveSelectionAsPreset();
				return null;
			}
			case 4585: {
				state.moveSelectionLeft();
				return null;
			}
			case 10132: {
				state.setScrollPosition((double)list.get(0));
				return null;
			}
			case 6884: {
				state.selectAbove();
				return null;
			}
			case 606: {
				state.clearSelection();
				return null;
			}
			case 4547: {
				state.groupSelection();
				return null;
			}
			case 4589: {
				state.moveSelectionToEnd();
				return null;
			}
			case 2904: {
				state.extendSelectionForward();
				return null;
			}
			case 4674: {
				state.expandSelection();
				return null;
			}
			case 4673: {
				state.collapseSelection();
				return null;
			}
			case 4551: {
				state.ungroupSelection();
				return null;
			}
			case 11380: {
				// Takes three arguments: two Double elements followed by a PositionMode at index
				// 2.
				state.updateDrag((double)list.get(0), (double)list.get(1), (PositionMode)list.get(2));
				return null;
			}
			case 4164: {
				state.scroll((double)list.get(0), (boolean)list.get(1));
				return null;
			}
			case 4996: {
				state.showEditor();
				return null;
			}
			case 4191: {
				return state.canDelete();
			}
			case 4997: {
				state.hideEditor();
				return null;
			}
			case 4042: {
				return state.canCopy();
			}
			case 6324: {
				state.wrapSelection();
				return null;
			}
			case 6322: {
				state.insertAfter();
				return null;
			}
			case 6321: {
				state.insertBefore();
				return null;
			}
			case 6327: {
				state.recolorSelection();
				return null;
			}
			case 6323: {
				state.replaceSelection();
				return null;
			}
			case 605: {
				state.addToSelection((ModelObject)list.get(0));
				return null;
			}
			case 2619: {
				state.selectAll();
				return null;
			}
			case 2903: {
				state.extendSelectionBackward();
				return null;
			}
			case 604: {
				state.select((ModelObject)list.get(0));
				return null;
			}
			case 6935: {
				state.selectFirstInChain();
				return null;
			}
			case 4588: {
				state.moveSelectionDown();
				return null;
			}
			case 5357: {
				state.focusCursor();
				return null;
			}
			case 4586: {
				state.moveSelectionRight();
				return null;
			}
			case 6013: {
				state.selectChild();
				return null;
			}
			case 6326: {
				state.renameSelection();
				return null;
			}
			case 4303: {
				return state.getSelectionBounds();
			}
			case 6012: {
				state.selectParent();
				return null;
			}
			case 6847: {
				// Both flags are unboxed from Boolean list elements in order, index 0 and then
				// index 1.
				state.cloneSelection((boolean)list.get(0), (boolean)list.get(1));
				return null;
			}
			case 948: {
				state.toggleSelection((ModelObject)list.get(0));
				return null;
			}
			case 11379: {
				state.beginDrag((double)list.get(0), (double)list.get(1), (PositionMode)list.get(2));
				return null;
			}
			case 10711: {
				state.restoreSelection();
				return null;
			}
			case 11378: {
				state.cancelDrag();
				return null;
			}
			case 10424: {
				state.storeSelection();
				return null;
			}
			case 6936: {
				state.selectLastInChain();
				return null;
			}
			case 6334: {
				state.unlockSelection();
				return null;
			}
			case 3849: {
				return state.isSelected((ModelObject)list.get(0));
			}
			case 4189: {
				state.pasteSelection();
				return null;
			}
			case 6333: {
				state.lockSelection();
				return null;
			}
			case 4035: {
				return state.findFirst((boolean)list.get(0));
			}
			case 2618: {
				state.selectLast();
				return null;
			}
			case 6828: {
				// Needs three Boolean elements; they are passed in list order.
				state.moveSelection((boolean)list.get(0), (boolean)list.get(1), (boolean)list.get(2));
				return null;
			}
			case 4190: {
				return state.canDuplicate();
			}
			case 4389: {
				state.duplicateSelection();
				return null;
			}
			case 2616: {
				state.selectNext();
				return null;
			}
			case 6916: {
				state.invertSelection();
				return null;
			}
			case 4043: {
				return state.canCut();
			}
			case 4788: {
				state.toggleExpanded();
				return null;
			}
			case 2615: {
				state.selectPrevious();
				return null;
			}
			case 2617: {
				state.selectFirst();
				return null;
			}
			case 2386: {
				// This is the action exposed by getMoveCursorToEndOfChainParameter, with its one
				// device chain argument at index 0.
				state.moveCursorToEndOfChain((DeviceChain)list.get(0));
				return null;
			}
			case 4044: {
				return state.canPaste();
			}
			case 4784: {
				state.toggleActive();
				return null;
			}
			case 6824: {
				state.removeSelection((boolean)list.get(0), (boolean)list.get(1));
				return null;
			}
			case 4187: {
				state.copySelection();
				return null;
			}
			case 6937: {
				state.selectPreviousChain();
				return null;
			}
			case 6325: {
				state.unwrapSelection();
				return null;
			}
			default: {
				return super.invokeMethod(state, id, list);
			}
		}
	}
	
	// Forwarders from the base class signatures to the typed implementations above.
	@Override
	public Object invokeMethod(final SelectionObject selectionObject, final int n, final List list) {
		// Because of the cast, the same id and argument rules as the typed invokeMethod apply
		// through each of these overloads.
		return this.invokeMethod((DeviceSelectionState)selectionObject, n, list);
	}
	
	@Override
	protected void applyValue(final SelectionObject selectionObject, final int n, final Value value) {
		this.applyValue((DeviceSelectionState)selectionObject, n, value);
	}
	
	@Override
	protected void setPrimitiveValue(final SelectionObject selectionObject, final int n, final Value value) {
		this.setPrimitiveValue((DeviceSelectionState)selectionObject, n, value);
	}
	
	@Override
	public void setObjectValueChecked(final SelectionObject selectionObject, final int n, final ModelObject value) {
		this.setObjectValueChecked((DeviceSelectionState)selectionObject, n, value);
	}
	
	@Override
	public ModelObject getObjectValue(final SelectionObject selectionObject, final int n) {
		return this.getObjectValue((DeviceSelectionState)selectionObject, n);
	}
	
	@Override
	protected void setObjectValue(final SelectionObject selectionObject, final int n, final ModelObject value) {
		this.setObjectValue((DeviceSelectionState)selectionObject, n, value);
	}
	
	@Override
	public Object invokeMethod(final DocumentObject documentObject, final int n, final List list) {
		return this.invokeMethod((DeviceSelectionState)documentObject, n, list);
	}
	
	@Override
	protected void applyValue(final DocumentObject documentObject, final int n, final Value value) {
		this.applyValue((DeviceSelectionState)documentObject, n, value);
	}
	
	@Override
	protected void setPrimitiveValue(final DocumentObject documentObject, final int n, final Value value) {
		this.setPrimitiveValue((DeviceSelectionState)documentObject, n, value);
	}
	
	@Override
	public void setObjectValueChecked(final DocumentObject documentObject, final int n, final ModelObject value) {
		this.setObjectValueChecked((DeviceSelectionState)documentObject, n, value);
	}
	
	@Override
	public ModelObject getObjectValue(final DocumentObject documentObject, final int n) {
		return this.getObjectValue((DeviceSelectionState)documentObject, n);
	}
	
	@Override
	protected void setObjectValue(final DocumentObject documentObject, final int n, final ModelObject value) {
		this.setObjectValue((DeviceSelectionState)documentObject, n, value);
	}
	
	@Override
	public ModelObject getValue() {
		// Returns the shared default state from getState, not a new state.
		return this.getState();
	}
	
	@Override
	public Object invokeMethod(final CompositeObject compositeObject, final int n, final List list) {
		return this.invokeMethod((DeviceSelectionState)compositeObject, n, list);
	}
	
	@Override
	protected void applyValue(final CompositeObject compositeObject, final int n, final Value value) {
		this.applyValue((DeviceSelectionState)compositeObject, n, value);
	}
	
	@Override
	protected void setPrimitiveValue(final CompositeObject compositeObject, final int n, final Value value) {
		this.setPrimitiveValue((DeviceSelectionState)compositeObject, n, value);
	}
	
	@Override
	public void setObjectValueChecked(final CompositeObject compositeObject, final int n, final ModelObject value) {
		this.setObjectValueChecked((DeviceSelectionState)compositeObject, n, value);
	}
	
	@Override
	protected void setObjectValue(final CompositeObject compositeObject, final int n, final ModelObject value) {
		this.setObjectValue((DeviceSelectionState)compositeObject, n, value);
	}
	
	@Override
	public ModelObject getObjectValue(final CompositeObject compositeObject, final int n) {
		return this.getObjectValue((DeviceSelectionState)compositeObject, n);
	}
	
	@Override
	protected ModelObject createState() {
		// Unlike getValue, this builds a new state on each call through newState.
		return this.newState();
	}
}
