/*
 * Declares a bundled offering subtype with no attributes of its own; when offerings below a bundle
 * are collected, it is kept whole rather than opened.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaFixedBundledProductOffering.
 */
public class TmaFixedBundledProductOfferingModel extends TmaBundledProductOfferingModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaFixedBundledProductOffering";

	public TmaFixedBundledProductOfferingModel()
	{
		super();
	}

	public TmaFixedBundledProductOfferingModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
