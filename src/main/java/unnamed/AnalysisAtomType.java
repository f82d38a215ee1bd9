/*
 * Describes the "analysis_atom" object type, whose objects are Put instances. It declares four
 * parameters: an engine helper reference, an integer delay, a name and a boolean. It routes reads,
 * writes, applies and listener changes for them to Put by parameter id. The descriptors are
 * static, built lazily by their getters, and collectParameters adds them after the base type's.
 * Each generic overload taking Context, ModelObject or ContainerObject casts the target to Put and
 * forwards to the Put overload. That overload's switch handles this type's ids and passes every
 * other id to AtomTypeBase.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class AnalysisAtomType extends AtomTypeBase
{
    /**
     * Single shared instance; the parameter getters pass it, not this, as the owning type, so
     * parameters created through a subclass instance still belong to INSTANCE.
     */
    public static final AnalysisAtomType INSTANCE = new AnalysisAtomType();

    /**
     * The four descriptor fields are static, so all instances, subclass ones included, share one
     * descriptor per parameter; each stays null until its getter first runs.
     */
    private static EngineRefParameter engineHelperParam;

    private static IntParameter delayParam;

    private static StringParameter nameParam;

    private static ParameterDescriptor sleepParam;

    /**
     * Private, so INSTANCE is the only object of this exact class; subclasses use the protected
     * constructor to choose their own name and id.
     */
    private AnalysisAtomType()
    {
        super("analysis_atom", 546);
    }

    protected AnalysisAtomType(String s, int id)
    {
        super(s, id);
    }

    @Override
    public void initialize()
    {
        // Fills the base type's default parameter list; the four parameters below land in it after
        // the ones AtomTypeBase adds.
        collectParameters(AtomTypeBase.DEFAULT_PARAMETERS);
    }

    @Override
    protected void collectParameters(List facilities)
    {
        // Base parameters go first, then these four in this order; each getter creates its
        // descriptor on its first call.
        super.collectParameters(facilities);
        addParameter(getEngineHelperParam(), facilities);
        addParameter(getDelayParam(), facilities);
        addParameter(getNameParam(), facilities);
        addParameter(getSleepParam(), facilities);
    }

    @Override
    public void postInitialize()
    {
        super.postInitialize();
    }

    @Override
    public Class getObjectClass()
    {
        // The Put-typed overloads below depend on this: every target handled by this type is cast
        // to Put.
        return Put.class;
    }

    @Override
    public String getGroupName()
    {
        return "analysis";
    }

    public EngineRefParameter getEngineHelperParam()
    {
        if (engineHelperParam == null)
        {
            // The id 3595 given here is the case the object switches use to reach Put's engine
            // analysis helper.
            engineHelperParam = new EngineRefParameter("engine_analysis_helper", 3595, INSTANCE, EngineTypes.ANALYSIS_HELPER, ReferenceStrength.STRONG, "engine_analysis_helper", true, 257);
        }
        // Checked only when assertions are enabled; with them off the getter returns the field
        // unchecked.
        assert FloatCore.isCodeGenOk(engineHelperParam != null);
        return engineHelperParam;
    }

    public IntParameter getDelayParam()
    {
        if (delayParam == null)
        {
            // The id 3371 here is the case the int switches map to Put's absolute delay; the last
            // two arguments are Integer.MIN_VALUE and Integer.MAX_VALUE.
            delayParam = new IntParameter("absolute_delay_relative_to_input", 3371, INSTANCE, 0, 387, 0x80000000, 0x7fffffff);
        }
        assert FloatCore.isCodeGenOk(delayParam != null);
        return delayParam;
    }

    public StringParameter getNameParam()
    {
        if (nameParam == null)
        {
            // Id 374 is the case the string switches map to Put's name; the default value passed
            // is the empty string.
            nameParam = new StringParameter("name", 374, INSTANCE, "", null, 0, 0x7fffffff, 394);
            // Attributes are set only when the descriptor is first created, so later getter calls
            // return it with them already in place.
            nameParam.setAttribute("not_engine", Boolean.TRUE);
            nameParam.setAttribute("category", "main");
        }
        assert FloatCore.isCodeGenOk(nameParam != null);
        return nameParam;
    }

    public ParameterDescriptor getSleepParam()
    {
        if (sleepParam == null)
        {
            // Id 11002 is the case the boolean switches map to Put's prevent-parent-from-sleeping
            // flag; it is built as a plain ParameterDescriptor rather than a typed subclass.
            sleepParam = new ParameterDescriptor("prevent_parent_from_sleeping", 11002, INSTANCE, true, 394);
            sleepParam.setAttribute("category", "main");
        }
        assert FloatCore.isCodeGenOk(sleepParam != null);
        return sleepParam;
    }

    // Property access below is dispatched by parameter id; unknown ids go to the base type.

    protected void storeInt(Put target, int id, int value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        // Each property has three write paths that keep the same id mapping: store assigns Put's
        // field directly, set calls Put's setter and apply calls Put's apply method; adding a
        // property means adding a case to each switch.
        switch (id) {
            case 3371:
                target.absoluteDelay = value;
                break;
            default:
                // Goes through super so the call reaches AtomTypeBase; calling this.storeInt with
                // a ModelObject target would hit the override below, which casts back to Put and
                // loops forever.
                super.storeInt((ModelObject) target, id, value);
                break;
        }
    }

    public int readInt(Put target, int id)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            // Ids 14 here and 6194 in readSubobject can only be read through this type; no store,
            // set or apply switch has a case for them, so writes to those ids fall to the base
            // type.
            case 14:
                return target.getIntProperty14();
            case 3371:
                return target.getAbsoluteDelay();
            default:
                return super.readInt((ModelObject) target, id);
        }
    }

    public void setInt(Put target, int id, int value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 3371:
                target.setAbsoluteDelay(value);
                break;
            default:
                super.setInt(target, id, value);
                break;
        }
    }

    public void applyInt(Put target, int id, int value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 3371:
                target.applyAbsoluteDelay(value);
                break;
            default:
                super.applyInt((Context) target, id, value);
                break;
        }
    }

    public void addIntListener(Put target, int id, ParameterValue paramVal)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        // Listener registration is per property, and the remove switch mirrors the add switch, so
        // a listener added for an id is removed through the same branch.
        switch (id) {
            case 3371:
                target.addAbsoluteDelayListener(paramVal);
                break;
            default:
                super.addIntListener(target, id, paramVal);
                break;
        }
    }

    public void removeIntListener(Put target, int id, ParameterValue paramVal)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 3371:
                target.removeAbsoluteDelayListener(paramVal);
                break;
            default:
                super.removeIntListener(target, id, paramVal);
                break;
        }
    }

    protected void storeString(Put target, int id, String value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 374:
                target.name = value;
                break;
            default:
                super.storeString(target, id, value);
                break;
        }
    }

    public String readString(Put target, int id)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 374:
                return target.getName();
            default:
                return super.readString((Context) target, id);
        }
    }

    public void setString(Put target, int id, String value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 374:
                target.setName(value);
                break;
            default:
                super.setString(target, id, value);
                break;
        }
    }

    public void applyString(Put target, int id, String value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 374:
                target.applyName(value);
                break;
            default:
                super.applyString(target, id, value);
                break;
        }
    }

    public void addStringListener(Put target, int id, ParameterValue value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 374:
                target.addNameListener(value);
                break;
            default:
                super.addStringListener(target, id, value);
                break;
        }
    }

    public void removeStringListener(Put target, int id, ParameterValue value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 374:
                target.removeNameListener(value);
                break;
            default:
                super.removeStringListener(target, id, value);
                break;
        }
    }

    protected void storeBoolean(Put target, int id, boolean value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 11002:
                target.preventParentFromSleeping = value;
                break;
            default:
                super.storeBoolean(target, id, value);
                break;
        }
    }

    public boolean readBoolean(Put target, int id)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 11002:
                return target.getPreventParentFromSleeping();
            default:
                return super.readBoolean(target, id);
        }
    }

    public void setBoolean(Put target, int id, boolean value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 11002:
                target.setPreventParentFromSleeping(value);
                break;
            default:
                super.setBoolean(target, id, value);
                break;
        }
    }

    public void applyBoolean(Put target, int id, boolean value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 11002:
                target.applyPreventParentFromSleeping(value);
                break;
            default:
                super.applyBoolean(target, id, value);
                break;
        }
    }

    public void addBooleanListener(Put target, int id, ParameterValue value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 11002:
                target.addPreventParentFromSleepingListener(value);
                break;
            default:
                super.addBooleanListener(target, id, value);
                break;
        }
    }

    public void removeBooleanListener(Put target, int id, ParameterValue value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 11002:
                target.removePreventParentFromSleepingListener(value);
                break;
            default:
                super.removeBooleanListener(target, id, value);
                break;
        }
    }

    protected void storeObject(Put target, int id, ModelObject value)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 3595:
                // The cast lets null through but throws ClassCastException for any object that is
                // not an EngineAnalysisHelper.
                target.engineAnalysisHelper = (EngineAnalysisHelper)value;
                break;
            default:
                super.storeObject(target, id, value);
                break;
        }
    }

    public ModelObject readSubobject(Put target, int id)
    {
        assert FloatCore.isCodeGenOk(target != null);
        assert FloatCore.isCodeGenOk(id != 0);
        switch (id) {
            case 3595:
                return target.getEngineAnalysisHelper();
            case 6194:
                return target.getSubobject6194();
            default:
                // The explicit cast fixes at compile time which AtomTypeBase overload runs.
                return super.readSubobject((ContainerObject) target, id);
        }
    }

    @Override
    public ModelObject readSubobject(ContainerObject target, int id)
    {
        // Generic entry point: a target that is not a Put throws ClassCastException here before
        // any dispatch.
        return readSubobject((Put)target, id);
    }

    @Override
    protected void storeObject(ContainerObject target, int id, ModelObject value)
    {
        storeObject((Put)target, id, value);
    }

    @Override
    protected void storeInt(ModelObject target, int id, int value)
    {
        // ModelObject overloads forward the same way, so a caller holding only a ModelObject still
        // reaches the id switch above.
        storeInt((Put)target, id, value);
    }

    @Override
    public int readInt(ModelObject target, int id)
    {
        return readInt((Put)target, id);
    }

    @Override
    protected void storeObject(Context target, int id, ModelObject value)
    {
        // The Context overloads that follow all cast and forward to the matching Put overload
        // without further logic.
        storeObject((Put)target, id, value);
    }

    @Override
    public ModelObject readSubobject(Context target, int id)
    {
        return readSubobject((Put)target, id);
    }

    @Override
    public void removeStringListener(Context target, int id, ParameterValue value)
    {
        removeStringListener((Put)target, id, value);
    }

    @Override
    public void addStringListener(Context target, int id, ParameterValue value)
    {
        addStringListener((Put)target, id, value);
    }

    @Override
    public void applyString(Context target, int id, String value)
    {
        applyString((Put)target, id, value);
    }

    @Override
    public void setString(Context target, int id, String value)
    {
        setString((Put)target, id, value);
    }

    @Override
    protected void storeString(Context target, int id, String value)
    {
        storeString((Put)target, id, value);
    }

    @Override
    public String readString(Context target, int id)
    {
        return readString((Put)target, id);
    }

    @Override
    public void removeIntListener(Context target, int id, ParameterValue value)
    {
        removeIntListener((Put)target, id, value);
    }

    @Override
    public void addIntListener(Context target, int id, ParameterValue value)
    {
        addIntListener((Put)target, id, value);
    }

    @Override
    public void applyInt(Context target, int id, int value)
    {
        applyInt((Put)target, id, value);
    }

    @Override
    public void setInt(Context target, int id, int value)
    {
        setInt((Put)target, id, value);
    }

    @Override
    protected void storeInt(Context target, int id, int value)
    {
        storeInt((Put)target, id, value);
    }

    @Override
    public int readInt(Context target, int id)
    {
        return readInt((Put)target, id);
    }

    @Override
    public void removeBooleanListener(Context target, int id, ParameterValue value)
    {
        removeBooleanListener((Put)target, id, value);
    }

    @Override
    public void addBooleanListener(Context target, int id, ParameterValue value)
    {
        addBooleanListener((Put)target, id, value);
    }

    @Override
    public void applyBoolean(Context target, int id, boolean value)
    {
        applyBoolean((Put)target, id, value);
    }

    @Override
    public void setBoolean(Context target, int id, boolean value)
    {
        setBoolean((Put)target, id, value);
    }

    @Override
    protected void storeBoolean(Context target, int id, boolean value)
    {
        storeBoolean((Put)target, id, value);
    }

    @Override
    public boolean readBoolean(Context target, int id)
    {
        return readBoolean((Put)target, id);
    }

    /**
     * Runs after INSTANCE has been constructed, since static initializers run in textual order;
     * any descriptor created during that construction would be reset to null here and rebuilt by
     * its getter on the next call.
     */
    static 
    {
        engineHelperParam = null;
        delayParam = null;
        nameParam = null;
        sleepParam = null;
    }
}
