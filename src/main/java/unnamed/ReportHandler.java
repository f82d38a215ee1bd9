/*
 * Callback that receives report entries with their paths and expressions, then one finish call.
 */
package unnamed;

/**
 * Receives the entries of a report, then is finished.
 */
public interface ReportHandler {
   void handle(String path1, ReportEntry entry, String path2, String expr, String displayExpr);

   void finish();
}
