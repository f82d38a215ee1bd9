/*
 * Keeps three theme values on a model node, two colors and one style value, and handles each the
 * same way. Each has a getter and a setter that tells the framework before the change, makes the
 * value a child when its property is a strong reference, runs an overridable hook and then
 * notifies listeners. Listener lists live in static maps shared by every instance and keyed by the
 * binding object; a map is created on the first add, and dispose removes this instance's entries.
 * Context views return one shared context singleton, while core views and clone return what toCore
 * produces, a copier result made from this binding.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import unnamed.BaseContext;
import unnamed.Checks;
import unnamed.ColorValue;
import unnamed.CoreBase;
import unnamed.EditorContext;
import unnamed.ModelContext;
import unnamed.PropertyDescriptor;
import unnamed.ReferenceKind;
import unnamed.StyleValue;
import unnamed.ThemeBindingSpec;
import unnamed.ThemeColor;
import unnamed.ThemeStyleValue;
import unnamed.Value;
import unnamed.ValueListenerList;

public abstract class AbstractThemeBinding
	extends CoreBase
	implements ThemeBindingSpec
{
	protected AbstractThemeBinding()
	{
	}

	/**
	 * Assigns all three fields directly, so unlike the property setters it sends no change
	 * notification, does no parenting, and runs no hook or listeners; being final, subclasses
	 * cannot change that bulk assignment.
	 */
	protected final void setValues(
		final ThemeColor newPrimaryValue,
		final ThemeStyleValue newSecondaryValue,
		final ThemeColor newTertiaryValue)
	{
		assert Checks.verify(newPrimaryValue != null);
		this.primaryValue = newPrimaryValue;

		assert Checks.verify(newSecondaryValue != null);
		this.secondaryValue = newSecondaryValue;

		assert Checks.verify(newTertiaryValue != null);
		this.tertiaryValue = newTertiaryValue;
	}

	/**
	 * Drops the listeners registered for this item before disposing it.
	 */
	@Override
	public void dispose()
	{
		assert Checks.verify(!isDisposed());

		// Each map holds at most one entry per binding, so removing this binding's key drops all
		// of its listeners for that property at once; the null checks cover maps that no instance
		// has created yet.
		if (primaryListeners != null) {
			primaryListeners.remove(this);
		}
		
		if (secondaryListeners != null) {
			secondaryListeners.remove(this);
		}
		
		if (tertiaryListeners != null) {
			tertiaryListeners.remove(this);
		}
		
		// The base dispose runs only after this binding's listener entries are gone.
		super.dispose();
	}

	/**
	 * Passes this binding to the framework copier and casts the result back; toCore, asRamonaCore,
	 * toCoreBase, toNode and clone all return that result rather than this object.
	 */
	public ThemeBinding toCore()
	{
		return (ThemeBinding)new com.drarovan.ramona.core.Copier().copy((ThemeBinding)(this));
	}

	/**
	 * Returns one shared instance, so every binding reads the same property descriptors from it.
	 */
	public ThemeBindingContext getContext() {
		return ThemeBindingContext.INSTANCE;
	}

	//
	// Property primaryValue
	//
	protected ThemeColor primaryValue;

	public ThemeColor getPrimaryValue()
	{
		assert Checks.verify(isAccessible());
		return primaryValue;
	}

	/**
	 * Public entry taking the wider color type; it only asserts that the value is a ThemeColor and
	 * then casts, so with assertions off any other ColorValue fails at the cast with
	 * ClassCastException.
	 */
	public void setPrimaryValue(
		final ColorValue value)
	{
		assert Checks.verify(isAccessible());
		assert Checks.verify(value instanceof ThemeColor);
		assert Checks.verify(isAccessible());
		setPrimaryValue((ThemeColor)value);
	}

	protected void setPrimaryValue(
		final ThemeColor newPrimaryValue)
	{
		assert newPrimaryValue != null;
		assert newPrimaryValue instanceof ThemeColor;
		assert isAccessible();

		// Read from the property descriptor, so whether values become children of this binding is
		// decided by the context, not by the caller.
		final boolean isStrongChild = getContext().getPrimaryProperty().getReferenceKind() == ReferenceKind.STRONG;

		// Compared with equals, so setting a distinct but equal value does nothing: no
		// notification, no reparenting and no listener call. While the field is still null,
		// equals(null) is false and the change goes ahead with old as null.
		if (!newPrimaryValue.equals(primaryValue))
		{
			// Called before the field is assigned, so the framework still sees the old value at
			// this point.
			beforePropertyChange(
				getContext().getPrimaryProperty(),
				this,
				newPrimaryValue,
				false);

			ThemeColor old = primaryValue;
			primaryValue = newPrimaryValue;
			
			if (primaryValue != null)
			{
				// Only a strong reference makes the new value a child: it is given this property
				// and this binding as parent and is then attached.
				if (isStrongChild)
				{			
					primaryValue.setParent(getContext().getPrimaryProperty(), this);
					attachChild(primaryValue);
				}
			}

			// The hook runs before listeners, so a subclass reacts to the new value before outside
			// code does.
			onPrimaryChanged(old);

			if (primaryListeners != null)
			{
				ValueListenerList listeners = (ValueListenerList)primaryListeners.get(this);
				if (listeners != null)
				{
					final com.drarovan.ramona.core.ValueChangeContext context = new com.drarovan.ramona.core.ValueChangeContext(this, getContext().getPrimaryProperty());
					listeners.fireValueChanged(
						context,
						newPrimaryValue,
						old);
				}
			}
			
			// The old value is detached only after listeners have run, so they receive it while it
			// is still parented to this binding.
			if (old != null)
			{
				if (isStrongChild)
				{			
					old.setParent((PropertyDescriptor)null, (com.drarovan.ramona.core.Node)null);
				}
			}
		}
	}

	/**
	 * Does nothing but assert; subclasses override it to react once the field already holds the
	 * new value.
	 */
	protected void onPrimaryChanged(
		final ThemeColor oldPrimaryValue)
	{
		assert Checks.verify(isAccessible());
	}

	/**
	 * Static, so one map serves all instances; each binding maps to its own ValueListenerList.
	 */
	private static HashMap primaryListeners;

	public void addPrimaryListener(
		final Value listener)
	{
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());

		// Created on the first add by any instance and never set back to null afterwards.
		if (primaryListeners == null)
		{
			primaryListeners = new HashMap();
		}
		
		ValueListenerList listeners = (ValueListenerList)primaryListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			primaryListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removePrimaryListener(
		final Value listener)
	{
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(primaryListeners != null);

		if (primaryListeners != null)
		{
			ValueListenerList listeners = (ValueListenerList)primaryListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				// Dropping an emptied list stops the map from keeping entries for bindings that
				// have no listeners left.
				if (listeners.getListenerCount() == 0)
				{
					primaryListeners.remove(this);
				}
			}
		}
	}

	//
	// Property secondaryValue
	//
	protected ThemeStyleValue secondaryValue;

	public ThemeStyleValue getSecondaryValue()
	{
		assert Checks.verify(isAccessible());
		return secondaryValue;
	}

	public void setSecondaryValue(
		final StyleValue value)
	{
		assert Checks.verify(isAccessible());
		assert Checks.verify(value instanceof ThemeStyleValue);
		assert Checks.verify(isAccessible());
		setSecondaryValue((ThemeStyleValue)value);
	}

	/**
	 * Same steps, in the same order, as setPrimaryValue, using the secondary property from the
	 * context.
	 */
	protected void setSecondaryValue(
		final ThemeStyleValue newSecondaryValue)
	{
		assert newSecondaryValue != null;
		assert newSecondaryValue instanceof ThemeStyleValue;
		assert isAccessible();

		final boolean isStrongChild = getContext().getSecondaryProperty().getReferenceKind() == ReferenceKind.STRONG;

		if (!newSecondaryValue.equals(secondaryValue))
		{
			beforePropertyChange(
				getContext().getSecondaryProperty(),
				this,
				newSecondaryValue,
				false);

			ThemeStyleValue old = secondaryValue;
			secondaryValue = newSecondaryValue;
			
			if (secondaryValue != null)
			{
				if (isStrongChild)
				{			
					secondaryValue.setParent(getContext().getSecondaryProperty(), this);
					attachChild(secondaryValue);
				}			
			}

			onSecondaryChanged(old);

			if (secondaryListeners != null)
			{
				ValueListenerList listeners = (ValueListenerList)secondaryListeners.get(this);
				if (listeners != null)
				{
					final com.drarovan.ramona.core.ValueChangeContext context = new com.drarovan.ramona.core.ValueChangeContext(this, getContext().getSecondaryProperty());
					listeners.fireValueChanged(
						context,
						newSecondaryValue,
						old);
				}
			}
			
			if (old != null)
			{
				if (isStrongChild)
				{			
					old.setParent((PropertyDescriptor)null, (com.drarovan.ramona.core.Node)null);
				}			
			}
		}
	}

	protected void onSecondaryChanged(
		final ThemeStyleValue oldSecondaryValue)
	{
		assert Checks.verify(isAccessible());
	}

	/**
	 * Shared by all instances like the primary map, and cleared for this instance in dispose.
	 */
	private static HashMap secondaryListeners;

	public void addSecondaryListener(
		final Value listener)
	{
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());

		if (secondaryListeners == null)
		{
			secondaryListeners = new HashMap();
		}
		
		ValueListenerList listeners = (ValueListenerList)secondaryListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			secondaryListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeSecondaryListener(
		final Value listener)
	{
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(secondaryListeners != null);

		if (secondaryListeners != null)
		{
			ValueListenerList listeners = (ValueListenerList)secondaryListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					secondaryListeners.remove(this);
				}
			}
		}
	}

	//
	// Property tertiaryValue
	//
	protected ThemeColor tertiaryValue;

	public ThemeColor getTertiaryValue()
	{
		assert Checks.verify(isAccessible());
		return tertiaryValue;
	}

	public void setTertiaryValue(
		final ColorValue value)
	{
		assert Checks.verify(isAccessible());
		assert Checks.verify(value instanceof ThemeColor);
		assert Checks.verify(isAccessible());
		setTertiaryValue((ThemeColor)value);
	}

	/**
	 * Same steps, in the same order, as setPrimaryValue, using the tertiary property from the
	 * context.
	 */
	protected void setTertiaryValue(
		final ThemeColor newTertiaryValue)
	{
		assert newTertiaryValue != null;
		assert newTertiaryValue instanceof ThemeColor;
		assert isAccessible();

		final boolean isStrongChild = getContext().getTertiaryProperty().getReferenceKind() == ReferenceKind.STRONG;

		if (!newTertiaryValue.equals(tertiaryValue))
		{
			beforePropertyChange(
				getContext().getTertiaryProperty(),
				this,
				newTertiaryValue,
				false);

			ThemeColor old = tertiaryValue;
			tertiaryValue = newTertiaryValue;
			
			if (tertiaryValue != null)
			{
				if (isStrongChild)
				{				
					tertiaryValue.setParent(getContext().getTertiaryProperty(), this);
					attachChild(tertiaryValue);
				}
			}

			onTertiaryChanged(old);

			if (tertiaryListeners != null)
			{
				ValueListenerList listeners = (ValueListenerList)tertiaryListeners.get(this);
				if (listeners != null)
				{
					final com.drarovan.ramona.core.ValueChangeContext context = new com.drarovan.ramona.core.ValueChangeContext(this, getContext().getTertiaryProperty());
					listeners.fireValueChanged(
						context,
						newTertiaryValue,
						old);
				}
			}
			
			if (old != null)
			{
				if (isStrongChild)
				{				
					old.setParent((PropertyDescriptor)null, (com.drarovan.ramona.core.Node)null);
				}
			}
		}
	}

	protected void onTertiaryChanged(
		final ThemeColor oldTertiaryValue)
	{
		assert Checks.verify(isAccessible());
	}

	private static HashMap tertiaryListeners;

	public void addTertiaryListener(
		final Value listener)
	{
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		assert Checks.verify(!isDisposed());

		if (tertiaryListeners == null)
		{
			tertiaryListeners = new HashMap();
		}
		
		ValueListenerList listeners = (ValueListenerList)tertiaryListeners.get(this);
		if (listeners == null)
		{
			listeners = new ValueListenerList();
			tertiaryListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeTertiaryListener(
		final Value listener)
	{
		assert Checks.verify(listener != null);
		assert Checks.verify(isAccessible());
		// Only asserted; with assertions off a null map turns removal into a no-op because of the
		// check below.
		assert Checks.verify(tertiaryListeners != null);

		if (tertiaryListeners != null)
		{
			ValueListenerList listeners = (ValueListenerList)tertiaryListeners.get(this);
			if (listeners != null)
			{
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
				{
					tertiaryListeners.remove(this);
				}
			}
		}
	}

	/**
	 * The editor, model and base context views all return the same singleton from getContext.
	 */
	@Override
	public EditorContext asEditorContext()
	{
		return getContext();
	}	
	
	@Override
	public com.drarovan.ramona.core.CoreObject asRamonaCore()
	{
		return toCore();
	}	
	
	@Override
	public ModelContext asModelContext()
	{
		return getContext();
	}	

	@Override
	public CoreBase toCoreBase()
	{
		return toCore();
	}
	
	@Override
	public com.drarovan.ramona.core.Node toNode()
	{
		return toCore();
	}

	@Override
	public BaseContext asBaseContext()
	{
		return getContext();
	}	
	
	/**
	 * Returns the copy from toCore instead of calling Object.clone, so no
	 * CloneNotSupportedException can arise here.
	 */
	@Override
	public Object clone()
	{
		return toCore();	
	}
}
