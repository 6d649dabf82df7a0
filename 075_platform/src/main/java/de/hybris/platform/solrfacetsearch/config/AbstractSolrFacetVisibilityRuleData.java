package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;

import java.io.Serializable;


/**
 * A facet visibility rule of an indexed property as its configuration holds it: its name, code and condition, and the code of its type, which names the plugin that makes the rule.
 */
public class AbstractSolrFacetVisibilityRuleData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private String code;
	private FacetVisibilityRuleCondition condition;
	private String ruleTypeCode;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}

	public FacetVisibilityRuleCondition getCondition()
	{
		return condition;
	}

	public void setCondition(final FacetVisibilityRuleCondition condition)
	{
		this.condition = condition;
	}

	public String getRuleTypeCode()
	{
		return ruleTypeCode;
	}

	public void setRuleTypeCode(final String ruleTypeCode)
	{
		this.ruleTypeCode = ruleTypeCode;
	}
}
