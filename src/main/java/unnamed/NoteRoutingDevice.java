package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

/**
 * Descriptor of the note source routing state and its members.
 */
public class NoteRoutingDevice extends ContextDescriptor {
    /**
     * Singleton descriptor; it is assigned before any member getter can run, and every member is
     * created with it as owner.
     */
    public static final NoteRoutingDevice INSTANCE = new NoteRoutingDevice();

    /**
     * Member descriptors are shared statics, created on the first getter call and then reused.
     */
    private static IntMember noteInputSetting;
    private static ObjectMember noteLedSetting;
    private static ObjectMember noteLatchSetting;
    private static ObjectMember arpeggiatorSetting;
    private static BooleanMember includeInAllInputsSetting;


    /**
     * Private constructor: INSTANCE is the only descriptor of this type.
     */
    private NoteRoutingDevice() {
        super("control_script_note_source", 205);
    }

    /**
     * Register the class descriptor.
     *
     */
    @Override
    public void register() {
        // Top-level registration goes into the root descriptor list.
        register(ContextDescriptor.ROOT_DESCRIPTORS);
    }

    /**
     * Register the class descriptor together with its members.
     *
     * @param superDescriptors The descriptors to register with.
     */
    @Override
    protected void register(List superDescriptors) {
        // Superclass members are registered before the members of this class, which are added in a
        // fixed order.
        super.register(superDescriptors);

        // Each getter creates its member if needed, so registration also triggers the lazy
        // creation.
        this.addMember(this.getNoteInputSetting(), superDescriptors);
        this.addMember(this.getNoteLedSetting(), superDescriptors);
        this.addMember(this.getNoteLatchSetting(), superDescriptors);
        this.addMember(this.getArpeggiatorSetting(), superDescriptors);
        this.addMember(this.getIncludeInAllInputsSetting(), superDescriptors);
    }

    /**
     * Remove the class descriptor.
     *
     */
    @Override
    public void unregister() {
        super.unregister();
    }

    @Override
    public Class getTargetClass() {
        // States created by this descriptor are NoteSourceState objects; the typed overloads below
        // cast to that class.
        return NoteSourceState.class;
    }

    protected NoteSourceState createState() {
        return new NoteSourceState();
    }

    @Override
    public boolean isAbstract() {
        // Concrete descriptor: states can be instantiated through createState.
        return false;
    }

    @Override
    public String getCategory() {
        return "routing";
    }

    public IntMember getNoteInputSetting() {
        if (noteInputSetting == null) {
            // This id is the case label for this member in writeInt and readInt; the two must stay
            // equal.
            int varName = 4294;
            
            // Accepts the full int range, so values are never clamped here.
            noteInputSetting = new IntMember("control_surface_note_input_id", varName, INSTANCE, null, 257, -2147483648, 2147483647);

        }

        assert FloatCore.isCodeGenOk(noteInputSetting != null);
        return noteInputSetting;
    }

    public ObjectMember getNoteLedSetting() {
        if (noteLedSetting == null) {
            // Id used as the case label in the object read, write, set, assign and listener
            // switches.
            int varName = 10301;
            
            noteLedSetting = new ObjectMember("note_led", varName, INSTANCE, NoteLedDescriptor.INSTANCE, ReferenceStrength.STRONG, "note_led", true, 387);

        }

        assert FloatCore.isCodeGenOk(noteLedSetting != null);
        return noteLedSetting;
    }

    public ObjectMember getNoteLatchSetting() {
        if (noteLatchSetting == null) {
            // Must match case label 10696 in the object switches.
            int varName = 10696;
            
            noteLatchSetting = new ObjectMember("note_latch", varName, INSTANCE, NoteLatchDescriptor.INSTANCE, ReferenceStrength.STRONG, "note_latch", true, 387);

        }

        assert FloatCore.isCodeGenOk(noteLatchSetting != null);
        return noteLatchSetting;
    }

    public ObjectMember getArpeggiatorSetting() {
        if (arpeggiatorSetting == null) {
            // Must match case label 10604 in the object switches.
            int varName = 10604;
            
            arpeggiatorSetting = new ObjectMember("arpeggiator", varName, INSTANCE, ArpeggiatorDescriptor.INSTANCE, ReferenceStrength.STRONG, "arpeggiator", true, 387);

        }

        assert FloatCore.isCodeGenOk(arpeggiatorSetting != null);
        return arpeggiatorSetting;
    }

    public BooleanMember getIncludeInAllInputsSetting() {
        if (includeInAllInputsSetting == null) {
            // Must match case label 10624 in the boolean switches.
            int varName = 10624;
            
            includeInAllInputsSetting = new BooleanMember("include_in_all_inputs", varName, INSTANCE, true, 387);

        }

        assert FloatCore.isCodeGenOk(includeInAllInputsSetting != null);
        return includeInAllInputsSetting;
    }

    /**
     * Write the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to write.
     * @param value The value to write.
     */
    protected void writeInt(NoteSourceState state, int which, int value) {
        // Callers must pass a non-null state and a non-zero member id; this is only checked when
        // assertions are enabled.
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        // Ids not declared here fall through to the superclass; an id handled here shadows the
        // same id in the superclass.
        switch (which) {
            case 4294: {
                // Writes go straight to the field, whereas the set and assign methods go through
                // the state's own methods.
                state.noteInputId = value;
                break;
            }


            default: {
                super.writeInt(state, which, value);
                break;
            }
        }
    }

    /**
     * Read the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to read.
     */
    public int readInt(NoteSourceState state, int which) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            // Id 14 is answered with the state's type id; writeInt has no case for it, so a write
            // with id 14 goes to the superclass.
            case 14: return state.getTypeId();
            case 4294: return state.getNoteInputId();


            // The cast to ModelObject selects the untyped superclass overload.
            default: return super.readInt((ModelObject) state, which);
        }
    }
    /**
     * Write the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to write.
     * @param value The value to write.
     */
    protected void writeBoolean(NoteSourceState state, int which, boolean value) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10624: {
                state.includeInAllInputs = value;
                break;
            }

            default: {
                super.writeBoolean(state, which, value);
                break;
            }
        }
    }
    
    /**
     * Read the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to read.
     */

    public boolean readBoolean(NoteSourceState state, int which) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        // The include-in-all-inputs flag is the only boolean member of this class.
        switch (which) {
            case 10624: {
                return state.isIncludedInAllInputs();
            }


            default: return super.readBoolean(state, which);
        }
    }

    /**
     * Set the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to write.
     * @param newVal The value to write.
     */
    public void setBoolean(NoteSourceState state, int which, boolean newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10624: {
                state.setIncludeInAllInputs(newVal);
                break;
            }

            default: {
                super.setBoolean(state, which, newVal);
                break;
            }
        }
    }

    /**
     * Assign the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to write.
     * @param newVal The value to write.
     */
    public void assignBoolean(NoteSourceState state, int which, boolean newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10624: {
                state.assignIncludeInAllInputs(newVal);
                break;
            }

            default: {
                super.assignBoolean(state, which, newVal);
                break;
            }
        }
    }
    /**
     * Add a listener to a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value.
     * @param newVal The listener.
     */
    public void addBooleanListener(NoteSourceState state, int which, MemberListener newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10624: {
                state.addIncludeInAllInputsListener(newVal);
                break;
            }

            default: {
                super.addBooleanListener(state, which, newVal);
                break;
            }
        }
    }
    /**
     * Remove a listener from a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value.
     * @param newVal The listener.
     */
    public void removeBooleanListener(NoteSourceState state, int which, MemberListener newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10624: {
                state.removeIncludeInAllInputsListener(newVal);
                break;
            }

            default: {
                super.removeBooleanListener(state, which, newVal);
                break;
            }
        }
    }
    
    
    /**
     * Write the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the data member to write.
     * @param value The new value of the data member.
     */
    protected void writeObject(NoteSourceState state, int which, ModelObject value) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        // This class declares three object members; each object switch below must list the same
        // three ids.
        switch (which) {
            case 10696: {
                // A value of another class throws ClassCastException; null passes the cast and is
                // stored.
                state.noteLatch = (NoteLatch)value;
                break;
            }
            case 10604: {
                state.arpeggiator = (Arpeggiator)value;
                break;
            }
            case 10301: {
                state.noteLed = (NoteLed)value;
                break;
            }
            
            default: {
                super.writeObject(state, which, value);
                break;
            }
        }
    }

    /**
     * Read the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to read.
     */
    public ModelObject readObject(NoteSourceState state, int which) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10696: return state.getNoteLatch();
            case 10604: return state.getArpeggiator();
            case 10301: return state.getNoteLed();

            default: return super.readObject(state, which);
        }
    }
    /**
     * Set the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to write.
     * @param newVal The value to write.
     */
    public void setObject(NoteSourceState state, int which, ModelObject newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10696: {
                // Both casts throw ClassCastException for a value of the wrong class; a null value
                // passes them and reaches the setter.
                state.setNoteLatch((NoteLatchModel)((NoteLatch)newVal));
                break;
            }
            case 10604: {
                state.setArpeggiator((ArpeggiatorModel)((Arpeggiator)newVal));
                break;
            }
            case 10301: {
                state.setNoteLed((NoteLedModel)((NoteLed)newVal));
                break;
            }

            default: {
                super.setObject(state, which, newVal);
                break;
            }
        }
    }
    /**
     * Assign the value of a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value to write.
     * @param newVal The value to write.
     */
    public void assignObject(NoteSourceState state, int which, ModelObject newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10696: {
                // Casts as in writeObject; the assign methods take the concrete classes, not the
                // model interfaces used by setObject.
                state.assignNoteLatch((NoteLatch)newVal);
                break;
            }
            case 10604: {
                state.assignArpeggiator((Arpeggiator)newVal);
                break;
            }
            case 10301: {
                state.assignNoteLed((NoteLed)newVal);
                break;
            }

            default: {
                super.assignObject(state, which, newVal);
                break;
            }
        }
    }
    
    /**
     * Add a listener to a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value.
     * @param newVal The listener.
     */
    protected void addObjectListener(NoteSourceState state, int which, MemberListener newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10696: {
                state.addNoteLatchListener(newVal);
                break;
            }
            case 10604: {
                state.addArpeggiatorListener(newVal);
                break;
            }
            case 10301: {
                state.addNoteLedListener(newVal);
                break;
            }

            default: {
                super.addObjectListener(state, which, newVal);
                break;
            }
        }
    }
    /**
     * Remove a listener from a data member belonging to this class or one of its superclasses.
     *
     * @param state The state that owns the value.
     * @param which The identifier of the value.
     * @param newVal The listener.
     */
    protected void removeObjectListener(NoteSourceState state, int which, MemberListener newVal) {
        assert FloatCore.isCodeGenOk(state != null);
        assert FloatCore.isCodeGenOk(which != 0);

        switch (which) {
            case 10696: {
                state.removeNoteLatchListener(newVal);
                break;
            }
            case 10604: {
                state.removeArpeggiatorListener(newVal);
                break;
            }
            case 10301: {
                state.removeNoteLedListener(newVal);
                break;
            }

            default: {
                super.removeObjectListener(state, which, newVal);
                break;
            }
        }
    }

    // Overrides of the inherited accessors delegating to the typed variants of this class.


    @Override
    protected void writeInt(ModelObject state, int which, int newVal){
    	// The cast throws ClassCastException for any state that is not a NoteSourceState.
    	this.writeInt((NoteSourceState)state, which, newVal);
    }
    
    @Override
    public int readInt(ModelObject state, int which){
    	return this.readInt((NoteSourceState)state, which);
    }
    
    @Override
    protected void removeObjectListener(Context state, int which, MemberListener newVal){
    	this.removeObjectListener((NoteSourceState)state, which, newVal);
    }
    
    @Override
    protected void addObjectListener(Context state, int which, MemberListener newVal){
    	this.addObjectListener((NoteSourceState)state, which, newVal);
    }
    
    @Override
    public void assignObject(Context state, int which, ModelObject newVal){
    	this.assignObject((NoteSourceState)state, which, newVal);
    }
    
    @Override
    public void setObject(Context state, int which, ModelObject newVal){
    	this.setObject((NoteSourceState)state, which, newVal);
    }
    
    @Override
    protected void writeObject(Context state, int which, ModelObject newVal){
    	this.writeObject((NoteSourceState)state, which, newVal);
    }
    
    @Override
    public ModelObject readObject(Context state, int which){
    	return this.readObject((NoteSourceState)state, which);
    }
    
    @Override
    protected void writeIntMember(Context state, int which, int newVal){
    	// The member variants route to the same typed writeInt and readInt as the plain overloads.
    	this.writeInt((NoteSourceState)state, which, newVal);
    }

    @Override
    public int readIntMember(Context state, int which){
    	return this.readInt((NoteSourceState)state, which);
    }

    
    @Override
    protected ModelObject instantiateState(){
    	// States instantiated through the descriptor are NoteSourceState objects, matching the
    	// casts in the overloads above.
    	return this.createState();
    }
    
    @Override
    public void removeBooleanListener(Context state, int which, MemberListener listener) {
        this.removeBooleanListener((NoteSourceState)state, which, listener);
    }
    @Override
    public void addBooleanListener(Context state, int which, MemberListener listener) {
        this.addBooleanListener((NoteSourceState)state, which, listener);
    }
    @Override
    public void assignBoolean(Context state, int which, boolean newVal) {
        this.assignBoolean((NoteSourceState)state, which, newVal);
    }
    @Override
    public void setBoolean(Context state, int which, boolean newVal) {
        this.setBoolean((NoteSourceState)state, which, newVal);
    }
    @Override
    protected void writeBoolean(Context state, int which, boolean newVal) {
        this.writeBoolean((NoteSourceState)state, which, newVal);
    }
    @Override
    public boolean readBoolean(Context state, int which) {
        return this.readBoolean((NoteSourceState)state, which);
    }


}
