package de.hybris.platform.ruleengineservices.rule.data;

import java.io.Serializable;


/**
 * A parameter of a condition or action of a rule: its id within the rule (uuid) and its type.
 */
public class RuleParameterData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String uuid;
	private String type;

	public String getUuid()
	{
		return uuid;
	}

	public void setUuid(final String uuid)
	{
		this.uuid = uuid;
	}

	public String getType()
	{
		return type;
	}

	public void setType(final String type)
	{
		this.type = type;
	}
}
