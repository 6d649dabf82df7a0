/*
 * A policy statement bound to a single product offering; it inherits min and max from the parent
 * statement and reads the offering by the attribute name in PRODUCTOFFERING.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaPoPolicyStatement.
 */
public class TmaPoPolicyStatementModel extends TmaPolicyStatementModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaPoPolicyStatement";
	public static final String PRODUCTOFFERING = "productOffering";

	public TmaPoPolicyStatementModel()
	{
		super();
	}

	public TmaPoPolicyStatementModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TmaProductOfferingModel getProductOffering()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTOFFERING);
	}
}
