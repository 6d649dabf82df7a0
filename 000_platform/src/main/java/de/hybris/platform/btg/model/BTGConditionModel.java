/*
 * Condition item linked to a BTGRuleModel, with a bean id string and an evaluation scope of type
 * BTGConditionEvaluationScope. The rule and the scope have setters, while the bean id can only be
 * read.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGCondition.
 */
public class BTGConditionModel extends BTGItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGCondition";
	public static final String BEANID = "beanId";
	public static final String EVALUATIONSCOPE = "evaluationScope";
	public static final String RULE = "rule";

	public BTGConditionModel()
	{
		super();
	}

	public BTGConditionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * There is only a getter, so the bean id cannot be changed through this model class.
	 */
	public String getBeanId()
	{
		return getPersistenceContext().getPropertyValue(BEANID);
	}

	public BTGConditionEvaluationScope getEvaluationScope()
	{
		return getPersistenceContext().getPropertyValue(EVALUATIONSCOPE);
	}

	public void setEvaluationScope(final BTGConditionEvaluationScope value)
	{
		getPersistenceContext().setPropertyValue(EVALUATIONSCOPE, value);
	}

	/**
	 * The condition holds the link to its rule, and BTGConditionResultModel in turn points back to
	 * a condition.
	 */
	public BTGRuleModel getRule()
	{
		return getPersistenceContext().getPropertyValue(RULE);
	}

	public void setRule(final BTGRuleModel value)
	{
		getPersistenceContext().setPropertyValue(RULE, value);
	}
}
