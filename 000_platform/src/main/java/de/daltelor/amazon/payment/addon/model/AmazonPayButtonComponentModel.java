/*
 * A CMS paragraph component subtype with the type code AmazonPayButtonComponent. It adds no
 * attributes, so its items hold only the paragraph component's data and differ by type alone.
 */
package de.daltelor.amazon.payment.addon.model;

import de.hybris.platform.cms2.model.contents.components.CMSParagraphComponentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AmazonPayButtonComponent.
 */
public class AmazonPayButtonComponentModel extends CMSParagraphComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AmazonPayButtonComponent";

	public AmazonPayButtonComponentModel()
	{
		super();
	}

	public AmazonPayButtonComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
