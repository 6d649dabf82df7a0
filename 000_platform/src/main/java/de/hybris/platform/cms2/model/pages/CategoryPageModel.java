/*
 * Model of a category page. It adds only its type code and takes every attribute from the abstract
 * page model.
 */
package de.hybris.platform.cms2.model.pages;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CategoryPage.
 */
public class CategoryPageModel extends AbstractPageModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CategoryPage";

	public CategoryPageModel()
	{
		super();
	}

	public CategoryPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
