/*
 * Tests that each build a project with createTestProject(8, 0), add INSTRUMENT tracks through
 * project.qcl(flR.INSTRUMENT) and insert devices into track chains by index. Each test then ends
 * with the parameterless project.qcl() call. Two tests link a device on one track to a routing
 * component of a device on another track, one through jam.class and one through nnC.class. Three
 * tests give tracks growing device counts, and one of them also adds grid entries to every device.
 * The only explicit check is the modulator count in unusedSidechainModulator, so the other tests
 * rely on every call completing without an exception.
 */
package com.drarovan.flt.app.testing.tests;

import com.drarovan.base.testing.IZg;
import com.drarovan.flt.app.testing.DrarovanStudioTest;
import com.drarovan.flt.app.testing.TestAudioSidechainRoutingComponent;
import com.drarovan.flt.app.testing.TestDeviceChain;
import com.drarovan.flt.app.testing.TestModulatorGrid;
import com.drarovan.flt.app.testing.TestNativeDevice;
import com.drarovan.flt.app.testing.TestNoteSidechainRoutingComponent;
import com.drarovan.flt.app.testing.TestProject;
import com.drarovan.flt.app.testing.TestTrack;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

import unnamed.flR;
import unnamed.jam;
import unnamed.nnC;

public class ModuleGraphTests extends DrarovanStudioTest {
   @IZg
   public void sidechainPushingLatency() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track1 = project.qcl(flR.INSTRUMENT);
      final TestTrack track2 = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain track1Devices = track1.zEZ();
      final TestDeviceChain track2Devices = track2.zEZ();
      track1.ggb("Synth incl mod in audio mod");
      track2.ggb("Organ");

      // synth goes to index 0 of track1 and organ to index 0 of track2, so the routing made below
      // links devices on different tracks.
      final TestNativeDevice synth = track1Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.eGS);
      final TestNativeDevice organ = track2Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru);
      // This chain is reached from synth through azM().EjN().zEZ(), so the two devices inserted
      // next belong to it and not to track1's own chain; they are kept in unused locals, and only
      // their insertion matters.
      final TestDeviceChain moduleSynthPostFxChain = synth.azM()
            .EjN()
            .zEZ();
      final TestNativeDevice eqWithCabinetFirstBand = moduleSynthPostFxChain.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru);
      final TestNativeDevice fuzz = moduleSynthPostFxChain.qcl(1, com.drarovan.flt.packaging.core.Egl.OiG);

      // cast turns the component returned for jam.class into the audio routing test type, and
      // organ from track2 is then passed to its EjN().qcl, which sets up the cross-track link.
      final TestAudioSidechainRoutingComponent audioInMod = cast(synth.qcl(jam.class), TestAudioSidechainRoutingComponent.class);
      audioInMod.EjN().qcl(organ);

      // Runs once every device and the routing are in place; this test makes no checks of its own.
      project.qcl();
   }

   @IZg
   public void sidechainPullingLatency() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track1 = project.qcl(flR.INSTRUMENT);
      final TestTrack track2 = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain track1Devices = track1.zEZ();
      final TestDeviceChain track2Devices = track2.zEZ();
      track1.ggb("Synth incl mod in audio mod");
      track2.ggb("Organ");

      // Unlike sidechainPushingLatency, fuzz takes index 0 on track1 ahead of synth at index 1,
      // and synth's inner chain receives only one device.
      final TestNativeDevice fuzz = track1Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.OiG);
      final TestNativeDevice synth = track1Devices.qcl(1, com.drarovan.flt.packaging.core.Egl.eGS);
      final TestNativeDevice organ = track2Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru);
      final TestDeviceChain moduleSynthPostFxChain = synth.azM()
            .EjN()
            .zEZ();
      final TestNativeDevice eqWithCabinetFirstBand = moduleSynthPostFxChain.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru);

      final TestAudioSidechainRoutingComponent audioInMod = cast(synth.qcl(jam.class), TestAudioSidechainRoutingComponent.class);
      audioInMod.EjN().qcl(organ);

      project.qcl();
   }

   @IZg
   public void differentPDCForEachTrack() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      // Track trackIndex gets one device at index 0 plus trackIndex more devices, e.g. track 3
      // holds 1 + 3 = 4, so the ten tracks hold 1 to 10 devices each.
      for (int trackIndex = 0; trackIndex < 10; trackIndex++) {
         final TestTrack track = project.qcl(flR.INSTRUMENT);
         final TestDeviceChain devices = track.zEZ();
         devices.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru);
         for (int deviceIndex = 0; deviceIndex < trackIndex; deviceIndex++) {
            // Indices start at 1 because slot 0 already holds the device inserted just above.
            devices.qcl(1 + deviceIndex, com.drarovan.flt.packaging.core.Egl.OiG);
         }
      }
      project.qcl();
   }

   @IZg
   public void tracksWithNoOutput() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      for (int trackIndex = 0; trackIndex < 4; trackIndex++) {
         final TestTrack track = project.qcl(flR.INSTRUMENT);
         final TestDeviceChain devices = track.zEZ();
         devices.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru);
         for (int deviceIndex = 0; deviceIndex < trackIndex; deviceIndex++) {
            devices.qcl(1 + deviceIndex, com.drarovan.flt.packaging.core.Egl.OiG);
         }
         // vxl().EjN() is applied to each of the four tracks only after that track's chain has
         // been filled.
         track.vxl().EjN();
      }
      project.qcl();
   }

   @IZg
   public void unusedSidechainModulator() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      for (int trackIndex = 0; trackIndex < 4; trackIndex++) {
         final TestTrack track = project.qcl(flR.INSTRUMENT);
         final TestDeviceChain devices = track.zEZ();
         // glZ() returns the grid of the device just inserted at index 0, and one entry is placed
         // at (0, 0) in it; EjN() on that grid is then checked against 1 right away.
         TestModulatorGrid grid = devices.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru)
               .glZ();
         grid.qcl(0, 0, com.drarovan.flt.packaging.core.Egl.bh1);
         check("modulatorcount", grid.EjN()).qcl(1);

         // The same entry is added to the grid of every extra device, but only the first device's
         // grid is counted.
         for (int deviceIndex = 0; deviceIndex < trackIndex; deviceIndex++) {
            grid = devices.qcl(1 + deviceIndex, com.drarovan.flt.packaging.core.Egl.OiG).glZ();
            grid.qcl(0, 0, com.drarovan.flt.packaging.core.Egl.bh1);
         }
      }
      project.qcl();
   }

   @IZg
   public void fxGridNoteSource() throws DeviceNotFoundException {
      final TestProject project = createTestProject(8, 0);
      final TestTrack track1 = project.qcl(flR.INSTRUMENT);
      final TestTrack track2 = project.qcl(flR.INSTRUMENT);
      final TestDeviceChain track1Devices = track1.zEZ();
      final TestDeviceChain track2Devices = track2.zEZ();
      track1.ggb("FX Grid");
      track2.ggb("Organ");

      final TestNativeDevice fxGrid = track1Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.PGd);
      final TestNativeDevice organ = track2Devices.qcl(0, com.drarovan.flt.packaging.core.Egl.Hru);

      // nnC.class selects the note routing component of fxGrid, where the sidechain tests used
      // jam.class; organ on track2 is passed to it in the same way.
      final TestNoteSidechainRoutingComponent noteInMod = cast(fxGrid.qcl(nnC.class),
            TestNoteSidechainRoutingComponent.class);
      noteInMod.EjN().qcl(organ);
      project.qcl();
   }
}
