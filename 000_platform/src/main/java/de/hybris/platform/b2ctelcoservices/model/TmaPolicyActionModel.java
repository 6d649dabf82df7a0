/*
 * Read-only model of a policy action: an action type from the compatibility enum and the statement
 * it belongs to, each fetched by its constant's attribute name.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityPolicyActionType;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaPolicyAction.
 */
public class TmaPolicyActionModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaPolicyAction";
	public static final String ACTIONTYPE = "actionType";
	public static final String STATEMENT = "statement";

	public TmaPolicyActionModel()
	{
		super();
	}

	public TmaPolicyActionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TmaCompatibilityPolicyActionType getActionType()
	{
		return getPersistenceContext().getPropertyValue(ACTIONTYPE);
	}

	/**
	 * Returns the base statement type, so callers must test for a subtype to reach its offering,
	 * group or process type.
	 */
	public TmaPolicyStatementModel getStatement()
	{
		return getPersistenceContext().getPropertyValue(STATEMENT);
	}
}
