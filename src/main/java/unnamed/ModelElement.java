/*
 * Model element that starts as CREATING, becomes FINISHED in completeInitialization, and can then
 * be configured.
 */
package unnamed;

/**
 * Element of the model: it is set up, finishes its initialization and is then configured.
 */
public class ModelElement
{
	/**
	 * Nothing in this class sets it back to CREATING once it is FINISHED.
	 */
	private CreationState validationState = CreationState.CREATING;
	private ElementConfiguration configuration;

	/**
	 * Sets the element up before its initialization completes; the base has nothing to set up.
	 */
	protected void setUp() {
	}

	protected void completeInitialization() {
		this.validationState = CreationState.FINISHED;
	}

	public CreationState getValidationState() {
		return this.validationState;
	}

	/**
	 * Each call replaces the stored configuration.
	 */
	public void configure(final ElementConfiguration configuration, final int n) {
		this.configuration = configuration;
	}

	public ElementConfiguration getConfiguration() {
		return this.configuration;
	}
}
