/*
 * Static, application-wide list of open project documents plus the index of the selected tab.
 * placeAt both reorders and selects, while select only stores an index. All callers, tests
 * included, share this one state.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The application's open documents, one tab each, and the current tab (-1 when none is open).
 */
public final class OpenDocuments
{
    private static final List<ProjectDocument> documents = new ArrayList<>();
    private static int current = -1;

    public static int currentIndex()
    {
        return current;
    }

    public static void select(int index)
    {
        // The index is stored as given and is not checked against the number of open documents.
        current = index;
    }

    public static List<ProjectDocument> getDocuments()
    {
        // Read-only view of the live list, so later placeAt calls show through it; changes must go
        // through placeAt.
        return Collections.unmodifiableList(documents);
    }

    /**
     * Puts the document at the index, clamped to the tabs there are, moving it there if it is
     * already open, and makes it the current one.
     */
    public static void placeAt(ProjectDocument document, int index)
    {
        documents.remove(document);
        // The clamp runs after removal, so it counts only the other tabs: with tabs [A, B],
        // placing A at 5 removes A, leaves a size of 1, and puts A at index 1.
        current = Math.max(0, Math.min(index, documents.size()));
        documents.add(current, document);
    }

    private OpenDocuments()
    {
    }
}
