/*
 * Model of a compatibility policy whose attributes are read from and written to the persistence
 * context under the names held in its string constants. Name, description, catalog version and
 * actions have only getters here. The conditions and their evaluator type can also be set, and the
 * policy service uses that setter when it adds or removes conditions.
 */
package de.hybris.platform.b2ctelcoservices.model;

import de.hybris.platform.b2ctelcoservices.enums.TmaCompatibilityConditionEvaluatorType;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type TmaCompatibilityPolicy.
 */
public class TmaCompatibilityPolicyModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TmaCompatibilityPolicy";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String CATALOGVERSION = "catalogVersion";
	/**
	 * The engine joins the top-level conditions with this value: OR means any, while any other
	 * value, including null, means all.
	 */
	public static final String CONDITIONSEVALUATORTYPE = "conditionsEvaluatorType";
	public static final String CONDITIONS = "conditions";
	public static final String ACTIONS = "actions";

	public TmaCompatibilityPolicyModel()
	{
		super();
	}

	public TmaCompatibilityPolicyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public TmaCompatibilityConditionEvaluatorType getConditionsEvaluatorType()
	{
		return getPersistenceContext().getPropertyValue(CONDITIONSEVALUATORTYPE);
	}

	public void setConditionsEvaluatorType(final TmaCompatibilityConditionEvaluatorType value)
	{
		getPersistenceContext().setPropertyValue(CONDITIONSEVALUATORTYPE, value);
	}

	public Set<TmaPolicyConditionModel> getConditions()
	{
		return getPersistenceContext().getPropertyValue(CONDITIONS);
	}

	public void setConditions(final Set<TmaPolicyConditionModel> value)
	{
		getPersistenceContext().setPropertyValue(CONDITIONS, value);
	}

	/**
	 * The engine considers a policy only when these actions contain a requested action type; null
	 * or empty actions never match.
	 */
	public Set<TmaPolicyActionModel> getActions()
	{
		return getPersistenceContext().getPropertyValue(ACTIONS);
	}
}
