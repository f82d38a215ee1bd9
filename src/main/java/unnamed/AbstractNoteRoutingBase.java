package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the note routing contexts. Narrows the return types of the inherited accessors to the note routing types.
 */
public abstract class AbstractNoteRoutingBase extends BaseContext implements NoteRoutingModel {

    protected AbstractNoteRoutingBase(){
        super();
    }

    // Intentionally empty.
    protected final void noOp() {
    }
    
    /**
     * Handles are copies made by ObjectCopier; the cast requires the concrete class to be a
     * NoteRoutingContext, otherwise it throws ClassCastException.
     */
    public NoteRoutingContext createHandle() {
        return (NoteRoutingContext) new com.drarovan.ramona.core.ObjectCopier().copy((NoteRoutingContext)this);
    }

    /**
     * All descriptor accessors below return this shared INSTANCE, and all state and handle
     * accessors go through getSuperState and createHandle.
     */
    public NoteRoutingDescriptor getDescriptor() {
        return NoteRoutingDescriptor.INSTANCE;
    }

    /**
     * Get the state as provided by the superclass.
     *
     * @return The state instance.
     */
    public NoteRoutingState getSuperState() {
        // The superclass state must be a NoteRoutingState; any other type fails the cast.
        return (NoteRoutingState) super.getBaseContextState();
    }

    // Overrides of the inherited accessors returning the types of this class.
    @Override
    public ObjectDescriptor getObjectDescriptor(){
        return getDescriptor();
    }

    @Override    
    public ObjectState getObjectState(){
        return getSuperState();
    }

    @Override
    public Context createContextHandle(){
        return this.createHandle();
    }

    @Override
    public BaseContextDescriptor getBaseContextDescriptor(){
        return getDescriptor();
    }

    @Override
    public BaseContext createBaseContextHandle(){
        return createHandle();
    }

    @Override
    public BaseContextState getBaseContextState(){
        return getSuperState();
    }

    @Override
    public TypeDescriptor getTypeDescriptor(){
        return getDescriptor();
    }

    @Override
    public CopyableModel createModelHandle(){
        return createHandle();
    }

    @Override
    public ModelObject createObjectHandle(){
        return createHandle();
    }

    @Override
    public ModelClass getModelClass(){
        return getDescriptor();
    }

    /**
     * clone returns a copier-made handle instead of using Object.clone.
     */
    @Override
    public Object clone(){
        return createHandle();
    }

    @Override
    public ModelState getModelState(){
        return getSuperState();
    }

}
