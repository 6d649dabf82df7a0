package de.hybris.platform.btg.data;

import de.hybris.platform.core.PK;


/**
 * A cached result of a condition, with the PKs of its user and condition.
 */
public class BTGConditionResultData extends BTGAbstractResultData
{
	private static final long serialVersionUID = 1L;

	private PK user;
	private PK condition;

	public PK getUser()
	{
		return user;
	}

	public void setUser(final PK user)
	{
		this.user = user;
	}

	public PK getCondition()
	{
		return condition;
	}

	public void setCondition(final PK condition)
	{
		this.condition = condition;
	}
}
