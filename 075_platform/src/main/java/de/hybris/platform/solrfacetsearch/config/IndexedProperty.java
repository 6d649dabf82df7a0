/*
 * Describes one property as a set of independent flags, names, and strings that name provider
 * beans, held in a mutable bean that stores and returns references as given. No field here depends
 * on another: facetType can be set while facet is false. facetSortProvider,
 * facetDisplayNameProvider and topValuesProvider are only bean names, and nothing here resolves
 * them. The boost rules and the visibility rules are kept as the collections they were given.
 */
package de.hybris.platform.solrfacetsearch.config;

import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;


/**
 * A property of an indexed type: its field name and type, whether it is a facet, localized, per currency or
 * multi-valued, its value provider bean and parameter, its value ranges (by qualifier) and its facet settings, with
 * the boost rules and facet visibility rules that commerce search gives it.
 */
public class IndexedProperty implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * equals and hashCode are inherited from Object, so two instances with the same name compare
	 * unequal, and both can sit in the same HashSet.
	 */
	private String name;
	private String displayName;
	private String type;
	private boolean facet;
	/**
	 * Null until set, even when facet is true. Null-check it before a switch, because switching on
	 * a null enum throws NullPointerException.
	 */
	private FacetType facetType;
	private boolean localized;
	private boolean currency;
	private boolean multiValue;
	/**
	 * Stored only as a String name. Nothing here checks that a bean of this name exists, so a
	 * wrong name is not caught by this class.
	 */
	private String fieldValueProvider;
	private String valueProviderParameter;
	private String exportId;
	/**
	 * A plain int that is 0 on a fresh instance and has no range. Any ordering by priority has to
	 * decide for itself how equal values tie.
	 */
	private int priority;
	private boolean includeInResponse;
	private String facetDisplayNameProvider;
	private String facetSortProvider;
	private String topValuesProvider;
	/**
	 * Keyed by a qualifier String and held by reference, so adding ranges to the map after
	 * setValueRangeSets also changes this property.
	 */
	private Map<String, ValueRangeSet> valueRangeSets;
	private boolean categoryField;
	private boolean visible;
	private boolean multiSelect;
	private Collection<SolrBoostRuleModel> boostRules;
	/**
	 * Declared as a list of the base type, so it can hold CategorySelected, FacetValueCount and
	 * OtherFacetValueCount rule data mixed together. Check each entry's class before casting it.
	 * Test for OtherFacetValueCount first, because it extends FacetValueCount and would also pass
	 * that check.
	 */
	private List<AbstractSolrFacetVisibilityRuleData> facetVisibilityRules;

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(final String displayName)
	{
		this.displayName = displayName;
	}

	public String getType()
	{
		return type;
	}

	public void setType(final String type)
	{
		this.type = type;
	}

	public boolean isFacet()
	{
		return facet;
	}

	public void setFacet(final boolean facet)
	{
		this.facet = facet;
	}

	public FacetType getFacetType()
	{
		return facetType;
	}

	public void setFacetType(final FacetType facetType)
	{
		this.facetType = facetType;
	}

	public boolean isLocalized()
	{
		return localized;
	}

	public void setLocalized(final boolean localized)
	{
		this.localized = localized;
	}

	public boolean isCurrency()
	{
		return currency;
	}

	public void setCurrency(final boolean currency)
	{
		this.currency = currency;
	}

	public boolean isMultiValue()
	{
		return multiValue;
	}

	public void setMultiValue(final boolean multiValue)
	{
		this.multiValue = multiValue;
	}

	public String getFieldValueProvider()
	{
		return fieldValueProvider;
	}

	public void setFieldValueProvider(final String fieldValueProvider)
	{
		this.fieldValueProvider = fieldValueProvider;
	}

	public String getValueProviderParameter()
	{
		return valueProviderParameter;
	}

	public void setValueProviderParameter(final String valueProviderParameter)
	{
		this.valueProviderParameter = valueProviderParameter;
	}

	public String getExportId()
	{
		return exportId;
	}

	public void setExportId(final String exportId)
	{
		this.exportId = exportId;
	}

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(final int priority)
	{
		this.priority = priority;
	}

	public boolean isIncludeInResponse()
	{
		return includeInResponse;
	}

	public void setIncludeInResponse(final boolean includeInResponse)
	{
		this.includeInResponse = includeInResponse;
	}

	public String getFacetDisplayNameProvider()
	{
		return facetDisplayNameProvider;
	}

	public void setFacetDisplayNameProvider(final String facetDisplayNameProvider)
	{
		this.facetDisplayNameProvider = facetDisplayNameProvider;
	}

	public String getFacetSortProvider()
	{
		return facetSortProvider;
	}

	public void setFacetSortProvider(final String facetSortProvider)
	{
		this.facetSortProvider = facetSortProvider;
	}

	public String getTopValuesProvider()
	{
		return topValuesProvider;
	}

	public void setTopValuesProvider(final String topValuesProvider)
	{
		this.topValuesProvider = topValuesProvider;
	}

	public Map<String, ValueRangeSet> getValueRangeSets()
	{
		return valueRangeSets;
	}

	public void setValueRangeSets(final Map<String, ValueRangeSet> valueRangeSets)
	{
		this.valueRangeSets = valueRangeSets;
	}

	public boolean isCategoryField()
	{
		return categoryField;
	}

	public void setCategoryField(final boolean categoryField)
	{
		this.categoryField = categoryField;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	public boolean isMultiSelect()
	{
		return multiSelect;
	}

	public void setMultiSelect(final boolean multiSelect)
	{
		this.multiSelect = multiSelect;
	}

	public Collection<SolrBoostRuleModel> getBoostRules()
	{
		return boostRules;
	}

	public void setBoostRules(final Collection<SolrBoostRuleModel> boostRules)
	{
		this.boostRules = boostRules;
	}

	public List<AbstractSolrFacetVisibilityRuleData> getFacetVisibilityRules()
	{
		return facetVisibilityRules;
	}

	public void setFacetVisibilityRules(final List<AbstractSolrFacetVisibilityRuleData> facetVisibilityRules)
	{
		this.facetVisibilityRules = facetVisibilityRules;
	}
}
