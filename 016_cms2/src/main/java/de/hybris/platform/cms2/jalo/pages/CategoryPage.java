package de.hybris.platform.cms2.jalo.pages;

/**
 * The jalo item of the type CategoryPage.
 */
public class CategoryPage extends AbstractPage
{
	private static final long serialVersionUID = 1L;
}
