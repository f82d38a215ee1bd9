/*
 * Holds an ordered list of automation items for an owner and keeps parent links, change
 * notifications and listener groups in step with every insert and removal. Items enter through
 * insertItem or addItem, which end in doInsert; subclasses take them out through doRemove or
 * removeAll. Each change first calls the model's notify hook, then updates the list, then fires
 * the listener group registered for this instance in a static map, if there is one. The items list
 * is created on the first insert and set back to null when cleared, so null and empty both mean no
 * items.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationItem;
import com.drarovan.flt.document.core.iface.clipboard.automation.AutomationList;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ListPosition;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractAutomationList extends ModelObject implements AutomationList {
    protected AutomationOwner owner;
    /**
     * Stays ABSOLUTE until configure stores another mode.
     */
    protected AutomationMode mode = AutomationMode.ABSOLUTE;
    // listener groups are kept per list instance outside of the objects
    private static HashMap listeners;
    /**
     * Null until the first insert and set back to null by removeAll; every reader treats null as
     * zero items.
     */
    protected List items;

    protected AbstractAutomationList() {
        super();
    }

    /**
     * Must run before the owner is read, since getOwner returns null until then; owner must be
     * non-null, while mode is stored as given.
     */
    protected final void configure(final AutomationOwner owner, final AutomationMode mode) {
        assert FloatCore.isCodeGenOk(owner != null);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void destroy() {
        assert FloatCore.isCodeGenOk(!this.isDisposed());
        // Drops this list's listener group so the static map stops holding a destroyed list.
        if (AbstractAutomationList.listeners != null) {
            AbstractAutomationList.listeners.remove(this);
        }
        super.destroy();
    }

    public AutomationListModel copy() {
        // Deep copy made through the model cloner; the clone, copyModelObject and copyContext
        // overrides all return this same copy.
        return (AutomationListModel) new com.drarovan.ramona.core.Cloner().copy((AutomationListModel) this);
    }

    public AutomationListType getGroup() {
        return AutomationListType.INSTANCE;
    }

    public List getItems() {
        assert FloatCore.isCodeGenOk(this.hasAccess());
        // The view is read-only, so changes must go through insertItem, doRemove or removeAll.
        return (this.items == null) ? Collections.EMPTY_LIST
                : Collections.unmodifiableList(this.items);
    }

    public AutomationOwner getOwner() {
        return this.owner;
    }

    public AutomationMode getMode() {
        return this.mode;
    }

    public ListPosition getPosition() {
        assert FloatCore.isCodeGenOk(this.hasAccess());
        return new ListPosition(this, this.getGroup().getItemsProperty());
    }

    public int getItemCount() {
        assert FloatCore.isCodeGenOk(this.hasAccess());
        return (this.items == null) ? 0 : this.items.size();
    }

    public AutomationItemModel getItem(final int n) {
        assert FloatCore.isCodeGenOk(n >= 0);
        assert FloatCore.isCodeGenOk(n < this.getItemCount());
        assert FloatCore.isCodeGenOk(this.hasAccess());
        return (AutomationItemModel) this.items.get(n);
    }

    public int indexOfItem(final AutomationItem item) {
        assert FloatCore.isCodeGenOk(item != null);
        assert FloatCore.isCodeGenOk(item instanceof AutomationItemModel);
        assert FloatCore.isCodeGenOk(this.hasAccess());
        // Gives -1 both when the list was never filled and when the item is absent.
        return (this.items == null) ? -1 : this.items.indexOf(item);
    }

    /**
     * Overridable entry point for inserts; addItem also passes through here before reaching
     * doInsert.
     */
    public void insertItem(final AutomationItemModel item, final int n) {
        assert FloatCore.isCodeGenOk(this.hasAccess());
        this.doInsert(item, n);
    }

    public final void addItem(final AutomationItemModel item) {
        assert FloatCore.isCodeGenOk(this.hasAccess());
        // Appends at the end: with three items this inserts at index 3, and listeners see an
        // insert at 3 with count 1.
        this.insertItem(item, this.getItemCount());
    }

    public void doInsert(final AutomationItemModel item, final int index) {
        if (item == null) {
            throw new IllegalArgumentException();
        }
        // An item may sit in one list only and must have no parent yet; an index equal to the
        // count appends.
        assert FloatCore.isCodeGenOk(
                this.items == null || !this.items.contains(item));
        assert FloatCore.isCodeGenOk(item.getParent() == null);
        assert FloatCore.isCodeGenOk(index >= 0 && index <= this.getItemCount());
        assert FloatCore.isCodeGenOk(this.hasAccess());
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // The hook runs before the add, so it still sees the list without the item.
        notifyInserting(this.getGroup().getItemsProperty(), this, item, index);
        this.items.add(index, item);
        // The parent link is set only after the item is in place, and the item is registered as a
        // child after that.
        item.setParent(this.getGroup().getItemsProperty(), this);
        this.registerChild(item);
        if (AbstractAutomationList.listeners != null) {
            final ListenerGroup listenerGroup = (ListenerGroup) AbstractAutomationList.listeners.get(this);
            if (listenerGroup != null) {
                // Listeners hear of the change last, once the item, its parent and its
                // registration are all in place.
                listenerGroup.fireInserted(new ListPosition(this, this.getGroup().getItemsProperty()), index, 1);
            }
        }
    }

    protected void doRemove(final AutomationItemModel item, final int n, final boolean b) {
        assert FloatCore.isCodeGenOk(item != null);
        assert FloatCore.isCodeGenOk(this.items != null);
        assert FloatCore.isCodeGenOk(this.items.contains(item));
        assert FloatCore.isCodeGenOk(item.getParent() == this);
        assert FloatCore.isCodeGenOk(n >= 0 && n < this.items.size());
        assert FloatCore.isCodeGenOk(((AutomationItemModel) this.items.get(n)).equals(item));
        assert FloatCore.isCodeGenOk(this.hasAccess());
        // Both the notify hook and the listener event run before the item leaves the list, so each
        // can still read it at index n.
        this.notifyRemoving(this.getGroup().getItemsProperty(), this, item, n, b);
        if (AbstractAutomationList.listeners != null) {
            final ListenerGroup listenerGroup = (ListenerGroup) AbstractAutomationList.listeners.get(this);
            if (listenerGroup != null) {
                listenerGroup.fireRemoved(new ListPosition(this, this.getGroup().getItemsProperty()), n, 1);
            }
        }
        // Removes by index, which the assertions require to hold this item; the parent link is
        // cleared afterward.
        this.items.remove(n);
        item.setParent((PropertyDescriptor) null, (ModelObject) null);
    }

    protected void removeAll() {
        assert FloatCore.isCodeGenOk(this.hasAccess());
        // Nothing is notified for an empty or never-filled list.
        if (this.items != null && !this.items.isEmpty()) {
            this.notifyClearing(this.getGroup().getItemsProperty(), this);
            if (AbstractAutomationList.listeners != null) {
                final ListenerGroup listenerGroup = (ListenerGroup) AbstractAutomationList.listeners.get(this);
                if (listenerGroup != null) {
                    // One event covers the whole range: with four items, listeners get a removal
                    // starting at 0 with count 4.
                    listenerGroup.fireRemoved(new ListPosition(this, this.getGroup().getItemsProperty()), 0, this.items.size());
                }
            }
            for (final AutomationItemModel item : (List<AutomationItemModel>) this.items) {
                item.setParent((PropertyDescriptor) null, (ModelObject) null);
            }
            // Setting null instead of clearing returns the list to its never-filled state.
            this.items = null;
        }
    }

    public void addListener(final AutomationListListener listener) {
        assert FloatCore.isCodeGenOk(listener != null);
        assert FloatCore.isCodeGenOk(this.hasAccess());
        assert FloatCore.isCodeGenOk(!this.isDisposed());
        // The shared map and this list's group are both created on demand.
        if (AbstractAutomationList.listeners == null) {
            AbstractAutomationList.listeners = new HashMap();
        }
        ListenerGroup listenerGroup = (ListenerGroup) AbstractAutomationList.listeners.get(this);
        if (listenerGroup == null) {
            listenerGroup = new ListenerGroup();
            AbstractAutomationList.listeners.put(this, listenerGroup);
        }
        // The group receives the list's current position along with the listener.
        listenerGroup.add(this.getPosition(), listener);
    }

    public void removeListener(final AutomationListListener listener) {
        assert FloatCore.isCodeGenOk(listener != null);
        assert FloatCore.isCodeGenOk(this.hasAccess());
        assert FloatCore.isCodeGenOk(AbstractAutomationList.listeners != null);
        if (AbstractAutomationList.listeners != null) {
            final ListenerGroup listenerGroup = (ListenerGroup) AbstractAutomationList.listeners.get(this);
            if (listenerGroup != null) {
                listenerGroup.remove(this.getPosition(), listener);
                // An empty group is dropped, and with it the map's hold on this list.
                if (listenerGroup.isEmpty()) {
                    AbstractAutomationList.listeners.remove(this);
                }
            }
        }
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.copy();
    }

    @Override
    public ModelType getModelType() {
        return this.getGroup();
    }

    @Override
    public Context copyContext() {
        return this.copy();
    }

    @Override
    public ModelObjectType getModelObjectType() {
        return this.getGroup();
    }
}
