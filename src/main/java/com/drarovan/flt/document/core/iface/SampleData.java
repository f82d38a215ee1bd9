/*
 * Immutable pairing of a sample's resource id with text describing where the sample came from;
 * both are set once and only read back.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.base.io.ResourceId;

/**
 * Audio data of a sample: the resource it is stored as, and where it came from.
 */
public class SampleData
{
    private final ResourceId resourceId;
    private final String sourceInfo;

    public SampleData(ResourceId resourceId, String sourceInfo)
    {
        this.resourceId = resourceId;
        this.sourceInfo = sourceInfo;
    }

    public ResourceId getResourceId()
    {
        return resourceId;
    }

    public String getSourceInfo()
    {
        return sourceInfo;
    }
}
