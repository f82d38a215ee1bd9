/*
 * Holds a double confined to 0..1 and notifies per-instance listeners when it changes. setValue
 * clamps its argument and hands it to applyValue, which records the change, writes the field,
 * calls the onValueChanged hook and then fires listeners. Listeners live in one static map shared
 * by all instances and keyed by instance. Every copy method returns snapshot, and every type
 * getter returns UnitValueType.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelCopier;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueRef;
import java.util.HashMap;

public abstract class UnitValueParameter extends ValueModel implements ParameterNode
{
    /**
     * Created on the first addValueListener call; an instance's entry is removed when its last
     * listener goes or when the instance is disposed.
     */
    private static HashMap listenerMap;
    protected double value;

    protected UnitValueParameter()
    {
        value = 0.0D;
    }

    protected final void initialize()
    {
    }

    @Override
    public void dispose()
    {
        assert Checks.verify(!isDisposed());
        // Dropping the entry here keeps the shared static map from holding a disposed instance.
        if (listenerMap != null)
            listenerMap.remove(this);
        super.dispose();
    }

    @Override
    public Object clone()
    {
        return snapshot();
    }

    public UnitValueModel snapshot()
    {
        // Assumes the concrete object is a UnitValueModel; the cast throws otherwise.
        return (UnitValueModel)new ModelCopier().copy((UnitValueModel)this);
    }

    public UnitValueType getValueType()
    {
        return UnitValueType.INSTANCE;
    }

    public ValueRef getParameterRef()
    {
        assert Checks.verify(isAccessAllowed());
        return new ValueRef(this, getValueType().getValueProperty());
    }

    public double getValue()
    {
        assert Checks.verify(isAccessAllowed());
        return value;
    }

    public void setValue(double value)
    {
        assert isAccessAllowed();
        // Out-of-range input is clamped, so 1.7 becomes 1.0 and -0.2 becomes 0.0; NaN passes
        // through min and max unchanged.
        applyValue(Math.min(Math.max(value, 0.0D), 1.0D));
    }

    protected void applyValue(double val)
    {
        assert Checks.verify(val >= 0.0D);
        assert Checks.verify(val <= 1.0D);
        assert Checks.verify(isAccessAllowed());
        // Setting the current value again does nothing: no change is recorded and no listener
        // fires.
        if (val != value)
        {
            // The change is recorded with the new value before the field is written; the hook then
            // sees the updated field and receives the old value.
            recordChange(getValueType().getValueProperty(), this, val);
            double oldVal = value;
            value = val;
            onValueChanged(oldVal);
            if (listenerMap != null)
            {
                ValueListenerList targets = (ValueListenerList)listenerMap.get(this);
                // Listeners get a fresh reference to the value property plus the new and old
                // values.
                if (targets != null)
                    targets.fireValueChanged(getParameterRef(), val, oldVal);
            }
        }
    }

    protected void onValueChanged(double oldValue)
    {
        assert Checks.verify(isAccessAllowed());
    }

    public void addValueListener(ParameterValue listener)
    {
        assert Checks.verify(listener != null);
        assert Checks.verify(isAccessAllowed());
        assert Checks.verify(!isDisposed());
        if (listenerMap == null)
            listenerMap = new HashMap();
        ValueListenerList l = (ValueListenerList)listenerMap.get(this);
        if (l == null)
        {
            l = new ValueListenerList();
            listenerMap.put(this, l);
        }
        l.addListener(listener);
    }

    public void removeValueListener(ParameterValue listener)
    {
        assert Checks.verify(isAccessAllowed());
        assert Checks.verify(listenerMap != null);
        if (listenerMap != null)
        {
            ValueListenerList l = (ValueListenerList)listenerMap.get(this);
            if (l != null)
            {
                l.removeListener(listener);
                // Removing the last listener deletes the instance's entry, so the map holds only
                // instances that have listeners.
                if (l.getListenerCount() == 0)
                    listenerMap.remove(this);
            }
        }
    }

    @Override
    public ParameterType getParameterType()
    {
        return getValueType();
    }

    @Override
    public Context copyContext()
    {
        return snapshot();
    }

    @Override
    public ObjectType getObjectType()
    {
        return getValueType();
    }

    @Override
    public ValueModel copyValueModel()
    {
        return snapshot();
    }

    @Override
    public NodeType getNodeType()
    {
        return getValueType();
    }

    @Override
    public ModelNode copyNode()
    {
        return snapshot();
    }

    @Override
    public ModelObject copyModelObject()
    {
        return snapshot();
    }

    @Override
    public ModelType getModelType()
    {
        return getValueType();
    }

}
