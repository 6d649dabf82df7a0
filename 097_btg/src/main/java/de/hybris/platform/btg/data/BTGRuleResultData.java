package de.hybris.platform.btg.data;

import de.hybris.platform.core.PK;


/**
 * A cached result of a rule, with the PKs of its user and rule.
 */
public class BTGRuleResultData extends BTGAbstractResultData
{
	private static final long serialVersionUID = 1L;

	private PK user;
	private PK rule;

	public PK getUser()
	{
		return user;
	}

	public void setUser(final PK user)
	{
		this.user = user;
	}

	public PK getRule()
	{
		return rule;
	}

	public void setRule(final PK rule)
	{
		this.rule = rule;
	}
}
