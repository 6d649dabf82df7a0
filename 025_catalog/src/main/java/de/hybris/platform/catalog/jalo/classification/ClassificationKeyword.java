package de.hybris.platform.catalog.jalo.classification;

import de.hybris.platform.catalog.jalo.Keyword;

/**
 * The jalo item of the type ClassificationKeyword.
 */
public class ClassificationKeyword extends Keyword
{
	private static final long serialVersionUID = 1L;
}
