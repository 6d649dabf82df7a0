/*
 * Model of a simple CMS component. It adds no attributes, only its type code, and inherits every
 * accessor from the abstract component model.
 */
package de.hybris.platform.cms2.model.contents.components;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SimpleCMSComponent.
 */
public class SimpleCMSComponentModel extends AbstractCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SimpleCMSComponent";

	public SimpleCMSComponentModel()
	{
		super();
	}

	public SimpleCMSComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
