/*
 * Splits reports between two handlers by the entry's secondary flag, while finish always reaches
 * both.
 */
package unnamed;

/**
 * Forwards each call to one of two handlers, depending on the given entry.
 */
public class DualCallbackRouter implements ReportHandler {

   private final ReportHandler first;
   private final ReportHandler second;

   public DualCallbackRouter(final ReportHandler first, final ReportHandler second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void handle(final String path1, final ReportEntry entry, final String path2, final String expr,
                   final String displayExpr) {
      // Secondary entries go to the second handler and all others to the first, with every
      // argument passed on unchanged.
      if (entry.isSecondary()) {
         this.second.handle(path1, entry, path2, expr, displayExpr);
      }
      else {
         this.first.handle(path1, entry, path2, expr, displayExpr);
      }
   }

   @Override
   public void finish() {
      // Both handlers finish whatever was routed, the first before the second.
      this.first.finish();
      this.second.finish();
   }
}
