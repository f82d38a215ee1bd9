/*
 * Singleton descriptor for the RetriggerOnSubmeasureAtom state type that adds no definitions of
 * its own to the base atom definitions. It reports itself as not editable and gives "master" as
 * its name. Both createAtom and createState build a new RetriggerOnSubmeasureAtom through
 * newState.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.List;

public class GrooveRetriggerOnSubmeasureValue extends AtomClass
{
	public static final GrooveRetriggerOnSubmeasureValue INSTANCE = new GrooveRetriggerOnSubmeasureValue();
	
	private GrooveRetriggerOnSubmeasureValue() {
		super("groove_retrigger_on_submeasure_value_atom", 1225);
	}
	
	@Override
	public void defineParameters() {
		this.addDefinitions(AtomClass.BASE_DEFINITIONS);
	}
	
	@Override
	protected void addDefinitions(final List list) {
		super.addDefinitions(list);
	}
	
	@Override
	public void reset() {
		super.reset();
	}
	
	@Override
	public Class getStateType() {
		return RetriggerOnSubmeasureAtom.class;
	}
	
	protected RetriggerOnSubmeasureAtom newState() {
		return new RetriggerOnSubmeasureAtom();
	}
	
	@Override
	public boolean isEditable() {
		return false;
	}
	
	@Override
	public String getName() {
		return "master";
	}
	
	@Override
	protected Atom createAtom() {
		// Uses the same factory as createState, so both return a new instance on every call.
		return this.newState();
	}
	
	@Override
	protected ModelObject createState() {
		return this.newState();
	}
}
