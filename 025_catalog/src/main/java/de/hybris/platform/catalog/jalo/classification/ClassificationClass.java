package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.category.jalo.Category;

/**
 * The jalo item of the type ClassificationClass.
 */
public class ClassificationClass extends Category
{
	private static final long serialVersionUID = 1L;
}
