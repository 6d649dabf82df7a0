/*
 * Model of a rule whose every property is read and written through the persistence context by the
 * attribute-name constants below. The compiler reads the code, conditions, actions and version,
 * while the maintenance service and the prepare interceptor change only the status and the
 * version.
 */
package de.hybris.platform.ruleengineservices.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.ruleengineservices.enums.RuleStatus;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractRule.
 */
public class AbstractRuleModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractRule";
	public static final String CODE = "code";
	public static final String NAME = "name";
	public static final String STATUS = "status";
	public static final String VERSION = "version";
	/**
	 * Has no accessor here and serves only as an attribute name in flexible search queries, where
	 * true picks the current version of a rule.
	 */
	public static final String CURRENTVERSION = "currentVersion";
	/**
	 * Conditions and actions hold JSON arrays of definitions as text, which the compiler parses; a
	 * blank value counts as an empty array.
	 */
	public static final String CONDITIONS = "conditions";
	public static final String ACTIONS = "actions";

	public AbstractRuleModel()
	{
		super();
	}

	public AbstractRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public RuleStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final RuleStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	public Long getVersion()
	{
		// Null until the rule is first published; publishing turns null into 1 and otherwise adds
		// one, so 3 becomes 4.
		return getPersistenceContext().getPropertyValue(VERSION);
	}

	public void setVersion(final Long value)
	{
		getPersistenceContext().setPropertyValue(VERSION, value);
	}

	public String getConditions()
	{
		return getPersistenceContext().getPropertyValue(CONDITIONS);
	}

	public String getActions()
	{
		return getPersistenceContext().getPropertyValue(ACTIONS);
	}
}
