/*
 * Document element placed under a parent element that keeps its own reference to the project
 * document. getProject answers from that field, not from the parent chain. As a
 * SampleInsertionParent it can be handed wherever sample insertion needs a parent.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.ProjectDocument;

/**
 * Sampler device of a project; its multisamples and zones are elements below it.
 */
public class SamplerDevice extends DocumentElement implements SampleInsertionParent
{
    private final ProjectDocument project;

    public SamplerDevice(DocumentElement parent, ProjectDocument project)
    {
        super(parent);
        this.project = project;
    }

    @Override
    public ProjectDocument getProject()
    {
        return project;
    }
}
