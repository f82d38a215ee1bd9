/*
 * Describes one kind of panel item as a singleton. It adds a boolean "interpolate" parameter, id
 * 11112, to the parameters inherited from AbstractPanelItem, and it creates DisplayPanelState
 * objects as per-item state. Parameter reads and writes arrive by numeric id. Each handler
 * switches on the id, serves the ids it knows by calling the matching DisplayPanelState accessor,
 * and passes any other id to the superclass. The overloads that take a ParameterHolder or Context
 * only cast to DisplayPanelState and forward, so they depend on the state objects having come from
 * newInstance.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class DisplayDataArrayPanelItemWidget extends AbstractPanelItem
{
    private static ParameterDescriptor interpolateParameter;
    public static final DisplayDataArrayPanelItemWidget INSTANCE;
    static
    {
        INSTANCE = new DisplayDataArrayPanelItemWidget();
        // Runs after INSTANCE is built, so any descriptor created while the constructor ran is
        // discarded and the next getInterpolateParameter call makes a fresh one.
        DisplayDataArrayPanelItemWidget.interpolateParameter = null;
    }
    
    private DisplayDataArrayPanelItemWidget() {
        super("display_data_array_panel_item_widget", 3017);
    }
    
    @Override
	public void initParameters() {
        // Collects into the list declared static on AbstractPanelItem, not into a list local to
        // this item.
        this.collectParameters(AbstractPanelItem.parameters);
    }
    
    @Override
	protected void collectParameters(final List list) {
        // Inherited parameters are added first, so interpolate follows them in the list.
        super.collectParameters(list);
        this.addParameter(this.getInterpolateParameter(), list);
    }
    
    @Override
	public void setUp() {
        super.setUp();
    }
    
    @Override
	public Class getStateClass() {
        // Must agree with createState, because every cast to DisplayPanelState below assumes the
        // state objects are of this class.
        return DisplayPanelState.class;
    }
    
    protected DisplayPanelState createState() {
        return new DisplayPanelState();
    }
    
    @Override
	public boolean isAbstract() {
        return false;
    }
    
    @Override
	public String getPackagePath() {
        return "core/device/panel/display";
    }
    
    /**
     * Builds the descriptor on first call with id 11112, the same id each switch below checks for
     * interpolate; later calls return that same object.
     */
    public ParameterDescriptor getInterpolateParameter() {
        if (this.interpolateParameter == null) {
            this.interpolateParameter = new ParameterDescriptor("interpolate", 11112, INSTANCE, false, 394);
        }
        assert Checks.verify(this.interpolateParameter != null);
        return this.interpolateParameter;
    }
    
    /**
     * Only id 11112 is handled here, by assigning the state's field directly; every other id, 7600
     * to 7602 included, goes to the superclass.
     */
    protected void setBooleanParameter(final DisplayPanelState state, final int parameterId, final boolean value) {
        assert Checks.verify(state != null);
        assert Checks.verify(parameterId != 0);
        switch (parameterId) {
            case 11112: {
                state.interpolate = value;
                break;
            }
            default: {
                super.setBooleanParameter(state, parameterId, value);
                break;
            }
        }
    }
    
    /**
     * Reads ids 7600, 7601 and 7602 from the three state flags and 11112 from interpolate. For
     * example, id 7601 returns state.getFlag1(), and an unknown id is answered by the superclass.
     */
    public boolean getBooleanParameter(final DisplayPanelState state, final int parameterId) {
        assert Checks.verify(state != null);
        assert Checks.verify(parameterId != 0);
        switch (parameterId) {
            case 7600: {
                return state.getFlag0();
            }
            case 7601: {
                return state.getFlag1();
            }
            case 7602: {
                return state.getFlag2();
            }
            case 11112: {
                return state.getInterpolate();
            }
            default: {
                return super.getBooleanParameter(state, parameterId);
            }
        }
    }
    
    /**
     * Handles ids 7600, 7602 and 11112; any other id, 7601 included, is passed to the superclass.
     */
    public void applyBooleanParameter(final DisplayPanelState state, final int parameterId, final boolean value) {
        assert Checks.verify(state != null);
        assert Checks.verify(parameterId != 0);
        switch (parameterId) {
            case 7600: {
                state.setFlag0(value);
                break;
            }
            case 7602: {
                state.setFlag2(value);
                break;
            }
            case 11112: {
                state.applyInterpolate(value);
                break;
            }
            default: {
                super.applyBooleanParameter(state, parameterId, value);
                break;
            }
        }
    }
    
    /**
     * Only interpolate has a write handler at this level; other ids go to the superclass.
     */
    public void writeBooleanParameter(final DisplayPanelState state, final int parameterId, final boolean value) {
        assert Checks.verify(state != null);
        assert Checks.verify(parameterId != 0);
        switch (parameterId) {
            case 11112: {
                state.writeInterpolate(value);
                break;
            }
            default: {
                super.writeBooleanParameter(state, parameterId, value);
                break;
            }
        }
    }
    
    /**
     * Covers all four ids, storing a ParameterValue rather than a plain boolean; the apply variant
     * below covers the same set.
     */
    public void setParameterValue(final DisplayPanelState state, final int parameterId, final ParameterValue value) {
        assert Checks.verify(state != null);
        assert Checks.verify(parameterId != 0);
        switch (parameterId) {
            case 7600: {
                state.setFlag0Value(value);
                break;
            }
            case 7601: {
                state.setFlag1Value(value);
                break;
            }
            case 7602: {
                state.setFlag2Value(value);
                break;
            }
            case 11112: {
                state.setInterpolateValue(value);
                break;
            }
            default: {
                super.setParameterValue(state, parameterId, value);
                break;
            }
        }
    }
    
    public void applyParameterValue(final DisplayPanelState state, final int parameterId, final ParameterValue value) {
        assert Checks.verify(state != null);
        assert Checks.verify(parameterId != 0);
        switch (parameterId) {
            case 7600: {
                state.applyFlag0Value(value);
                break;
            }
            case 7601: {
                state.applyFlag1Value(value);
                break;
            }
            case 7602: {
                state.applyFlag2Value(value);
                break;
            }
            case 11112: {
                state.applyInterpolateValue(value);
                break;
            }
            default: {
                super.applyParameterValue(state, parameterId, value);
                break;
            }
        }
    }
    
    /**
     * Casts without a check, so a holder that is not a DisplayPanelState raises
     * ClassCastException.
     */
    @Override
	public void applyParameterValue(final ParameterHolder parameterHolder, final int n, final ParameterValue parameterValue) {
        this.applyParameterValue((DisplayPanelState)parameterHolder, n, parameterValue);
    }
    
    @Override
	public void setParameterValue(final ParameterHolder parameterHolder, final int n, final ParameterValue parameterValue) {
        this.setParameterValue((DisplayPanelState)parameterHolder, n, parameterValue);
    }
    
    @Override
	public void writeBooleanParameter(final ParameterHolder parameterHolder, final int n, final boolean b) {
        this.writeBooleanParameter((DisplayPanelState)parameterHolder, n, b);
    }
    
    @Override
	public void applyBooleanParameter(final ParameterHolder parameterHolder, final int n, final boolean b) {
        this.applyBooleanParameter((DisplayPanelState)parameterHolder, n, b);
    }
    
    @Override
	public boolean getBooleanParameter(final ParameterHolder parameterHolder, final int n) {
        return this.getBooleanParameter((DisplayPanelState)parameterHolder, n);
    }
    
    @Override
	protected void setBooleanParameter(final ParameterHolder parameterHolder, final int n, final boolean b) {
        this.setBooleanParameter((DisplayPanelState)parameterHolder, n, b);
    }
    
    /**
     * Same cast-and-forward pattern for Context callers; the cast fails with ClassCastException
     * unless the context is a DisplayPanelState.
     */
    @Override
	public void applyParameterValue(final Context context, final int n, final ParameterValue parameterValue) {
        this.applyParameterValue((DisplayPanelState)context, n, parameterValue);
    }
    
    @Override
	public void setParameterValue(final Context context, final int n, final ParameterValue parameterValue) {
        this.setParameterValue((DisplayPanelState)context, n, parameterValue);
    }
    
    @Override
	public void writeBooleanParameter(final Context context, final int n, final boolean b) {
        this.writeBooleanParameter((DisplayPanelState)context, n, b);
    }
    
    @Override
	public void applyBooleanParameter(final Context context, final int n, final boolean b) {
        this.applyBooleanParameter((DisplayPanelState)context, n, b);
    }
    
    @Override
	protected void setBooleanParameter(final Context context, final int n, final boolean b) {
        this.setBooleanParameter((DisplayPanelState)context, n, b);
    }
    
    @Override
	public boolean getBooleanParameter(final Context context, final int n) {
        return this.getBooleanParameter((DisplayPanelState)context, n);
    }
    
    @Override
	protected ModelObject newInstance() {
        return this.createState();
    }
}
