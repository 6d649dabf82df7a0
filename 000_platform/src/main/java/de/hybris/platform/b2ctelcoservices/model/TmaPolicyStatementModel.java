/*
 * Base model for policy statements, holding optional min and max bounds; the subtypes in this
 * package add the offering, group or process type the bounds apply to.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaPolicyStatement.
 */
public class TmaPolicyStatementModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaPolicyStatement";
	public static final String MIN = "min";
	public static final String MAX = "max";

	public TmaPolicyStatementModel()
	{
		super();
	}

	public TmaPolicyStatementModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The boxed Integer may be null, so unboxing it unchecked throws.
	 */
	public Integer getMin()
	{
		return getPersistenceContext().getPropertyValue(MIN);
	}

	public Integer getMax()
	{
		return getPersistenceContext().getPropertyValue(MAX);
	}
}
