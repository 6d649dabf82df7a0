/*
 * Model of a paragraph CMS component. It adds only its own type code to the simple component's
 * attributes, and both constructors pass straight to the superclass.
 */
package de.hybris.platform.cms2.model.contents.components;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CMSParagraphComponent.
 */
public class CMSParagraphComponentModel extends SimpleCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CMSParagraphComponent";

	public CMSParagraphComponentModel()
	{
		super();
	}

	public CMSParagraphComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
