/*
 * Loads a list of clips one past the task's index: doWork advances the index, gets handles for the
 * clips, hands them to the manager, then has the host load the clips by name through a callback;
 * cleanUp releases the handles and closes that callback.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

class ClipListTask extends ClipTaskBase {

	public ClipListTask(
			final InsertionPointVisitor context, final List clips,
			final int index, final boolean exclusive) {
		super(context, index);
		this.clips = clips;
		this.exclusive = exclusive;
	}

	public List getClips() {
		return clips;
	}

	public boolean isExclusive() {
		return exclusive;
	}

	@Override
	protected void doWork() throws TaskException {
		setState(0);
		setIndex(getIndex() + 1);
		handles = ClipTools.getHandles(clips, getHost());
		getManager().load(handles, getIndex(), exclusive, this, null);
		final String[] names = com.drarovan.flt.document.core.iface.clipboard.clip.ClipNameUtil.names(clips);
		loader = new ClipCallback(this, getHost(), true, null);
		getHost().load(names, loader);
	}

	@Override
	public void cleanUp() {
		if(handles != null) {
			ClipHandle handle;
			for(Iterator<ClipHandle> i = handles.iterator(); i.hasNext(); handle.release()) {
				handle = i.next();
			}
			// Nulling the list makes a repeated cleanUp skip the release loop instead of releasing
			// each handle twice.
			handles = null;
		}
		super.cleanUp();
		// The loader is missing when doWork never ran or failed before assigning it.
		if(loader != null)
			loader.close();
	}

	final boolean exclusive;
	List handles;
	private final List clips;
	private ClipLoader loader;
}
