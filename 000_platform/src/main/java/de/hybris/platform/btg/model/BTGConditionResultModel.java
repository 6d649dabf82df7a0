/*
 * Result that adds a condition reference and a user reference to the flags, scope and session data
 * inherited from BTGAbstractResultModel.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGConditionResult.
 */
public class BTGConditionResultModel extends BTGAbstractResultModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGConditionResult";
	public static final String CONDITION = "condition";
	public static final String USER = "user";

	public BTGConditionResultModel()
	{
		super();
	}

	public BTGConditionResultModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BTGConditionModel getCondition()
	{
		return getPersistenceContext().getPropertyValue(CONDITION);
	}

	/**
	 * Condition and user are independent attributes; setting one never touches the other or the
	 * inherited flags.
	 */
	public void setCondition(final BTGConditionModel value)
	{
		getPersistenceContext().setPropertyValue(CONDITION, value);
	}

	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}
}
