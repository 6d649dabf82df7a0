/*
 * Segment item grouping rules, sites and output actions with a name, an active flag, an active
 * period and defaults for result scope and evaluation method. Each attribute is read from or
 * written to the persistence context under its own key constant. Its rules are rule models, which
 * in turn reference a segment, and output actions are typed to the abstract action model, so
 * output action definitions fit there. The activeTo date and the two defaults are read-only here.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.enums.BTGEvaluationMethod;
import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.util.Collection;
import java.util.Date;


/**
 * The model of the type BTGSegment.
 */
public class BTGSegmentModel extends BTGItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGSegment";
	public static final String NAME = "name";
	public static final String ACTIVE = "active";
	public static final String SCOPE = "scope";
	public static final String ACTIVEFROM = "activeFrom";
	public static final String ACTIVETO = "activeTo";
	public static final String DEFAULTRESULTSCOPE = "defaultResultScope";
	public static final String DEFAULTEVALUATIONMETHOD = "defaultEvaluationMethod";
	public static final String SITES = "sites";
	public static final String RULES = "rules";
	public static final String OUTPUTACTIONS = "outputActions";

	public BTGSegmentModel()
	{
		super();
	}

	public BTGSegmentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	/**
	 * Returns the boxed Boolean as stored, without turning an absent value into false as the
	 * operand flags do with Boolean.TRUE.equals; a caller that unboxes a null result gets a
	 * NullPointerException.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public void setScope(final BTGConditionEvaluationScope value)
	{
		getPersistenceContext().setPropertyValue(SCOPE, value);
	}

	/**
	 * No check ties activeFrom to activeTo or to the active flag here; each date is stored and
	 * returned on its own.
	 */
	public Date getActiveFrom()
	{
		return getPersistenceContext().getPropertyValue(ACTIVEFROM);
	}

	public void setActiveFrom(final Date value)
	{
		getPersistenceContext().setPropertyValue(ACTIVEFROM, value);
	}

	public Date getActiveTo()
	{
		return getPersistenceContext().getPropertyValue(ACTIVETO);
	}

	public BTGResultScope getDefaultResultScope()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTRESULTSCOPE);
	}

	public BTGEvaluationMethod getDefaultEvaluationMethod()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTEVALUATIONMETHOD);
	}

	public Collection<CMSSiteModel> getSites()
	{
		return getPersistenceContext().getPropertyValue(SITES);
	}

	public void setSites(final Collection<CMSSiteModel> value)
	{
		getPersistenceContext().setPropertyValue(SITES, value);
	}

	/**
	 * Rules, sites and output actions are only exchanged as whole collections through their
	 * setters; this class has no add or remove methods for single entries.
	 */
	public Collection<BTGRuleModel> getRules()
	{
		return getPersistenceContext().getPropertyValue(RULES);
	}

	public void setRules(final Collection<BTGRuleModel> value)
	{
		getPersistenceContext().setPropertyValue(RULES, value);
	}

	public Collection<AbstractActionModel> getOutputActions()
	{
		return getPersistenceContext().getPropertyValue(OUTPUTACTIONS);
	}

	public void setOutputActions(final Collection<AbstractActionModel> value)
	{
		getPersistenceContext().setPropertyValue(OUTPUTACTIONS, value);
	}
}
