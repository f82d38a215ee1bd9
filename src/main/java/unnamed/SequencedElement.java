/*
 * Creates an element by running setUp, then completeInitialization, then an assertion that its
 * validation state is valid. Each configure call stamps a sequence number on the configuration
 * before the superclass configures it.
 */
package unnamed;

public class SequencedElement extends ModelElement implements SequenceParticipant
{
	/**
	 * Shared by every instance and starting at 0, so configure calls receive 0, 1, 2 in the order
	 * they happen.
	 */
	private static int instanceCounter;
	
	public static SequencedElement createInstance() {
		final SequencedElement sequencedElement = new SequencedElement();
		sequencedElement.initialize();
		sequencedElement.completeInitialization();
		assert StateChecks.isValid(sequencedElement.getValidationState());
		return sequencedElement;
	}
	
	protected SequencedElement() {
	}
	
	protected final void initialize() {
		this.setUp();
	}
	
	// Each configured element receives the next number of a shared sequence.
	@Override
	public void configure(final ElementConfiguration configuration, final int n) {
		((SequencedConfiguration)configuration).setSequenceNumber(instanceCounter++);
		// The number is set before the superclass runs. The configuration must be a
		// SequencedConfiguration, or the cast throws ClassCastException before the counter
		// advances.
		super.configure(configuration, n);
	}
}
