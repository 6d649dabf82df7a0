/*
 * Describes one indexed property of an indexed type: its name, localized display name and value
 * type, its facet settings, value and display providers, ranges, priority and visibility, and the
 * rules and reconfigurations attached to it. Every accessor forwards one key constant to the
 * persistence context, which stores the values. The display name is the one localized attribute
 * and is read and written per Locale. The facet and visible attributes each have a boxed getter
 * plus a primitive isX form that turns null into false. The property points to its owning
 * SolrIndexedTypeModel through getSolrIndexedType, and SolrSearchConfigModel can refer to one
 * property as its grouping property.
 */
package de.hybris.platform.solrfacetsearch.model.config;

import de.hybris.platform.commercesearch.model.AbstractSolrFacetVisibilityRuleModel;
import de.hybris.platform.commercesearch.model.SolrBoostRuleModel;
import de.hybris.platform.commercesearch.model.SolrFacetReconfigurationModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.SolrIndexedPropertyFacetType;
import de.hybris.platform.solrfacetsearch.enums.SolrPropertiesTypes;

import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * The model of the type SolrIndexedProperty.
 */
public class SolrIndexedPropertyModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexedProperty";
	/**
	 * Attribute keys. A getter and its setter share one constant, so each value must match the
	 * stored attribute name exactly.
	 */
	public static final String FACETVISIBILITYRULES = "facetVisibilityRules";
	public static final String SOLRFACETRECONFIGURATIONS = "solrFacetReconfigurations";
	public static final String BOOSTRULES = "boostRules";
	public static final String NAME = "name";
	public static final String DISPLAYNAME = "displayName";
	public static final String TYPE = "type";
	public static final String FACET = "facet";
	public static final String LOCALIZED = "localized";
	public static final String CURRENCY = "currency";
	public static final String MULTIVALUE = "multiValue";
	public static final String RANGESET = "rangeSet";
	public static final String FACETDISPLAYNAMEPROVIDER = "facetDisplayNameProvider";
	public static final String FACETTYPE = "facetType";
	public static final String FIELDVALUEPROVIDER = "fieldValueProvider";
	public static final String VALUEPROVIDERPARAMETER = "valueProviderParameter";
	public static final String EXPORTID = "exportId";
	public static final String PRIORITY = "priority";
	public static final String INCLUDEINRESPONSE = "includeInResponse";
	public static final String CUSTOMFACETSORTPROVIDER = "customFacetSortProvider";
	public static final String TOPVALUESPROVIDER = "topValuesProvider";
	public static final String CATEGORYFIELD = "categoryField";
	public static final String VISIBLE = "visible";
	public static final String SOLRINDEXEDTYPE = "solrIndexedType";
	public static final String RANGESETS = "rangeSets";

	public SolrIndexedPropertyModel()
	{
		super();
	}

	public SolrIndexedPropertyModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Typed as Collection rather than List, so callers get no index access. The setter replaces
	 * the whole collection.
	 */
	public Collection<AbstractSolrFacetVisibilityRuleModel> getFacetVisibilityRules()
	{
		return getPersistenceContext().getPropertyValue(FACETVISIBILITYRULES);
	}

	public void setFacetVisibilityRules(final Collection<AbstractSolrFacetVisibilityRuleModel> value)
	{
		getPersistenceContext().setPropertyValue(FACETVISIBILITYRULES, value);
	}

	public Collection<SolrFacetReconfigurationModel> getSolrFacetReconfigurations()
	{
		return getPersistenceContext().getPropertyValue(SOLRFACETRECONFIGURATIONS);
	}

	public void setSolrFacetReconfigurations(final Collection<SolrFacetReconfigurationModel> value)
	{
		getPersistenceContext().setPropertyValue(SOLRFACETRECONFIGURATIONS, value);
	}

	/**
	 * Boost rules come back as a List, so callers can use index order. setBoostRules replaces the
	 * whole list.
	 */
	public List<SolrBoostRuleModel> getBoostRules()
	{
		return getPersistenceContext().getPropertyValue(BOOSTRULES);
	}

	public void setBoostRules(final List<SolrBoostRuleModel> value)
	{
		getPersistenceContext().setPropertyValue(BOOSTRULES, value);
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
	 * Passes a null locale to the localized overload. What a null locale selects is left to
	 * getLocalizedValue in the persistence context.
	 */
	public String getDisplayName()
	{
		return getDisplayName(null);
	}

	public String getDisplayName(final Locale loc)
	{
		// Reads the display name for the given locale from the localized store under DISPLAYNAME.
		return getPersistenceContext().getLocalizedValue(DISPLAYNAME, loc);
	}

	/**
	 * Mirrors getDisplayName() by passing a null locale to the two-argument form.
	 */
	public void setDisplayName(final String value)
	{
		setDisplayName(value, null);
	}

	public void setDisplayName(final String value, final Locale loc)
	{
		// setLocalizedValue takes key, locale and value in that order, which differs from this
		// method's value-then-locale parameters.
		getPersistenceContext().setLocalizedValue(DISPLAYNAME, loc, value);
	}

	public SolrPropertiesTypes getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final SolrPropertiesTypes value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * Returns the stored Boolean, null included. Use isFacet when a plain true or false is needed.
	 */
	public Boolean getFacet()
	{
		return getPersistenceContext().getPropertyValue(FACET);
	}

	/**
	 * Boolean.TRUE.equals maps both null and FALSE to false, so only a stored TRUE yields true.
	 * For example, a stored null gives getFacet() null and isFacet() false.
	 */
	public boolean isFacet()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(FACET));
	}

	public void setFacet(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FACET, value);
	}

	/**
	 * The localized, currency and multi-value flags are boxed Booleans with no primitive isX form
	 * here, unlike facet and visible. Unboxing a null result throws NullPointerException.
	 */
	public Boolean getLocalized()
	{
		return getPersistenceContext().getPropertyValue(LOCALIZED);
	}

	public void setLocalized(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(LOCALIZED, value);
	}

	public Boolean getCurrency()
	{
		return getPersistenceContext().getPropertyValue(CURRENCY);
	}

	public void setCurrency(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CURRENCY, value);
	}

	public Boolean getMultiValue()
	{
		return getPersistenceContext().getPropertyValue(MULTIVALUE);
	}

	public void setMultiValue(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(MULTIVALUE, value);
	}

	/**
	 * A single range set, held under RANGESET and separate from the list that getRangeSets returns
	 * under RANGESETS. This class does not relate the two.
	 */
	public SolrValueRangeSetModel getRangeSet()
	{
		return getPersistenceContext().getPropertyValue(RANGESET);
	}

	/**
	 * The provider is stored as a plain String, and this class does not resolve it to anything.
	 */
	public String getFacetDisplayNameProvider()
	{
		return getPersistenceContext().getPropertyValue(FACETDISPLAYNAMEPROVIDER);
	}

	public void setFacetDisplayNameProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(FACETDISPLAYNAMEPROVIDER, value);
	}

	/**
	 * The facet type is an enum value separate from the facet flag. Neither setter here requires
	 * or changes the other.
	 */
	public SolrIndexedPropertyFacetType getFacetType()
	{
		return getPersistenceContext().getPropertyValue(FACETTYPE);
	}

	public void setFacetType(final SolrIndexedPropertyFacetType value)
	{
		getPersistenceContext().setPropertyValue(FACETTYPE, value);
	}

	/**
	 * Like the other provider attributes here, only a String is stored. The value provider
	 * parameter is a separate String attribute that is set on its own.
	 */
	public String getFieldValueProvider()
	{
		return getPersistenceContext().getPropertyValue(FIELDVALUEPROVIDER);
	}

	public void setFieldValueProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(FIELDVALUEPROVIDER, value);
	}

	public String getValueProviderParameter()
	{
		return getPersistenceContext().getPropertyValue(VALUEPROVIDERPARAMETER);
	}

	public void setValueProviderParameter(final String value)
	{
		getPersistenceContext().setPropertyValue(VALUEPROVIDERPARAMETER, value);
	}

	public String getExportId()
	{
		return getPersistenceContext().getPropertyValue(EXPORTID);
	}

	public void setExportId(final String value)
	{
		getPersistenceContext().setPropertyValue(EXPORTID, value);
	}

	/**
	 * The value is a boxed Integer with no range or default applied here, so unboxing a null
	 * result throws NullPointerException.
	 */
	public Integer getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	public Boolean getIncludeInResponse()
	{
		return getPersistenceContext().getPropertyValue(INCLUDEINRESPONSE);
	}

	public void setIncludeInResponse(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(INCLUDEINRESPONSE, value);
	}

	public String getCustomFacetSortProvider()
	{
		return getPersistenceContext().getPropertyValue(CUSTOMFACETSORTPROVIDER);
	}

	public void setCustomFacetSortProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(CUSTOMFACETSORTPROVIDER, value);
	}

	public String getTopValuesProvider()
	{
		return getPersistenceContext().getPropertyValue(TOPVALUESPROVIDER);
	}

	public void setTopValuesProvider(final String value)
	{
		getPersistenceContext().setPropertyValue(TOPVALUESPROVIDER, value);
	}

	/**
	 * The value is a boxed Boolean with no isX form, so a caller comparing with Boolean.TRUE
	 * treats null as false.
	 */
	public Boolean getCategoryField()
	{
		return getPersistenceContext().getPropertyValue(CATEGORYFIELD);
	}

	public void setCategoryField(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CATEGORYFIELD, value);
	}

	public Boolean getVisible()
	{
		return getPersistenceContext().getPropertyValue(VISIBLE);
	}

	/**
	 * Handles null the same way as isFacet: a stored null or FALSE gives false.
	 */
	public boolean isVisible()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(VISIBLE));
	}

	public void setVisible(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(VISIBLE, value);
	}

	/**
	 * The owning indexed type. Setting it here does nothing to that type's
	 * getSolrIndexedProperties list.
	 */
	public SolrIndexedTypeModel getSolrIndexedType()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXEDTYPE);
	}

	public void setSolrIndexedType(final SolrIndexedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(SOLRINDEXEDTYPE, value);
	}

	/**
	 * The list of range sets, with a getter only in this class. Compare getRangeSet, which returns
	 * the single one.
	 */
	public List<SolrValueRangeSetModel> getRangeSets()
	{
		return getPersistenceContext().getPropertyValue(RANGESETS);
	}
}
