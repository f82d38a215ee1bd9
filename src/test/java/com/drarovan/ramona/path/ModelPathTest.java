/*
 * Tests parsing, formatting and resolving model paths against a small model built in the
 * constructor. The project holds title (id 3), a main reference (id 7) to the synth lead, an empty
 * reference with no target (id 8), and a devices list (id 6) of bass and lead. Every device has a
 * name (id 0). A step names a member by name or by id, '#n' indexes into it, and a leading '$'
 * addresses the member itself instead of its value or target. Parsed paths and paths built from
 * descriptors compare through one shared text form.
 */
package com.drarovan.ramona.path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.Member;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.ValueList;
import com.drarovan.ramona.path.scanner.UnrecognizedTokenException;

import org.junit.jupiter.api.Test;

import unnamed.FieldDescriptor;
import unnamed.ListFieldDescriptor;
import unnamed.ModelClass;
import unnamed.ModelType;
import unnamed.ObjectListFieldDescriptor;

class ModelPathTest
{
    static final ModelType PROJECT = new ModelType("project", 1);
    static final ModelType DEVICE = new ModelType("device", 2);
    /**
     * The third argument makes synth a subtype of device, so lead still carries the device field
     * name.
     */
    static final ModelType SYNTH = new ModelType("synth", 3, DEVICE);
    static final ModelClass PROJECT_CLASS = new ModelClass(PROJECT);
    static final ModelClass DEVICE_CLASS = new ModelClass(DEVICE);
    static final ModelType TEXT = new ModelType("text", 4);

    /**
     * The numbers here are the member ids that numeric path steps use.
     */
    static final FieldDescriptor TITLE = new FieldDescriptor(PROJECT_CLASS, 3, "title", TEXT);
    static final FieldDescriptor MAIN = new FieldDescriptor(PROJECT_CLASS, 7, "main", DEVICE);
    static final FieldDescriptor EMPTY = new FieldDescriptor(PROJECT_CLASS, 8, "empty", DEVICE);
    static final ObjectListFieldDescriptor DEVICES = new ObjectListFieldDescriptor(PROJECT_CLASS, 6, "devices", DEVICE);
    static final FieldDescriptor NAME = new FieldDescriptor(DEVICE_CLASS, 0, "name", TEXT);

    final ModelObject project = new ModelObject(PROJECT);
    final ModelObject bass = device(DEVICE, "bass");
    final ModelObject lead = device(SYNTH, "lead");

    /**
     * Leaves the empty reference without a target, so paths through it meet a null object.
     */
    ModelPathTest()
    {
        project.addMember(new Member(project, TITLE, "Song"));
        Reference main = new Reference(project, MAIN);
        main.setTarget(lead);
        project.addMember(main);
        project.addMember(new Reference(project, EMPTY));
        ValueList devices = new ValueList(project, DEVICES);
        devices.add(bass);
        devices.add(lead);
        project.addMember(devices);
    }

    static ModelObject device(ModelType type, String name)
    {
        ModelObject device = new ModelObject(type);
        device.addMember(new Member(device, NAME, name));
        return device;
    }

    static ModelPath parse(String text) throws Exception
    {
        return PathParser.parse(text);
    }

    /**
     * Assumes the path ends on a Member and returns its value; any other result fails the cast.
     */
    Object valueAt(String text) throws Exception
    {
        return ((Member) parse(text).resolve(project)).getValue();
    }

    String lookupError(ModelPath path)
    {
        return assertThrows(PathLookupException.class, () -> path.resolve(project)).getMessage();
    }

    @Test
    void parsesEachStepForm() throws Exception
    {
        // The empty text gives the shared root path instead of a new object.
        assertSame(RootPath.getInstance(), parse(""));
        // A path with several steps parses into a MemberPath. A single step parses by its form:
        // name#n, id#n or a bare id, with surrounding spaces ignored.
        assertInstanceOf(MemberPath.class, parse("a#2/b"));
        assertEquals("a#2/b", parse("a#2/b").toString());
        assertInstanceOf(NamedIndexPath.class, parse("devices#1"));
        assertInstanceOf(IdIndexPath.class, parse("6#1"));
        assertInstanceOf(IdPath.class, parse(" 7 "));
        assertEquals("$7", parse("$7").toString());
        assertEquals("a/b$main", parse("a/b$main").toString());
    }

    @Test
    void parseErrorsGiveTheirPosition()
    {
        // Positions count from 0, so '?' in "a?" is at position 1.
        assertEquals("Unrecognized character '?' at position 1, line 1",
                assertThrows(UnrecognizedTokenException.class, () -> parse("a?")).getMessage());
        // 2147483648 is one past the int maximum, so it is not taken as an id. The parser reports
        // it at column 1 and offset 0: columns count from 1, offsets from 0.
        assertEquals("Unexpected number '2147483648' at line 1, column 1 (offset 0); expected name",
                assertThrows(UnexpectedTokenException.class, () -> parse("2147483648")).getMessage());
        // The scanner rejects the 20-digit number itself and gives its start position, 2.
        assertEquals("Number '99999999999999999999' at position 2, line 1 is out of range",
                assertThrows(UnrecognizedTokenException.class, () -> parse("a/99999999999999999999")).getMessage());
        // A '$' step must come last, so the '/' at offset 2, column 3, is rejected.
        assertEquals("Unexpected '/' '/' at line 1, column 3 (offset 2); expected end of path",
                assertThrows(UnexpectedTokenException.class, () -> parse("$a/b")).getMessage());
        // A 1200-character name shifts the error to position 1200, so long input keeps exact
        // positions.
        assertEquals("Unrecognized character '*' at position 1200, line 1",
                assertThrows(UnrecognizedTokenException.class, () -> parse("a".repeat(1200) + "*")).getMessage());
        assertEquals("Unexpected name 'x' at line 1, column 1202 (offset 1201); expected end of path",
                assertThrows(UnexpectedTokenException.class, () -> parse("a".repeat(1200) + " x")).getMessage());
    }

    @Test
    void formatsBothNotationsAndComparesByOptimizedText() throws Exception
    {
        // Built from descriptors: format(false) writes member names and format(true) writes member
        // ids. Equality and hashCode match the id form parsed from text.
        ModelPath child = new ChildPath(new ChildPath(RootPath.getInstance(), MAIN), NAME);
        assertEquals("main/name", child.format(false));
        assertEquals("7/name", child.format(true));
        assertEquals(parse("7/name"), child);
        assertEquals(parse("7/name").hashCode(), child.hashCode());
        ModelPath indexed = new IndexedPath(RootPath.getInstance(), DEVICES, 1);
        assertEquals("devices#1", indexed.format(false));
        assertEquals("6#1", indexed.format(true));
        assertEquals("$devices", new CollectionPath(RootPath.getInstance(), DEVICES).toString());
        // A parsed id-form path prints back unchanged.
        assertEquals("6#1/name", parse("6#1/name").toString());
    }

    @Test
    void resolvesAgainstAModel() throws Exception
    {
        // The root path resolves to the object it is given.
        assertSame(project, parse("").resolve(project));
        assertEquals("lead", valueAt("main/name"));
        assertEquals("lead", valueAt("7/name"));
        assertEquals("bass", valueAt("devices#0/name"));
        assertEquals("lead", valueAt("6#1/name"));
        assertEquals("Song", valueAt("3"));
        // With '$' the Reference member itself comes back; without it, main resolves through to
        // lead.
        assertSame(lead, ((Reference) parse("$main").resolve(project)).getTarget());
        assertSame(lead, ((Reference) parse("$7").resolve(project)).getTarget());
        // A reference met by an indexed step yields its target; the index is not used.
        assertSame(lead, parse("main#5").resolve(project));
        assertSame(lead, parse("7#5").resolve(project));
    }

    @Test
    void typedStepsReadThroughDescriptors() throws Exception
    {
        ModelPath main = new ChildPath(RootPath.getInstance(), MAIN);
        assertSame(lead, main.resolve(project));
        assertEquals("lead", ((Member) new ChildPath(main, NAME).resolve(project)).getValue());
        assertSame(bass, new IndexedPath(RootPath.getInstance(), DEVICES, 0).resolve(project));
        assertEquals(2, new CollectionPath(RootPath.getInstance(), DEVICES).resolveCollection(project).size());
        assertSame(lead, main.resolveAs(project, ModelObject.class));
        // A reference with no target gives null here, while continuing past it ("empty/name")
        // raises an error.
        assertNull(new ChildPath(RootPath.getInstance(), EMPTY).resolveAs(project, ModelObject.class));
    }

    @Test
    void lookupErrorsHaveReadableMessages() throws Exception
    {
        // The message quotes the path up to and including the failing step.
        assertEquals("Cannot look up 'empty/name': the object is null", lookupError(parse("empty/name")));
        assertEquals("Cannot access a member of '3/x': it is not an object", lookupError(parse("3/x")));
        assertEquals("Cannot access a member of 'title/name': it is not an object",
                lookupError(new ChildPath(parse("title"), NAME)));
        // An unknown name or id gives the same message with or without an index, and with '$' for
        // ids.
        assertEquals("No member named 'nothing' in project", lookupError(parse("nothing")));
        assertEquals("No member named 'nothing' in project", lookupError(parse("nothing#0")));
        assertEquals("No member with id 9 in project", lookupError(parse("9")));
        assertEquals("No member with id 9 in project", lookupError(parse("9#0")));
        assertEquals("No member with id 9 in project", lookupError(parse("$9")));
        assertEquals("No member with id 1234 in project", lookupError(parse("1234")));
        // Devices holds two entries, so index 2 is out of range in every notation.
        assertEquals("Path index out of range", lookupError(parse("devices#2")));
        assertEquals("Path index out of range", lookupError(parse("6#2")));
        assertEquals("Path index out of range", lookupError(new IndexedPath(RootPath.getInstance(), DEVICES, 2)));
        // '$' works only on a reference; the plain title member and the devices list both fail.
        assertEquals("Expected a one-to-one reference", lookupError(parse("$title")));
        assertEquals("Expected a one-to-one reference", lookupError(parse("$6")));
        // Indexing a member that is not a list fails with the member's name and its owner's type.
        assertEquals("Member 'title' of project is not a list and cannot be indexed", lookupError(parse("title#0")));
        assertEquals("Member 'title' of project is not a list and cannot be indexed", lookupError(parse("3#0")));
    }

    @Test
    void typedStepsRejectObjectsOfAnotherType() throws Exception
    {
        // An object of a subtype has the fields of its supertype.
        assertEquals("lead", ((Member) new ChildPath(parse("main"), NAME).resolve(project)).getValue());
        // NAME belongs to the device class, but the root is a project; the message names both
        // types.
        assertEquals("Cannot look up 'name' on an object of type project; expected device",
                lookupError(new ChildPath(RootPath.getInstance(), NAME)));
        // The descriptor belongs to the project class, but main resolves to the synth lead.
        assertEquals("Cannot look up 'main$names' on an object of type synth; expected project",
                lookupError(new CollectionPath(parse("main"), new ListFieldDescriptor(PROJECT_CLASS, 0, "names", TEXT))));
        // The descriptor belongs to the synth class and is applied to the project.
        assertEquals("Cannot look up 'devices#0' on an object of type project; expected synth",
                lookupError(new IndexedPath(RootPath.getInstance(),
                        new ObjectListFieldDescriptor(new ModelClass(SYNTH), 0, "devices", DEVICE), 0)));
        // The expected type appears as the full Java class name, and the actual one as the model
        // type name.
        assertEquals("'main' is not of the expected type com.drarovan.ramona.core.Member, but of synth",
                assertThrows(PathLookupNotOfExpectedTypeException.class,
                        () -> parse("main").resolveAs(project, Member.class)).getMessage());
    }
}
