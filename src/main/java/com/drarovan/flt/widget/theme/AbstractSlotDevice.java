/*
 * Holds sixteen references for one model object and exposes each one through a getter, a checked
 * setter and add/remove listener calls: three AudioNoteLaneStyle ports, one ThemeHost and twelve
 * slot values. initialize fills every reference once after the empty constructor. Later changes go
 * through protected setters, which announce the change, update owner links, call an overridable
 * on...Changed hook and then fire the object's listener list. Listener lists live in one static
 * HashMap per property, keyed by the model object, so all instances share these maps and dispose
 * must remove this object's entries. Copying, cloning and the descriptor accessors all route to
 * duplicate and the single SlotDeviceDescriptor instance.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import unnamed.Checks;
import unnamed.ParameterValue;
import unnamed.ListenerList;
import unnamed.TypeDescriptor;
import unnamed.ObjectDescriptor;
import unnamed.PropertyDescriptor;
import unnamed.AudioNoteLaneStyleBase;
import unnamed.ThemeSlotBase;
import unnamed.SlotDeviceApi;
import unnamed.ReferenceStrength;
import unnamed.ThemeOption;
import unnamed.ThemeEntry;
import unnamed.ThemeSetting;
import unnamed.ThemeAttribute;
import unnamed.ThemeValue;
import unnamed.ThemeElement;
import unnamed.ThemeSettingBase;
import unnamed.ThemeOptionBase;
import unnamed.ThemePart;
import unnamed.ThemeHost;
import unnamed.ThemeEntryBase;
import unnamed.ThemeAttributeBase;
import unnamed.ThemeElementBase;
import unnamed.ThemeValueBase;
import unnamed.ThemePartBase;
import unnamed.ThemeHostBase;

/**
 * The constructor assigns nothing, so every reference field stays null until a subclass calls
 * initialize. Each getter and setter asserts isAccessible, a check inherited from ModelObject.
 */
public abstract class AbstractSlotDevice extends com.drarovan.ramona.core.ModelObject implements SlotDeviceApi {

    // Listener lists per instance, created on first registration.
    private static HashMap leftPortListeners;
    /**
     * Owned by this object. Both initialize and setLeftPort set its owner to this object under
     * leftPortProperty, and setLeftPort also registers it as a child.
     */
    protected AudioNoteLaneStyle leftPort;

    /**
     * The map is static, so one map serves every instance: the key is the object that registered
     * and the value is its ListenerList. The map stays null until the first addRightPortListener
     * call on any instance.
     */
    private static HashMap rightPortListeners;
    /**
     * Owned like leftPort: initialize and setRightPort both link it to this object under
     * rightPortProperty.
     */
    protected AudioNoteLaneStyle rightPort;

    /**
     * An entry is removed when its list becomes empty or when its object is disposed, so the map
     * holds only objects that still have outputPort listeners. The map itself is never set back to
     * null.
     */
    private static HashMap outputPortListeners;
    /**
     * Owned like the other two ports; setOutputPort attaches the new value before it detaches the
     * old one.
     */
    protected AudioNoteLaneStyle outputPort;

    /**
     * Follows the same lazy creation as the other listener maps; setHost fires through it whether
     * or not it took ownership of the host.
     */
    private static HashMap hostListeners;
    /**
     * initialize gives the host no owner link. setHost attaches and detaches owners only when
     * hostProperty reports ReferenceStrength.STRONG.
     */
    protected ThemeHost host;

    private static HashMap firstSlotListeners;
    /**
     * Owned unconditionally, like the ports: initialize and setFirstSlot always link it to this
     * object.
     */
    protected ThemeSlot firstSlot;

    private static HashMap secondSlotListeners;
    /**
     * Owned unconditionally; setSecondSlot links the new value and unlinks the one it replaces.
     */
    protected ThemeSlot secondSlot;

    private static HashMap thirdSlotListeners;
    /**
     * Owned unconditionally, under thirdSlotProperty.
     */
    protected ThemeSlot thirdSlot;

    private static HashMap fourthSlotListeners;
    /**
     * Ownership here follows the same rule as host: initialize stores it without an owner link,
     * and setFourthSlot links it only when the property strength is STRONG. The fifth to eleventh
     * slots behave the same way.
     */
    protected ThemeEntry fourthSlot;

    private static HashMap fifthSlotListeners;
    /**
     * Ownership is conditional on the strength of fifthSlotProperty, as for host.
     */
    protected ThemeSetting fifthSlot;

    private static HashMap sixthSlotListeners;
    /**
     * Same ThemeEntry type as fourthSlot and eighthSlot, but each has its own property descriptor,
     * listener map and hook.
     */
    protected ThemeEntry sixthSlot;

    private static HashMap seventhSlotListeners;
    /**
     * Ownership is conditional on the strength of seventhSlotProperty.
     */
    protected ThemeAttribute seventhSlot;

    private static HashMap eighthSlotListeners;
    /**
     * Ownership is conditional on the strength of eighthSlotProperty.
     */
    protected ThemeEntry eighthSlot;

    private static HashMap ninthSlotListeners;
    /**
     * Ownership is conditional on the strength of ninthSlotProperty.
     */
    protected ThemeOption ninthSlot;

    private static HashMap tenthSlotListeners;
    /**
     * Ownership is conditional on the strength of tenthSlotProperty.
     */
    protected ThemeValue tenthSlot;

    private static HashMap eleventhSlotListeners;
    /**
     * Ownership is conditional on the strength of eleventhSlotProperty, the last of the slots
     * handled this way.
     */
    protected ThemeElement eleventhSlot;

    private static HashMap twelfthSlotListeners;
    /**
     * Owned unconditionally, like the ports and the first three slots. It is the only slot after
     * the third that initialize links to this object.
     */
    protected ThemePart twelfthSlot;

    /**
     * Does no setup. Any getter called before initialize returns null.
     */
    protected AbstractSlotDevice()
    {
    }

    /**
     * Stores all sixteen references in one pass. Unlike the setters, it sends no change
     * notification, calls no hook, calls no registerChild and fires no listener. It sets owner
     * links only for the ports, the first three slots and the twelfth slot. Being final, it cannot
     * be overridden, so subclasses cannot change this order.
     */
    protected final void initialize(AudioNoteLaneStyle leftPort, AudioNoteLaneStyle rightPort, AudioNoteLaneStyle outputPort, ThemeHost host, ThemeSlot firstSlot, ThemeSlot secondSlot, ThemeSlot thirdSlot, ThemeEntry fourthSlot, ThemeSetting fifthSlot, ThemeEntry sixthSlot, ThemeAttribute seventhSlot, ThemeEntry eighthSlot, ThemeOption ninthSlot, ThemeValue tenthSlot, ThemeElement eleventhSlot, ThemePart twelfthSlot)
    {
        // Each check sits inside an assert, so Checks.verify runs only when the JVM has assertions
        // enabled. Without them, a null port or owned slot fails with NullPointerException at its
        // setOwner call instead.
        assert Checks.verify(leftPort != null);
        this.leftPort = leftPort;
        // getDescriptor always returns SlotDeviceDescriptor.INSTANCE, so this owner link names the
        // same property object that setLeftPort uses later.
        this.leftPort.setOwner(getDescriptor().leftPortProperty(), this);
        assert Checks.verify(rightPort != null);
        this.rightPort = rightPort;
        this.rightPort.setOwner(getDescriptor().rightPortProperty(), this);
        assert Checks.verify(outputPort != null);
        this.outputPort = outputPort;
        this.outputPort.setOwner(getDescriptor().outputPortProperty(), this);
        // The host is stored without an owner link, even if hostProperty is STRONG. Only setHost
        // consults the strength.
        assert Checks.verify(host != null);
        this.host = host;
        // The first three slots are linked to this object right after they are stored, as the
        // ports are.
        assert Checks.verify(firstSlot != null);
        this.firstSlot = firstSlot;
        this.firstSlot.setOwner(getDescriptor().firstSlotProperty(), this);
        assert Checks.verify(secondSlot != null);
        this.secondSlot = secondSlot;
        this.secondSlot.setOwner(getDescriptor().secondSlotProperty(), this);
        assert Checks.verify(thirdSlot != null);
        this.thirdSlot = thirdSlot;
        this.thirdSlot.setOwner(getDescriptor().thirdSlotProperty(), this);
        // The fourth to eleventh slots are only assigned here, with no setOwner call. This matches
        // the case where their setters find a non-STRONG strength.
        assert Checks.verify(fourthSlot != null);
        this.fourthSlot = fourthSlot;
        assert Checks.verify(fifthSlot != null);
        this.fifthSlot = fifthSlot;
        assert Checks.verify(sixthSlot != null);
        this.sixthSlot = sixthSlot;
        assert Checks.verify(seventhSlot != null);
        this.seventhSlot = seventhSlot;
        assert Checks.verify(eighthSlot != null);
        this.eighthSlot = eighthSlot;
        assert Checks.verify(ninthSlot != null);
        this.ninthSlot = ninthSlot;
        assert Checks.verify(tenthSlot != null);
        this.tenthSlot = tenthSlot;
        assert Checks.verify(eleventhSlot != null);
        this.eleventhSlot = eleventhSlot;
        assert Checks.verify(twelfthSlot != null);
        this.twelfthSlot = twelfthSlot;
        // The twelfth slot is the last reference initialized and the only one after the third slot
        // that gets an owner link here.
        this.twelfthSlot.setOwner(getDescriptor().twelfthSlotProperty(), this);
    }

    /**
     * Removes this object's listener list from every static map before the superclass disposal
     * runs, so the shared maps keep no entry for a disposed object. With assertions enabled, a
     * second dispose call fails the isDisposed check.
     */
    @Override
    public void dispose()
    {
        // The assertion runs before any map is touched. A repeated dispose stops here only when
        // assertions are on.
        assert Checks.verify(!isDisposed());
        // Each map is null-checked because it is created only when a listener for that property is
        // first added. HashMap.remove on a missing key does nothing, so objects that never
        // registered a listener pass through unchanged.
        if(leftPortListeners != null)
            leftPortListeners.remove(this);
        if(rightPortListeners != null)
            rightPortListeners.remove(this);
        if(outputPortListeners != null)
            outputPortListeners.remove(this);
        // The host map is cleared the same way as the owned properties, whatever the host's
        // reference strength.
        if(hostListeners != null)
            hostListeners.remove(this);
        if(firstSlotListeners != null)
            firstSlotListeners.remove(this);
        if(secondSlotListeners != null)
            secondSlotListeners.remove(this);
        if(thirdSlotListeners != null)
            thirdSlotListeners.remove(this);
        // The fourth to eleventh slot maps are cleared just like the owned ones. Listener
        // bookkeeping does not depend on ownership.
        if(fourthSlotListeners != null)
            fourthSlotListeners.remove(this);
        if(fifthSlotListeners != null)
            fifthSlotListeners.remove(this);
        if(sixthSlotListeners != null)
            sixthSlotListeners.remove(this);
        if(seventhSlotListeners != null)
            seventhSlotListeners.remove(this);
        if(eighthSlotListeners != null)
            eighthSlotListeners.remove(this);
        if(ninthSlotListeners != null)
            ninthSlotListeners.remove(this);
        if(tenthSlotListeners != null)
            tenthSlotListeners.remove(this);
        if(eleventhSlotListeners != null)
            eleventhSlotListeners.remove(this);
        if(twelfthSlotListeners != null)
            twelfthSlotListeners.remove(this);
        // The superclass runs last, after this object's entries are gone. The maps themselves stay
        // allocated for other instances.
        super.dispose();
    }

    /**
     * Builds a new ModelCopier on each call and returns its copy. The cast of this to SlotDevice
     * requires the concrete subclass to implement SlotDevice; otherwise a ClassCastException is
     * thrown.
     */
    public SlotDevice duplicate()
    {
        return (SlotDevice)(new com.drarovan.ramona.core.ModelCopier()).copy((SlotDevice)this);
    }

    /**
     * Every instance returns the same singleton. initialize, the setters and the listener
     * References all get their property descriptors through this call.
     */
    public SlotDeviceDescriptor getDescriptor()
    {
        return SlotDeviceDescriptor.INSTANCE;
    }

    /**
     * Returns the stored reference as it is, with no copy. Because the setters and initialize
     * dereference a null port, this field can be null only before initialize.
     */
    public AudioNoteLaneStyle getLeftPort()
    {
        assert Checks.verify(isAccessible());
        return leftPort;
    }

    /**
     * Public entry point typed with AudioNoteLaneStyleBase. It checks the runtime type, then
     * narrows to the protected overload. With assertions off, a value of another type throws
     * ClassCastException at the cast, and null gets through the cast but fails with
     * NullPointerException at equals in the overload.
     */
    public void setLeftPort(AudioNoteLaneStyleBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof AudioNoteLaneStyle);
        assert Checks.verify(isAccessible());
        // The cast makes overload resolution choose the protected AudioNoteLaneStyle version, so
        // this is a delegation, not recursion.
        setLeftPort((AudioNoteLaneStyle)value);
    }

    /**
     * Replaces the port in a fixed order: announce the change, store the new value, attach it, run
     * the hook, fire the listeners, then detach the old value. Each step relies on the ones before
     * it, as noted below.
     */
    protected void setLeftPort(AudioNoteLaneStyle leftPort)
    {
        assert leftPort != null;
        assert leftPort instanceof AudioNoteLaneStyle;
        assert isAccessible();
        // Compares with equals, not identity. A value equal to the current one leaves the object
        // untouched, with no notification, hook call or event. For example, calling setLeftPort(a)
        // twice fires the listeners once.
        if(!leftPort.equals(this.leftPort))
        {
            // Announced before the field changes, so anything reacting to it still reads the old
            // value. Owned properties pass true as the last argument, while host and the fourth to
            // eleventh slots pass false.
            notifyPropertyChanging(getDescriptor().leftPortProperty(), this, leftPort, true);
            // The old value is kept so the hook and listeners can receive it, and so its owner
            // link can be cleared at the end.
            AudioNoteLaneStyle previousLeftPort = this.leftPort;
            this.leftPort = leftPort;
            if(leftPort != null)
            {
                // The new value is linked to this object and registered as a child before the hook
                // runs, so the hook sees it fully attached.
                leftPort.setOwner(getDescriptor().leftPortProperty(), this);
                registerChild(leftPort);
            }
            // The hook runs before the listeners, so a subclass can adjust its own state before
            // outside observers hear of the change.
            onLeftPortChanged(previousLeftPort);
            // Listeners are looked up by this object. If no instance ever registered one, the map
            // is still null and the event is skipped.
            if(leftPortListeners != null)
            {
                ListenerList listeners = (ListenerList)leftPortListeners.get(this);
                // The event carries a new Reference naming this object and leftPortProperty,
                // followed by the new value and then the old one.
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().leftPortProperty()), leftPort, previousLeftPort);
            }
            // The old value is detached last, after the hook and listeners ran, so they receive it
            // while it still names this object as owner.
            if(previousLeftPort != null)
                previousLeftPort.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Empty hook for subclasses. It is called after the new value is stored and attached but
     * before listeners fire, and previous is still owned by this object at that point.
     */
    protected void onLeftPortChanged(AudioNoteLaneStyle previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Creates the static map and this object's ListenerList on demand. The first registration by
     * any instance allocates the map, and the first by each instance adds its entry.
     */
    public void addLeftPortListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(leftPortListeners == null)
            leftPortListeners = new HashMap();
        // One ListenerList per object, so listeners added here hear only about this object's
        // leftPort, even though the map is shared.
        ListenerList listeners = (ListenerList)leftPortListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            leftPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Asserts that the map exists, meaning some instance added a listener before. With assertions
     * off, a removal before any registration does nothing.
     */
    public void removeLeftPortListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(leftPortListeners != null);
        if(leftPortListeners != null)
        {
            ListenerList listeners = (ListenerList)leftPortListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                // Dropping the empty list keeps the shared map from growing with idle entries. The
                // next add then creates a fresh ListenerList.
                if(listeners.getListenerCount() == 0)
                    leftPortListeners.remove(this);
            }
        }
    }

    /**
     * Returns the stored right port. Like the left port, it is null only before initialize.
     */
    public AudioNoteLaneStyle getRightPort()
    {
        assert Checks.verify(isAccessible());
        return rightPort;
    }

    /**
     * Narrows the base-typed argument as setLeftPort does. The isAccessible check runs twice, once
     * on each side of the type check.
     */
    public void setRightPort(AudioNoteLaneStyleBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof AudioNoteLaneStyle);
        assert Checks.verify(isAccessible());
        setRightPort((AudioNoteLaneStyle)value);
    }

    /**
     * Same sequence as setLeftPort, applied to rightPort under rightPortProperty, with events
     * going only to this object's rightPort listeners.
     */
    protected void setRightPort(AudioNoteLaneStyle rightPort)
    {
        assert rightPort != null;
        assert rightPort instanceof AudioNoteLaneStyle;
        assert isAccessible();
        // An equal value short-circuits the whole update, so setting the current value again sends
        // no notification and clears no owner.
        if(!rightPort.equals(this.rightPort))
        {
            // Passes true, as every unconditionally owned property here does.
            notifyPropertyChanging(getDescriptor().rightPortProperty(), this, rightPort, true);
            AudioNoteLaneStyle previousRightPort = this.rightPort;
            this.rightPort = rightPort;
            if(rightPort != null)
            {
                rightPort.setOwner(getDescriptor().rightPortProperty(), this);
                // Registration follows setOwner, so the child registered already points back to
                // this object.
                registerChild(rightPort);
            }
            // Overridable hook. The default only asserts accessibility.
            onRightPortChanged(previousRightPort);
            if(rightPortListeners != null)
            {
                ListenerList listeners = (ListenerList)rightPortListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().rightPortProperty()), rightPort, previousRightPort);
            }
            // The replaced port loses its owner link only after everyone has been told of the
            // change.
            if(previousRightPort != null)
                previousRightPort.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Subclass hook for right port changes. previous is never null once initialize has run,
     * because the old field value was a non-null port.
     */
    protected void onRightPortChanged(AudioNoteLaneStyle previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Registers a listener for this object's rightPort changes only. Listeners of other instances
     * live in separate lists in the same static map.
     */
    public void addRightPortListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(rightPortListeners == null)
            rightPortListeners = new HashMap();
        ListenerList listeners = (ListenerList)rightPortListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            rightPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes one listener. When the last one is removed, the entry is deleted so the map no
     * longer refers to this object.
     */
    public void removeRightPortListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(rightPortListeners != null);
        if(rightPortListeners != null)
        {
            ListenerList listeners = (ListenerList)rightPortListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    rightPortListeners.remove(this);
            }
        }
    }

    /**
     * Returns the stored output port without copying it.
     */
    public AudioNoteLaneStyle getOutputPort()
    {
        assert Checks.verify(isAccessible());
        return outputPort;
    }

    /**
     * Public, base-typed setter. It narrows the value and hands it to the protected overload.
     */
    public void setOutputPort(AudioNoteLaneStyleBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof AudioNoteLaneStyle);
        assert Checks.verify(isAccessible());
        setOutputPort((AudioNoteLaneStyle)value);
    }

    /**
     * Mirrors setLeftPort for outputPort: announce, store, attach and register, hook, listeners,
     * then detach the old port.
     */
    protected void setOutputPort(AudioNoteLaneStyle outputPort)
    {
        assert outputPort != null;
        assert outputPort instanceof AudioNoteLaneStyle;
        assert isAccessible();
        // If the argument equals the current port, nothing below runs.
        if(!outputPort.equals(this.outputPort))
        {
            notifyPropertyChanging(getDescriptor().outputPortProperty(), this, outputPort, true);
            AudioNoteLaneStyle previousOutputPort = this.outputPort;
            this.outputPort = outputPort;
            if(outputPort != null)
            {
                // Linking under outputPortProperty lets the port find this object and the property
                // that holds it.
                outputPort.setOwner(getDescriptor().outputPortProperty(), this);
                registerChild(outputPort);
            }
            // The hook sees outputPort already set to the new value and receives the old value as
            // its argument.
            onOutputPortChanged(previousOutputPort);
            if(outputPortListeners != null)
            {
                ListenerList listeners = (ListenerList)outputPortListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().outputPortProperty()), outputPort, previousOutputPort);
            }
            // Clearing both the property and the owner detaches the old port completely from this
            // object.
            if(previousOutputPort != null)
                previousOutputPort.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Default implementation only asserts accessibility. Override to react to output port changes.
     */
    protected void onOutputPortChanged(AudioNoteLaneStyle previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Lazy creation means a program that never observes output ports never allocates this map.
     */
    public void addOutputPortListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(outputPortListeners == null)
            outputPortListeners = new HashMap();
        ListenerList listeners = (ListenerList)outputPortListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            outputPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * If this object has no list, the call leaves the map unchanged.
     */
    public void removeOutputPortListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(outputPortListeners != null);
        if(outputPortListeners != null)
        {
            ListenerList listeners = (ListenerList)outputPortListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    outputPortListeners.remove(this);
            }
        }
    }

    /**
     * Returns the host reference. Whether this object owns it depends on hostProperty's strength
     * and on whether setHost has run.
     */
    public ThemeHost getHost()
    {
        assert Checks.verify(isAccessible());
        return host;
    }

    /**
     * Narrows a ThemeHostBase to ThemeHost before delegating.
     */
    public void setHost(ThemeHostBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeHost);
        assert Checks.verify(isAccessible());
        setHost((ThemeHost)value);
    }

    /**
     * Differs from the port setters in two ways: ownership depends on hostProperty's strength, and
     * notifyPropertyChanging receives false.
     */
    protected void setHost(ThemeHost host)
    {
        assert host != null;
        assert host instanceof ThemeHost;
        assert isAccessible();
        // Ownership is only taken for strong references.
        boolean shouldSetRef = getDescriptor().hostProperty().getStrength() == ReferenceStrength.STRONG;
        if(!host.equals(this.host))
        {
            // Passes false here, where the owned properties pass true.
            notifyPropertyChanging(getDescriptor().hostProperty(), this, host, false);
            ThemeHost previousHost = this.host;
            this.host = host;
            // Without a STRONG strength, the new host keeps whatever owner it already had and is
            // not registered as a child.
            if(host != null && shouldSetRef)
            {
                host.setOwner(getDescriptor().hostProperty(), this);
                registerChild(host);
            }
            // The hook runs whatever the strength, so subclasses see every host change.
            onHostChanged(previousHost);
            if(hostListeners != null)
            {
                ListenerList listeners = (ListenerList)hostListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().hostProperty()), host, previousHost);
            }
            // Detaches the old host only if this object took ownership under the same rule. A
            // weakly held host is left linked to whatever owns it.
            if(previousHost != null && shouldSetRef)
                previousHost.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Subclass hook for host changes, called before listeners fire.
     */
    protected void onHostChanged(ThemeHost previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Host listeners are kept like any other property's, independent of the reference strength.
     */
    public void addHostListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(hostListeners == null)
            hostListeners = new HashMap();
        ListenerList listeners = (ListenerList)hostListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            hostListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * The entry is removed once the last host listener leaves, so dispose has nothing to clean for
     * this object.
     */
    public void removeHostListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(hostListeners != null);
        if(hostListeners != null)
        {
            ListenerList listeners = (ListenerList)hostListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    hostListeners.remove(this);
            }
        }
    }

    /**
     * Returns the first slot, which is always owned by this object once initialized.
     */
    public ThemeSlot getFirstSlot()
    {
        assert Checks.verify(isAccessible());
        return firstSlot;
    }

    /**
     * Narrows a ThemeSlotBase to ThemeSlot. The first three slots share this pair of types.
     */
    public void setFirstSlot(ThemeSlotBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeSlot);
        assert Checks.verify(isAccessible());
        setFirstSlot((ThemeSlot)value);
    }

    /**
     * Owned-property update, like the ports: setOwner and registerChild run unconditionally for
     * the new value.
     */
    protected void setFirstSlot(ThemeSlot firstSlot)
    {
        assert firstSlot != null;
        assert firstSlot instanceof ThemeSlot;
        assert isAccessible();
        // Equal values are ignored, so the owner links stay as they are.
        if(!firstSlot.equals(this.firstSlot))
        {
            // The notification goes out before the field changes, with true for an owned property.
            notifyPropertyChanging(getDescriptor().firstSlotProperty(), this, firstSlot, true);
            ThemeSlot previousFirstSlot = this.firstSlot;
            this.firstSlot = firstSlot;
            if(firstSlot != null)
            {
                firstSlot.setOwner(getDescriptor().firstSlotProperty(), this);
                // The child is registered after its owner link is set.
                registerChild(firstSlot);
            }
            // The hook fires after the new slot is attached and before the listeners are told.
            onFirstSlotChanged(previousFirstSlot);
            if(firstSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)firstSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().firstSlotProperty()), firstSlot, previousFirstSlot);
            }
            // The old slot is unlinked last, so listeners still see its owner.
            if(previousFirstSlot != null)
                previousFirstSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Empty by default. previous is the slot that was just replaced.
     */
    protected void onFirstSlotChanged(ThemeSlot previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Allocates the shared map on first use, then this object's list, then adds the listener.
     */
    public void addFirstSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(firstSlotListeners == null)
            firstSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)firstSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            firstSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing a listener that was never added leaves the list as it was, apart from whatever
     * ListenerList.removeListener does with it.
     */
    public void removeFirstSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(firstSlotListeners != null);
        if(firstSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)firstSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    firstSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the second slot as stored.
     */
    public ThemeSlot getSecondSlot()
    {
        assert Checks.verify(isAccessible());
        return secondSlot;
    }

    /**
     * Delegates to the protected ThemeSlot overload after the type check.
     */
    public void setSecondSlot(ThemeSlotBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeSlot);
        assert Checks.verify(isAccessible());
        setSecondSlot((ThemeSlot)value);
    }

    /**
     * Same owned-slot sequence as setFirstSlot, under secondSlotProperty.
     */
    protected void setSecondSlot(ThemeSlot secondSlot)
    {
        assert secondSlot != null;
        assert secondSlot instanceof ThemeSlot;
        assert isAccessible();
        // No effect when the new slot equals the current one.
        if(!secondSlot.equals(this.secondSlot))
        {
            notifyPropertyChanging(getDescriptor().secondSlotProperty(), this, secondSlot, true);
            ThemeSlot previousSecondSlot = this.secondSlot;
            this.secondSlot = secondSlot;
            if(secondSlot != null)
            {
                secondSlot.setOwner(getDescriptor().secondSlotProperty(), this);
                registerChild(secondSlot);
            }
            // Hook before listeners, old slot still attached.
            onSecondSlotChanged(previousSecondSlot);
            if(secondSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)secondSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().secondSlotProperty()), secondSlot, previousSecondSlot);
            }
            // The previous slot is detached only after the event has been delivered.
            if(previousSecondSlot != null)
                previousSecondSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Override point for second slot changes.
     */
    protected void onSecondSlotChanged(ThemeSlot previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Creates the list for this object on first registration.
     */
    public void addSecondSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(secondSlotListeners == null)
            secondSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)secondSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            secondSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Entries are removed once empty, keeping the shared map limited to active objects.
     */
    public void removeSecondSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(secondSlotListeners != null);
        if(secondSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)secondSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    secondSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the third slot.
     */
    public ThemeSlot getThirdSlot()
    {
        assert Checks.verify(isAccessible());
        return thirdSlot;
    }

    /**
     * Narrows to ThemeSlot and forwards.
     */
    public void setThirdSlot(ThemeSlotBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeSlot);
        assert Checks.verify(isAccessible());
        setThirdSlot((ThemeSlot)value);
    }

    /**
     * Last of the three unconditionally owned ThemeSlot properties, handled like the first and
     * second.
     */
    protected void setThirdSlot(ThemeSlot thirdSlot)
    {
        assert thirdSlot != null;
        assert thirdSlot instanceof ThemeSlot;
        assert isAccessible();
        // An equal slot causes no notification and no owner change.
        if(!thirdSlot.equals(this.thirdSlot))
        {
            notifyPropertyChanging(getDescriptor().thirdSlotProperty(), this, thirdSlot, true);
            ThemeSlot previousThirdSlot = this.thirdSlot;
            this.thirdSlot = thirdSlot;
            if(thirdSlot != null)
            {
                // The new third slot is linked and registered before the hook.
                thirdSlot.setOwner(getDescriptor().thirdSlotProperty(), this);
                registerChild(thirdSlot);
            }
            onThirdSlotChanged(previousThirdSlot);
            if(thirdSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)thirdSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().thirdSlotProperty()), thirdSlot, previousThirdSlot);
            }
            // Detached after listeners, like every owned property.
            if(previousThirdSlot != null)
                previousThirdSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Default hook only checks accessibility.
     */
    protected void onThirdSlotChanged(ThemeSlot previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Listener registration for third slot changes on this object only.
     */
    public void addThirdSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(thirdSlotListeners == null)
            thirdSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)thirdSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            thirdSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Deletes this object's entry when its list empties.
     */
    public void removeThirdSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(thirdSlotListeners != null);
        if(thirdSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)thirdSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    thirdSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the fourth slot. It may or may not be owned by this object, depending on the
     * property strength when it was last set.
     */
    public ThemeEntry getFourthSlot()
    {
        assert Checks.verify(isAccessible());
        return fourthSlot;
    }

    /**
     * Narrows a ThemeEntryBase to ThemeEntry. The sixth and eighth slots use the same types.
     */
    public void setFourthSlot(ThemeEntryBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeEntry);
        assert Checks.verify(isAccessible());
        setFourthSlot((ThemeEntry)value);
    }

    /**
     * Follows the setHost pattern: ownership depends on fourthSlotProperty's strength, and the
     * change notification passes false.
     */
    protected void setFourthSlot(ThemeEntry fourthSlot)
    {
        assert fourthSlot != null;
        assert fourthSlot instanceof ThemeEntry;
        assert isAccessible();
        // Computed before the equality test, so attaching and detaching use one decision even if
        // the hook or listeners change something.
        boolean shouldSetRef = getDescriptor().fourthSlotProperty().getStrength() == ReferenceStrength.STRONG;
        if(!fourthSlot.equals(this.fourthSlot))
        {
            // false here, where the unconditionally owned properties pass true.
            notifyPropertyChanging(getDescriptor().fourthSlotProperty(), this, fourthSlot, false);
            ThemeEntry previousFourthSlot = this.fourthSlot;
            this.fourthSlot = fourthSlot;
            // With a non-STRONG strength, the new entry is stored and announced but not linked or
            // registered.
            if(fourthSlot != null && shouldSetRef)
            {
                fourthSlot.setOwner(getDescriptor().fourthSlotProperty(), this);
                registerChild(fourthSlot);
            }
            // Runs for every accepted change, whether owned or not.
            onFourthSlotChanged(previousFourthSlot);
            if(fourthSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)fourthSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().fourthSlotProperty()), fourthSlot, previousFourthSlot);
            }
            // Only an entry this setter would have owned is detached. An unowned entry keeps its
            // existing owner.
            if(previousFourthSlot != null && shouldSetRef)
                previousFourthSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Subclass hook for fourth slot changes.
     */
    protected void onFourthSlotChanged(ThemeEntry previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Same lazy map and list creation as every other property.
     */
    public void addFourthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(fourthSlotListeners == null)
            fourthSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)fourthSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            fourthSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Cleans up this object's entry once its last fourth slot listener is removed.
     */
    public void removeFourthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(fourthSlotListeners != null);
        if(fourthSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)fourthSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    fourthSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the fifth slot, of type ThemeSetting.
     */
    public ThemeSetting getFifthSlot()
    {
        assert Checks.verify(isAccessible());
        return fifthSlot;
    }

    /**
     * Narrows a ThemeSettingBase to ThemeSetting.
     */
    public void setFifthSlot(ThemeSettingBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeSetting);
        assert Checks.verify(isAccessible());
        setFifthSlot((ThemeSetting)value);
    }

    /**
     * Conditional-ownership update governed by fifthSlotProperty's strength.
     */
    protected void setFifthSlot(ThemeSetting fifthSlot)
    {
        assert fifthSlot != null;
        assert fifthSlot instanceof ThemeSetting;
        assert isAccessible();
        boolean shouldSetRef = getDescriptor().fifthSlotProperty().getStrength() == ReferenceStrength.STRONG;
        // An equal setting skips every step, including the notification.
        if(!fifthSlot.equals(this.fifthSlot))
        {
            notifyPropertyChanging(getDescriptor().fifthSlotProperty(), this, fifthSlot, false);
            ThemeSetting previousFifthSlot = this.fifthSlot;
            this.fifthSlot = fifthSlot;
            if(fifthSlot != null && shouldSetRef)
            {
                // Reached only for a STRONG property. The setting is then linked and registered as
                // a child.
                fifthSlot.setOwner(getDescriptor().fifthSlotProperty(), this);
                registerChild(fifthSlot);
            }
            onFifthSlotChanged(previousFifthSlot);
            if(fifthSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)fifthSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().fifthSlotProperty()), fifthSlot, previousFifthSlot);
            }
            // Mirrors the attach condition, so ownership is released only where it was taken.
            if(previousFifthSlot != null && shouldSetRef)
                previousFifthSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Hook for fifth slot changes. The default does nothing beyond the assertion.
     */
    protected void onFifthSlotChanged(ThemeSetting previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Registers a fifth slot listener for this object.
     */
    public void addFifthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(fifthSlotListeners == null)
            fifthSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)fifthSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            fifthSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a fifth slot listener and drops the list once it is empty.
     */
    public void removeFifthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(fifthSlotListeners != null);
        if(fifthSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)fifthSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    fifthSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the sixth slot.
     */
    public ThemeEntry getSixthSlot()
    {
        assert Checks.verify(isAccessible());
        return sixthSlot;
    }

    /**
     * Narrows to ThemeEntry and forwards.
     */
    public void setSixthSlot(ThemeEntryBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeEntry);
        assert Checks.verify(isAccessible());
        setSixthSlot((ThemeEntry)value);
    }

    /**
     * Conditional-ownership update under sixthSlotProperty, otherwise identical to setFourthSlot.
     */
    protected void setSixthSlot(ThemeEntry sixthSlot)
    {
        assert sixthSlot != null;
        assert sixthSlot instanceof ThemeEntry;
        assert isAccessible();
        // A non-STRONG strength means the setter neither attaches the new entry nor detaches the
        // old one.
        boolean shouldSetRef = getDescriptor().sixthSlotProperty().getStrength() == ReferenceStrength.STRONG;
        if(!sixthSlot.equals(this.sixthSlot))
        {
            // Passes false, as all the conditional properties do.
            notifyPropertyChanging(getDescriptor().sixthSlotProperty(), this, sixthSlot, false);
            ThemeEntry previousSixthSlot = this.sixthSlot;
            this.sixthSlot = sixthSlot;
            if(sixthSlot != null && shouldSetRef)
            {
                sixthSlot.setOwner(getDescriptor().sixthSlotProperty(), this);
                registerChild(sixthSlot);
            }
            onSixthSlotChanged(previousSixthSlot);
            if(sixthSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)sixthSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().sixthSlotProperty()), sixthSlot, previousSixthSlot);
            }
            // Detaching depends on the same flag that controlled attaching.
            if(previousSixthSlot != null && shouldSetRef)
                previousSixthSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Override to react to sixth slot changes.
     */
    protected void onSixthSlotChanged(ThemeEntry previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Adds the listener to this object's list, creating the map and the list if needed.
     */
    public void addSixthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(sixthSlotListeners == null)
            sixthSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)sixthSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            sixthSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the list once empty, so dispose has nothing left to remove for this property.
     */
    public void removeSixthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(sixthSlotListeners != null);
        if(sixthSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)sixthSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    sixthSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the seventh slot, of type ThemeAttribute.
     */
    public ThemeAttribute getSeventhSlot()
    {
        assert Checks.verify(isAccessible());
        return seventhSlot;
    }

    /**
     * Narrows a ThemeAttributeBase to ThemeAttribute.
     */
    public void setSeventhSlot(ThemeAttributeBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeAttribute);
        assert Checks.verify(isAccessible());
        setSeventhSlot((ThemeAttribute)value);
    }

    /**
     * Conditional-ownership update under seventhSlotProperty.
     */
    protected void setSeventhSlot(ThemeAttribute seventhSlot)
    {
        assert seventhSlot != null;
        assert seventhSlot instanceof ThemeAttribute;
        assert isAccessible();
        boolean shouldSetRef = getDescriptor().seventhSlotProperty().getStrength() == ReferenceStrength.STRONG;
        // An equal attribute leaves the object unchanged.
        if(!seventhSlot.equals(this.seventhSlot))
        {
            notifyPropertyChanging(getDescriptor().seventhSlotProperty(), this, seventhSlot, false);
            ThemeAttribute previousSeventhSlot = this.seventhSlot;
            this.seventhSlot = seventhSlot;
            if(seventhSlot != null && shouldSetRef)
            {
                seventhSlot.setOwner(getDescriptor().seventhSlotProperty(), this);
                registerChild(seventhSlot);
            }
            // The hook receives the attribute that was replaced.
            onSeventhSlotChanged(previousSeventhSlot);
            if(seventhSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)seventhSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().seventhSlotProperty()), seventhSlot, previousSeventhSlot);
            }
            // The old attribute is released only when strength allowed taking it.
            if(previousSeventhSlot != null && shouldSetRef)
                previousSeventhSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Default hook for seventh slot changes.
     */
    protected void onSeventhSlotChanged(ThemeAttribute previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Listener registration for the seventh slot.
     */
    public void addSeventhSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(seventhSlotListeners == null)
            seventhSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)seventhSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            seventhSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a seventh slot listener and the entry when no listeners are left.
     */
    public void removeSeventhSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(seventhSlotListeners != null);
        if(seventhSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)seventhSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    seventhSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the eighth slot, the third ThemeEntry-typed slot.
     */
    public ThemeEntry getEighthSlot()
    {
        assert Checks.verify(isAccessible());
        return eighthSlot;
    }

    /**
     * Narrows to ThemeEntry and forwards.
     */
    public void setEighthSlot(ThemeEntryBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeEntry);
        assert Checks.verify(isAccessible());
        setEighthSlot((ThemeEntry)value);
    }

    /**
     * Conditional-ownership update under eighthSlotProperty.
     */
    protected void setEighthSlot(ThemeEntry eighthSlot)
    {
        assert eighthSlot != null;
        assert eighthSlot instanceof ThemeEntry;
        assert isAccessible();
        // The strength is read from the descriptor on every call, never cached in a field.
        boolean shouldSetRef = getDescriptor().eighthSlotProperty().getStrength() == ReferenceStrength.STRONG;
        if(!eighthSlot.equals(this.eighthSlot))
        {
            notifyPropertyChanging(getDescriptor().eighthSlotProperty(), this, eighthSlot, false);
            ThemeEntry previousEighthSlot = this.eighthSlot;
            this.eighthSlot = eighthSlot;
            if(eighthSlot != null && shouldSetRef)
            {
                eighthSlot.setOwner(getDescriptor().eighthSlotProperty(), this);
                registerChild(eighthSlot);
            }
            // The hook runs before the listeners, as in every setter here.
            onEighthSlotChanged(previousEighthSlot);
            if(eighthSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)eighthSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().eighthSlotProperty()), eighthSlot, previousEighthSlot);
            }
            // Released under the same STRONG condition that governed attaching.
            if(previousEighthSlot != null && shouldSetRef)
                previousEighthSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Override point for eighth slot changes.
     */
    protected void onEighthSlotChanged(ThemeEntry previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Creates this object's eighth slot listener list on demand.
     */
    public void addEighthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(eighthSlotListeners == null)
            eighthSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)eighthSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            eighthSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Deletes this object's entry when the list empties.
     */
    public void removeEighthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(eighthSlotListeners != null);
        if(eighthSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)eighthSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    eighthSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the ninth slot, of type ThemeOption.
     */
    public ThemeOption getNinthSlot()
    {
        assert Checks.verify(isAccessible());
        return ninthSlot;
    }

    /**
     * Narrows a ThemeOptionBase to ThemeOption.
     */
    public void setNinthSlot(ThemeOptionBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeOption);
        assert Checks.verify(isAccessible());
        setNinthSlot((ThemeOption)value);
    }

    /**
     * Conditional-ownership update under ninthSlotProperty.
     */
    protected void setNinthSlot(ThemeOption ninthSlot)
    {
        assert ninthSlot != null;
        assert ninthSlot instanceof ThemeOption;
        assert isAccessible();
        boolean shouldSetRef = getDescriptor().ninthSlotProperty().getStrength() == ReferenceStrength.STRONG;
        // Equal options produce no notification, hook call or event.
        if(!ninthSlot.equals(this.ninthSlot))
        {
            notifyPropertyChanging(getDescriptor().ninthSlotProperty(), this, ninthSlot, false);
            ThemeOption previousNinthSlot = this.ninthSlot;
            this.ninthSlot = ninthSlot;
            if(ninthSlot != null && shouldSetRef)
            {
                ninthSlot.setOwner(getDescriptor().ninthSlotProperty(), this);
                registerChild(ninthSlot);
            }
            onNinthSlotChanged(previousNinthSlot);
            if(ninthSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)ninthSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().ninthSlotProperty()), ninthSlot, previousNinthSlot);
            }
            // Ownership is released only where it was taken.
            if(previousNinthSlot != null && shouldSetRef)
                previousNinthSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Hook for ninth slot changes.
     */
    protected void onNinthSlotChanged(ThemeOption previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Registers a ninth slot listener for this object.
     */
    public void addNinthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(ninthSlotListeners == null)
            ninthSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)ninthSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            ninthSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a ninth slot listener and cleans up the empty list.
     */
    public void removeNinthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(ninthSlotListeners != null);
        if(ninthSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)ninthSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    ninthSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the tenth slot, of type ThemeValue.
     */
    public ThemeValue getTenthSlot()
    {
        assert Checks.verify(isAccessible());
        return tenthSlot;
    }

    /**
     * Narrows a ThemeValueBase to ThemeValue.
     */
    public void setTenthSlot(ThemeValueBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeValue);
        assert Checks.verify(isAccessible());
        setTenthSlot((ThemeValue)value);
    }

    /**
     * Conditional-ownership update under tenthSlotProperty.
     */
    protected void setTenthSlot(ThemeValue tenthSlot)
    {
        assert tenthSlot != null;
        assert tenthSlot instanceof ThemeValue;
        assert isAccessible();
        boolean shouldSetRef = getDescriptor().tenthSlotProperty().getStrength() == ReferenceStrength.STRONG;
        if(!tenthSlot.equals(this.tenthSlot))
        {
            notifyPropertyChanging(getDescriptor().tenthSlotProperty(), this, tenthSlot, false);
            ThemeValue previousTenthSlot = this.tenthSlot;
            this.tenthSlot = tenthSlot;
            // Attaches and registers only under a STRONG strength.
            if(tenthSlot != null && shouldSetRef)
            {
                tenthSlot.setOwner(getDescriptor().tenthSlotProperty(), this);
                registerChild(tenthSlot);
            }
            onTenthSlotChanged(previousTenthSlot);
            if(tenthSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)tenthSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().tenthSlotProperty()), tenthSlot, previousTenthSlot);
            }
            // Detaches the old value only under the same condition.
            if(previousTenthSlot != null && shouldSetRef)
                previousTenthSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Hook for tenth slot changes.
     */
    protected void onTenthSlotChanged(ThemeValue previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Registers a tenth slot listener.
     */
    public void addTenthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(tenthSlotListeners == null)
            tenthSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)tenthSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            tenthSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a tenth slot listener and cleans up the entry.
     */
    public void removeTenthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(tenthSlotListeners != null);
        if(tenthSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)tenthSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    tenthSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the eleventh slot, of type ThemeElement.
     */
    public ThemeElement getEleventhSlot()
    {
        assert Checks.verify(isAccessible());
        return eleventhSlot;
    }

    /**
     * Narrows a ThemeElementBase to ThemeElement.
     */
    public void setEleventhSlot(ThemeElementBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemeElement);
        assert Checks.verify(isAccessible());
        setEleventhSlot((ThemeElement)value);
    }

    /**
     * Last of the conditionally owned slots, handled like setFourthSlot under
     * eleventhSlotProperty.
     */
    protected void setEleventhSlot(ThemeElement eleventhSlot)
    {
        assert eleventhSlot != null;
        assert eleventhSlot instanceof ThemeElement;
        assert isAccessible();
        // A STRONG strength makes this setter behave like the owned-property setters, except that
        // the change notification still passes false.
        boolean shouldSetRef = getDescriptor().eleventhSlotProperty().getStrength() == ReferenceStrength.STRONG;
        if(!eleventhSlot.equals(this.eleventhSlot))
        {
            notifyPropertyChanging(getDescriptor().eleventhSlotProperty(), this, eleventhSlot, false);
            ThemeElement previousEleventhSlot = this.eleventhSlot;
            this.eleventhSlot = eleventhSlot;
            if(eleventhSlot != null && shouldSetRef)
            {
                eleventhSlot.setOwner(getDescriptor().eleventhSlotProperty(), this);
                registerChild(eleventhSlot);
            }
            onEleventhSlotChanged(previousEleventhSlot);
            if(eleventhSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)eleventhSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().eleventhSlotProperty()), eleventhSlot, previousEleventhSlot);
            }
            // Releases the old element only if the flag allowed attaching.
            if(previousEleventhSlot != null && shouldSetRef)
                previousEleventhSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Hook for eleventh slot changes.
     */
    protected void onEleventhSlotChanged(ThemeElement previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Registers an eleventh slot listener.
     */
    public void addEleventhSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(eleventhSlotListeners == null)
            eleventhSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)eleventhSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            eleventhSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes an eleventh slot listener and the empty list.
     */
    public void removeEleventhSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(eleventhSlotListeners != null);
        if(eleventhSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)eleventhSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    eleventhSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the twelfth slot, of type ThemePart.
     */
    public ThemePart getTwelfthSlot()
    {
        assert Checks.verify(isAccessible());
        return twelfthSlot;
    }

    /**
     * Narrows a ThemePartBase to ThemePart.
     */
    public void setTwelfthSlot(ThemePartBase value)
    {
        assert Checks.verify(isAccessible());
        assert Checks.verify(value instanceof ThemePart);
        assert Checks.verify(isAccessible());
        setTwelfthSlot((ThemePart)value);
    }

    /**
     * Unconditionally owned, like the ports and the first three slots: the notification passes
     * true, and the new part is always linked and registered.
     */
    protected void setTwelfthSlot(ThemePart twelfthSlot)
    {
        assert twelfthSlot != null;
        assert twelfthSlot instanceof ThemePart;
        assert isAccessible();
        // An equal part skips the update entirely.
        if(!twelfthSlot.equals(this.twelfthSlot))
        {
            notifyPropertyChanging(getDescriptor().twelfthSlotProperty(), this, twelfthSlot, true);
            ThemePart previousTwelfthSlot = this.twelfthSlot;
            this.twelfthSlot = twelfthSlot;
            if(twelfthSlot != null)
            {
                twelfthSlot.setOwner(getDescriptor().twelfthSlotProperty(), this);
                registerChild(twelfthSlot);
            }
            // The hook sees the new part attached and receives the old one.
            onTwelfthSlotChanged(previousTwelfthSlot);
            if(twelfthSlotListeners != null)
            {
                ListenerList listeners = (ListenerList)twelfthSlotListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.Reference(this, getDescriptor().twelfthSlotProperty()), twelfthSlot, previousTwelfthSlot);
            }
            // The old part is detached after the listeners, closing the owned-property sequence.
            if(previousTwelfthSlot != null)
                previousTwelfthSlot.setOwner((PropertyDescriptor)null, (com.drarovan.ramona.core.ModelObject)null);
        }
    }

    /**
     * Hook for twelfth slot changes.
     */
    protected void onTwelfthSlotChanged(ThemePart previous)
    {
        assert Checks.verify(isAccessible());
    }

    /**
     * Registers a twelfth slot listener for this object.
     */
    public void addTwelfthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(!isDisposed());
        if(twelfthSlotListeners == null)
            twelfthSlotListeners = new HashMap();
        ListenerList listeners = (ListenerList)twelfthSlotListeners.get(this);
        if(listeners == null)
        {
            listeners = new ListenerList();
            twelfthSlotListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a twelfth slot listener and drops the entry once it is empty.
     */
    public void removeTwelfthSlotListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessible());
        assert Checks.verify(twelfthSlotListeners != null);
        if(twelfthSlotListeners != null)
        {
            ListenerList listeners = (ListenerList)twelfthSlotListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0)
                    twelfthSlotListeners.remove(this);
            }
        }
    }

    /**
     * Generic copy entry point from ModelObject. It returns the same ModelCopier result as
     * duplicate.
     */
    @Override
    public com.drarovan.ramona.core.ModelObject duplicateObject()
    {
        return duplicate();
    }

    /**
     * The object descriptor and the type descriptor are both the singleton SlotDeviceDescriptor.
     */
    @Override
    public ObjectDescriptor getObjectDescriptor()
    {
        return getDescriptor();
    }

    /**
     * Copying as a Context also goes through duplicate, so every copy path produces the same kind
     * of copy.
     */
    @Override
    public com.drarovan.ramona.core.Context duplicateContext()
    {
        return duplicate();
    }

    /**
     * Returns the same descriptor as getObjectDescriptor.
     */
    @Override
    public TypeDescriptor getTypeDescriptor()
    {
        return getDescriptor();
    }

    /**
     * Does not call super.clone. The copy comes from duplicate, so ModelCopier produces it, typed
     * as SlotDevice.
     */
    @Override
    public Object clone()
    {
        return duplicate();
    }

}
