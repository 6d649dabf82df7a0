package de.hybris.platform.cms2.jalo.pages;

/**
 * The jalo item of the type CatalogPage.
 */
public class CatalogPage extends AbstractPage
{
	private static final long serialVersionUID = 1L;
}
