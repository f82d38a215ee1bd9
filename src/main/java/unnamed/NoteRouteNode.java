package unnamed;

/**
 * Route node bound to a route owner; its handles are new nodes created for the same owner.
 */
public class NoteRouteNode extends ProjectNode implements RouteNodeModel {

    /**
     * Attach to the owner and set up members before finishConstruction, then the node must report
     * constructed.
     */
    public static NoteRouteNode create(final RouteOwner routeOwner) {
        final NoteRouteNode rc = new NoteRouteNode();
        rc.init(routeOwner);
        rc.finishConstruction();
        assert FloatLibrary.check(rc.isConstructed());
        return rc;
    }

    protected NoteRouteNode() {
        super();
    }

    /**
     * Attaches the node to its owner and initializes its members.
     * 
     * @param routeOwner
     *            the owner of this node
     */
    protected final void init(final RouteOwner routeOwner) {
        super.attach(routeOwner);
        initMembers();
    }

    @Override
    public RouteNode createHandle() {
        // A handle is a new node for the same owner, not a copy of this node's state; the owner
        // must be a RouteOwner.
        return create((RouteOwner) owner);
    }

    @Override
    public NodeModel createNodeModelHandle() {
        return createHandle();
    }

    @Override
    public ProjectElement createProjectElementHandle() {
        return createHandle();
    }

    @Override
    public ElementModel createElementModelHandle() {
        return createHandle();
    }
    
}
