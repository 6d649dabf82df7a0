/*
 * Read-only model of a policy condition, holding a code string and the policy statement it belongs
 * to; each getter fetches its value from the persistence context by the name in its constant.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaPolicyCondition.
 */
public class TmaPolicyConditionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaPolicyCondition";
	public static final String CODE = "code";
	public static final String STATEMENT = "statement";

	public TmaPolicyConditionModel()
	{
		super();
	}

	public TmaPolicyConditionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public TmaPolicyStatementModel getStatement()
	{
		return getPersistenceContext().getPropertyValue(STATEMENT);
	}
}
