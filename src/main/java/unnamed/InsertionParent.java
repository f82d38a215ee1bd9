/*
 * Container of insertion points, which gives their project.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * What an insertion point lies in; it belongs to a project.
 */
public interface InsertionParent
{
    ProjectDocument getProject();
}
