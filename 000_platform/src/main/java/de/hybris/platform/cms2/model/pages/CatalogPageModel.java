/*
 * Model of a catalog page. It adds only its type code and takes every attribute from the abstract
 * page model.
 */
package de.hybris.platform.cms2.model.pages;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CatalogPage.
 */
public class CatalogPageModel extends AbstractPageModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CatalogPage";

	public CatalogPageModel()
	{
		super();
	}

	public CatalogPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
