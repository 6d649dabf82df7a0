package de.hybris.platform.commercesearch.data;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;

import java.io.Serializable;


/**
 * A boost rule as the boost facade shows and creates it: the indexed property, the value and operator it matches, its boost factor (also as text) and the PK of its item.
 */
public class BoostRuleData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String pk;
	private String propertyName;
	private String propertyValue;
	private String operator;
	private SolrBoostConditionOperator operatorType;
	private Integer boostFactor;
	private String boost;

	public String getPk()
	{
		return pk;
	}

	public void setPk(final String pk)
	{
		this.pk = pk;
	}

	public String getPropertyName()
	{
		return propertyName;
	}

	public void setPropertyName(final String propertyName)
	{
		this.propertyName = propertyName;
	}

	public String getPropertyValue()
	{
		return propertyValue;
	}

	public void setPropertyValue(final String propertyValue)
	{
		this.propertyValue = propertyValue;
	}

	public String getOperator()
	{
		return operator;
	}

	public void setOperator(final String operator)
	{
		this.operator = operator;
	}

	public SolrBoostConditionOperator getOperatorType()
	{
		return operatorType;
	}

	public void setOperatorType(final SolrBoostConditionOperator operatorType)
	{
		this.operatorType = operatorType;
	}

	public Integer getBoostFactor()
	{
		return boostFactor;
	}

	public void setBoostFactor(final Integer boostFactor)
	{
		this.boostFactor = boostFactor;
	}

	public String getBoost()
	{
		return boost;
	}

	public void setBoost(final String boost)
	{
		this.boost = boost;
	}
}
