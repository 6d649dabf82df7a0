/*
 * Model of the B2BUnit type, a user group that also stores an approval process code.
 */
package de.hybris.platform.b2b.model;

import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type B2BUnit, a unit of a business customer's organization.
 */
public class B2BUnitModel extends UserGroupModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "B2BUnit";
	public static final String APPROVALPROCESSCODE = "approvalProcessCode";

	public B2BUnitModel()
	{
		super();
	}

	public B2BUnitModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Writes the code through the inherited persistence context under the key
	 * "approvalProcessCode"; the value is not checked here.
	 */
	public void setApprovalProcessCode(final String value)
	{
		getPersistenceContext().setPropertyValue(APPROVALPROCESSCODE, value);
	}
}
