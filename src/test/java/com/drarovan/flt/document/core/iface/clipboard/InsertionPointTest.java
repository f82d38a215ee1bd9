/*
 * Exercises clipboard insertion points: how they compare and describe themselves, how they hand
 * themselves to the matching visitor, and what a project paste does to the shared OpenDocuments
 * tab list. Module-grid points on signal ports are checked for the descriptions, modifier masks
 * and module ids chosen from the port's colour, its connection and the held modifiers. Visitors
 * here are lambdas that return the shared no-op action only for the exact point and context they
 * expect, so getting that action back proves the dispatch. ValueTask is checked to call back
 * synchronously.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.document.core.iface.InsertionTarget;
import com.drarovan.flt.document.core.iface.ProjectDocument;
import com.drarovan.flt.document.core.iface.clipboard.document.OpenDocumentInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.document.ProjectInsertionTarget;
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationSourceInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.modulation.ModulationSourceInsertionPointVisitor;
import com.drarovan.flt.document.core.iface.clipboard.modulator.ModulatorGridInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.modulator.ModulatorInsertionPointVisitor;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertType;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertionPointVisitor;
import com.drarovan.flt.document.core.iface.clipboard.wavetable.WavetableAtomInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.wavetable.WavetableInsertionVisitor;
import com.drarovan.flt.packaging.core.GridModuleIds;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import unnamed.GridModule;
import unnamed.InsertionAction;
import unnamed.InsertionContext;
import unnamed.ModulationSource;
import unnamed.Modulator;
import unnamed.ModuleGrid;
import unnamed.OpenDocuments;
import unnamed.PasteCallback;
import unnamed.PasteOptions;
import unnamed.SignalColor;
import unnamed.SignalPort;
import unnamed.TaskCallback;
import unnamed.ValueTask;
import unnamed.WavetableAtom;

public class InsertionPointTest
{
    /**
     * Context built from mask 0, used wherever no option or modifier is held.
     */
    static final InsertionContext NONE = new PasteOptions(0);

    final ProjectDocument project = new ProjectDocument("Song");
    final ModuleGrid grid = new ModuleGrid(project);
    /**
     * No-op action; the visitors return it so assertSame can prove which path ran.
     */
    final InsertionAction action = callback -> { };

    /**
     * Request of a paste that completes with the pasted result.
     */
    public static class Result extends CompletableFuture<Object> implements PasteCallback
    {
        @Override
        public void onResult(Object result)
        {
            // Completing the future lets the test wait for the paste result with a timeout.
            complete(result);
        }

        @Override
        public void onError(Throwable error)
        {
            // A failed paste makes the future's get throw, which fails the test.
            completeExceptionally(error);
        }
    }

    static InsertionContext holding(int mask)
    {
        // Builds a context from a mask of ModifierKey flags combined with |.
        return new PasteOptions(mask);
    }

    ModuleGridInsertionPoint portPoint(SignalPort port)
    {
        // A point at x 1, y 2 with a fresh module and type INSERT_FOR_PORT, so its description
        // depends on the given port.
        return new ModuleGridInsertionPoint(grid, new GridModule(), port, 1, 2, grid, ModuleInsertType.INSERT_FOR_PORT);
    }

    @Test
    void pointsCompareByTheirFieldsAndDescribeThemselves()
    {
        GridModule module = new GridModule();
        ModuleGridInsertionPoint replace = new ModuleGridInsertionPoint(grid, module, null, 1, 2, grid, ModuleInsertType.REPLACE);
        // Equal even though the sixth argument is grid on one side and null on the other, so
        // equality ignores that argument.
        assertEquals(replace, new ModuleGridInsertionPoint(grid, module, null, 1, 2, null, ModuleInsertType.REPLACE));
        assertEquals(replace.hashCode(), new ModuleGridInsertionPoint(grid, module, null, 1, 2, grid, ModuleInsertType.REPLACE).hashCode());
        // A different module together with a different insert type breaks equality.
        assertNotEquals(replace, new ModuleGridInsertionPoint(grid, null, null, 1, 2, grid, ModuleInsertType.INSERT));
        assertNotEquals(replace, new ModuleGridInsertionPoint(grid, module, null, 1, 2, grid, ModuleInsertType.INSERT_AFTER));
        // The text shows only the x and y coordinates.
        assertEquals("ModuleGridInsertionPoint[x=1,y=2]", replace.toString());

        assertEquals(new OpenDocumentInsertionPoint(3), new OpenDocumentInsertionPoint(3));
        assertNotEquals(new OpenDocumentInsertionPoint(3), new OpenDocumentInsertionPoint(4));
        assertEquals("OpenDocumentInsertionPoint[documentIndex=3]", new OpenDocumentInsertionPoint(3).toString());

        Modulator modulator = new Modulator(project);
        // As with module points, the last constructor argument plays no part in equality.
        assertEquals(new ModulatorGridInsertionPoint(modulator, 1, 2, modulator), new ModulatorGridInsertionPoint(modulator, 1, 2, null));
        assertNotEquals(new ModulatorGridInsertionPoint(modulator, 1, 2, modulator),
                new ModulatorGridInsertionPoint(new Modulator(project), 1, 2, modulator));
        assertEquals("ModulatorGridInsertionPoint[gridX=1,gridY=2]", new ModulatorGridInsertionPoint(modulator, 1, 2, null).toString());

        ModulationSource source = new ModulationSource(project);
        assertEquals(new ModulationSourceInsertionPoint(source), new ModulationSourceInsertionPoint(source));
        assertNotEquals(new ModulationSourceInsertionPoint(source), new ModulationSourceInsertionPoint(new ModulationSource(project)));
        // The text of a modulation source point lists no fields.
        assertEquals("ModulationSourceInsertionPoint[]", new ModulationSourceInsertionPoint(source).toString());

        WavetableAtom atom = new WavetableAtom(new InsertionTarget() { });
        assertEquals(new WavetableAtomInsertionPoint(atom), new WavetableAtomInsertionPoint(atom));
        assertNotEquals(new WavetableAtomInsertionPoint(atom), new WavetableAtomInsertionPoint(new WavetableAtom(null)));
        // Points of different classes never match, even where their text is alike.
        assertFalse(new OpenDocumentInsertionPoint(3).equals(new ModulationSourceInsertionPoint(source)));
    }

    @Test
    void pastingAProjectPlacesItAtTheCapturedTab() throws Exception
    {
        ProjectDocument first = new ProjectDocument("First");
        ProjectDocument second = new ProjectDocument("Second");
        // The list becomes [first, second]; OpenDocuments is static, so this state is shared with
        // anything else running in the same JVM.
        OpenDocuments.placeAt(first, 0);
        OpenDocuments.placeAt(second, 1);
        OpenDocuments.select(0);
        // A point built without an index records the tab that is current now, which is 0.
        OpenDocumentInsertionPoint point = new OpenDocumentInsertionPoint();
        // Changing the selection after the point is built shows that the paste uses the recorded
        // index, not the current one.
        OpenDocuments.select(1);

        ProjectInsertionTarget target = new ProjectInsertionTarget(project);
        InsertionAction insertion = point.insertWith(target, NONE);
        Result request = new Result();
        insertion.start(request);

        // The paste completes with the target itself as its result.
        assertSame(target, request.get(5, TimeUnit.SECONDS));
        // The pasted project goes in at index 0 and pushes first to index 1; the current tab then
        // becomes 0.
        assertSame(project, OpenDocuments.getDocuments().get(0));
        assertSame(first, OpenDocuments.getDocuments().get(1));
        assertEquals(0, OpenDocuments.currentIndex());
        // The display name of a ProjectInsertionTarget here is "Project".
        assertEquals("Project", target.getDisplayName());
    }

    @Test
    void aVisitorOfAnotherClassMakesNoAction()
    {
        // A modulation source point given a project target produces no action and returns null.
        assertNull(new ModulationSourceInsertionPoint(new ModulationSource(project))
                .insertWith(new ProjectInsertionTarget(project), NONE));
    }

    @Test
    void moduleGridDescribesTheOperationForTheHeldModifiers()
    {
        SignalPort yellow = new SignalPort(SignalColor.YELLOW);
        ModuleGridInsertionPoint point = portPoint(yellow);
        // Mask value of shift alone, used below as the set of modifiers already held.
        int shift = ModuleInsertionPointVisitor.SHIFT_MODIFIER.flag();
        // With nothing held, shift on an unconnected yellow port describes a Modify with NOT.
        assertEquals("Modify (NOT)", point.describeInsertion(ModuleInsertionPointVisitor.SHIFT_MODIFIER, null, 0));
        // With shift held, control picks the shift and control entry.
        assertEquals("Modify (Clock Divide)", point.describeInsertion(ModuleInsertionPointVisitor.CONTROL_MODIFIER, null, shift));

        SignalPort blue = new SignalPort(SignalColor.BLUE);
        blue.connect(new SignalPort(SignalColor.BLUE));
        // A connected port yields Merge descriptions instead of Modify, here Multiply for control
        // with shift held.
        assertEquals("Merge (Multiply)", portPoint(blue).describeInsertion(ModuleInsertionPointVisitor.CONTROL_MODIFIER, null, shift));
        assertEquals("Merge (Mixer)", portPoint(blue).describeInsertion(ModuleInsertionPointVisitor.ALT_MODIFIER, null, 0));

        // Orange, purple and green each map the tested modifier to their own Modify entry.
        assertEquals("Modify (Pitch Scaler)", portPoint(new SignalPort(SignalColor.ORANGE))
                .describeInsertion(ModuleInsertionPointVisitor.SHIFT_MODIFIER, null, 0));
        assertEquals("Modify (Ø Lag)", portPoint(new SignalPort(SignalColor.PURPLE))
                .describeInsertion(ModuleInsertionPointVisitor.ALT_MODIFIER, null, 0));
        assertEquals("Modify (Bend)", portPoint(new SignalPort(SignalColor.GREEN))
                .describeInsertion(ModuleInsertionPointVisitor.CONTROL_MODIFIER, null, 0));

        // Without a signal port the default description is the key's label.
        ModuleGridInsertionPoint empty = new ModuleGridInsertionPoint(grid, null, null, 0, 0, grid, ModuleInsertType.INSERT);
        // With no port, the description falls back to the modifier key's label.
        assertEquals("Shift", empty.describeInsertion(ModuleInsertionPointVisitor.SHIFT_MODIFIER, null, 0));
    }

    @Test
    void moduleVisitorGivesMaskAndModuleIdForTheHeldModifiers()
    {
        // Only visit and visitModifiers are implemented, so modifierMask and modifierKey below are
        // the interface's default methods.
        ModuleInsertionPointVisitor visitor = new ModuleInsertionPointVisitor()
        {
            @Override
            public InsertionAction visit(ModuleGridInsertionPoint insertionPoint, InsertionContext context)
            {
                return action;
            }

            @Override
            public void visitModifiers(int filter, int flags)
            {
            }
        };
        int shift = ModuleInsertionPointVisitor.SHIFT_MODIFIER.flag();
        int control = ModuleInsertionPointVisitor.CONTROL_MODIFIER.flag();
        int alt = ModuleInsertionPointVisitor.ALT_MODIFIER.flag();
        SignalPort yellow = new SignalPort(SignalColor.YELLOW);
        // The mask returned is exactly the held modifier bits, here shift | alt.
        assertEquals(shift | alt, visitor.modifierMask(yellow, holding(shift | alt)));
        assertEquals(0, visitor.modifierMask(yellow, holding(0)));
        // On an unconnected yellow port, alt alone maps to GATE_LENGTH, while shift with alt maps
        // to no module at all.
        assertEquals(GridModuleIds.GATE_LENGTH, visitor.modifierKey(yellow, holding(alt)));
        assertNull(visitor.modifierKey(yellow, holding(shift | alt)));

        SignalPort connected = new SignalPort(SignalColor.BLUE);
        connected.connect(yellow);
        // Once the blue port is connected, shift with control gives MULTIPLY and shift with alt
        // gives AM_RM.
        assertEquals(GridModuleIds.MULTIPLY, visitor.modifierKey(connected, holding(shift | control)));
        assertEquals(GridModuleIds.AM_RM, visitor.modifierKey(connected, holding(shift | alt)));
        // insertWith passes the point to the visitor's visit and returns its action unchanged.
        assertSame(action, portPoint(yellow).insertWith(visitor, NONE));
    }

    @Test
    void modulatorModulationAndWavetablePointsHandThemselvesToTheirVisitor()
    {
        Modulator modulator = new Modulator(project);
        ModulatorGridInsertionPoint gridPoint = new ModulatorGridInsertionPoint(modulator, 1, 2, modulator);
        // The lambda returns the action only for this exact point, proving that the point passes
        // itself to the visitor.
        ModulatorInsertionPointVisitor modulatorVisitor = (point, context) -> point == gridPoint ? action : null;
        assertSame(action, gridPoint.insertWith(modulatorVisitor, NONE));
        // The point's project comes from the modulator it was built on.
        assertSame(project, gridPoint.getProject());

        ModulationSourceInsertionPoint sourcePoint = new ModulationSourceInsertionPoint(new ModulationSource(project));
        ModulationSourceInsertionPointVisitor sourceVisitor = (point, context) -> point == sourcePoint ? action : null;
        assertSame(action, sourcePoint.insertWith(sourceVisitor, NONE));
        assertSame(project, sourcePoint.getProject());

        InsertionTarget target = new InsertionTarget() { };
        WavetableAtomInsertionPoint atomPoint = new WavetableAtomInsertionPoint(new WavetableAtom(target));
        // This visitor also requires the context to arrive unchanged, so both the point and the
        // context must be passed through.
        WavetableInsertionVisitor wavetableVisitor = (point, mode) -> point == atomPoint && mode == NONE ? action : null;
        assertSame(action, atomPoint.insertWith(wavetableVisitor, NONE));
        assertSame(target, atomPoint.getTarget());
    }

    @Test
    void valueTaskDeliversItsResultAtOnce()
    {
        Object[] received = new Object[1];
        // Built with two null arguments and the value "ready", which is what the callback should
        // receive.
        ValueTask task = new ValueTask(null, null, "ready");
        task.start(new TaskCallback()
        {
            @Override
            public void onResult(Object result)
            {
                received[0] = result;
            }

            @Override
            public void onError(Throwable error)
            {
            }
        });
        // The task reports that it is not asynchronous.
        assertFalse(task.isAsync());
        // The value is checked right after start returns with no waiting, so the callback ran
        // inside start.
        assertEquals("ready", received[0]);
    }
}
