/*
 * Holds an ordered, lazily created list of chain devices and keeps device ownership and list
 * observers in step with each change. Insertion runs the beforeDeviceInserted hook, adds the
 * device, sets its owner to the host document and this chain, registers it as a child, and then
 * tells observers. Removal and clearing run their hooks and notify observers first, then change
 * the list and clear owners. Observer registries live in one static map keyed by chain. getContext
 * is abstract, and getHost throws unless a subclass overrides it, so every method that reaches the
 * document needs a subclass that supplies a host.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ListObserverRegistry;
import unnamed.FloatCore;
import unnamed.ModelHolder;
import unnamed.DeviceGraph;
import unnamed.ModelDocument;
import unnamed.ModelNode;
import unnamed.DeviceContainer;
import unnamed.Environment;
import unnamed.ListObserver;
import unnamed.ChainElement;

public abstract class DeviceChain extends DeviceBase implements DeviceContainer {
	// Observer registries per chain, created lazily
	private static HashMap observers;
	/**
	 * Null until the first insertion and again after clearDevices; the getters treat null as an
	 * empty chain.
	 */
	protected List devices;

	protected DeviceChain() {
	}
	/**
	 * Empty and final, so subclasses cannot hook in here.
	 */
	protected final void initialize() {}

	@Override
	public void detach() {
		assert FloatCore.isCodeGenOk(!isDisposed());
		// Dropping this chain's entry stops the static map from keeping the registry of a detached
		// chain.
		if (observers != null) observers.remove(this);
		super.detach();
	}

	public abstract ChainContext getContext();

	public ChainHost getHost() {
		// Reached by createHandle, insertDevice, removeDevice, clearDevices and the host-based
		// getters unless a subclass overrides it.
		throw new IllegalStateException();
	}

	public List getDevices() {
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		// Returns an empty list before any device was added and a read-only view otherwise, so
		// callers cannot change the list without the hooks and notifications.
		return devices == null? Collections.EMPTY_LIST: Collections.unmodifiableList(devices);
	}

	public com.drarovan.ramona.core.ListHandle createHandle() {
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		return new com.drarovan.ramona.core.ListHandle(this, getHost().getDocument());
	}

	public int getDeviceCount() {
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		return devices == null?0:devices.size();
	}

	public ChainDevice getDeviceAt(int index) {
		assert FloatCore.isCodeGenOk(index >= 0);
		assert FloatCore.isCodeGenOk(index < getDeviceCount());
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		// The index checks run only with assertions enabled. Without them, a bad index throws from
		// the list, and a chain that never had devices throws NullPointerException.
		return (ChainDevice)devices.get(index);
	}

	public int indexOf(ChainElement device) {
		assert FloatCore.isCodeGenOk(device != null);
		assert FloatCore.isCodeGenOk(device instanceof ChainDevice);
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		// Returns -1 when the device is absent or the list was never created.
		return devices == null?-1:devices.indexOf(device);
	}

	public void addDevice(ChainDevice device, int index) {
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		insertDevice(device, index);
	}

	public final void appendDevice(ChainDevice device) {
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		// Appending inserts at the current count, so a chain of three devices gets the new one at
		// index 3.
		addDevice(device, getDeviceCount());
	}

	public void insertDevice(ChainDevice device, int index) {
		// A null device is rejected even with assertions off, unlike the preconditions below.
		if(device == null) {
			throw new IllegalArgumentException();
		} else {
			// A device may appear once and belong to one chain only. The index may equal the
			// count, which appends.
			assert FloatCore.isCodeGenOk(devices == null || !devices.contains(device));
			assert FloatCore.isCodeGenOk(device.getOwnerChain() == null);
			assert FloatCore.isCodeGenOk(index >= 0 && index <= getDeviceCount());
			assert FloatCore.isCodeGenOk(isAccessAllowed());
			if(devices == null) {
				devices = new ArrayList();
			}

			// The hook runs before the add, so index still names the slot the device is about to
			// take.
			beforeDeviceInserted(getHost().getDocument(), this, device, index);
			devices.add(index, device);
			device.setOwner(getHost().getDocument(), this);
			registerChild(device);
			if(observers != null) {
				ListObserverRegistry listeners = (ListObserverRegistry)observers.get(this);
				if(listeners != null) {
					// Observers hear of one item inserted at index only after the list, the owner
					// and the child registration are all updated.
					com.drarovan.ramona.core.ListHandle handle = new com.drarovan.ramona.core.ListHandle(this, getHost().getDocument());
					listeners.notifyInserted(handle, index, 1);
				}
			}

		}
	}

	protected void removeDevice(ChainDevice device, int index, boolean cleanup) {
		assert FloatCore.isCodeGenOk(device != null);
		assert FloatCore.isCodeGenOk(devices != null);
		assert FloatCore.isCodeGenOk(devices.contains(device));
		assert FloatCore.isCodeGenOk(device.getOwnerChain() == this);
		assert FloatCore.isCodeGenOk(index >= 0 && index < devices.size());
		assert FloatCore.isCodeGenOk(((ChainDevice)devices.get(index)).equals(device));
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		// This is insertion in reverse: the hook and the observers run while the device still sits
		// at index, and only then is it removed and its owner cleared.
		beforeDeviceRemoved(getHost().getDocument(), this, device, index, cleanup);
		if(observers != null) {
			ListObserverRegistry listeners = (ListObserverRegistry)observers.get(this);
			if(listeners != null) {
				com.drarovan.ramona.core.ListHandle handle = new com.drarovan.ramona.core.ListHandle(this, getHost().getDocument());
				listeners.notifyRemoved(handle, index, 1);
			}
		}

		devices.remove(index);
		device.setOwner((ModelDocument)null, (com.drarovan.ramona.core.ModelObject)null);
	}

	protected void clearDevices() {
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		// An empty or never-created list returns at once, with no hook and no notification.
		if(devices != null && !devices.isEmpty()) {
			beforeDevicesCleared(getHost().getDocument(), this);
			if(observers != null) {
				ListObserverRegistry listeners = (ListObserverRegistry)observers.get(this);
				if(listeners != null) {
					com.drarovan.ramona.core.ListHandle handle = new com.drarovan.ramona.core.ListHandle(this, getHost().getDocument());
					// One removal event covers every position, for example start 0 and count 4 for
					// four devices, and it is sent before any owner is cleared.
					listeners.notifyRemoved(handle, 0, devices.size());
				}
			}

			Iterator iterator = devices.iterator();

			while(iterator.hasNext()) {
				ChainDevice device = (ChainDevice)iterator.next();
				device.setOwner((ModelDocument)null, (com.drarovan.ramona.core.ModelObject)null);
			}

			// Dropping the list puts the chain back in its never-filled state, which the getters
			// report as empty.
			devices = null;
		}
	}

	public void addObserver(ListObserver observer) {
		assert FloatCore.isCodeGenOk(observer != null);
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		assert FloatCore.isCodeGenOk(!isDisposed());
		// The map is created on the first observer, and each chain gets its own registry on first
		// use.
		if(observers == null) {
			observers = new HashMap();
		}

		ListObserverRegistry listeners = (ListObserverRegistry)observers.get(this);
		if(listeners == null) {
			listeners = new ListObserverRegistry();
			observers.put(this, listeners);
		}

		listeners.addObserver(createHandle(), observer);
	}

	public void removeObserver(ListObserver observer) {
		assert FloatCore.isCodeGenOk(observer != null);
		assert FloatCore.isCodeGenOk(isAccessAllowed());
		assert FloatCore.isCodeGenOk(observers != null);
		// With assertions off, calling this before any observer was added does nothing.
		if(observers != null) {
			ListObserverRegistry listeners = (ListObserverRegistry)observers.get(this);
			if(listeners != null) {
				listeners.removeObserver(createHandle(), observer);
				// Empty registries are removed, so the map keeps only chains that still have
				// observers.
				if(listeners.isEmpty()) {
					observers.remove(this);
				}
			}

		}
	}

	/**
	 * These container getters delegate: graph, runtime, environment and holder come from the host,
	 * while entity, device base, node and device chain come from the context.
	 */
	@Override
	public DeviceGraph getDeviceGraph() {
		return this.getHost();
	}

	@Override
	public com.drarovan.ramona.core.Context getDeviceEntity() {
		return this.getContext();
	}

	@Override
	public DeviceRuntime getRuntime() {
		return this.getHost();
	}

	@Override
	public DeviceBase getDeviceBase() {
		return this.getContext();
	}

	@Override
	public Environment getEnvironment() {
		return this.getHost();
	}

	@Override
	public ModelNode getNode() {
		return this.getContext();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getDeviceChain() {
		return this.getContext();
	}

	@Override
	public ModelHolder getHolder() {
		return this.getHost();
	}

	@Override
	public Object clone() {
		// Returns the context object itself rather than a copy of this chain.
		return this.getContext();
	}
}
