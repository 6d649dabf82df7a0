/*
 * Model of the ReplacementEntry type, a return entry with no attributes of its own, used for goods
 * that are sent again instead of refunded.
 */
package de.hybris.platform.returns.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ReplacementEntry.
 */
public class ReplacementEntryModel extends ReturnEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ReplacementEntry";

	public ReplacementEntryModel()
	{
		super();
	}

	public ReplacementEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
