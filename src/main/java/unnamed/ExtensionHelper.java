/*
 * Holds the host for an extension; a null host means disposed.
 */
package unnamed;

import com.drarovan.extension.controller.api.ControllerHost;

/**
 * Helper that an extension holds while it runs in its host; the extension disposes it on exit.
 */
public class ExtensionHelper {
    private ControllerHost host;

    /**
     * A helper built with a null host counts as disposed from the start.
     */
    public ExtensionHelper(final ControllerHost host) {
        this.host = host;
    }

    /**
     * Lets go of the host.
     */
    public void dispose() {
        // Calling dispose again does no harm: the host just stays null.
        this.host = null;
    }

    public boolean isDisposed() {
        return this.host == null;
    }
}
