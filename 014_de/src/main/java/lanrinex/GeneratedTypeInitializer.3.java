/*
 * Each public method adds one attribute to a named item type, using exactly one call to a create
 * method inherited from AbstractTypeInitializer: createJaloAttribute, createPropertyAttribute or
 * createDynamicAttribute. The owning type, the attribute name, the attribute type and an integer
 * modifier mask are all literals, so the class has no fields and the methods share no state. Some
 * attribute types name types that also own attributes here, such as SolrValueRangeSet,
 * SolrIndexedProperty and SolrAbstractKeywordRedirect. No method calls another, and none checks
 * that a named type exists.
 */
package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.Map;

/**
 * Type initializer that creates attributes for the Solr facet search types, such as search configs,
 * indexed types and properties, keyword redirects and value ranges.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * The mask ORs single bits 0 through 4, giving 1+2+4+8+16 = 31. In createJaloAttribute the
	 * attribute type is the third argument and the fourth is null. That is the reverse of
	 * createPropertyAttribute, where null comes third and the type fourth.
	 */
	public void single_createattr_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
	{
		// Any JaloBusinessException from the create call is not caught here, so it passes straight
		// to whoever invoked this method.
		createJaloAttribute("LanriNexConfig", "languageStopWordMapping", "SolrStopWordLangMapping", null, (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4));
	}

	public void single_createattr_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
	{
		// This call has the same shape and the same mask, 31, as languageStopWordMapping. Only the
		// attribute name and the mapping type differ.
		createJaloAttribute("LanriNexConfig", "languageKeywordRedirectMapping", "SolrKeywordRedirectLangMapping", null, (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4));
	}

	public void single_createattr_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
	{
		// This local is null and goes in as the last argument. Every createPropertyAttribute call
		// in this class does the same, and each one also passes null in the third and sixth
		// positions.
		Map sqlColumnDefinitions = null;
		// The mask is 1+2+4+16+65536 = 65559, which is bits 0, 1, 2, 4 and 16, without bit 3. Most
		// java.lang.Boolean attributes here set bit 16, but ignoreCase, useForSpellchecking and
		// useForAutocomplete do not. SolrIndexedProperty.priority is the only non-Boolean
		// attribute with that bit.
		createPropertyAttribute("LanriNexConfig", "enabledLanguageFallbackMechanism", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_listeners() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// StringCollection is passed as a bare type name in the same slot that elsewhere holds
		// qualified names such as "java.lang.Boolean", so the slot accepts both forms.
		createPropertyAttribute("LanriNexConfig", "listeners", null, "StringCollection", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_language() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The language, keyword, matchType and redirect attributes of this type all use 23 (bits
		// 0, 1, 2, 4). That value differs from 31 only by bit 3, worth 8.
		createPropertyAttribute("LanriNexKeywordRedirect", "language", null, "Language", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LanriNexKeywordRedirect", "keyword", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("LanriNexKeywordRedirect", "matchType", null, "KeywordRedirectMatchType", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The modifiers here are 1+2+4 = 7, with no bit 4. This is the only attribute of
		// LanriNexKeywordRedirect without it; its siblings all use 23.
		createPropertyAttribute("LanriNexKeywordRedirect", "ignoreCase", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2), null,sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The attribute type here is SolrAbstractKeywordRedirect, the same type that owns hmcLabel
		// below. So this attribute's value is of a type that this class also extends.
		createPropertyAttribute("LanriNexKeywordRedirect", "redirect", null, "SolrAbstractKeywordRedirect", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
	{
		// createDynamicAttribute takes its arguments in the same order as createJaloAttribute:
		// owner, name, type, null, mask. The mask is 1+4+8+16 = 29, which is bits 0, 2, 3 and 4.
		// It leaves out bit 1, which every createJaloAttribute call sets.
		createDynamicAttribute("SolrAbstractKeywordRedirect", "hmcLabel", "java.lang.String", null, (1<<0)|(1<<2)|(1<<3)|(1<<4));
	}

	public void single_createattr_SolrURIRedirect_url() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrURIRedirect", "url", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrProductRedirect_redirectItem() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// SolrProductRedirect and SolrCategoryRedirect both define redirectItem with mask 23. The
		// two calls differ only in the attribute type, Product or Category.
		createPropertyAttribute("SolrProductRedirect", "redirectItem", null, "Product", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrCategoryRedirect", "redirectItem", null, "Category", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// synonymFrom uses 23 and synonymTo uses 31. The pair differs only in bit 3, the same
		// split seen between from and to on SolrValueRange.
		createPropertyAttribute("SolrSynonymConfig", "synonymFrom", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSynonymConfig_synonymTo() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrSynonymConfig", "synonymTo", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrStopWord_StopWord() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrStopWord", "StopWord", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrValueRangeSet_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// name and type on SolrValueRangeSet both use 23. Only qualifier, further down, adds bit 3
		// for a total of 31.
		createPropertyAttribute("SolrValueRangeSet", "name", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrValueRangeSet_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrValueRangeSet", "type", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrValueRangeSet_qualifier() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrValueRangeSet", "qualifier", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrValueRange_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrValueRange", "name", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrValueRange_from() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// from uses 23 while to below uses 31. Changing either mask breaks the symmetry with
		// synonymFrom and synonymTo.
		createPropertyAttribute("SolrValueRange", "from", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrValueRange_to() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrValueRange", "to", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSearchConfig_pageSize() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// pageSize is a java.lang.Integer with mask 23, so it has neither bit 3 nor bit 16. By
		// contrast, SolrIndexedProperty.priority, also an Integer, uses 65567.
		createPropertyAttribute("SolrSearchConfig", "pageSize", null, "java.lang.Integer", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrSearchConfig", "defaultSortOrder", null, "StringCollection", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSearchConfig_description() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrSearchConfig", "description", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSearchConfig_restrictFieldsInResponse() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The mask is 31+65536 = 65567, which is bits 0 to 4 plus 16. allFacetValuesInResponse and
		// legacyMode below use the same value. It differs from enabledLanguageFallbackMechanism's
		// 65559 only by bit 3.
		createPropertyAttribute("SolrSearchConfig", "restrictFieldsInResponse", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSearchConfig_allFacetValuesInResponse() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrSearchConfig", "allFacetValuesInResponse", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSearchConfig_legacyMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrSearchConfig", "legacyMode", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrSearchConfig_groupingProperty() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The attribute type SolrIndexedProperty is also the owner of the attributes defined from
		// SolrIndexedProperty_name onward, so this links a search config to one of those items.
		createPropertyAttribute("SolrSearchConfig", "groupingProperty", null, "SolrIndexedProperty", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_ComposedIndexedType_indexedType() throws JaloBusinessException
	{
		// This is the only createJaloAttribute call here with a java.lang type rather than a
		// mapping type. It is also the only one of the three with mask 23 instead of 31, lacking
		// bit 3.
		createJaloAttribute("ComposedIndexedType", "indexedType", "java.lang.String", null, (1<<0)|(1<<1)|(1<<2)|(1<<4));
	}

	public void single_createattr_SolrIndexedType_identifier() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The mask is 1+4+16+2048 = 2069, which is bits 0, 2, 4 and 11. Bit 11 appears only here
		// and on SolrIndexedProperty.name, and both of those leave out bit 1.
		createPropertyAttribute("SolrIndexedType", "identifier", null, "java.lang.String", (1<<0)|(1<<2)|(1<<4)|(1<<11), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The mask is 1+2+16 = 19, which is bits 0, 1 and 4. This is the only attribute in the
		// class without bit 2. Its type, ComposedType, is also unique here.
		createPropertyAttribute("SolrIndexedType", "type", null, "ComposedType", (1<<0)|(1<<1)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_variant() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// variant, group and groupFacets share 65559, which is bits 0, 1, 2, 4 and 16 without bit
		// 3.
		createPropertyAttribute("SolrIndexedType", "variant", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_identityProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// identityProvider, modelLoader, defaultFieldValueProvider, valuesProvider and
		// solrResultConverter are all plain java.lang.String attributes with mask 31, so none of
		// them references another item type.
		createPropertyAttribute("SolrIndexedType", "identityProvider", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_modelLoader() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "modelLoader", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "defaultFieldValueProvider", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_valuesProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "valuesProvider", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_indexName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "indexName", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_solrResultConverter() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "solrResultConverter", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_group() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "group", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_groupFieldName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "groupFieldName", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_groupLimit() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// groupLimit is an Integer with mask 31, which has bit 3 but not bit 16, unlike the
		// Boolean group flags around it.
		createPropertyAttribute("SolrIndexedType", "groupLimit", null, "java.lang.Integer", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_groupFacets() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "groupFacets", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_listeners() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "listeners", null, "StringCollection", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_configSet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "configSet", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_ftsQueryBuilder() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedType", "ftsQueryBuilder", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedType_ftsQueryBuilderParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// QueryBuilderParametersMapping plays the same role here that
		// ValueProviderParametersMapping plays for SolrIndexedProperty.valueProviderParameters.
		// Both are mapping types used with mask 31.
		createPropertyAttribute("SolrIndexedType", "ftsQueryBuilderParameters", null, "QueryBuilderParametersMapping", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// This call has the same mask, 2069, as SolrIndexedType.identifier, with bit 11 set and
		// bit 1 clear.
		createPropertyAttribute("SolrIndexedProperty", "name", null, "java.lang.String", (1<<0)|(1<<2)|(1<<4)|(1<<11), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// type and sortableType share the SolrPropertiesTypes attribute type. type uses 23 and
		// sortableType uses 31, differing only in bit 3.
		createPropertyAttribute("SolrIndexedProperty", "type", null, "SolrPropertiesTypes", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_sortableType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "sortableType", null, "SolrPropertiesTypes", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_facet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// facet, localized, currency and multiValue all use 65559, the same as the Boolean flags
		// on SolrIndexedType.
		createPropertyAttribute("SolrIndexedProperty", "facet", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_localized() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "localized", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_currency() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "currency", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_multiValue() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "multiValue", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_rangeSet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The attribute type is SolrValueRangeSet, whose own name, type and qualifier attributes
		// are created earlier in this class.
		createPropertyAttribute("SolrIndexedProperty", "rangeSet", null, "SolrValueRangeSet", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "facetDisplayNameProvider", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_facetType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "facetType", null, "SolrIndexedPropertyFacetType", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "fieldValueProvider", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// valueProviderParameter, a String, and valueProviderParameters, a
		// ValueProviderParametersMapping, are separate attributes whose names differ by one
		// letter. Each string must match its own name exactly.
		createPropertyAttribute("SolrIndexedProperty", "valueProviderParameter", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "valueProviderParameters", null, "ValueProviderParametersMapping", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_exportId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "exportId", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// useForSpellchecking and useForAutocomplete are Booleans with mask 23, lacking both bit 3
		// and bit 16, which most other Booleans here set.
		createPropertyAttribute("SolrIndexedProperty", "useForSpellchecking", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "useForAutocomplete", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_priority() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The mask is 65567, with bits 0 to 4 plus 16, making priority the only non-Boolean
		// attribute here that sets bit 16.
		createPropertyAttribute("SolrIndexedProperty", "priority", null, "java.lang.Integer", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_includeInResponse() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "includeInResponse", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "customFacetSortProvider", null, "java.lang.String", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "ftsQuery", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute("SolrIndexedProperty", "ftsQueryMinTermLength", null, "java.lang.Integer", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// ftsQueryBoost is the only java.lang.Float attribute in the class, and it uses mask 31.
		createPropertyAttribute("SolrIndexedProperty", "ftsQueryBoost", null, "java.lang.Float", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4), null,sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexedProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// ftsFuzzyQuery shares 65567 with ftsQuery and includeInResponse. ftsQueryMinTermLength
		// and ftsQueryBoost between them use 31, without bit 16.
		createPropertyAttribute("SolrIndexedProperty", "ftsFuzzyQuery", null, "java.lang.Boolean", (1<<0)|(1<<1)|(1<<2)|(1<<3)|(1<<4)|(1<<16), null,sqlColumnDefinitions);
	}

}
