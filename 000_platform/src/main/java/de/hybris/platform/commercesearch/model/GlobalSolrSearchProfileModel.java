/*
 * Search profile with no property of its own beyond the base profile's indexed type, code,
 * description, reconfigurations and boost rules; unlike the category profile it names no category.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type GlobalSolrSearchProfile.
 */
public class GlobalSolrSearchProfileModel extends AbstractSolrSearchProfileModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "GlobalSolrSearchProfile";

	public GlobalSolrSearchProfileModel()
	{
		super();
	}

	public GlobalSolrSearchProfileModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
