/*
 * Abstract model object for the items of a preset page group; subclasses pass in their model type.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ModelType;

/**
 * Item of a preset page group.
 */
public abstract class PageItem extends ModelObject {
	protected PageItem(ModelType type) {
		super(type);
	}
}
