/*
 * Component that exposes its core context and setters for its enabled, visible and locked flags.
 */
package unnamed;

import com.drarovan.ramona.core.CoreComponent;
import com.drarovan.ramona.core.CoreContext;

public interface ClipTaskHost extends CoreComponent {
	public CoreContext getContext();

	public void setEnabled(boolean enabled);

	public void setVisible(boolean visible);

	public void setLocked(boolean locked);

}
