/*
 * Declares the MasterPage item model, which adds no attributes of its own and only passes
 * construction through to AbstractLayoutTemplateModel.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MasterPage.
 */
public class MasterPageModel extends AbstractLayoutTemplateModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MasterPage";

	public MasterPageModel()
	{
		super();
	}

	public MasterPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
