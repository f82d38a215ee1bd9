package unnamed;

public class WavetableUnisonModelType
    extends IntEnumType
{
    
    /**
     * Assigned in the static block, so it is set once when the class initializes.
     */
    public static final WavetableUnisonModelType INSTANCE;
    
    private WavetableUnisonModelType()
    {
        super("wavetable_unison_model", 3885);
    }


    public WavetableUnisonModel[] getModes()
    {
        return WavetableUnisonModel.values();
    }
    
    
    @Override
    protected void handleValue(EnumParameterValue parameterValue)
    {
        // The value must be a WavetableUnisonModel. Any other type throws ClassCastException.
        WavetableUnisonModel model = (WavetableUnisonModel) parameterValue.getValue();
        model.applyTo(parameterValue);
    }

    @Override
    public com.drarovan.ramona.core.EnumItem[] getEnumValues()
    {
        // The item list is exactly the enum's constants, in declaration order.
        return getModes();
    }


    static
    {
        INSTANCE = new WavetableUnisonModelType();
    }
}
