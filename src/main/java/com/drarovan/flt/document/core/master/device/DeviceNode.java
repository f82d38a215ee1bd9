/*
 * Port-descriptor node whose interface accessors are all answered from two sources. Group, plugin,
 * kind, factory, model, mode, settings and link state return getDefaultState, which here is
 * NodeState.DEFAULT. Entity, parent device, store, owner, session, notifier, host handle, chain
 * node and clone return asDescriptor, which runs this node through a new ObjectCopier on each
 * call.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.NodeFactory;
import unnamed.ModelHolder;
import unnamed.DeviceGraph;
import unnamed.ModelInfo;
import unnamed.ModeInfo;
import unnamed.OwnedObject;
import unnamed.HostHandle;
import unnamed.NotifierSource;
import unnamed.PortDescriptor;
import unnamed.SettingsInfo;
import unnamed.SessionObject;

public abstract class DeviceNode extends InputPort implements PortDescriptor {
	protected DeviceNode() {
	}

	/**
	 * Empty and final, so subclasses cannot hook in here.
	 */
	protected final void initialize() {
	}

	public NodeDescriptor asDescriptor() {
		// The cast needs this object to implement NodeDescriptor; a subclass that does not
		// implement it throws ClassCastException.
		return (NodeDescriptor)(new com.drarovan.ramona.core.ObjectCopier()).copy((NodeDescriptor)this);
	}

	/**
	 * Overriding this changes every accessor that is backed by the default state at once.
	 */
	public NodeState getDefaultState() {
		return NodeState.DEFAULT;
	}

	@Override
	public DeviceGraph getGroup() {
		return this.getDefaultState();
	}

	@Override
	public com.drarovan.ramona.core.Context getEntity() {
		return this.asDescriptor();
	}

	@Override
	public PluginInfo getPlugin() {
		return this.getDefaultState();
	}

	@Override
	public InputPort getParentDevice() {
		return this.asDescriptor();
	}

	@Override
	public NodeKind getKind() {
		return this.getDefaultState();
	}

	@Override
	public StoreEntry getStore() {
		return this.asDescriptor();
	}

	@Override
	public NodeFactory getFactory() {
		return this.getDefaultState();
	}

	@Override
	public OwnedObject getOwner() {
		return this.asDescriptor();
	}

	@Override
	public ModelInfo getModel() {
		return this.getDefaultState();
	}

	@Override
	public SessionObject getSession() {
		return this.asDescriptor();
	}

	@Override
	public ModeInfo getMode() {
		return this.getDefaultState();
	}

	@Override
	public NotifierSource getNotifier() {
		return this.asDescriptor();
	}

	@Override
	public SettingsInfo getSettings() {
		return this.getDefaultState();
	}

	@Override
	public HostHandle getHostHandle() {
		return this.asDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.ModelObject getChainNode() {
		return this.asDescriptor();
	}

	@Override
	public ModelHolder getLinkState() {
		return this.getDefaultState();
	}

	@Override
	public Object clone() {
		return this.asDescriptor();
	}
}
