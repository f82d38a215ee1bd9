/*
 * ElementConfiguration with one mutable int, the sequence number, which stays zero until
 * setSequenceNumber is called.
 */
package unnamed;

/**
 * Configuration that carries the element's number in a sequence.
 */
public class SequencedConfiguration extends ElementConfiguration
{
	private int sequenceNumber;

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(final int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
}
