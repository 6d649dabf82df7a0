/*
 * Rule item that links a segment to a collection of conditions, along with a code and a rule type.
 * Rule type and segment are readable and writable; code and conditions are read-only here.
 * Conditions are typed to the condition model, so expressions, which extend it, can be members.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGRule.
 */
public class BTGRuleModel extends BTGItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGRule";
	public static final String CODE = "code";
	public static final String RULETYPE = "ruleType";
	public static final String SEGMENT = "segment";
	public static final String CONDITIONS = "conditions";

	public BTGRuleModel()
	{
		super();
	}

	public BTGRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public BTGRuleType getRuleType()
	{
		return getPersistenceContext().getPropertyValue(RULETYPE);
	}

	public void setRuleType(final BTGRuleType value)
	{
		getPersistenceContext().setPropertyValue(RULETYPE, value);
	}

	/**
	 * The segment model also exposes its rules as a collection; this class does nothing itself to
	 * keep that collection and this reference in step.
	 */
	public BTGSegmentModel getSegment()
	{
		return getPersistenceContext().getPropertyValue(SEGMENT);
	}

	public void setSegment(final BTGSegmentModel value)
	{
		getPersistenceContext().setPropertyValue(SEGMENT, value);
	}

	public Collection<BTGConditionModel> getConditions()
	{
		return getPersistenceContext().getPropertyValue(CONDITIONS);
	}
}
