package de.hybris.platform.cscockpit.services.search.impl;

import de.hybris.platform.catalog.model.CatalogModel;


/**
 * A product search of the basket: a free text in the products of a catalog, narrowed by the chosen facet values.
 */
public class DefaultCsTextFacetSearchCommand extends AbstractCsFacetSearchCommand
{
	private String text;
	private CatalogModel catalog;

	/**
	 * @return the text searched for, null for none
	 */
	public String getText()
	{
		return text;
	}

	public void setText(final String text)
	{
		this.text = text;
	}

	/**
	 * @return the catalog whose products are searched
	 */
	public CatalogModel getCatalog()
	{
		return catalog;
	}

	public void setCatalog(final CatalogModel catalog)
	{
		this.catalog = catalog;
	}
}
