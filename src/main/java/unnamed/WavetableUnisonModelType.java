/*
 * Enumeration type that exposes the WavetableUnisonModel constants as its items and lets the
 * chosen constant apply itself to the parameter value.
 */
package unnamed;

import com.drarovan.ramona.core.EnumItem;

public class WavetableUnisonModelType
    extends IntEnumType
{
    
    public static final WavetableUnisonModelType INSTANCE = new WavetableUnisonModelType();
    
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
        // Any value that is not a WavetableUnisonModel throws ClassCastException here.
        WavetableUnisonModel model = (WavetableUnisonModel) parameterValue.getValue();
        model.applyTo(parameterValue);
    }

    @Override
    public EnumItem[] getEnumValues()
    {
        return getModes();
    }
}
