/*
 * Tests that build projects holding grid devices inserted with Egl.WOB or Egl.PGd, place modules
 * on the grid returned by ALm() at integer coordinates, and then connect, modulate, replace or
 * copy those modules. The convert tests loop over arrays of Egl ids and call a private helper for
 * each pair. Each helper builds a fresh project, so one conversion never sees the state left by
 * another. Checks compare modulation counts or mapped state before and after a module is replaced
 * through TestModule.qcl(UUID). Most tests end with project.qcl(), and several also call
 * project.b() followed by project.UtE().
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.IZg;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestDecimalValueAtom;
import com.drarovan.flt.app.testing.TestDeviceChain;
import com.drarovan.flt.app.testing.TestModulationSourceAtom;
import com.drarovan.flt.app.testing.TestModule;
import com.drarovan.flt.app.testing.TestModuleGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import java.util.Map;
import java.util.UUID;

import unnamed.UEg;
import unnamed.flR;
import unnamed.xUb;

public class ModuleGridTests extends DrarovanStudioTest {
   @IZg
   public void addAndCopyPolyGrid() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      // The device itself and xUb.ggb.ysS() are passed to UtE().qcl, the same second argument the
      // copy tests pass to a grid position; project.b() and project.UtE() then run in that order
      // before the final project.qcl().
      polyGrid.UtE().qcl(polyGrid, xUb.ggb.ysS());

      project.b();
      project.UtE();
      project.qcl();
   }

   @IZg
   public void addFxGrid() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice fxGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.PGd);

      fxGrid.UtE().qcl(fxGrid, xUb.ggb.ysS());
      project.b();
      project.UtE();
      project.qcl();
   }

   @IZg
   public void addAllModulesToPolyGrid() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid moduleGrid = polyGrid.ALm();

      // Modules are laid out from column 0, row 2: column advances by each module's vxl(), and
      // height keeps the largest sKH() seen in the current row.
      int column = 0;
      int row = 2;
      int height = 0;
      // Placement follows the iteration order of qlc's entry set, so each module's coordinates
      // depend on that map's ordering.
      for (final Map.Entry<UUID, String> definitions : com.drarovan.flt.packaging.core.Egl.qlc
            .entrySet()) {
         if (!definitions.getValue().endsWith(".bwmodule")) {
            // Only modules defined by .bwmodule files are added
            continue;
         }
         final TestModule module = moduleGrid.qcl(column, row, definitions.getKey());
         column += module.vxl();
         height = Math.max(height, module.sKH());
         // Wrapping happens only after a module has been placed, so a module can start at any
         // column up to 16 and reach past it. For example, row 2 holding modules with sKH() of 1
         // and 3 continues at row 5.
         if (column > 16) {
            column = 0;
            row += height;
            height = 0;
         }
      }

      project.qcl();
   }

   @IZg
   public void convertFilters() throws DeviceNotFoundException {
      final UUID[] uuids = new UUID[] {
            com.drarovan.flt.packaging.core.Egl.sHi,
            com.drarovan.flt.packaging.core.Egl.vZ,
            com.drarovan.flt.packaging.core.Egl.lJF,
            com.drarovan.flt.packaging.core.Egl.IBd,
            com.drarovan.flt.packaging.core.Egl.uXr,
            com.drarovan.flt.packaging.core.Egl.BV,
            com.drarovan.flt.packaging.core.Egl.LaC
      };
      // BV is also in uuids and is skipped by the == test below, which matches because both sides
      // read the same static field, so six conversions run.
      final UUID defaultFilterId = com.drarovan.flt.packaging.core.Egl.BV;
      for (UUID uuid : uuids) {
         if (defaultFilterId == uuid) {
            continue;
         }
         testConvertFilter(defaultFilterId, uuid);
      }
   }

   /**
    * Puts the source filter at (0, 3) and an Egl.zrd module at (0, 2), links its CONTENTS/LFO atom
    * to the filter's CONTENTS/CUTOFF with 0.5, and checks YKZ() against 1 both before and after
    * sourceFilter.qcl(targetFilterId).
    */
   private void testConvertFilter(final UUID sourceFilterId, final UUID targetFilterId) throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid moduleGrid = polyGrid.ALm();
      final TestModule sourceFilter = moduleGrid.qcl(0, 3, sourceFilterId);
      final TestModulationSourceAtom lfo = moduleGrid.qcl(0, 2, com.drarovan.flt.packaging.core.Egl.zrd)
                                                      .qcl("CONTENTS/LFO", TestModulationSourceAtom.class);
      lfo.qcl(sourceFilter.qcl("CONTENTS/CUTOFF", TestDecimalValueAtom.class), 0.5);

      check(lfo.YKZ()).qcl(1);
      // targetFilter is only held in a local; the count after conversion is read from the same lfo
      // atom, which was not replaced.
      final TestModule targetFilter = sourceFilter.qcl(targetFilterId);
      check(lfo.YKZ()).qcl(1);
      project.qcl();
   }

   @IZg
   public void convertOscillators() throws DeviceNotFoundException {
      final UUID[] uuids = new UUID[] {
            com.drarovan.flt.packaging.core.Egl.bLj,
            com.drarovan.flt.packaging.core.Egl.UyD,
            com.drarovan.flt.packaging.core.Egl.tHG,
            com.drarovan.flt.packaging.core.Egl.mQa,
            com.drarovan.flt.packaging.core.Egl.dEB,
            com.drarovan.flt.packaging.core.Egl.x3,
            com.drarovan.flt.packaging.core.Egl.rMb
      };
      // bLj is both the fixed source and the first array entry, so the six other ids are tested;
      // bLj is also used for inputModule in the helper.
      final UUID defaultOscillatorId = com.drarovan.flt.packaging.core.Egl.bLj;
      for (UUID uuid : uuids) {
         if (defaultOscillatorId == uuid) {
            continue;
         }
         testConvertOscillator(defaultOscillatorId, uuid);
      }
   }

   private void testConvertOscillator(final UUID sourceOscillatorId, final UUID targetOscillatorId) throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid moduleGrid = polyGrid.ALm();
      // inputModule sits at (-2, 3), to the left of the oscillator at (0, 3), and its OUT is wired
      // into the oscillator's PHASE_IN.
      final TestModule inputModule = moduleGrid.qcl(-2, 3, com.drarovan.flt.packaging.core.Egl.bLj);
      final TestModule targetOscillatorModule = moduleGrid.qcl(0, 3, sourceOscillatorId);
      moduleGrid.qcl(inputModule, "OUT", targetOscillatorModule, "PHASE_IN");

      check("Is mapped (pre)", targetOscillatorModule.ggb("PHASE_IN").EjN());
      final TestModule convertedOscillator = targetOscillatorModule.qcl(targetOscillatorId);

      // After conversion, PHASE_IN is read from the module that the conversion returned, not from
      // targetOscillatorModule.
      check("Is mapped (post)", convertedOscillator.ggb("PHASE_IN").EjN());
      project.qcl();
   }

   @IZg
   public void convertEnvelopes() throws DeviceNotFoundException {
      final UUID[] uuids = new UUID[] {
            com.drarovan.flt.packaging.core.Egl.pLk,
            com.drarovan.flt.packaging.core.Egl.Rzv,
            com.drarovan.flt.packaging.core.Egl.ifN,
            com.drarovan.flt.packaging.core.Egl.dDf,
      };
      // Every ordered pair of distinct ids is tested, so four envelopes give 4 × 3 = 12
      // conversions, each direction once.
      for (UUID sourceEnvelopeId : uuids) {
         for (UUID destinationEnvelopeId : uuids) {
            if (sourceEnvelopeId == destinationEnvelopeId) {
               continue;
            }
            testConvertEnvelope(sourceEnvelopeId, destinationEnvelopeId);
         }
      }
   }

   /**
    * The envelope's CONTENTS/ENVELOPE atom modulates the filter's CONTENTS/CUTOFF with 0.5. YKZ()
    * is checked against 1 on the old atom and then on the atom fetched again from the converted
    * module.
    */
   private void testConvertEnvelope(
         final UUID sourceEnvelopeId, final UUID targetEnvelopeId) throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid moduleGrid = polyGrid.ALm();
      final TestModule filterModule = moduleGrid.qcl(0, 3, com.drarovan.flt.packaging.core.Egl.LaC);
      final TestModule sourceEnvelopeModule = moduleGrid.qcl(0, 2, sourceEnvelopeId);
      final TestDecimalValueAtom cutoff = filterModule.qcl("CONTENTS/CUTOFF",
            TestDecimalValueAtom.class);
      final TestModulationSourceAtom envelope = sourceEnvelopeModule.qcl("CONTENTS/ENVELOPE",
            TestModulationSourceAtom.class);
      envelope.qcl(cutoff, 0.5);

      {
         check("Pre count", envelope.YKZ()).qcl(1);
         final TestModule targetEnvelopeModule = sourceEnvelopeModule.qcl(targetEnvelopeId);

         final TestModulationSourceAtom postEnvelope = targetEnvelopeModule
                                                                  .qcl("CONTENTS/ENVELOPE",
               TestModulationSourceAtom.class);
         check("Post count", postEnvelope.YKZ()).qcl(1);
         project.qcl();
      }
   }

   @IZg
   public void convertLFOsWithAuxiliaryModulation() throws DeviceNotFoundException {
      final UUID[] uuids = new UUID[] {
            com.drarovan.flt.packaging.core.Egl.zrd,
            com.drarovan.flt.packaging.core.Egl.Dvz,
      };
      // Only combinations in which both LFOs change id pass the skip, which leaves 2 × 2 = 4 runs
      // out of 16.
      for (UUID sourceEnvelopeId0 : uuids) {
         for (UUID destinationEnvelopeId0 : uuids) {
            for (UUID sourceEnvelopeId1 : uuids) {
               for (UUID destinationEnvelopeId1 : uuids) {
                  if (sourceEnvelopeId0 == destinationEnvelopeId0 ||
                      sourceEnvelopeId1 == destinationEnvelopeId1) {
                     continue;
                  }
                  testConvertLFOsWithAuxiliaryModulation(sourceEnvelopeId0, destinationEnvelopeId0, sourceEnvelopeId1,
                        destinationEnvelopeId1);
               }
            }
         }
      }
   }

   private void testConvertLFOsWithAuxiliaryModulation(
         final UUID sourceLFO0Id, final UUID targetLFO0Id, final UUID suourceLFO1Id,
         final UUID targetLFO1Id) throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid moduleGrid = polyGrid.ALm();
      final TestModule cutoffModule = moduleGrid.qcl(0, 3, com.drarovan.flt.packaging.core.Egl.LaC);
      final TestModule modLFOModule = moduleGrid.qcl(0, 2, sourceLFO0Id);
      final TestModule auxModLFOModule = moduleGrid.qcl(0, 5, suourceLFO1Id);
      final TestDecimalValueAtom cutoff = cutoffModule.qcl("CONTENTS/CUTOFF",
            TestDecimalValueAtom.class);
      final TestModulationSourceAtom modLfo = modLFOModule.qcl("CONTENTS/LFO",
            TestModulationSourceAtom.class);
      final TestModulationSourceAtom auxLfo = auxModLFOModule.qcl("CONTENTS/LFO",
            TestModulationSourceAtom.class);
      // The five-argument qcl links modLfo to cutoff and also passes auxLfo; that is why the
      // counts below read YKZ() on modLfo but tyR() on auxLfo.
      modLfo.qcl(cutoff, 0.5, true, UEg.LINEAR, auxLfo);

      {
         check("Pre mod count", modLfo.YKZ()).qcl(1);
         check("Pre aux count", auxLfo.tyR()).qcl(1);
      }

      {
         // Both modules are converted before either atom is read back, so each post check sees the
         // state after both replacements.
         final TestModule modLFOModulePost = modLFOModule.qcl(targetLFO0Id);
         final TestModule auxModLFOModulePost = auxModLFOModule.qcl(targetLFO1Id);
         final TestModulationSourceAtom postLFO = modLFOModulePost
                                                             .qcl("CONTENTS/LFO",
               TestModulationSourceAtom.class);
         final TestModulationSourceAtom postAuxLfo = auxModLFOModulePost
                                                                .qcl("CONTENTS/LFO",
               TestModulationSourceAtom.class);
         // The same two counts as before, YKZ() on the main LFO and tyR() on the auxiliary one,
         // are read from atoms fetched from the converted modules.
         check("Post aux count", postLFO.YKZ()).qcl(1);
         check("Post mod count", postAuxLfo.tyR()).qcl(1);
         project.qcl();
      }
   }

   @IZg
   public void disableLongDelayFeedback() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid moduleGrid = polyGrid.ALm();
      final TestModule longDelayModule = moduleGrid.qcl(0, 3, com.drarovan.flt.packaging.core.Egl.tHG);
      final TestModule modeSwitchModule = moduleGrid.qcl(-2, 3, com.drarovan.flt.packaging.core.Egl.U2Y);
      // The switch's OUT feeds the delay's PHASE_IN, and the delay's OUT feeds back into the
      // switch's IN, which closes a loop between the two modules.
      moduleGrid.qcl(modeSwitchModule, "OUT", longDelayModule, "PHASE_IN");
      moduleGrid.qcl(longDelayModule, "OUT", modeSwitchModule, "IN");

      project.qcl();
      // This runs after project.qcl() has seen the closed loop: ggb(false) on the switch and the
      // two-argument moduleGrid.qcl on PHASE_IN change the loop before b() and UtE() run.
      modeSwitchModule.ggb(false);
      moduleGrid.qcl(longDelayModule, "PHASE_IN");
      project.b();
      project.UtE();
   }

   @IZg
   public void deleteLongDelayFeedback() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid moduleGrid = polyGrid.ALm();
      final TestModule longDelayModule = moduleGrid.qcl(0, 3, com.drarovan.flt.packaging.core.Egl.tHG);
      final TestModule modeSwitchModule = moduleGrid.qcl(-2, 3, com.drarovan.flt.packaging.core.Egl.U2Y);
      moduleGrid.qcl(modeSwitchModule, "OUT", longDelayModule, "PHASE_IN");
      moduleGrid.qcl(longDelayModule, "OUT", modeSwitchModule, "IN");

      project.qcl();
      // The loop is the same as in disableLongDelayFeedback, but only nUf() is called on the
      // switch before b() and UtE().
      modeSwitchModule.nUf();
      project.b();
      project.UtE();
   }

   @IZg
   public void copyModuleWithModulationRoutingsToSameGrid() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain devices = track.zEZ();
      final TestNativeDevice polyGrid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);
      final TestModuleGrid moduleGrid = polyGrid.ALm();
      // sourceFilter is inserted at index 0 of the chain reached from polyGrid through
      // CONTENTS/POST_FX, not on the module grid, so the LFO routing crosses from the grid into
      // that chain.
      final TestNativeDevice sourceFilter = polyGrid.ggb("CONTENTS/POST_FX")
            .EjN()
            .zEZ()
            .qcl(0, com.drarovan.flt.packaging.core.Egl.vxl);

      final TestModule module = moduleGrid.qcl(0, 2, com.drarovan.flt.packaging.core.Egl.zrd);
      final TestModulationSourceAtom lfo = module.qcl("CONTENTS/LFO",
            TestModulationSourceAtom.class);
      lfo.qcl(sourceFilter.qcl("CONTENTS/FREQ", TestDecimalValueAtom.class), 0.5);
      project.qcl();

      // moduleGrid.qcl(0, 4) picks a position two rows below the original LFO at (0, 2), and the
      // LFO module, whose routing targets sourceFilter, is passed to it with xUb.ggb.ysS().
      moduleGrid.qcl(0, 4).qcl(module, xUb.ggb.ysS());
      project.qcl();
   }

   @IZg
   public void copyModuleWithModulationRoutingsToOtherGrid() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track1 = project.qcl(flR.INSTRUMENT);
      final TestTrack track2 = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain track1Devices = track1.zEZ();
      final TestDeviceChain track2Devices = track2.zEZ();

      track1.ggb("Source");
      track2.ggb("Dest");

      final TestNativeDevice srcPolyGrid = track1Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);
      final TestNativeDevice dstPolyGrid = track2Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.WOB);

      final TestModuleGrid srcModuleGrid = srcPolyGrid.ALm();
      final TestModuleGrid dstModuleGrid = dstPolyGrid.ALm();

      final TestNativeDevice sourceFilter = srcPolyGrid.ggb("CONTENTS/POST_FX")
            .EjN()
            .zEZ()
            .qcl(0, com.drarovan.flt.packaging.core.Egl.vxl);

      final TestModule module = srcModuleGrid.qcl(0, 2, com.drarovan.flt.packaging.core.Egl.zrd);
      final TestModulationSourceAtom lfo = module.qcl("CONTENTS/LFO",
            TestModulationSourceAtom.class);
      lfo.qcl(sourceFilter.qcl("CONTENTS/FREQ", TestDecimalValueAtom.class), 0.5);
      project.qcl();

      // The module comes from track1's grid but is placed at (0, 3) of track2's grid, while its
      // routing still targets sourceFilter on track1.
      dstModuleGrid.qcl(0, 3).qcl(module, xUb.ggb.ysS());
      project.qcl();
   }
}
