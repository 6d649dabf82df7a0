package de.hybris.platform.catalog.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Keyword: a keyword of a catalog version in a language.
 */
public class Keyword extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String KEYWORD = "keyword";
	public static final String LANGUAGE = "language";
	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSION = "catalogVersion";
}
