/*
 * Modulation source bound to one project.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Source of modulation in a project.
 */
public class ModulationSource
{
    private final ProjectDocument project;

    public ModulationSource(ProjectDocument project)
    {
        // The project is stored as given and never changes afterwards.
        this.project = project;
    }

    public ProjectDocument getProject()
    {
        return project;
    }
}
