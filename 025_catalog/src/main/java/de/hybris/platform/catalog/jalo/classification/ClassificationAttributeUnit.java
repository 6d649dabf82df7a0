package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ClassificationAttributeUnit.
 */
public class ClassificationAttributeUnit extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
