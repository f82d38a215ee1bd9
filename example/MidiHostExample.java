/*
 * Drives the MIDI controller extension through one full life cycle. The definition supplies the
 * port counts the host is built with, and then creates the extension for that host. init runs
 * before any message reaches input port 0, and flush and exit follow once the messages are
 * delivered.
 */
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.MidiIn;

import unnamed.MidiControllerExtensionDefinition;

/**
 * Does the host's part for the MIDI controller extension, on the stand-in host of stubs/: creates
 * it through its definition, starts it, delivers a few messages, then ends it.
 */
public class MidiHostExample
{
    public static void main(String[] args)
    {
        MidiControllerExtensionDefinition definition = new MidiControllerExtensionDefinition();
        ControllerHost host = new ControllerHost(definition.getMidiInPortCount(), definition.getMidiOutPortCount(), System.out);
        ControllerExtension extension = definition.createInstance(host);
        extension.init();

        // Index 0 assumes the definition reported at least one MIDI input port.
        MidiIn in = host.getMidiInPort(0);
        in.receive(0x90, 60, 100);  // note on: to the note input
        in.receive(0x80, 60, 0);    // note off: to the note input
        in.receive(0xE0, 0, 64);    // pitch bend: to the note input
        in.receive(0xB0, 7, 100);   // volume controller, which no mask covers: logged
        in.receiveSysex(new byte[] { (byte) 0xF0, 0x7E, 0x7F, 0x06, 0x01, (byte) 0xF7 });
        extension.flush();
        extension.exit();
    }
}
