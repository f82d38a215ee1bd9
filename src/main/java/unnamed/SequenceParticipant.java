/*
 * Lets an element apply an ElementConfiguration, given an extra int argument n.
 */
package unnamed;

/**
 * Element that takes part in a sequence and is configured for it.
 */
public interface SequenceParticipant
{
	void configure(ElementConfiguration configuration, int n);
}
