/*
 * Model of a boost rule: an indexed property, a value and an operator to match it, and an integer
 * boost factor, plus the search profiles that include the rule. Each accessor maps to one key in
 * the persistence context. BoostRuleData holds the same property, value, operator type and factor
 * for display, with the factor also as text.
 */
package de.hybris.platform.commercesearch.model;

import de.hybris.platform.commercesearch.enums.SolrBoostConditionOperator;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;

import java.util.Collection;


/**
 * The model of the type SolrBoostRule.
 */
public class SolrBoostRuleModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrBoostRule";
	public static final String OPERATOR = "operator";
	public static final String PROPERTYVALUE = "propertyValue";
	public static final String BOOSTFACTOR = "boostFactor";
	public static final String SOLRINDEXEDPROPERTY = "solrIndexedProperty";
	/**
	 * Collection of profiles; AbstractSolrSearchProfileModel holds boostRules in the other
	 * direction.
	 */
	public static final String SOLRSEARCHPROFILES = "solrSearchProfiles";

	public SolrBoostRuleModel()
	{
		super();
	}

	public SolrBoostRuleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public SolrBoostConditionOperator getOperator()
	{
		return getPersistenceContext().getPropertyValue(OPERATOR);
	}

	public void setOperator(final SolrBoostConditionOperator value)
	{
		getPersistenceContext().setPropertyValue(OPERATOR, value);
	}

	/**
	 * Kept as a String for every indexed property and operator.
	 */
	public String getPropertyValue()
	{
		return getPersistenceContext().getPropertyValue(PROPERTYVALUE);
	}

	public void setPropertyValue(final String value)
	{
		getPersistenceContext().setPropertyValue(PROPERTYVALUE, value);
	}

	/**
	 * Integer, matching the Integer boostFactor of BoostRuleData, so the value passes between them
	 * without conversion.
	 */
	public Integer getBoostFactor()
	{
		return getPersistenceContext().getPropertyValue(BOOSTFACTOR);
	}

	public void setBoostFactor(final Integer value)
	{
		getPersistenceContext().setPropertyValue(BOOSTFACTOR, value);
	}

	public SolrIndexedPropertyModel getSolrIndexedProperty()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXEDPROPERTY);
	}

	public void setSolrIndexedProperty(final SolrIndexedPropertyModel value)
	{
		getPersistenceContext().setPropertyValue(SOLRINDEXEDPROPERTY, value);
	}

	public Collection<AbstractSolrSearchProfileModel> getSolrSearchProfiles()
	{
		return getPersistenceContext().getPropertyValue(SOLRSEARCHPROFILES);
	}

	public void setSolrSearchProfiles(final Collection<AbstractSolrSearchProfileModel> value)
	{
		getPersistenceContext().setPropertyValue(SOLRSEARCHPROFILES, value);
	}
}
