/*
 * Holds modules on an integer cell grid and wires their input and output ports together. It loads
 * files through the session, then inserts, moves, copies or transfers the loaded modules, rewiring
 * connections so that a module can be spliced before, after or onto a port of another. Most edits
 * open an undo step with beginUndoStep, change children and connections, set positions, call
 * GridLayout.resolveOverlaps and close with commitChange. The record* methods skip executing a
 * command when the session's last command has the same target and arguments. beginUndoStep
 * remembers its transaction in undoTransaction so that moduleResized can fold later overlap fixes
 * into it. The device's min and max bounds are recomputed from the children whenever children are
 * inserted, detached, loaded or restored.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.geom.IntRect;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.iface.clipboard.DocumentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertType;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.path.ObjectPath;
import com.drarovan.ramona.path.PathLookupException;
import com.drarovan.ramona.undo.UndoManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Stream;

import unnamed.AbstractTask;
import unnamed.AssertUtil;
import unnamed.Checks;
import unnamed.ChildReader;
import unnamed.Command;
import unnamed.CopyMode;
import unnamed.DeviceLibrary;
import unnamed.DeviceOptions;
import unnamed.DeviceType;
import unnamed.DocumentSession;
import unnamed.Endpoint;
import unnamed.Engine;
import unnamed.GridAnchor;
import unnamed.GridInputPort;
import unnamed.GridItem;
import unnamed.GridLayout;
import unnamed.GridOutputPort;
import unnamed.InsertOptions;
import unnamed.InsertResult;
import unnamed.InsertionHint;
import unnamed.Label;
import unnamed.LoadContext;
import unnamed.LoadResult;
import unnamed.Localization;
import unnamed.MappedModuleMapping;
import unnamed.ModelType;
import unnamed.ModuleClipboardContent;
import unnamed.ModuleCopier;
import unnamed.ModuleData;
import unnamed.ModuleGridActions;
import unnamed.ModuleGridData;
import unnamed.ModuleGridModelType;
import unnamed.ModuleLoadCallback;
import unnamed.ModuleMapping;
import unnamed.ModuleMoveTracker;
import unnamed.ModuleReplacer;
import unnamed.Port;
import unnamed.PortOwner;
import unnamed.SelectCallback;
import unnamed.SerializedData;
import unnamed.SignalSource;
import unnamed.TaskCallback;
import unnamed.TextLabel;
import unnamed.ValueTask;

public class ModuleGridDevice extends AbstractGridDevice implements ModuleGridActions {

    /**
     * Runs once per class load, so every device compares against the same key object in
     * onPropertyChanged.
     */
    static
    {
        sentinel = new Object();
    }


    /**
     * Factory that builds a device in three ordered steps: the protected constructor, initialize,
     * then finishInitialization. The state check runs only when assertions are enabled.
     */
    public static ModuleGridDevice create()
    {
        ModuleGridDevice v_instance = new ModuleGridDevice();
        v_instance.initialize();
        v_instance.finishInitialization();
        assert( Checks.verify( v_instance.isStateValid() ) );

        return v_instance;
    }


    protected ModuleGridDevice()
    {
    }


    /**
     * Device-level setup must come before grid setup, because the grid is built on the initialized
     * device. Final, so subclasses cannot reorder these steps.
     */
    protected final void initialize()
    {
        super.initializeDevice();

        initializeGrid();
    }


    /**
     * Undo can restore child positions without passing through insertChild or detachChild, so the
     * min and max bounds are rebuilt from the children here.
     */
    @Override
    public void onRestore( com.drarovan.ramona.core.ModelObject p_obj )
    {
        super.onRestore( p_obj );

        recalcBounds();
    }


    protected ModuleGridModelType createModelType()
    {
        return ModuleGridModelType.instance();
    }


    @Override
    public DeviceType getDeviceType()
    {
        return DeviceType.MODULE;
    }


    /**
     * The session does the loading. LoadFilesCallback receives this device, the task callback and
     * the handler that acts on the LoadResult.
     */
    public void loadFiles( String p_paths[], TaskCallback p_callback, LoadedFilesHandler p_handler )
    {
        getSession().loadFiles( p_paths, new LoadFilesCallback( this, p_callback, p_handler ) );
    }


    @Override
    public void insertFile( String p_path, int p_x, int p_y, TaskCallback p_callback )
    {
        // Wraps the single path in a one-element array and wraps the callback, so the multi-file
        // path does the rest of the work.
        insertFiles( new String[] { p_path }, p_x, p_y, new InsertFileCallback( this, p_callback ) );
    }


    @Override
    public void insertFiles( String p_paths[], int p_x, int p_y, TaskCallback p_callback )
    {   
        // Modules are added only when the load did not fail. On failure nothing is inserted here,
        // and reporting is left to the callbacks.
        loadFiles( p_paths, p_callback, p_result -> 
        {
            if( !p_result.hasFailed() )
            {
                insertAt( p_result, p_x, p_y );
            }
        } );
    }


    private void insertAt( LoadResult p_desc, int p_x, int p_y )
    {
        // The copy flag is false, so the freshly loaded modules themselves become children rather
        // than duplicates of them.
        addModules( p_desc.getModules(), p_x, p_y, false, SelectCallback.forDevice( this ) );
    }


    /**
     * Finds the smallest vertical offset, starting at the group's own height, at which canPlaceAt
     * sees no occupied cell. It then copies the group there, relative to p_parent's cell. Example:
     * group rows 2..4 give height 3, so offset 3 is tried first; if any shifted cell is taken, 4
     * is tried, and so on. With parent at (5,1) and offset 3, the group is inserted at (5,4) with
     * the copy flag true.
     */
    public void insertModules( Module p_parent, Collection p_desc, TaskCallback p_callback )
    {
        int v_top = ModuleBounds.getTop( p_desc );

        // first free row offset below the group's own height
        int v_offset;
        for( v_offset = ModuleBounds.getBottom( p_desc ) - v_top + 1; !canPlaceAt( p_desc, 0, v_offset ); v_offset++ )
        {
        }

        insertModulesAt( p_parent, p_desc, p_parent.getX(), p_parent.getY() + v_offset, true, p_callback );
    }


    /**
     * Tests the rectangle against every child's bounds and returns true on the first intersection.
     * With no children the result is false.
     */
    protected boolean overlapsAny( int p_x, int p_y, int p_width, int p_height )
    {
        IntRect v_rect = new IntRect( p_x, p_y, p_width, p_height );

        List v_modules = getChildren();
        for( Module v_module : (List<Module>)v_modules )
        {
            if( v_module.getBounds().intersects( v_rect ) )
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Checks every cell of every module after shifting it by (p_x,p_y), using moduleAt, and fails
     * on the first occupied cell. Example: a module at (1,2) with width 2 and height 1, shifted by
     * (0,3), checks cells (1,5) and (2,5). Cells held by the group's own modules count as occupied
     * if they are already in this device.
     */
    protected boolean canPlaceAt( Collection p_desc, int p_x, int p_y )
    {
        for( Module v_module : (Collection<Module>)p_desc )
        {
            for( int v_x1 = 0; v_x1 < v_module.getWidth(); v_x1++ )
            {
                for( int v_y2 = 0; v_y2 < v_module.getHeight(); v_y2++ )
                {
                    if( moduleAt( v_module.getX() + p_x + v_x1, v_module.getY() + p_y + v_y2 ) != null )
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }


    /**
     * Executes an AddModulesCommand unless the session's last command is one for this same device,
     * with x equal to p_ingoing, y equal to p_location and an equal module collection. A repeated
     * identical request therefore adds no second command.
     */
    void recordMove( Collection p_outgoing, int p_ingoing, int p_location, boolean p_low_level )
    {
        DocumentSession v_session_dispatcher = getSession();

        Command v_command = v_session_dispatcher.getLastCommand();
        if( v_command instanceof AddModulesCommand )
        {
            AddModulesCommand v_move_command = (AddModulesCommand)v_command;
            if( ( ( v_move_command.getDevice() == this ) && ( v_move_command.getX() == p_ingoing ) ) && ( v_move_command.getY() == p_location ) )
            {
                if( v_move_command.getModules().equals( p_outgoing ) )
                {
                    return;
                }
            }
        }

        v_session_dispatcher.execute( new AddModulesCommand( this, p_ingoing, p_location, p_outgoing ) );
    }


    /**
     * Preconditions: the collection is non-empty and every module is detached and has no device.
     * The callback runs before commitChange, so any change it makes falls into the same undo step.
     */
    void addModules( Collection p_outgoing, int p_ingoing, int p_location, boolean p_cid, TaskCallback p_callback )
    {
        assert( AssertUtil.require( com.drarovan.ramona.core.ModelTree.areAllDetached( p_outgoing ) ) );
        assert( AssertUtil.require( ModuleBounds.getDevice( p_outgoing ) == null ) );
        assert( AssertUtil.require( !p_outgoing.isEmpty() ) );

        beginUndoStep( getInsertLabel( p_outgoing ) );

        placeModules( p_outgoing, p_ingoing, p_location, p_cid, null );

        if( p_callback != null )
        {
            // The first module in iteration order becomes the anchor of the result. The non-empty
            // check above guarantees next() has an element.
            p_callback.onResult( new InsertResult( this, (DeviceChild)p_outgoing.iterator().next(), p_outgoing, ModuleMapping.IDENTITY ) );
        }

        commitChange();
    }


    /**
     * A single module gets a label that includes its name; any other count gets the plural label.
     */
    private String getInsertLabel( Collection desc )
    {
        if( desc.size() == 1 )
        {
            GridItem p_desc = (GridItem)desc.iterator().next();

            return Localization.translate( "module_grid.operations.insert_module", p_desc.getName() );
        }

        return Localization.translate( "module_grid.operations.insert_modules" );
    }


    /**
     * Lays the modules out in one row, left to right from (p_x,p_y), advancing x by each module's
     * width. Example: start (4,1) with widths 2 and 3 puts them at (4,1) and (6,1). Overlaps are
     * resolved only when no command is passed; when one is, positions are recorded as changes
     * instead.
     */
    void placeModules( Collection p_modules, int p_x, int p_y, boolean p_cid, AddModulesCommand p_clip )
    {
        assert( AssertUtil.require( com.drarovan.ramona.core.ModelTree.areAllDetached( p_modules ) ) );
        assert( AssertUtil.require( ModuleBounds.getDevice( p_modules ) == null ) );
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        IntPoint v_pt = new IntPoint( p_x, p_y );
        Iterator v_iterator = ( (Collection<Module>)p_modules ).iterator();
        while( v_iterator.hasNext() )
        {
            Module v_module = (Module)v_iterator.next();

            placeModule( v_module, v_pt.getX(), v_pt.getY(), p_cid, p_clip );

            v_pt.setX( v_pt.getX() + v_module.getWidth() );
        }

        if( p_clip == null )
        {
            GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_modules );
        }
    }


    /**
     * With a command, a parentless module is adopted and its cell is recorded as a
     * ModulePositionChange rather than set directly. Without one, the module, or its duplicate
     * when p_cid is true, gets its cell before addChild, so it enters the device already in place.
     */
    private void placeModule( Module p_module, int p_x, int p_y, boolean p_cid, BatchCommand p_clip )
    {
        if( p_clip != null )
        {
            if( p_module.getParent() == null )
            {
                adoptChild( p_module );
            }

            recordChange( ModulePositionChange.create( p_module, p_x, p_y ) );
        }
        else
        {
            DeviceChild child = p_cid ? p_module.duplicate() : p_module;

            child.setX( p_x );
            child.setY( p_y );

            addChild( child );
        }
    }


    /**
     * Builds clipboard content and an INSERT insertion point, with copy mode taken from cid, and
     * starts whatever task createInsertCommand chooses. When no task is possible, the callback
     * gets an error; with no callback, nothing happens.
     */
    public void insertModulesAt( Module cmp, Collection desc, int x, int y, boolean cid, TaskCallback callback )
    {
        AbstractTask task = createInsertCommand( new ModuleClipboardContent( this, cmp, (List)desc ),
                new ModuleGridInsertionPoint( this, null, null, x, y, null, ModuleInsertType.INSERT ),
                new InsertOptions( CopyMode.DEFAULT.withCopy( cid ) ) );

        if( task != null )
        {
            task.start( callback );
        }
        else if( callback != null )
        {
            callback.onError( "Cannot insert" );
        }
    }

    
    /**
     * Chooses the task for an insertion. A read-only device gets none. Fully detached content is
     * pasted. Attached content needs a common device: from another device, or when copying, it is
     * copied; within this device it is moved by the anchor's offset, or resolved at once when that
     * offset is zero. A move is refused when a module's shifted top-left cell holds a module
     * outside the group.
     */
    public AbstractTask createInsertCommand( ModuleClipboardContent 
    		p_content, ModuleGridInsertionPoint p_point, InsertOptions 
    		p_options )
    
    {
        assert( AssertUtil.require( p_content != null ) );
        assert( AssertUtil.require( p_point != null ) );
        assert( AssertUtil.require( p_point.getDevice() == this ) );
        assert( AssertUtil.require( p_options != null ) );

        if( isReadOnly() )
        {
            return null;
        }

        int v_x = p_point.getX();
        int v_y = p_point.getY();

        boolean v_cid = p_options.isCopy();

        List v_outgoing = p_content.getModules();
        if( com.drarovan.ramona.core.ModelTree.areAllDetached( v_outgoing ) )
        {
            return new PasteModulesTask( p_content, this, v_x, v_y, (GridAnchor)p_point.getAnchor(), v_cid );
        }

        // Content spread over several devices, or with no common device, yields null at the end of
        // the method.
        ModuleGridDevice v_source_device = PortConnector.findCommonTarget( v_outgoing );
        if( v_source_device != null )
        {
            // From another device, only the plain INSERT type is accepted; other insert types
            // return no task.
            if( ( v_source_device != this ) && ( p_point.getInsertType() != ModuleInsertType.INSERT ) )
            {
                return null;
            }

            if( v_source_device != null )
            {
                DeviceChild child = p_content.getAnchor();

                // The offset is measured from the content's anchor to the target cell, plus the
                // content's own offset. Example: anchor at (3,2), target (7,2), content offset
                // (0,0) gives (4,0).
                int v_position_x = ( v_x - child.getX() ) + p_content.getOffsetX();
                int v_position_y = ( v_y - child.getY() ) + p_content.getOffsetY();

                if( ( v_source_device != this ) || v_cid )
                {
                    // In this branch v_copy is always true. The copy's anchor lands at anchor
                    // position plus offset, which is the target cell shifted by the content
                    // offset.
                    boolean v_copy = v_cid || ( v_source_device != this );
                    return new CopyModulesTask( p_content, this, child.getX() + v_position_x, child.getY() + v_position_y, (GridAnchor)p_point.getAnchor(), v_source_device, v_copy );
                }

                if( ( v_position_x == 0 ) && ( v_position_y == 0 ) )
                {
                	// A move by (0,0) within the same device changes nothing, so a finished task
                	// carries the existing modules with an identity mapping.
                	return new ValueTask( p_content, p_point, new InsertResult( this, p_content.getAnchor(), p_content.getModules(), ModuleMapping.IDENTITY ) );
                }
                
                boolean v_possible = true;

                Iterator v_iterator = v_outgoing.iterator();
                while( v_iterator.hasNext() )
                {
                    DeviceChild v_device = (DeviceChild)v_iterator.next();

                    int v_position2_x = v_device.getX() + v_position_x;
                    int v_position2_y = v_device.getY() + v_position_y;

                    // Only each module's top-left cell after shifting is tested. A cell held by
                    // another module of the moving group counts as free, since that module moves
                    // too.
                    DeviceChild child2 = moduleAt( v_position2_x, v_position2_y );
                    if( ( child2 == null ) || v_outgoing.contains( child2 ) )
                    {
                        continue;
                    }

                    v_possible = false;

                    break;
                }

                if( v_possible )
                {
                    MoveModulesTask v_move = new MoveModulesTask( p_content, p_point, v_position_x, v_position_y );

                    return v_move;
                }
            }
        }

        return null;
    }


    /**
     * Builds an INSERT-type point on this device at the given cell, carrying the hint. Anchor and
     * the other optional fields stay null.
     */
    public ModuleGridInsertionPoint createInsertionPoint( int p_x, int p_y, InsertionHint p_tag )
    {
        return new ModuleGridInsertionPoint( this, null, null, p_x, p_y, p_tag, ModuleInsertType.INSERT );
    }


    /**
     * Order matters. The module's port sources are checked, the child is inserted and registered,
     * the host, if any, is told, and layout is refreshed last so the bounds include the new child.
     */
    @Override
    public void insertChild( DeviceChild p_child, int p_index )
    {
        assert( Checks.verify( validateModule( (Module)p_child ) ) );

        super.insertChild( p_child, p_index );

        registerChild( p_child, p_index );

        ModuleHost v_cleanup = getModuleHost();
        if( v_cleanup != null )
        {
            v_cleanup.moduleAdded( (Module)p_child );
        }

        refreshLayout();
    }


    /**
     * Returns false for the first child that fails validation. Since validateModule returns true,
     * the real check is its inner assertion, so this is active only with assertions enabled.
     */
    private boolean allModulesValid()
    {
        List v_modules = getChildren();
        for( Module v_module : (List<Module>)v_modules )
        {
            if( !validateModule( v_module ) )
            {
                return false;
            }
        }

        return true;
    }


    /**
     * Every input port below the module must be unconnected or fed by an output inside this
     * device. A violation trips the assertion; the return value is always true.
     */
    private boolean validateModule( Module p_module )
    {
        com.drarovan.ramona.core.ModelTree.forEachDescendant( p_module, InputPort.class, null, p_filtered -> 
        {
            InputPort v_input = (InputPort)p_filtered;
            
            OutputPort v_output = v_input.getSource();
            assert( Checks.verify( ( v_output == null ) || v_output.isInside( ModuleGridDevice.this ) ) );
        } );

        return true;
    }


    /**
     * Mirrors insertChild in reverse. The host is told first, while the child is still attached,
     * then the child is unregistered and detached, and the bounds are refreshed afterwards.
     */
    @Override
    protected void detachChild( DeviceChild p_child, int p_index, boolean p_recursive )
    {
        ModuleHost v_cleanup = getModuleHost();
        if( v_cleanup != null )
        {
            v_cleanup.moduleRemoved( (Module)p_child );
        }

        unregisterChild( p_child, p_index );

        super.detachChild( p_child, p_index, p_recursive );

        refreshLayout();
    }


    /**
     * The input sources of every child are cleared before the children are detached. Connections
     * from outputs to inputs outside these children are not touched here.
     */
    @Override
    public void detachAll()
    {
        List v_children = getChildren();
        for( Module v_child : (List<Module>)v_children )
        {
            removeConnections( v_child );
        }
		
		super.detachAll();

    }


    /**
     * The host is disposed before the children are cleared and before the base dispose runs. The
     * layout is refreshed last, so the bounds end at the empty-grid value.
     */
    @Override
    protected void dispose()
    {
        ModuleHost v_cleanup = getModuleHost();
        if( v_cleanup != null )
        {
            v_cleanup.dispose();
        }

        clearChildren();

        super.dispose();

        refreshLayout();
    }


    @Override
    protected void attachChild( DeviceChild p_child )
    {
        super.attachChild( p_child );
    }


    /**
     * Every module returned by getAllChildren is prepared, and only after the base activation has
     * run.
     */
    @Override
    public void activate()
    {
        super.activate();

        List v_children = getAllChildren();
        for( Module v_module : (List<Module>)v_children )
        {
            v_module.prepare();
        }
    }


    /**
     * Builds the serialized form of this device for the given options; serialize returns it
     * directly.
     */
    public ModuleGridData createView( DeviceOptions p_options )
    {
        return ModuleGridData.create( this, p_options );
    }


    /**
     * Loading replaces the children, so the bounds are recomputed from them afterwards.
     */
    @Override
    public void load( SerializedData p_input, LoadContext context ) throws InvalidDocumentException
    {
        super.load( p_input, context );
        recalcBounds();
    }


    /**
     * Before removal, every input fed by the child is rerouted to the source of the child's
     * pass-through input, or cleared, since force is true. The child's own inputs are then
     * cleared. After the base replacement, any input whose source now lies outside this device is
     * dropped.
     */
    @Override
    public void replaceChild( DeviceChild p_child0, boolean p_slot_interface )
    {
        DeviceChild p_child = (Module)p_child0;

        disconnectPorts( (Module)p_child, true );

        removeConnections( (Module)p_child );
        
        super.replaceChild( p_child0, p_slot_interface );
        
        removeStaleConnections();

    }


    /**
     * Reads one ModuleData record from the child reader and turns it into a Module in the given
     * load context.
     */
    protected Module readModule( ChildReader input, LoadContext context ) throws InvalidDocumentException
    {
        return Module.read( (ModuleData)input.read( ModuleData.class ), context );
    }


    /**
     * The device exposes exactly one grid input and then one grid output, each owned by this
     * device, and hands them to the consumer in that order.
     */
    @Override
    public void addPorts( Consumer consumer )
    {
        GridInputPort v_input = GridInputPort.create();
        v_input.setOwner( (PortOwner)this );

        consumer.accept( v_input );

        GridOutputPort v_output = GridOutputPort.create();
        v_output.setOwner( (PortOwner)this );

        consumer.accept( v_output );
    }


    /**
     * Skips executing when the last command is an InsertFilesCommand for this device at the same
     * cell. The paths must match element by element and in the same order.
     */
    @Override
    public void setSelection( String names[], int x, int y )
    {
        DocumentSession v_session_session = getSession();

        Command v_last_command = v_session_session.getLastCommand();
        if( ( v_last_command instanceof InsertFilesCommand ) )
        {
            InsertFilesCommand v_activation = (InsertFilesCommand)v_last_command;
            if( ( v_activation.getDevice() == this ) && Arrays.equals( v_activation.getPaths(), names ) )
            {
                if( ( v_activation.getX() == x ) && ( v_activation.getY() == y ) )
                {
                    return;
                }
            }
        }

        v_session_session.execute( new InsertFilesCommand( this, names, x, y ) );
    }


    /**
     * LoadPresetCallback carries the target module, so the loaded preset can be applied to it once
     * loading ends.
     */
    @Override
    public void loadPresetFile( GridItem p_module, String p_file, TaskCallback p_callback )
    {
        getSession().loadFile( p_file, new LoadPresetCallback( this, p_callback, p_module ) );
    }


    /**
     * Only the first loaded module is inserted after orig; any further loaded modules are not
     * added here.
     */
    @Override
    public void insertFilesAfter( GridItem orig, String p_paths[], ModuleLoadCallback p_callback )
    {   
        loadFiles( p_paths, p_callback, p_result -> 
        {
            if( !p_result.hasFailed() )
            {
                insertModuleAfter( (Module)orig, (Module)p_result.getModules().get( 0 ) );
            }
        } );
    }


    /**
     * Places p_before directly right of p_module on the same row. Example: p_module at (2,5) with
     * width 3 puts it at (5,5). Inputs fed by p_module are moved to same-named outputs of p_before
     * first, and only then is p_module wired into p_before. The reverse order would reroute
     * p_before's new input to its own output. State data is copied last.
     */
    public void insertModuleAfter( Module p_module, Module p_before )
    {
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        beginUndoStep( "Insert " + p_before.getName() + " module after " + p_module.getName() );

        int v_x = p_module.getX() + p_module.getWidth();
        int v_y = p_module.getY();

        p_before.setX( v_x );
        p_before.setY( v_y );

        addChild( (DeviceChild)p_before );

        transferOutputs( p_module, p_before, false );

        PortConnector.connectBestMatch( p_module, p_before );
        transferState( p_module, p_before );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_before );

        commitChange();
    }


    /**
     * With a library id, the loaded module takes both the endpoint's previous source and
     * p_module's main output, and feeds the endpoint. The layout runs right to left: the loaded
     * module goes left of the endpoint's module, and p_module left of the loaded one. A failed
     * library lookup is printed and passed to the callback's onError. A failed load changes
     * nothing.
     */
    public void moveModuleToPort( Endpoint p_source, Module p_module, int p_x, int p_y, UUID p_cid, ModuleLoadCallback p_callback )
    {
        if( p_cid != null )
        {
            try
            {
                // An unknown library id throws DeviceNotFoundException, which is handled in the
                // catch below.
                File v_file = DeviceLibrary.getFile( p_cid );

                loadFiles( new String[] { v_file.getAbsolutePath() }, p_callback, p_trigger -> 
                {
                	if (!p_trigger.hasFailed())
                	{
                    Module cmp = (Module)p_trigger.getModules().get( 0 );
                    Module v_source = (Module)p_source.getAncestor( Module.class );

                    // The undo step opens inside the handler, so a failed load records nothing.
                    beginUndoStep( "Move " + p_module.getName() + " module (with modifier) on port" );

                    addChild( (DeviceChild)cmp );

                    // p_module is bypassed with force, so any input it fed ends up cleared or
                    // rerouted to p_module's pass-through source.
                    disconnectPorts( p_module, true );

                    PortConnector.connect( p_source.getConnectedSource(), PortConnector.getMainInput( cmp ) );
                    PortConnector.connect( PortConnector.getMainOutput( p_module ), PortConnector.getMainInput( cmp ) );
                    PortConnector.connect( PortConnector.getMainOutput( cmp ), p_source );

                    // The loaded module is placed against the endpoint's module first, because
                    // p_module's spot is computed from the loaded module's new cell.
                    placeLeftOf( v_source, cmp );
                    placeLeftOf( cmp, p_module );

                    GridLayout.resolveOverlaps( new ArrayList( getChildren() ), cmp );

                    commitChange();
                	}
                } );
            }
            catch( DeviceNotFoundException e )
            {
                e.printStackTrace();

                if( p_callback != null )
                {
                    p_callback.onError( e );
                }
            }
        }
        else
        {
            // Without a library id, p_module is spliced between the endpoint's current source and
            // the endpoint. Inputs it fed are rerouted only where its pass-through input has a
            // source, since force is false.
            beginUndoStep( "Move " + p_module.getName() + " module on port" );

            disconnectPorts( p_module, false );

            PortConnector.connect( p_source.getConnectedSource(), PortConnector.getMainInput( p_module ) );
            PortConnector.connect( PortConnector.getMainOutput( p_module ), p_source );

            Module v_module = (Module)p_source.getAncestor( Module.class );

            // Tries the cell ending just left of (p_x,p_y) and falls back to the left of the
            // endpoint's module.
            placeModuleNear( v_module, p_module, p_x, p_y );

            GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_module );

            commitChange();
        }
    }


    /**
     * Bypasses p_module without force and connects the named output of the source's module into
     * it. The callback then connects p_module into the same-named input on the module of every
     * input in the device fed by that output. The module lands one cell right of p_x.
     */
    public void moveModuleOnPort( SignalSource p_source, Module p_module, int p_x, int p_y )
    {
        beginUndoStep( "Move " + p_module.getName() + " module on port" );

        disconnectPorts( p_module, false );

        PortConnector.connectOutputTo( (Module)p_source.getAncestor( Module.class ), p_source.getName(), p_module,
                ( v_source_module, v_output, v_target_module, v_target_input ) -> streamPorts().filter( p_input -> p_input.getSource() == v_output )
                .forEach( p_input -> PortConnector.connectToInput( p_module, (Module)p_input.getAncestor( Module.class ), p_input.getName(), null ) ) );

        p_module.setX( p_x + 1 );
        p_module.setY( p_y );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_module );

        commitChange();
    }


    /**
     * When p_cid is true, a duplicate is added and used; otherwise p_before itself is moved. The
     * moved module is bypassed with force, takes over p_module's same-named inputs, is wired into
     * p_module, and is placed left of it.
     */
    public void moveModuleBefore( Module p_module, Module p_before, boolean p_cid )
    {
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        beginUndoStep( "Move " + p_before.getName() + " module before " + p_module.getName() );

        Module moved = p_cid ? p_before.duplicate() : p_before;

        if( p_cid )
        {
            addChild( (DeviceChild)moved );
        }

        disconnectPorts( moved, true );

        transferInputs( p_module, moved, false );

        PortConnector.connectBestMatch( moved, p_module );

        placeLeftOf( p_module, moved );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), moved );

        commitChange();
    }


    /**
     * Puts the moved module, or its duplicate when p_cid is true, directly right of p_module on
     * the same row. Example: p_module at (0,2) with width 4 gives (4,2). Consumers of p_module's
     * outputs move to same-named outputs before p_module is wired into the moved module.
     */
    public void moveModuleAfter( Module p_module, Module p_before, boolean p_cid )
    {
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        beginUndoStep( "Move " + p_before.getName() + " module after " + p_module.getName() );

        int v_x = p_module.getX() + p_module.getWidth();
        int v_y = p_module.getY();

        Module moved = p_cid ? p_before.duplicate() : p_before;

        moved.setX( v_x );
        moved.setY( v_y );

        if( p_cid )
        {
            addChild( (DeviceChild)moved );
        }

        disconnectPorts( moved, false );

        transferOutputs( p_module, moved, false );

        PortConnector.connectBestMatch( p_module, moved );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), moved );

        commitChange();
    }


    /**
     * Copies state data only when both modules have a state; otherwise nothing changes.
     */
    private void transferState( Module p_old_module, Module p_new_module )
    {
        ModuleState v_old_cleanup = p_old_module.getState();
        ModuleState v_new_cleanup = p_new_module.getState();

        if( ( v_old_cleanup != null ) && ( v_new_cleanup != null ) )
        {
            v_new_cleanup.setData( v_old_cleanup.getData() );
        }
    }


    /**
     * Only the first loaded module is used, inserted before orig with rewiring forced.
     */
    @Override
    public void insertFilesBefore( GridItem orig, String p_paths[], ModuleLoadCallback p_callback )
    {   
        loadFiles( p_paths, p_callback, p_result -> 
        {
            if( !p_result.hasFailed() )
            {
                insertModuleBefore( (Module)orig, (Module)p_result.getModules().get( 0 ), false );
            }
        } );
    }


    /**
     * First tries the cell whose right edge touches p_x. Example: p_x 10 with width 3 tries x 7,
     * covering columns 7 to 9. If that rectangle meets any child, placeLeftOf decides instead.
     */
    public void placeModuleNear( Module p_anchor, Module p_module, int p_x, int p_y )
    {
        int v_x = p_x - p_module.getWidth();
        int v_y = p_y;

        if( overlapsAny( v_x, v_y, p_module.getWidth(), p_module.getHeight() ) )
        {
            placeLeftOf( p_anchor, p_module );
        }
        else
        {
            p_module.setX( v_x );
            p_module.setY( v_y );
        }
    }


    /**
     * Starts the module on the anchor's cell, so it stays there when no free spot is found, and
     * callers' overlap resolution then moves it. Example: anchor at (10,4) with width 2 tries
     * (8,4). A module that doesn't feed the anchor also tries (8,5) through (8,12).
     */
    public void placeLeftOf( Module p_anchor, Module p_module )
    {
        int v_x = p_anchor.getX();
        int v_y = p_anchor.getY();

        p_module.setX( v_x );
        p_module.setY( v_y );

        boolean v_unconnected = !isConnectedFrom( p_module, p_anchor );

        int v_left = v_x - p_module.getWidth();

        // an unconnected module may also go up to 8 rows lower to find a free spot
        int v_rows = v_unconnected ? 8 : 0;
        for( int v_row = 0; v_row <= v_rows; v_row++ )
        {
            if( !overlapsAny( v_left, v_y + v_row, p_module.getWidth(), p_module.getHeight() ) )
            {
                p_module.setX( v_left );
                p_module.setY( v_y + v_row );

                break;
            }
        }
    }


    /**
     * Looks at the target's input names in the order PortConnector returns them. The first name
     * with a connected input decides, by whether its source lies inside p_source, and later names
     * are not checked. With no connected named input, the result is false.
     */
    private boolean isConnectedFrom( Module p_source, Module p_target )
    {
        for( String v_name : (List<String>)PortConnector.getInputNames( p_target, false ) )
        {
            Optional v_output = p_target.streamInputs().filter( p_input -> p_input.getName().equals( v_name ) && p_input.getSource() != null ).map( ConnectablePort::getSource ).findFirst();
            if( v_output.isPresent() )
            {
                return ( (OutputPort)v_output.get() ).isInside( p_source );
            }
        }

        return false;
    }


    /**
     * With p_keep_connection true and the two modules already connected, no rewiring happens and
     * only placement and overlap resolution run. Otherwise p_module takes p_anchor's same-named
     * inputs and is wired into p_anchor.
     */
    public void insertModuleBefore( Module p_anchor, Module p_module, boolean p_keep_connection )
    {
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        beginUndoStep( "Insert " + p_module.getName() + " module before " + p_anchor.getName() );

        addChild( (DeviceChild)p_module );

        if( !p_keep_connection || !PortConnector.areConnected( p_module, p_anchor ) )
        {
            transferInputs( p_anchor, p_module, false );

            PortConnector.connectBestMatch( p_module, p_anchor );
        }

        placeLeftOf( p_anchor, p_module );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_module );

        commitChange();
    }


    @Override
    public void insertFilesOnPort( GridItem p_item, Port p_port, String p_paths[], int p_x, int p_y, UUID p_modifier, ModuleLoadCallback p_callback )
    {
        // The modifier's file is appended last, so after loading the modifier is the last module
        // and the inserted one the first. A failed lookup is printed and loading continues without
        // it.
        String v_paths[] = p_paths;

        if( p_modifier != null )
        {
            try
            {
                File v_file = DeviceLibrary.getFile( p_modifier );

                v_paths = Arrays.copyOf( p_paths, p_paths.length + 1 );
                v_paths[ p_paths.length ] = v_file.getAbsolutePath();
            }
            catch( DeviceNotFoundException e )
            {
                e.printStackTrace();
            }
        }

        // Arrays.copyOf returns a new array, so comparing array identity tells whether the
        // modifier path was added.
        boolean v_with_modifier = v_paths != p_paths;

        loadFiles( v_paths, p_callback, p_trigger -> 
        {
            if( !p_trigger.hasFailed() )
            {
                List v_modules = p_trigger.getModules();
                Module v_module = (Module)v_modules.get( 0 );

                if( p_port instanceof InputPort )
                {
                    if( v_with_modifier )
                    {
                        Module v_modifier = (Module)v_modules.get( v_modules.size() - 1 );

                        // The outer step wraps two calls that each open their own step. The
                        // modifier goes on the input first, then the first module before the
                        // modifier, keeping any existing connection between them.
                        beginUndoStep( "Insert module" );

                        insertModuleOnInput( (Module)p_item, (InputPort)p_port, v_modifier, p_x, p_y );
                        insertModuleBefore( v_modifier, v_module, true );

                        commitChange();
                    }
                    else
                    {
                        insertModuleOnInput( (Module)p_item, (InputPort)p_port, v_module, p_x, p_y );
                    }
                }
                else
                {
                    // On an output port the modifier is not used; only the first module is
                    // inserted.
                    assert( Checks.verify( p_port instanceof OutputPort ) );

                    insertModuleOnOutput( (Module)p_item, (OutputPort)p_port, v_module, p_x, p_y );
                }
            }
        } );
    }


    /**
     * Connects p_module into the named input of p_target. The callback then feeds the output it
     * finds as the target input's source into p_module, by that output's name. The module is
     * placed near (p_x,p_y) or left of p_target.
     */
    public void insertModuleOnInput( Module p_target, InputPort p_input, Module p_module, int p_x, int p_y )
    {
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        beginUndoStep( "Insert " + p_target.getName() + " module on inport" );

        addChild( (DeviceChild)p_module );

        PortConnector.connectToInput( p_module, p_target, p_input.getName(), ( v_source_module, v_output, v_target_module, v_target_input ) -> 
        {
            OutputPort v_previous = v_target_input.getSource();
            if( v_previous != null )
            {
                PortConnector.connectOutputTo( (Module)v_previous.getAncestor( Module.class ), v_previous.getName(), v_source_module, null );
            }
        } );

        placeModuleNear( p_target, p_module, p_x, p_y );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_module );

        commitChange();
    }


    /**
     * Wires p_module onto the named output, as moveModuleOnPort does, then copies the source's
     * state into it and places it exactly at (p_x,p_y), not one cell to the right.
     */
    public void insertModuleOnOutput( Module p_source, OutputPort p_output, Module p_module, int p_x, int p_y )
    {
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        beginUndoStep( "Insert " + p_source.getName() + " module on outport" );

        addChild( (DeviceChild)p_module );

        PortConnector.connectOutputTo( p_source, p_output.getName(), p_module,
                ( v_source_module, v_output, v_target_module, v_target_input ) -> streamPorts().filter( p_input -> p_input.getSource() == v_output )
                .forEach( p_input -> PortConnector.connectToInput( p_module, (Module)p_input.getAncestor( Module.class ), p_input.getName(), null ) ) );

        transferState( p_source, p_module );

        p_module.setX( p_x );
        p_module.setY( p_y );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_module );

        commitChange();
    }


    @Override
    public void connectWithModifier( SignalSource p_source, Endpoint p_input, UUID p_modifier, int p_x, int p_y )
    {
        // Without a modifier, the two ports are connected directly and no undo step is opened
        // here.
        if( p_modifier != null )
        {
            try
            {
                File v_file = DeviceLibrary.getFile( p_modifier );

                // No task callback is passed, so a failed load just returns, and a failed lookup
                // is only printed.
                loadFiles( new String[] { v_file.getAbsolutePath() }, null, (LoadedFilesHandler)p_trigger -> 
                {
                    if( p_trigger.hasFailed() )
                    {
                        return;
                    }

                    Module v_module = (Module)p_trigger.getModules().get( 0 );
                    Module v_target = (Module)p_input.getAncestor( Module.class );

                    beginUndoStep( "Connect module (with modifier)" );

                    addChild( (DeviceChild)v_module );

                    // The endpoint's previous source, if any, is fed to the modifier before
                    // p_source, so both reach its main input. The modifier's main output then
                    // feeds the endpoint.
                    SignalSource v_previous = p_input.getConnectedSource();
                    if( v_previous != null )
                    {
                        PortConnector.connect( v_previous, PortConnector.getMainInput( v_module ) );
                    }

                    PortConnector.connect( p_source, PortConnector.getMainInput( v_module ) );
                    PortConnector.connect( PortConnector.getMainOutput( v_module ), p_input );

                    placeModuleNear( v_target, v_module, p_x, p_y );

                    GridLayout.resolveOverlaps( new ArrayList( getChildren() ), v_module );

                    commitChange();
                } );
            }
            catch( DeviceNotFoundException e )
            {
                e.printStackTrace();
            }
        }
        else
        {
            PortConnector.connect( p_source, p_input );
        }
    }


    @Override
    public boolean supportsModuleGrid()
    {
        return true;
    }


    /**
     * Skips executing when the last command loaded the same path, compared with equals, into the
     * same module on this device.
     */
    @Override
    public void recordLoadPreset( GridItem p_module, String p_file )
    {
        DocumentSession v_session = getSession();

        Command v_last_command = v_session.getLastCommand();
        if( v_last_command instanceof LoadPresetCommand )
        {
            LoadPresetCommand v_load = (LoadPresetCommand)v_last_command;
            if( ( v_load.getDevice() == this ) && v_load.getPath().equals( p_file ) && ( p_module == v_load.getModule() ) )
            {
                return;
            }
        }

        v_session.execute( new LoadPresetCommand( this, (Module)p_module, p_file ) );
    }


    /**
     * Skips executing when the last command replaced the same module with the same replacement
     * object on this device.
     */
    public void recordReplaceModule( GridItem p_module, Module p_replacement )
    {
        DocumentSession v_session = getSession();

        Command v_last_command = v_session.getLastCommand();
        if( v_last_command instanceof ReplaceModuleCommand )
        {
            ReplaceModuleCommand v_replace = (ReplaceModuleCommand)v_last_command;
            if( ( v_replace.getDevice() == this ) && ( v_replace.getReplacement() == p_replacement ) && ( p_module == v_replace.getModule() ) )
            {
                return;
            }
        }

        v_session.execute( new ReplaceModuleCommand( this, (Module)p_module, p_replacement ) );
    }


    /**
     * Preconditions: p_old is a child here and p_new is unattached. Matching definitions keep
     * p_old and load p_new's data into it. Otherwise p_transfer chooses ModuleReplacer, and
     * without it a direct swap is done.
     */
    private void replaceModule( Module p_old, Module p_new, boolean p_transfer, TaskCallback p_callback )
    {
        assert( AssertUtil.require( p_old != null ) );
        assert( AssertUtil.require( p_old.getParent() == this ) );
        assert( AssertUtil.require( p_new != null ) );
        assert( AssertUtil.require( p_new.getParent() == null ) );

        if( p_old.getDefinition().matches( p_new.getDefinition() ) )
        {
            replaceKeepingState( p_old, p_new, p_callback );
        }
        else if( p_transfer )
        {
            replaceWithTransfer( p_old, p_new, p_callback );
        }
        else
        {
            replaceDirectly( p_old, p_new, p_callback );
        }
    }


    protected void replaceWithTransfer( Module p_old, Module p_new, TaskCallback p_callback )
    {
        new ModuleReplacer().replace( p_old, p_new, new ReplaceModuleCallback( this, p_callback, p_new ) );
    }


    /**
     * p_new takes p_old's cell and all its connections, with clear_all true. Inputs fed by p_old
     * without a same-named output on p_new lose their source. moduleResized runs while the step is
     * recording, so its overlap fix joins this step.
     */
    protected void replaceDirectly( Module p_old, Module p_new, TaskCallback p_callback )
    {
        startUndoStep( "Replace Module" );

        p_new.setX( p_old.getX() );
        p_new.setY( p_old.getY() );

        addChild( (DeviceChild)p_new );

        transferConnections( p_old, p_new, true );

        replaceChild( (DeviceChild)p_old, true );

        moduleResized( p_new );

        endUndoStep();

        if( p_callback != null )
        {
            // The callback gets p_new only after the undo step has closed.
            p_callback.onResult( p_new );
        }
    }


    private void replaceKeepingState( Module p_old, Module p_new, TaskCallback p_callback )
    {
        ModuleHost v_host = getModuleHost();
        assert( AssertUtil.require( v_host != null ) );

        startUndoStep( "Replace Module" );

        int v_x = p_old.getX();
        int v_y = p_old.getY();

        // p_new is added only so it can be saved with options built from itself. replaceChild
        // removes it again before p_old loads the data.
        addChild( (DeviceChild)p_new );

        // the old module takes over the new module's saved state
        ModuleData v_data = p_new.save( new DeviceOptions( p_new ) );

        replaceChild( (DeviceChild)p_new, true );

        try
        {
            // The cell is read before this load and written back after it, so the module keeps its
            // place whatever the data sets. On a load failure, the callback gets the error and the
            // undo step still closes.
            p_old.load( (SerializedData)v_data, new LoadContext( v_host, "", false ) );

            if( p_callback != null )
            {
                p_callback.onResult( p_old );
            }
        }
        catch( SerializationException | IOException e )
        {
            if( p_callback != null )
            {
                p_callback.onError( e );
            }
        }

        p_old.setX( v_x );
        p_old.setY( v_y );

        endUndoStep();
    }


    /**
     * Skips executing when the last command moved equal modules by the same delta on this device.
     */
    void recordMoveModules( Module p_anchor, Collection p_modules, int p_dx, int p_dy )
    {
        DocumentSession v_session = getSession();

        Command v_last_command = v_session.getLastCommand();
        if( v_last_command instanceof MoveModulesCommand )
        {
            MoveModulesCommand v_move = (MoveModulesCommand)v_last_command;
            if( ( v_move.getDevice() == this ) && ( v_move.getDeltaX() == p_dx ) && ( v_move.getDeltaY() == p_dy ) && v_move.getModules().equals( p_modules ) )
            {
                return;
            }
        }

        v_session.execute( new MoveModulesCommand( this, p_dx, p_dy, p_anchor, p_modules ) );
    }


    /**
     * Preconditions: anchor and modules belong to this device and the delta is non-zero. The
     * callback runs inside the undo step with an identity mapping.
     */
    void moveModules( Module p_anchor, Collection p_modules, int p_dx, int p_dy, TaskCallback p_callback )
    {
        assert( AssertUtil.require( p_anchor.getOwnerDevice() == this ) );
        assert( AssertUtil.require( ModuleBounds.getDevice( p_modules ) == this ) );
        assert( AssertUtil.require( p_dx != 0 || p_dy != 0 ) );

        beginUndoStep( "Move Modules" );

        applyMove( p_anchor, p_modules, p_dx, p_dy, null );

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_modules );

        if( p_callback != null )
        {
            p_callback.onResult( new InsertResult( this, p_anchor, p_modules, ModuleMapping.IDENTITY ) );
        }

        commitChange();
    }


    /**
     * Shifts each module by the delta. Example: (2,-1) moves (3,4) to (5,3). Without a command,
     * positions are set directly. With one, each module is tracked and its new cell recorded as a
     * ModulePositionChange.
     */
    void applyMove( Module p_anchor, Collection p_modules, int p_dx, int p_dy, MoveModulesCommand p_command )
    {
        assert( AssertUtil.require( getBatchDepth() == 0 ) );

        for( Module v_module : (Collection<Module>)p_modules )
        {
            int v_x = v_module.getX() + p_dx;
            int v_y = v_module.getY() + p_dy;

            if( p_command == null )
            {
                v_module.setX( v_x );
                v_module.setY( v_y );

                continue;
            }

            trackChild( v_module );

            recordChange( ModulePositionChange.create( v_module, v_x, v_y ) );
        }
    }


    /**
     * Skips executing when the last command grouped the same anchor, with the same copy flag and
     * equal modules, on this device.
     */
    public void recordModuleGroup( Module p_anchor, Collection p_modules, boolean p_copy )
    {
        DocumentSession v_session = getSession();

        Command v_last_command = v_session.getLastCommand();
        if( v_last_command instanceof ModuleGroupCommand )
        {
            ModuleGroupCommand v_group = (ModuleGroupCommand)v_last_command;
            if( ( v_group.getDevice() == this ) && ( v_group.getModule() == p_anchor ) && ( v_group.isCopy() == p_copy ) && v_group.getModules().equals( p_modules ) )
            {
                return;
            }
        }

        v_session.execute( new ModuleGroupCommand( this, p_anchor, p_modules, p_copy ) );
    }


    /**
     * Skips executing when the last transfer targets this device at the same cell, from the same
     * source device, with equal modules.
     */
    void recordTransfer( ModuleGridDevice p_source, Module p_anchor, Collection p_modules, int p_x, int p_y, boolean p_copy )
    {
        DocumentSession v_session = getSession();

        Command v_last_command = v_session.getLastCommand();
        if( v_last_command instanceof TransferModulesCommand )
        {
            TransferModulesCommand v_transfer = (TransferModulesCommand)v_last_command;
            if( ( v_transfer.getDevice() == this ) && ( v_transfer.getX() == p_x ) && ( v_transfer.getY() == p_y ) && v_transfer.getModules().equals( p_modules ) && ( p_source == v_transfer.getSourceDevice() ) )
            {
                return;
            }
        }

        v_session.execute( new TransferModulesCommand( this, p_x, p_y, p_source, p_anchor, p_modules ) );
    }


    /**
     * Preconditions: a non-empty group from p_source that contains the anchor. A move, where
     * p_copy is false, must come from another device, and a transfer between sessions must be a
     * copy.
     */
    void transferModules( ModuleGridDevice p_source, Module p_anchor, Collection p_modules, int p_x, int p_y, boolean p_copy, TaskCallback p_callback )
    {
        assert( AssertUtil.require( p_source != null ) );
        assert( AssertUtil.require( !p_copy ? p_source != this : true ) );
        assert( AssertUtil.require( !p_modules.isEmpty() ) );
        assert( AssertUtil.require( ModuleBounds.getDevice( p_modules ) == p_source ) );
        assert( AssertUtil.require( p_modules.contains( p_anchor ) ) );
        assert( AssertUtil.require( p_source.getSession() != getSession() ? p_copy : true ) );

        beginUndoStep( getCopyLabel( p_source, p_modules, p_copy ) );

        applyTransfer( p_source, p_anchor, p_modules, p_x, p_y, p_copy, p_callback, null );

        commitChange();
    }


    /**
     * Shifts the group so the anchor lands on (p_x,p_y). Example: anchor (2,3) to (6,3) gives
     * delta (4,0), so (3,4) goes to (7,4). Copies are made by the copier. Moved modules change
     * owner and leave p_source. When an engine is attached, copied inputs are rewired to copied
     * sources. Overlaps are resolved and inputs fed from outside this device dropped. A command
     * only records position changes.
     */
    void applyTransfer( ModuleGridDevice p_source, Module p_anchor, Collection p_modules, int p_x, int p_y, boolean p_copy, TaskCallback p_callback, TransferModulesCommand p_command )
    {
        assert( AssertUtil.require( p_source != null ) );
        assert( AssertUtil.require( !p_modules.isEmpty() ) );
        assert( AssertUtil.require( ModuleBounds.getDevice( p_modules ) == p_source ) );
        assert( AssertUtil.require( p_modules.contains( p_anchor ) ) );
        assert( AssertUtil.require( p_source.getSession() != getSession() ? p_copy : true ) );
        assert( AssertUtil.require( p_command != null ? p_callback == null : true ) );
        assert( AssertUtil.require( p_command != null ? !p_copy : true ) );

        // modules are duplicated unless they are moved within this device
        boolean v_duplicate = p_copy || p_source != this;

        int v_dx = p_x - p_anchor.getX();
        int v_dy = p_y - p_anchor.getY();

        Engine v_engine = getEngine();
        ModuleMoveTracker v_tracker = null;
        ModuleCopier v_copier = null;
        Map v_copies = v_duplicate ? new HashMap<>() : null;

        // A copier is made whenever modules are copied, a tracker only when an engine is attached;
        // neither while a command is replaying.
        if( ( v_engine != null || v_duplicate ) && p_command == null )
        {
            if( !v_duplicate )
            {
                v_tracker = new ModuleMoveTracker( this, p_modules );
            }
            else
            {
                v_copier = new ModuleCopier( this, p_modules, true );
            }
        }

        HashMap v_output_map = v_duplicate ? new HashMap<>() : null;

        for( Module v_module : (Collection<Module>)p_modules )
        {
            int v_x = v_module.getX() + v_dx;
            int v_y = v_module.getY() + v_dy;

            if( p_command == null )
            {
                Module v_target;

                if( v_duplicate )
                {
                    v_target = (Module)v_copier.copy( v_module );
                    v_target.setOwnerDevice( this );

                    // Maps each output of the original to the output at the same path inside the
                    // copy, so the connections between copied modules can be rebuilt below.
                    com.drarovan.ramona.core.ModelTree.forEachDescendant( v_module, OutputPort.class, null, p_output -> 
                    {
                        OutputPort v_original_output = (OutputPort)p_output;
                        ObjectPath v_path = v_original_output.getPathFrom( v_module );

                        try
                        {
                            v_output_map.put( v_original_output, (OutputPort)v_path.resolve( v_target, OutputPort.class ) );
                        }
                        catch( PathLookupException e )
                        {
                            AssertUtil.logger.error( "Error building rerouteSourcesMap", e );
                            assert( AssertUtil.fail( "should not get in here" ) );
                        }
                    } );

                    if( p_source != this )
                    {
                        // Copies from another device start with every input unconnected. Copies
                        // within this device keep whatever sources the copier gave them.
                        com.drarovan.ramona.core.ModelTree.forEachDescendant( v_target, InputPort.class, null, p_input -> ( (InputPort)p_input ).setSource( (SignalSource)null ) );
                    }

                    v_copies.put( v_module, v_target );
                }
                else
                {
                    v_target = v_module;
                    // Ownership changes before the module leaves p_source, and addChild follows
                    // once the new cell is set.
                    v_target.changeOwnerDevice( this );

                    p_source.replaceChild( (DeviceChild)v_module, false );
                }

                v_target.setX( v_x );
                v_target.setY( v_y );

                addChild( (DeviceChild)v_target );

                continue;
            }

            recordChange( ModulePositionChange.create( v_module, v_x, v_y ) );
        }

        if( v_engine != null && p_command == null )
        {
            if( v_duplicate )
            {
                for( Map.Entry v_entry : (Set<Map.Entry>)v_copies.entrySet() )
                {
                    Module v_copy = (Module)v_entry.getValue();
                    Module v_original = (Module)v_entry.getKey();

                    // reconnect copied inputs to the copies of their original sources
                    com.drarovan.ramona.core.ModelTree.forEachDescendant( v_copy, InputPort.class, null, p_input -> 
                    {
                        InputPort v_input = (InputPort)p_input;
                        ObjectPath v_path = v_input.getPathFrom( v_copy );

                        try
                        {
                            // An input is reconnected only when its original's source is an output
                            // of a module in the group. Other inputs keep what they had.
                            OutputPort v_output = ( (InputPort)v_path.resolve( v_original, InputPort.class ) ).getSource();
                            if( v_output != null && v_output_map.containsKey( v_output ) )
                            {
                                v_input.setSource( (SignalSource)v_output_map.get( v_output ) );
                            }
                        }
                        catch( PathLookupException e )
                        {
                            assert( AssertUtil.fail( "should not get in here" ) );
                            AssertUtil.logger.error( "Error restoring connections", e );
                        }
                    } );
                }
            }

            if( !v_duplicate )
            {
                v_tracker.finish();
            }

            if( v_copier != null && v_duplicate )
            {
                v_copier.finish();
            }
        }

        if( p_command == null )
        {
            // After a copy, the copies are the modules pushed clear of others; after a move, the
            // moved modules are.
            if( v_copies != null && !v_copies.isEmpty() )
            {
                GridLayout.resolveOverlaps( new ArrayList( getChildren() ), v_copies.values() );
            }
            else
            {
                GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_modules );
            }

            removeStaleConnections();
        }

        if( p_callback != null )
        {
            // Copies are reported through a mapping from originals to copies; moved modules map to
            // themselves.
            ModuleMapping v_mapping = v_duplicate ? new MappedModuleMapping( v_copies ) : ModuleMapping.IDENTITY;
            p_callback.onResult( new InsertResult( this, p_anchor, p_modules, v_mapping ) );
        }
    }


    /**
     * Clears the source of every input below the module; inputs elsewhere fed by its outputs keep
     * their source.
     */
    private void removeConnections( Module p_module )
    {
        com.drarovan.ramona.core.ModelTree.streamDescendants( p_module, InputPort.class, null ).forEach( p_input -> ( (InputPort)p_input ).setSource( (SignalSource)null ) );
    }


    /**
     * A device without a session does nothing. Otherwise an undo recording must be active, since
     * sources are changed.
     */
    private void removeStaleConnections()
    {
        if( getSession() == null )
        {
            return;
        }

        assert( Checks.verify( UndoManager.isRecordingFor( this ) ) );

        // drop connections whose source is no longer inside this device
        com.drarovan.ramona.core.ModelTree.streamDescendants( this, InputPort.class, null ).forEach( p_input -> 
        {
            InputPort v_input = (InputPort)p_input;

            OutputPort v_source = v_input.getSource();
            if( v_source != null && !v_source.isInside( this ) )
            {
                v_input.setSource( (SignalSource)null );
            }
        } );
    }


    /**
     * A copy while the source session is pasting gets a paste label; every other case gets a copy
     * label. A single module uses the singular form.
     */
    private String getCopyLabel( SessionNode p_source, Collection p_modules, boolean p_copy )
    {
        if( p_copy )
        {
            DocumentSession v_session = p_source.getSession();
            assert( AssertUtil.require( v_session != null ) );

            if( v_session != null && v_session.isPasteInProgress() )
            {
                return p_modules.size() == 1 ? Localization.translate( "module_grid.operations.paste_module" )
                        : Localization.translate( "module_grid.operations.paste_modules" );
            }

            return p_modules.size() == 1 ? Localization.translate( "module_grid.operations.copy_module" )
                    : Localization.translate( "module_grid.operations.copy_modules" );
        }

        return p_modules.size() == 1 ? Localization.translate( "module_grid.operations.copy_module" )
                : Localization.translate( "module_grid.operations.copy_modules" );
    }


    /**
     * Inputs first, then outputs; p_clear_all applies to both.
     */
    public void transferConnections( Module p_from, Module p_to, boolean p_clear_all )
    {
        transferInputs( p_from, p_to, p_clear_all );
        transferOutputs( p_from, p_to, p_clear_all );
    }


    /**
     * For each connected input of p_from, every same-named input of p_to takes its source.
     * Example: p_from's "in" fed by X gives p_to's "in" X and clears p_from's "in". A name with no
     * match stays connected unless p_clear_all is true. The one-element array lets the lambda set
     * the flag.
     */
    private void transferInputs( Module p_from, Module p_to, boolean p_clear_all )
    {
        p_from.streamInputs().filter( p_input -> p_input.getSource() != null ).forEach( p_input -> 
        {
            boolean v_found[] = { false };

            p_to.streamInputs().filter( p_other -> p_other.getName().equals( p_input.getName() ) ).forEach( p_other -> 
            {
                v_found[ 0 ] = true;
                p_other.setSource( (SignalSource)p_input.getSource() );
            } );

            if( v_found[ 0 ] || p_clear_all )
            {
                p_input.setSource( (SignalSource)null );
            }
        } );
    }


    /**
     * Every input in the device fed by any output inside p_from switches to p_to's output with the
     * same name. With no such output, the input keeps its source, or is cleared when p_clear_all
     * is true.
     */
    private void transferOutputs( Module p_from, Module p_to, boolean p_clear_all )
    {
        streamPorts().filter( p_input -> p_input.getSource() != null && p_input.getSource().isInside( p_from ) ).forEach( p_input -> 
        {
            OutputPort v_output = (OutputPort)p_to.streamOutputs().filter( p_other -> p_other.getName().equals( p_input.getSource().getName() ) ).findFirst().orElse( null );
            if( v_output != null || p_clear_all )
            {
                p_input.setSource( (SignalSource)v_output );
            }
        } );
    }


    /**
     * Each input fed by the module is connected to whatever feeds the module's pass-through input.
     * Without force, inputs stay put when there is no such source. Example: with A to M, M to B
     * and M to C, both B and C get A. The pass-through inputs are cleared only after the loop, so
     * every consumer reads the source before it is cleared.
     */
    private void disconnectPorts( Module p_module, boolean p_force )
    {
        Collection v_bypassed = new ArrayList<>();

        // inputs fed by the module are rerouted to what feeds the module's pass-through input
        streamPorts().filter( p_input -> p_input.getSource() != null && p_input.getSource().isInside( p_module ) ).forEach( p_input -> 
        {
            InputPort v_through = findPassThroughInput( p_input, p_module );
            OutputPort v_source = v_through != null ? v_through.getSource() : null;

            if( p_force || v_source != null )
            {
                p_input.setSource( (SignalSource)v_source );

                if( v_through != null && !v_bypassed.contains( v_through ) )
                {
                    v_bypassed.add( v_through );
                }
            }
        } );

        for( InputPort v_input : (Collection<InputPort>)v_bypassed )
        {
            v_input.setSource( (SignalSource)null );
        }
    }


    /**
     * The result depends only on p_module. It is the first input bearing the first name from
     * PortConnector.getInputNames, or null when there are no names or no input has it.
     */
    private InputPort findPassThroughInput( ModuleInputPort p_input, Module p_module )
    {
        OutputPort v_output = p_input.getSource();
        assert( Checks.verify( v_output != null ) );
        assert( Checks.verify( v_output.isInside( p_module ) ) );

        v_output.getName();

        Iterator v_iterator = PortConnector.getInputNames( p_module, false ).iterator();
        if( v_iterator.hasNext() )
        {
            String v_name = (String)v_iterator.next();

            return (InputPort)p_module.streamInputs().filter( p_other -> p_other.getName().equals( v_name ) ).findFirst().orElse( null );
        }

        return null;
    }


    /**
     * Collects the module input ports of every direct child through streamAllPorts; other port
     * kinds are filtered out.
     */
    private Stream<ModuleInputPort> streamPorts()
    {
        return ( (List<DeviceChild>)getChildren() ).stream().flatMap( DeviceChild::streamAllPorts ).filter( ModuleInputPort.class::isInstance ).map( ModuleInputPort.class::cast );
    }


    /**
     * Cells are half-open. A module at (2,3) with width 2 and height 1 covers (2,3) and (3,3) but
     * not (4,3). When modules overlap, the first child in list order is returned.
     */
    @Override
    public DeviceChild moduleAt( int p_x, int p_y )
    {
        for( Module v_module : (List<Module>)getChildren() )
        {
            int v_x = v_module.getX();
            int v_y = v_module.getY();
            int v_width = v_module.getWidth();
            int v_height = v_module.getHeight();

            if( p_x >= v_x && p_x < v_x + v_width && p_y >= v_y && p_y < v_y + v_height )
            {
                return v_module;
            }
        }

        return null;
    }


    /**
     * Moves to the next column and resets the row. Example: (3,5) becomes (4,0).
     */
    @Override
    public void advancePosition( IntPoint p_position )
    {
        p_position.set( p_position.getX() + 1, 0 );
    }


    /**
     * The transaction is remembered only after the recording check, so moduleResized can later
     * reopen the step this call started.
     */
    @Override
    public void beginUndoStep( String p_label )
    {
        startUndoStep( p_label );

        assert( Checks.verify( UndoManager.forObject( (ModelElement)this ).isRecording() ) );

        rememberTransaction();
    }


    public void rememberTransaction()
    {
        undoTransaction = UndoManager.forObject( (ModelElement)this ).getCurrentTransaction();
    }


    @Override
    public void commitChange()
    {
        endUndoStep();
    }


    /**
     * The key is compared by identity, so only the shared sentinel object triggers a layout
     * refresh.
     */
    @Override
    protected void onPropertyChanged( Object p_key, Object p_value, com.drarovan.ramona.core.ModelObject p_obj )
    {
        super.onPropertyChanged( p_key, p_value, p_obj );

        if( p_key == sentinel )
        {
            refreshLayout();
        }
    }


    /**
     * Bounds are recalculated before listeners are notified, so they see the updated extent.
     */
    private void refreshLayout()
    {
        recalcBounds();
        notifyLayoutChanged();
    }


    /**
     * Takes the union of all child bounds, with inclusive max values. Example: (0,0) size 2x1 and
     * (3,2) size 1x2 give min (0,0) and max (3,3). With no children, all four are 0, the same
     * values as a single cell at the origin.
     */
    private void recalcBounds()
    {
        Optional v_bounds = ( (List<Module>)getChildren() ).stream().map( Module::getBounds ).reduce( IntRect::union );
        if( v_bounds.isPresent() )
        {
            IntRect v_rect = (IntRect)v_bounds.get();

            setMinX( v_rect.getX() );
            setMinY( v_rect.getY() );
            setMaxX( v_rect.getRight() - 1 );
            setMaxY( v_rect.getBottom() - 1 );
        }
        else
        {
            setMinX( 0 );
            setMinY( 0 );
            setMaxX( 0 );
            setMaxY( 0 );
        }
    }


    @Override
    public Label getLabel()
    {
        return new TextLabel( "Modules" );
    }


    protected Module createDefaultModule()
    {
        return Module.createNamed( "New Module" );
    }


    /**
     * Updates every module input port of the direct children.
     */
    public void updateInputs()
    {
        streamPorts().forEach( UpdatablePort::update );
    }


    /**
     * When a step is already recording, the overlap fix joins it. Otherwise an unclosed remembered
     * transaction is reopened and closed around the fix; failing that, a new "Resize module" step
     * is used. A missing undo manager counts as not recording.
     */
    public void moduleResized( Module p_module )
    {
        com.drarovan.ramona.undo.UndoTransaction v_transaction = undoTransaction != null && !undoTransaction.isClosed() ? undoTransaction : null;

        UndoManager v_manager = UndoManager.forObject( (ModelElement)this );
        boolean v_recording = v_manager != null ? v_manager.isRecording() : false;

        if( !v_recording )
        {
            if( v_transaction != null )
            {
                v_transaction.reopen();
            }
            else
            {
                beginUndoStep( "Resize module" );
            }
        }

        GridLayout.resolveOverlaps( new ArrayList( getChildren() ), p_module );

        if( !v_recording )
        {
            if( v_transaction != null )
            {
                v_transaction.close();
            }
            else
            {
                commitChange();
            }
        }
    }


    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        // The module validation runs only when assertions are enabled.
        super.checkInvariants();

        assert( Checks.verify( allModulesValid() ) );
    }


    @Override
    protected DeviceChild createDefaultChild()
    {
        return createDefaultModule();
    }


    @Override
    public DocumentInsertionPoint getInsertionPoint( int p_x, int p_y, InsertionHint p_tag )
    {
        return createInsertionPoint( p_x, p_y, p_tag );
    }


    @Override
    protected DeviceChild readChild( ChildReader input, LoadContext context ) throws InvalidDocumentException
    {
        return readModule( input, context );
    }


    @Override
    public SerializedData serialize( DeviceOptions p_options )
    {
        return createView( p_options );
    }


    @Override
    protected ModelType getModelType()
    {
        return createModelType();
    }


    /**
     * Public, static and not final. It is set once in the static initializer and used as an
     * identity key for property changes.
     */
    public static Object sentinel;
    /**
     * Set by beginUndoStep through rememberTransaction and read by moduleResized. It may hold a
     * transaction that has since closed.
     */
    private com.drarovan.ramona.undo.UndoTransaction undoTransaction;
}
