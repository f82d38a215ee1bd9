/*
 * Describes the MIDI extension for the host: one input port and one output port, and a factory for
 * the extension.
 */
package unnamed;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ControllerHost;

/**
 * What the host reads to create MidiControllerExtension: one MIDI input and one MIDI output port.
 */
public class MidiControllerExtensionDefinition extends ControllerExtensionDefinition {
    @Override
    public int getMidiInPortCount() {
        return 1;
    }

    @Override
    public int getMidiOutPortCount() {
        return 1;
    }

    @Override
    public ControllerExtension createInstance(final ControllerHost host) {
        // A new extension is made for each call, with this definition passed to it.
        return new MidiControllerExtension(host, this);
    }
}
