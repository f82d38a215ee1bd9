/*
 * Insertion that pastes other content at a point than the content that was copied.
 */
package unnamed;

/**
 * Insertion that pastes other content at the point instead of the content that was copied: it
 * hands itself, with the content and the point, on to the request.
 */
public class InsertionRedirect extends BaseInsertion
{
    /**
     * The arguments are put in the order point, from, to, flags.
     */
    public static InsertionRedirect redirect(final InsertionPoint point, final ClipboardItem from, final ClipboardItem to, final int flags) {
        return new InsertionRedirect(point, from, to, flags);
    }

    private final ClipboardItem source;
    private final ClipboardItem content;

    private InsertionRedirect(final InsertionPoint point, final ClipboardItem from, final ClipboardItem to, final int flags) {
        // The replacement content, not the copied one, becomes the visitor.
        super(to, point, flags);
        this.source = from;
        this.content = to;
    }

    public ClipboardItem getSource() {
        return source;
    }

    public ClipboardItem getContent() {
        return content;
    }

    @Override
    protected void perform(final TaskCallback callback) {
        // The result is this redirect, so the request reads the source and the content from it;
        // this only happens when run finds the insertion available.
        callback.onResult(this);
    }
}
