/*
 * Model object whose model type is the atom class that made it.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Model object made by an atom class.
 */
public abstract class Atom extends ModelObject
{
	protected Atom(final AtomClass atomClass) {
		super(atomClass);
	}
}
