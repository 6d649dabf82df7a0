package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the attributes of the Solr facet search types. Each single_createattr method
 * registers one property attribute through createPropertyAttribute.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Each single_createattr method registers exactly one attribute and throws
	 * JaloBusinessException when createPropertyAttribute does. The methods do not depend on one
	 * another.
	 */
	public void single_createattr_SolrIndexedType_ftsQueryBuilderParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// In every call in this class the third and sixth arguments are null, and the fourth is a
		// type code string rather than a Class. ftsQueryBuilderParameters and additionalParameters
		// name mapping types by that code alone.
		createPropertyAttribute( "SolrIndexedType",  "ftsQueryBuilderParameters",  null,  "QueryBuilderParametersMapping", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedType_additionalParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedType",  "additionalParameters",  null,  "IndexedTypeAdditionalParametersMapping", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// 2069 appears only on SolrIndexedProperty.name, SolrIndexerQuery.identifier,
		// SolrIndexerQuery.type and SolrIndexConfig.name. Keep it aligned across these if they are
		// meant to behave alike.
		createPropertyAttribute( "SolrIndexedProperty",  "name",  null,  "java.lang.String", 2069, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_displayName() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// displayName is the only attribute here whose type string carries the "localized:"
		// prefix. The prefix is part of the type code, so the string must not be shortened to
		// "java.lang.String".
		createPropertyAttribute( "SolrIndexedProperty",  "displayName",  null,  "localized:java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// type and sortableType share the SolrPropertiesTypes type but pass different numbers, 23
		// and 31. Changing one does not change the other.
		createPropertyAttribute( "SolrIndexedProperty",  "type",  null,  "SolrPropertiesTypes", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_sortableType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "sortableType",  null,  "SolrPropertiesTypes", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_facet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The fifth argument is not tied to the Java type. Boolean attributes here use 65559
		// (facet, localized, currency, multiValue, visible, the inject flags, ignoreErrors), 65567
		// (includeInResponse, the fts flags, categoryField, legacyMode) or 23
		// (useForSpellchecking, useForAutocomplete, useForHighlighting). Copying a neighbouring
		// line for a new Boolean therefore does not give a correct value.
		createPropertyAttribute( "SolrIndexedProperty",  "facet",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_localized() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "localized",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_currency() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "currency",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_multiValue() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "multiValue",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_rangeSet() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// rangeSet references the SolrValueRangeSet type by code.
		createPropertyAttribute( "SolrIndexedProperty",  "rangeSet",  null,  "SolrValueRangeSet", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "facetDisplayNameProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_facetType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// facetType references SolrIndexedPropertyFacetType by code.
		createPropertyAttribute( "SolrIndexedProperty",  "facetType",  null,  "SolrIndexedPropertyFacetType", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "fieldValueProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "valueProviderParameter",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "valueProviderParameters",  null,  "ValueProviderParametersMapping", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_exportId() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "exportId",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "useForSpellchecking",  null,  "java.lang.Boolean", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "useForAutocomplete",  null,  "java.lang.Boolean", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_priority() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// priority is an Integer but passes 65567, the same number as the ftsQuery-style Boolean
		// flags. It differs from the 31 used by the other Integer attributes of this type.
		createPropertyAttribute( "SolrIndexedProperty",  "priority",  null,  "java.lang.Integer", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_includeInResponse() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "includeInResponse",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_useForHighlighting() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "useForHighlighting",  null,  "java.lang.Boolean", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "customFacetSortProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_topValuesProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "topValuesProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsQueryMinTermLength",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQueryMinTermLength",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// ftsFuzzyQueryFuzziness is an Integer, unlike the Float boost attributes around it.
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQueryFuzziness",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsFuzzyQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQueryMinTermLength",  null,  "java.lang.Integer", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// ftsWildcardQueryType references SolrWildcardType, not a Java class.
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQueryType",  null,  "SolrWildcardType", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsWildcardQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsPhraseQuery",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// ftsPhraseQuerySlop is declared as java.lang.Float, while the other fts length and
		// fuzziness values are java.lang.Integer. Values stored here are therefore not
		// whole-number only.
		createPropertyAttribute( "SolrIndexedProperty",  "ftsPhraseQuerySlop",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "ftsPhraseQueryBoost",  null,  "java.lang.Float", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_classAttributeAssignment() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// This attribute references the ClassAttributeAssignment type, so that type must exist
		// when this runs.
		createPropertyAttribute( "SolrIndexedProperty",  "classAttributeAssignment",  null,  "ClassAttributeAssignment", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_categoryField() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "categoryField",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexedProperty_visible() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexedProperty",  "visible",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_identifier() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "identifier",  null,  "java.lang.String", 2069, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_type() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// type references IndexerOperationValues, and it uses 2069 like identifier, not the 31
		// used by the other reference-typed attributes here.
		createPropertyAttribute( "SolrIndexerQuery",  "type",  null,  "IndexerOperationValues", 2069, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_query() throws JaloBusinessException
	{
		// A new HashMap is built on each call, so nothing is shared between invocations.
		Map sqlColumnDefinitions = new HashMap();
		// This is the only attribute that passes a non-null column definition map. Its single
		// entry maps "_no_db_" to "HYBRIS.LONG_STRING", and both strings are passed to
		// createPropertyAttribute as written. Every other method here passes null instead.
		sqlColumnDefinitions.put( "_no_db_", "HYBRIS.LONG_STRING" );
		createPropertyAttribute( "SolrIndexerQuery",  "query",  null,  "java.lang.String", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "injectLastIndexTime",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "injectCurrentTime",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "injectCurrentDate",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_user() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// The user attribute references the User type by its code.
		createPropertyAttribute( "SolrIndexerQuery",  "user",  null,  "User", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQuery",  "parameterProvider",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQueryParameter_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// This name attribute passes 23, not the 2069 used by the name attributes of
		// SolrIndexedProperty and SolrIndexConfig. Attributes that share a name do not share
		// settings.
		createPropertyAttribute( "SolrIndexerQueryParameter",  "name",  null,  "java.lang.String", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexerQueryParameter_value() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerQueryParameter",  "value",  null,  "java.lang.String", 23, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_name() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "name",  null,  "java.lang.String", 2069, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_batchSize() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// batchSize and numberOfThreads pass 65559, the same number as the Boolean flags of this
		// type. maxRetries passes 65567, so these three integers are not interchangeable
		// templates.
		createPropertyAttribute( "SolrIndexConfig",  "batchSize",  null,  "java.lang.Integer", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_exportPath() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "exportPath",  null,  "java.lang.String", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "numberOfThreads",  null,  "java.lang.Integer", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_indexMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// indexMode, commitMode and optimizeMode each reference a distinct type code: IndexMode,
		// SolrCommitMode and SolrOptimizeMode.
		createPropertyAttribute( "SolrIndexConfig",  "indexMode",  null,  "IndexMode", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_commitMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "commitMode",  null,  "SolrCommitMode", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_optimizeMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "optimizeMode",  null,  "SolrOptimizeMode", 31, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "ignoreErrors",  null,  "java.lang.Boolean", 65559, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_legacyMode() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexConfig",  "legacyMode",  null,  "java.lang.Boolean", 65567, null,  sqlColumnDefinitions );
	}
	public void single_createattr_SolrIndexConfig_maxRetries() throws JaloBusinessException
	{
		Map sqlColumnDefinitions = null;
		// maxRetries shares 65567 with legacyMode above it, not 65559 with batchSize and
		// numberOfThreads.
		createPropertyAttribute( "SolrIndexConfig",  "maxRetries",  null,  "java.lang.Integer", 65567, null,  sqlColumnDefinitions );
	}
}
