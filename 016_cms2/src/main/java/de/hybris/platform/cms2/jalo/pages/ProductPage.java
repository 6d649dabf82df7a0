package de.hybris.platform.cms2.jalo.pages;

/**
 * The jalo item of the type ProductPage.
 */
public class ProductPage extends AbstractPage
{
	private static final long serialVersionUID = 1L;
}
