/*
 * Orders in which devices can be listed, as enumeration items.
 */
package unnamed;

import com.drarovan.ramona.core.EnumItem;

/**
 * Orders in which devices are listed.
 */
public enum DeviceSorting implements EnumItem
{
    BY_NAME,
    BY_CATEGORY,
    BY_CREATOR
}
