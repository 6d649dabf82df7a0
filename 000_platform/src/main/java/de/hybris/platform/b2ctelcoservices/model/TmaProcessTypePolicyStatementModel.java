/*
 * A policy statement keyed on a process type from the TmaProcessType enum instead of an offering;
 * the type is read under the name in PROCESSTYPE, and min and max come from the parent.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.b2ctelcoservices.enums.TmaProcessType;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TmaProcessTypePolicyStatement.
 */
public class TmaProcessTypePolicyStatementModel extends TmaPolicyStatementModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaProcessTypePolicyStatement";
	public static final String PROCESSTYPE = "processType";

	public TmaProcessTypePolicyStatementModel()
	{
		super();
	}

	public TmaProcessTypePolicyStatementModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TmaProcessType getProcessType()
	{
		return getPersistenceContext().getPropertyValue(PROCESSTYPE);
	}
}
