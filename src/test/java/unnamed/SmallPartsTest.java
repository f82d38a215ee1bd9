/*
 * Tests small, separate parts one by one: report routing, task completion, a deferred queue, a
 * per-owner mapping index, sequence numbering, collection file lookup, the source collector, enum
 * parameter types and model type singletons. The tests share no state; each builds its objects and
 * checks them directly.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ModelObject;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SmallPartsTest
{
    /**
     * Writes its name and the first path into a shared list, so calls to both handlers show up in
     * order.
     */
    static class Recorder implements ReportHandler
    {
        final String name;
        final List<String> log;

        Recorder(String name, List<String> log)
        {
            this.name = name;
            this.log = log;
        }

        @Override
        public void handle(String path1, ReportEntry entry, String path2, String expr, String displayExpr)
        {
            log.add(name + ":" + path1);
        }

        @Override
        public void finish()
        {
            log.add(name + " finished");
        }
    }

    @Test
    void dualRouterSendsSecondaryEntriesToTheSecondHandler()
    {
        List<String> log = new ArrayList<>();
        DualCallbackRouter router = new DualCallbackRouter(new Recorder("first", log), new Recorder("second", log));
        // An entry made with false goes to the first handler and one made with true to the second.
        // finish reaches both, first then second.
        router.handle("a", new ReportEntry(false), "", "", "");
        router.handle("b", new ReportEntry(true), "", "", "");
        router.finish();
        assertEquals(List.of("first:a", "second:b", "first finished", "second finished"), log);
    }

    @Test
    void callbackAdapterMarksItsHostCompleted()
    {
        TaskHost host = new TaskHost();
        assertFalse(host.isCompleted());
        // Completing the host's task also marks the host as completed.
        host.getTask().complete();
        assertTrue(host.getTask().isCompleted());
        assertTrue(host.isCompleted());
    }

    @Test
    void deferredInvokerRunsThePendingActionWhenItsTurnComes()
    {
        List<String> log = new ArrayList<>();
        TaskQueue queue = new TaskQueue();
        // post only queues; nothing runs until runPending.
        queue.post(() -> log.add("one"));
        queue.post(() -> log.add("two"));
        assertEquals(List.of(), log);
        queue.runPending();
        assertEquals(List.of("one", "two"), log);
        // The first run emptied the queue, so a second run adds nothing.
        queue.runPending();
        assertEquals(2, log.size());
    }

    @Test
    void mappingIndexKeepsOwnedEntriesSortedPerOwner()
    {
        Owner track = new Owner();
        Owner clip = new Owner();
        OwnedEntry late = new OwnedEntry(track, null, 5);
        OwnedEntry early = new OwnedEntry(track, null, 1);
        OwnedEntry sameKey = new OwnedEntry(track, null, 5);
        // Has no owner but has early as its parent, so it is listed under track.
        OwnedEntry child = new OwnedEntry(null, early, 3);
        // Has neither owner nor parent, so no owner lists it.
        OwnedEntry orphan = new OwnedEntry(null, null, 0);
        OwnedEntry ofClip = new OwnedEntry(clip, null, 2);
        RelatedEntry related = new RelatedEntry(new CrossReference());

        MappingIndex index = new MappingIndex(Arrays.asList(late, early, related, sameKey, child, orphan, ofClip));
        // Sorted by key: 1, 3, 5, 5. The two entries keyed 5 keep the order they were given in.
        assertEquals(List.of(early, child, late, sameKey), index.entriesFor(track));
        assertEquals(List.of(ofClip), index.entriesFor(clip));
        assertEquals(List.of(), index.entriesFor(new Owner()));
        assertEquals(List.of(related.getCrossReference()), index.getCrossReferences());
        // Owners come out in the order they were first seen.
        assertEquals(List.of(track, clip), new ArrayList<>(index.getDependencies()));
        assertTrue(index.isComplete());
    }

    @Test
    void mappingIndexRejectsAThirdKindOfEntry()
    {
        // An entry that is neither owned nor related fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new MappingIndex().addEntry(new Entry() { }));
    }

    @Test
    void sequencedElementsTakeTheNextNumber()
    {
        SequencedElement first = SequencedElement.createInstance();
        assertTrue(StateChecks.isValid(first.getValidationState()));
        SequencedConfiguration one = new SequencedConfiguration();
        SequencedConfiguration two = new SequencedConfiguration();
        first.configure(one, 0);
        SequencedElement.createInstance().configure(two, 0);
        // The number comes from a counter shared by all instances, so a later configure gets one
        // more.
        assertEquals(one.getSequenceNumber() + 1, two.getSequenceNumber());
        assertSame(one, first.getConfiguration());
    }

    @Test
    void collectionLoaderFindsScollectionFiles(@TempDir Path dir) throws Exception
    {
        Files.createFile(dir.resolve("drums.scollection"));
        Files.createFile(dir.resolve("drums.SCOLLECTION"));
        Files.createFile(dir.resolve("notes.txt"));
        // Only the exact lower-case ".scollection" ending counts; the upper-case name and other
        // files are skipped.
        File[] found = new CollectionLoader().findCollections(dir.toFile());
        assertEquals(1, found.length);
        assertEquals("drums.scollection", found[0].getName());
    }

    @Test
    void sourceCollectorHandsOnTheDocumentRoot()
    {
        ModelObject root = new ModelObject(new ModelType("project", 1));
        List<ModelObject> collected = new ArrayList<>();
        // The collector passes the document's root to the consumer, and nothing else.
        new SourceModel(new ModelDocument(root)).getCollector().collectInto(collected::add);
        assertEquals(List.of(root), collected);
    }

    @Test
    void enumTypesListTheirValuesAndApplyTheChosenOne()
    {
        assertArrayEquals(DeviceSorting.values(), DeviceSortMode.INSTANCE.getEnumValues());
        assertArrayEquals(WavetableUnisonModel.values(), WavetableUnisonModelType.INSTANCE.getEnumValues());
        EnumParameterValue value = new EnumParameterValue();
        // Stores an int for the chosen constant: 2 for BY_CREATOR and 1 for SPREAD.
        DeviceSortMode.INSTANCE.select(value, DeviceSorting.BY_CREATOR);
        assertEquals(2, value.getIntValue());
        WavetableUnisonModelType.INSTANCE.select(value, WavetableUnisonModel.SPREAD);
        assertEquals(1, value.getIntValue());
        // Each type accepts only constants of its own enum.
        assertThrows(ClassCastException.class,
                () -> WavetableUnisonModelType.INSTANCE.select(value, DeviceSorting.BY_NAME));
    }

    @Test
    void modelTypesDescribeThemselvesAndMakeInstances()
    {
        GrooveRetriggerOnSubmeasureValue atoms = GrooveRetriggerOnSubmeasureValue.INSTANCE;
        assertEquals("master", atoms.getName());
        assertEquals(1225, atoms.getId());
        assertFalse(atoms.isEditable());
        // defineParameters fills the base definitions, and reset empties them again.
        atoms.defineParameters();
        assertEquals(AtomClass.BASE_DEFINITIONS, atoms.getDefinitions());
        atoms.reset();
        assertEquals(List.of(), atoms.getDefinitions());
        assertEquals(RetriggerOnSubmeasureAtom.class, atoms.getStateType());
        assertSame(atoms, atoms.createAtom().getModelType());
        // createAtom links the atom back to this type; createState gives a new object on each
        // call.
        assertNotSame(atoms.createState(), atoms.createState());

        MediaRefValueType media = MediaRefValueType.INSTANCE;
        assertEquals("media_ref_value_type", media.getName());
        assertEquals(79, media.getId());
        assertEquals("value", media.getShortName());
        // define fills the base properties, and newInstance returns a MediaRefValue linked back to
        // this type.
        media.define();
        assertEquals(ValueObjectType.BASE_PROPERTIES, media.getProperties());
        assertSame(media, ((MediaRefValue) assertInstanceOf(MediaRefValue.class, media.newInstance())).getModelType());
    }
}
