/*
 * A policy statement that refers to one product offering group, read from the persistence context
 * under the attribute name in PRODUCTOFFERINGGROUP; min and max come from the parent statement.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaPoGroupPolicyStatement.
 */
public class TmaPoGroupPolicyStatementModel extends TmaPolicyStatementModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaPoGroupPolicyStatement";
	public static final String PRODUCTOFFERINGGROUP = "productOfferingGroup";

	public TmaPoGroupPolicyStatementModel()
	{
		super();
	}

	public TmaPoGroupPolicyStatementModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TmaProductOfferingGroupModel getProductOfferingGroup()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTOFFERINGGROUP);
	}
}
