/*
 * Provides one selection object for clips in the arranger detail view, identified by a local-scope
 * key in KEY_GROUP.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public class ArrangerDetailClipSelection extends KeyedSelection
{
    public static final SelectionKey clipSelection = new SelectionKey("arranger_detail_clip_selection", KEY_GROUP, KeyScope.LOCAL);
    private static ArrangerDetailClipSelection instance;

    public static ArrangerDetailClipSelection getInstance()
    {
        // Built on the first call from the application workspace's selection source and returned
        // unchanged on every later call.
        if (instance == null) {
            instance = new ArrangerDetailClipSelection(
                Application.getInstance().getWorkspace().getSelectionSource());
        }

        return instance;
    }

    private ArrangerDetailClipSelection(SelectionSource provider)
    {
        super(provider);
    }

    @Override
    public SelectionKey getKey()
    {
        return clipSelection;
    }

}
