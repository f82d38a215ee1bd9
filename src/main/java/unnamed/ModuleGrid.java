/*
 * Module grid that is the parent of insertion points and gives their project.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Grid of modules in a project's device; insertion points on it lie in it.
 */
public class ModuleGrid implements InsertionParent
{
    private final ProjectDocument project;

    /**
     * The project is fixed here and returned as is.
     */
    public ModuleGrid(ProjectDocument project)
    {
        this.project = project;
    }

    @Override
    public ProjectDocument getProject()
    {
        return project;
    }
}
