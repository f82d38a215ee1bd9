/*
 * Atom bound to the shared GrooveRetriggerOnSubmeasureValue instance through the Atom constructor.
 */
package unnamed;

/**
 * Atom and state of GrooveRetriggerOnSubmeasureValue.
 */
public class RetriggerOnSubmeasureAtom extends Atom
{
	public RetriggerOnSubmeasureAtom() {
		super(GrooveRetriggerOnSubmeasureValue.INSTANCE);
	}
}
