package de.hybris.platform.cms2.jalo.restrictions;

/**
 * The jalo item of the type CMSCatalogRestriction.
 */
public class CatalogRestriction extends AbstractRestriction
{
	private static final long serialVersionUID = 1L;
}
