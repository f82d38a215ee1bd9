/*
 * Modulator that is the parent of insertion points and gives their project.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Modulator of a project's device; insertion points on its grid lie in it.
 */
public class Modulator implements InsertionParent
{
    private final ProjectDocument project;

    /**
     * The project is fixed here and returned as is.
     */
    public Modulator(ProjectDocument project)
    {
        this.project = project;
    }

    @Override
    public ProjectDocument getProject()
    {
        return project;
    }
}
