/*
 * Binds a control's parameter to a value atom on the engine side. connect finds the owner's target
 * and the parameter's engine atom, builds the engine binding through the subclass factory, and
 * registers the owner's value listener on that atom under a new UUID. Value changes from either
 * side go to the base class first, then to the engine binding while one exists. disconnect undoes
 * both steps, so calls to connect and disconnect must alternate.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.ParameterImpl;

import java.util.UUID;

/**
 * Common functionality for parameter bindings that transmit their changes to the engine.
 */
public abstract class AbstractParameterBinding extends ParameterBindingBase {
    
    // Engine binding -------------------------------------------------------------------------------------------------
    
    protected EngineBinding engineBinding;
    
    // Value atom subscription ----------------------------------------------------------------------------------------
    
    private ValueAtom valueAtom;
    /**
     * Id under which the owner's listener is registered on valueAtom; disconnect needs it to
     * remove that same registration.
     */
    private UUID listenerId;
    
    public AbstractParameterBinding(BindableControl owner, ParameterImpl target, double scale, double valueOffset) {
        super(owner, target, scale, valueOffset);
    }
    
    @Override
    protected void onValueChanged(double value) {
        super.onValueChanged(value);
        // engineBinding is null before connect, after disconnect, or when the parameter had no
        // engine atom, so changes then stay local.
        if (engineBinding != null) {
            engineBinding.valueChanged(value);
        }
    }

    @Override
    protected void onEngineValueChanged(double value) {
        super.onEngineValueChanged(value);
        if (engineBinding != null) {
            engineBinding.engineValueChanged(value);
        }
    }
    
    @Override
    protected void connect() {
        // A second connect without a disconnect would replace the binding and listener without
        // releasing the earlier ones.
        assert Checks.verify(engineBinding == null);
        super.connect();
        final BindingTarget target = (BindingTarget) ((BindableControl) getOwner()).getTarget();
        assert Checks.verify(target != null);
        // With assertions off, a missing target or parameter leaves the binding unconnected
        // instead of failing.
        if (target == null) return;
        final ParameterImpl targetParameter = (ParameterImpl) getParameter();
        assert Checks.verify(targetParameter != null);
        if (targetParameter == null) return;
        final EngineValueAtom valueAtomToUpdateOnEngineSide = targetParameter.getValueAtomToUpdateOnEngineSide();
        if (valueAtomToUpdateOnEngineSide != null) {
            final EngineBinding binding = createEngineBinding(valueAtomToUpdateOnEngineSide);
            engineBinding = binding;
            valueAtom = valueAtomToUpdateOnEngineSide;
            listenerId = UUID.randomUUID();
            valueAtomToUpdateOnEngineSide.addListener(((BindableControl) getOwner()).getValueListener(), listenerId);
        }
    }
    
    @Override
    protected void disconnect() {
        super.disconnect();
        // Each release is guarded, so disconnect after a partial connect clears only what was set.
        if (valueAtom != null) {
            valueAtom.removeListener(listenerId);
            valueAtom = null;
            listenerId = null;
        }
        if (engineBinding != null) {
            engineBinding.dispose();
            engineBinding = null;
        }
    }
    
    /**
     * Create the binding that pushes the control's value to the engine.
     */
    protected abstract EngineBinding createEngineBinding(EngineValueAtom atom);
    
}
