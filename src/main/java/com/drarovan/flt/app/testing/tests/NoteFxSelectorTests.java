/*
 * Runs the inherited ChainSelectorTests against device Egl.sQD on an INSTRUMENT track, supplied
 * through the two overridden hooks.
 */
package com.drarovan.flt.app.testing.tests;

import java.util.UUID;

import unnamed.flR;

public class NoteFxSelectorTests extends ChainSelectorTests {
   @Override
   protected UUID getDeviceId() {
      return com.drarovan.flt.packaging.core.Egl.sQD;
   }

   @Override
   protected flR getTrackType() {
      return flR.INSTRUMENT;
   }
}
