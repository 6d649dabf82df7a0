/*
 * Model of a product page. It adds only its type code and takes every attribute from the abstract
 * page model.
 */
package de.hybris.platform.cms2.model.pages;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ProductPage.
 */
public class ProductPageModel extends AbstractPageModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ProductPage";

	public ProductPageModel()
	{
		super();
	}

	public ProductPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
