/*
 * Drives MidiControllerExtension through a ControllerHost whose console output is captured. After
 * init, incoming messages that the extension's note input accepts produce no log, while all others
 * and every sysex are written to the console. Two private fields are read by reflection, so the
 * tests can see what the note input played and whether the helper was disposed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.NoteInput;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class MidiControllerExtensionTest
{
    final ByteArrayOutputStream console = new ByteArrayOutputStream();
    final MidiControllerExtensionDefinition definition = new MidiControllerExtensionDefinition();
    /**
     * Uses the definition's own port counts and an auto-flushing UTF-8 print stream, so log() sees
     * every line right away.
     */
    final ControllerHost host = new ControllerHost(definition.getMidiInPortCount(), definition.getMidiOutPortCount(),
            new PrintStream(console, true, StandardCharsets.UTF_8));
    final ControllerExtension extension = definition.createInstance(host);
    final MidiIn in = host.getMidiInPort(0);

    Object field(String name) throws ReflectiveOperationException
    {
        // Reads a private field of the extension by name; this fails if the field is renamed.
        Field field = MidiControllerExtension.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(extension);
    }

    String log()
    {
        // Replaces the platform line separator with "\n", so expected text does not depend on the
        // system.
        return console.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    @Test
    void messagesMatchingAMaskGoToTheNoteInputAndOthersAreLogged() throws Exception
    {
        extension.init();
        // Note on, note off, pitch bend, controller 1 and channel pressure with data2 0 all reach
        // the note input.
        in.receive(0x90, 60, 100);
        in.receive(0x80, 60, 0);
        in.receive(0xE0, 0, 64);
        in.receive(0xB0, 1, 20);
        in.receive(0xD0, 5, 0);
        assertEquals("", log());
        // Each played message is the status and two data bytes in upper-case hex: 0x90, 60, 100
        // gives "903C64".
        assertEquals(List.of("903C64", "803C00", "E00040", "B00114", "D00500"), ((NoteInput) field("noteInput")).getPlayed());
        // Controller 7, a note on channel 1, and pressure with data2 1 are not accepted, so they
        // are logged.
        in.receive(0xB0, 7, 100);
        in.receive(0x91, 60, 100);
        in.receive(0xD0, 5, 1);
        // The log splits the status byte: 0x91 shows as msg 9, channel 1, and 0xB0 as msg 11,
        // channel 0.
        assertEquals("MIDI IN, msg: 11 channel: 0, data1: 7, data2: 100\n"
                + "MIDI IN, msg: 9 channel: 1, data1: 60, data2: 100\n"
                + "MIDI IN, msg: 13 channel: 0, data1: 5, data2: 1\n", log());
    }

    @Test
    void sysexIsLoggedAsHexText()
    {
        extension.init();
        in.receiveSysex(new byte[] { (byte) 0xF0, 0x7E, 0x7F, 0x06, 0x01, (byte) 0xF7 });
        // The whole sysex is written as lower-case hex with no separators.
        assertEquals("SYSEX IN, f07e7f0601f7\n", log());
    }

    @Test
    void exitDisposesTheHelper() throws Exception
    {
        extension.init();
        ExtensionHelper helper = (ExtensionHelper) field("helper");
        assertFalse(helper.isDisposed());
        // A flush before exit must not dispose the helper early.
        extension.flush();
        extension.exit();
        assertTrue(helper.isDisposed());
    }
}
