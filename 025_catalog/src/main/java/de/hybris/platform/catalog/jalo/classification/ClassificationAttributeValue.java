package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ClassificationAttributeValue.
 */
public class ClassificationAttributeValue extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
