/*
 * Connects to the host's first MIDI input and output ports, prints every incoming MIDI and SysEx
 * message to the host console, and sets up a note input on the input port. init assigns every
 * field, and exit disposes the helper, so exit depends on init having run first.
 */
package unnamed;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.MidiOut;
import com.drarovan.extension.controller.api.NoteInput;

public class MidiControllerExtension extends ControllerExtension {
    private MidiIn midiIn;
    private MidiOut midiOut;
    private ExtensionHelper helper;
    private NoteInput noteInput;

    public MidiControllerExtension(final ControllerHost host, final MidiControllerExtensionDefinition definition) {
        super(definition, host);
    }

    @Override
    public void init() {
        final ControllerHost host = this.getHost();
        this.midiIn = host.getMidiInPort(0);
        this.midiOut = host.getMidiOutPort(0);
        this.midiIn.setMidiCallback(this::logMidi);
        this.midiIn.setSysexCallback(this::logSysex);
        // The note input is named Input, takes messages matching these filter strings, and is set
        // to consume the events it takes.
        this.noteInput = this.midiIn
                .createNoteInput("Input", "80????", "90????", "E0????", "B001??", "D0??00", "B00B??", "B040??");
        this.noteInput.setShouldConsumeEvents(true);
        helper = new ExtensionHelper(host);
    }

    private void logSysex(final String data) {
        this.getHost().println("SYSEX IN, " + data);
    }

    private void logMidi(final int status, final int data1, final int data2) {
        // Splits the status byte into two parts: for status 0x93 (147), the high nibble prints as
        // msg 9 and the low nibble as channel 3.
        this.getHost().println(
                "MIDI IN, msg: " + (status >> 4) + " channel: " + (status & 0xF) + ", data1: " + data1 + ", data2: " + data2);
    }

    @Override
    public void exit() {
        this.helper.dispose();
    }

    @Override
    public void flush() {
    }
}
