/*
 * Immutable report entry that carries only its secondary flag, fixed when it is constructed.
 */
package unnamed;

/**
 * Entry of a report; secondary entries are kept apart from the others.
 */
public class ReportEntry {
   private final boolean secondary;

   public ReportEntry(final boolean secondary) {
      this.secondary = secondary;
   }

   public boolean isSecondary() {
      return secondary;
   }
}
