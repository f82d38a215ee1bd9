/*
 * Model type of atoms. defineParameters fills the list through addDefinitions, and reset empties
 * it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Model type of atoms: it defines their parameters and makes the atoms and their states.
 */
public abstract class AtomClass extends ModelType
{
	/**
	 * The parameters that every atom has.
	 */
	public static final List BASE_DEFINITIONS = List.of("value");
	
	/**
	 * Raw list that keeps its order and keeps duplicates; every call to addDefinitions appends to
	 * it.
	 */
	private final List definitions = new ArrayList();
	
	protected AtomClass(final String name, final int id) {
		super(name, id);
	}
	
	public abstract void defineParameters();
	
	/**
	 * Entries that are already present are added again, so running defineParameters twice without
	 * reset doubles the list.
	 */
	protected void addDefinitions(final List list) {
		this.definitions.addAll(list);
	}
	
	/**
	 * Returns the live list, so changes made by callers reach this class.
	 */
	public List getDefinitions() {
		return this.definitions;
	}
	
	/**
	 * Drops the defined parameters, so that defineParameters can run again.
	 */
	public void reset() {
		this.definitions.clear();
	}
	
	public abstract Class getStateType();
	
	public boolean isEditable() {
		return true;
	}
	
	protected abstract Atom createAtom();
	
	protected abstract ModelObject createState();
}
