/*
 * Result record tying a rule to a user, built on the abstract result model, with both references
 * readable and writable through the persistence context. It follows the same pattern as the
 * segment result model, which holds a segment instead of a rule, and both use the same user key
 * string.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGRuleResult.
 */
public class BTGRuleResultModel extends BTGAbstractResultModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGRuleResult";
	public static final String RULE = "rule";
	public static final String USER = "user";

	public BTGRuleResultModel()
	{
		super();
	}

	public BTGRuleResultModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public BTGRuleModel getRule()
	{
		return getPersistenceContext().getPropertyValue(RULE);
	}

	public void setRule(final BTGRuleModel value)
	{
		getPersistenceContext().setPropertyValue(RULE, value);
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
