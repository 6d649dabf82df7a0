package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.catalog.jalo.Catalog;

/**
 * The jalo item of the type ClassificationSystem.
 */
public class ClassificationSystem extends Catalog
{
	private static final long serialVersionUID = 1L;
}
