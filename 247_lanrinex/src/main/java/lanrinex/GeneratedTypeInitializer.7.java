package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers the lanrinex enumeration values, relation ends, item types, attributes and
 * default properties in one pass of performCreateObjects. The body always runs in this order:
 * enumeration values, the _source helper of every relation, the _target helper of every relation,
 * a connectRelation call for each relation, each item type followed by its own attribute helpers,
 * and the default properties last. The suppressions apply to every member of the class, so new
 * warnings of these five kinds are not reported for code added here.
 */
@SuppressWarnings({"unused","cast", "boxing", "null", "restriction"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	* @see de.hybris.platform.persistence.AbstractTypeInitializer#performCreateObjects(de.hybris.platform.persistence.ManagerEJB, java.util.Map)
	*/
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		//  create enumeration values
		createEnumerationValues( "SolrQueryMethod", false, Arrays.asList(
						new String[]
				{
						"GET", "POST"
				} ) );
		// Enumeration codes are passed exactly as written, with case and underscores kept. This
		// list is lower case, while SolrQueryMethod above is upper case. Arrays.asList returns a
		// fixed-size list backed by the array, so it cannot grow or shrink after it is created.
		createEnumerationValues( "IndexerOperationValues", false, Arrays.asList(
						new String[]
				{
						"full", "update", "delete", "partial_update"
				} ) );
		// Four codes. Each enumeration created in this block gets a matching setDefaultProperties
		// call at the end of the method, in the same order as here.
		createEnumerationValues( "SolrServerModes", false, Arrays.asList(
						new String[]
				{
						"embedded", "standalone", "cloud", "xml_export"
				} ) );
		// The boolean is true here and for ConverterType only; every other enumeration in this
		// block passes false. The nine codes are all lower case and are kept as they stand.
		createEnumerationValues( "SolrPropertiesTypes", true, Arrays.asList(
						new String[]
				{
						"boolean", "int", "string", "sortabletext", "text", "float", "double", "date", "long"
				} ) );
		// Same call shape as the other enumerations despite the different layout, with two codes.
		createEnumerationValues( "IndexMode", false, Arrays.asList( new String[]
																											{
																													"DIRECT", "TWO_PHASE"
																											} ) );
		// NEVER and AFTER_INDEX also appear in SolrOptimizeMode below. The two lists are
		// registered under different enumeration names, so the shared codes do not collide.
		createEnumerationValues( "SolrCommitMode", false, Arrays.asList(
						new String[]
				{
						"NEVER", "AFTER_INDEX", "AFTER_BATCH", "MIXED"
				} ) );
		// Shares NEVER and AFTER_INDEX with SolrCommitMode. AFTER_FULL_INDEX exists only here, and
		// AFTER_BATCH and MIXED exist only there.
		createEnumerationValues( "SolrOptimizeMode", false, Arrays.asList(
						new String[]
				{
						"NEVER", "AFTER_INDEX", "AFTER_FULL_INDEX"
				} ) );
		// These codes are mixed case, unlike the upper-case lists around them, and are stored as
		// written.
		createEnumerationValues( "SolrIndexedPropertyFacetType", false, Arrays.asList(
						new String[]
				{
						"Refine", "MultiSelectAnd", "MultiSelectOr"
				} ) );
		// Passes true, like SolrPropertiesTypes, which is the only other enumeration in this block
		// that does.
		createEnumerationValues( "ConverterType", true, Arrays.asList(
						new String[]
				{
						"DEFAULT", "STOREFRONT", "CUSTOMER_SERVICE", "COCKPIT"
				} ) );
		createEnumerationValues( "KeywordRedirectMatchType", false, Arrays.asList(
						new String[]
				{
						"EXACT", "STARTS_WITH", "ENDS_WITH", "CONTAINS", "REGEX"
				} ) );
		// This is a separate enumeration from IndexerOperationValues above and holds a different
		// set of codes.
		createEnumerationValues( "IndexerOperationStatus", false, Arrays.asList(
						new String[]
				{
						"RUNNING", "ABORTED", "SUCCESS", "FAILED"
				} ) );
		// Last enumeration of the block. Its setDefaultProperties call is also the last statement
		// of the method.
		createEnumerationValues( "SolrWildcardType", false, Arrays.asList(
						new String[]
				{
						"PREFIX", "POSTFIX", "PREFIX_AND_POSTFIX"
				} ) );

		/*
		 * relation definition for LanriNexConfig2CatalogVersionRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source();

		/*
		 * relation definition for LanriNexConfig2CurrencyRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source();

		/*
		 * relation definition for LanriNexConfig2LanguageRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source();

		/*
		 * relation definition for LanriNexConfig2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source();

		/*
		 * relation definition for SolrValueRangeSet2SolrValueRangeRelation
		 */
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source();

		/*
		 * relation definition for LanriNexConfig2SolrIndexerCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source();

		/*
		 * relation definition for SolrIndexedType2SolrIndexerQuery
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source();

		/*
		 * relation definition for SolrIndexedType2SolrIndexedProperty
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source();

		/*
		 * relation definition for SolrIndexerQuery2SolrIndexerQueryParameter
		 */
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source();

		/*
		 * relation definition for LanriNexConfig2SolrIndexedType
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source();

		/*
		 * relation definition for SolrServerConfig2SolrEndpointUrl
		 */
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source();

		/*
		 * relation definition for SolrIndexedProperty2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source();

		/*
		 * relation definition for LanriNexConfig2LanriNexKeywordRedirect
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateSynonymsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateStopWordsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source();

		/*
		 * relation definition for SolrSynonymConfig2Language
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2Language_source();

		/*
		 * relation definition for SolrSynonymConfig2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source();

		/*
		 * relation definition for SolrStopWord2Language
		 */
		single_setRelAttributeProperties_SolrStopWord2Language_source();

		/*
		 * relation definition for SolrStopWord2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source();

		/*
		 * relation definition for IndexCore2IndexOperationRecords
		 */
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source();

		/*
		 * relation definition for SolrIndex2SolrIndexOperation
		 */
		single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_source();

		/*
		 * relation definition for SolrIndexedType2SolrSearchQueryTemplate
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_source();

		/*
		 * relation definition for SolrIndexedProperty2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_source();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_source();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQuerySort
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_source();

		/*
		 * relation definition for SolrIndexedType2SolrSortRel
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_source();

		/*
		 * relation definition for SolrSort2SolrSortFieldRel
		 */
		single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_source();

		/*
		 * relation definition for LanriNexConfig2CatalogVersionRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target();

		/*
		 * relation definition for LanriNexConfig2CurrencyRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target();

		/*
		 * relation definition for LanriNexConfig2LanguageRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target();

		/*
		 * relation definition for LanriNexConfig2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target();

		/*
		 * relation definition for SolrValueRangeSet2SolrValueRangeRelation
		 */
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target();

		/*
		 * relation definition for LanriNexConfig2SolrIndexerCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target();

		/*
		 * relation definition for SolrIndexedType2SolrIndexerQuery
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target();

		/*
		 * relation definition for SolrIndexedType2SolrIndexedProperty
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target();

		/*
		 * relation definition for SolrIndexerQuery2SolrIndexerQueryParameter
		 */
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target();

		/*
		 * relation definition for LanriNexConfig2SolrIndexedType
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target();

		/*
		 * relation definition for SolrServerConfig2SolrEndpointUrl
		 */
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target();

		/*
		 * relation definition for SolrIndexedProperty2SolrValueRangeSetRelation
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target();

		/*
		 * relation definition for LanriNexConfig2LanriNexKeywordRedirect
		 */
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateSynonymsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target();

		/*
		 * relation definition for LanriNexConfig2SolrUpdateStopWordsCronJob
		 */
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target();

		/*
		 * relation definition for SolrSynonymConfig2Language
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2Language_target();

		/*
		 * relation definition for SolrSynonymConfig2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target();

		/*
		 * relation definition for SolrStopWord2Language
		 */
		single_setRelAttributeProperties_SolrStopWord2Language_target();

		/*
		 * relation definition for SolrStopWord2LanriNexConfig
		 */
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target();

		/*
		 * relation definition for IndexCore2IndexOperationRecords
		 */
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target();

		/*
		 * relation definition for SolrIndex2SolrIndexOperation
		 */
		single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_target();

		/*
		 * relation definition for SolrIndexedType2SolrSearchQueryTemplate
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_target();

		/*
		 * relation definition for SolrIndexedProperty2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_target();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQueryProperty
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_target();

		/*
		 * relation definition for SolrSearchQueryTemplate2SolrSearchQuerySort
		 */
		single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_target();

		/*
		 * relation definition for SolrIndexedType2SolrSortRel
		 */
		single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_target();

		/*
		 * relation definition for SolrSort2SolrSortFieldRel
		 */
		single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_target();
		// The _source and _target helpers have already run above for every relation connected
		// below. All three lists name the same 27 relations in the same order, and the first
		// argument here matches the suffix of those helper names. The numbers for each side are
		// passed as literals and differ between relations, so a neighbouring call is no template
		// for a new one. These relations are connected before setItemTypeProperties runs for the
		// Solr types they join, such as LanriNexConfig.
		connectRelation(
				"SolrFacetSearchConfig2CatalogVersionRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "catalogVersions", "CatalogVersion",
				true, 31, true, true );
		// Uses the same source qualifier, facetSearchConfigs, as the relations to CatalogVersion,
		// Language and SolrValueRangeSet. Each of the four relations ends on a different target
		// type.
		connectRelation(
				"SolrFacetSearchConfig2CurrencyRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "currencies", "Currency",
				true, 31, true, true );
		// Third of the four facetSearchConfigs relations. All four pass 31 on both sides.
		connectRelation(
				"SolrFacetSearchConfig2LanguageRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "languages", "Language",
				true, 31, true, true );
		connectRelation(
				"SolrFacetSearchConfig2SolrValueRangeSetRelation",
				false, "facetSearchConfigs",
				"LanriNexConfig", true,
				31, "solrValueRangeSets", "SolrValueRangeSet",
				true, 31, true, true );
		// Unlike the four relations above, the source qualifier is singular (solrValueRangeSet),
		// and the numbers are 23 and 63 instead of 31 and 31.
		connectRelation(
				"SolrValueRangeSet2SolrValueRangeRelation",
				false, "solrValueRangeSet",
				"SolrValueRangeSet", true,
				23,"solrValueRanges", "SolrValueRange",
				true, 63, true, true );
		// Both qualifiers are singular here, and the target side passes 15.
		connectRelation(
				"SolrFacetSearchConfig2SolrIndexerCronJob",
				false, "facetSearchConfig",
				"LanriNexConfig", true,
				23,"solrIndexerCronJob", "SolrIndexerCronJob",
				true, 15, true, true );
		// This relation and the next both start from SolrIndexedType under the source qualifier
		// solrIndexedType, with the same 31 and 47. Only the target qualifier and the target type
		// differ.
		connectRelation(
				"SolrIndexedType2SolrIndexerQuery",
				false, "solrIndexedType",
				"SolrIndexedType", true,
				31,"solrIndexerQueries", "SolrIndexerQuery",
				true, 47, true, true );
		connectRelation(
				"SolrIndexedType2SolrIndexedProperty",
				false, "solrIndexedType",
				"SolrIndexedType", true,
				31,"solrIndexedProperties", "SolrIndexedProperty",
				true, 47, true, true );
		// Uses the same numbers, 31 and 47, as the two SolrIndexedType relations above.
		connectRelation(
				"SolrIndexerQuery2SolrIndexerQueryParameter",
				false, "solrIndexerQuery",
				"SolrIndexerQuery", true,
				31, "solrIndexerQueryParameters", "SolrIndexerQueryParameter",
				true, 47, true, true );
		// The source qualifier lanriNexConfig is distinct from facetSearchConfigs and
		// facetSearchConfig, which other relations from the same type use. Each relation keeps its
		// own qualifier.
		connectRelation(
				"SolrFacetSearchConfig2SolrIndexedType",
				false, "lanriNexConfig",
				"LanriNexConfig", true,
				31,"solrIndexedTypes", "SolrIndexedType",
				true, 15, true, true );
		// The target side passes 15, as in LanriNexConfig2SolrIndexedType just above.
		connectRelation(
				"SolrServerConfig2SolrEndpointUrl",
				false, "solrServerConfig",
				"SolrServerConfig", true,
				31, "solrEndpointUrls", "SolrEndpointUrl",
				true, 15, true, true );
		// The relation end is rangeSets. SolrIndexedProperty also gets a separate rangeSet
		// attribute in its type block further down, and the two names stay distinct.
		connectRelation(
				"SolrIndexedProperty2SolrValueRangeSetRelation",
				false, "indexedProperties",
				"SolrIndexedProperty", true,
				31, "rangeSets", "SolrValueRangeSet",
				true, 31, true, true );
		// The source qualifier is facetSearchConfig, singular, as in
		// LanriNexConfig2SolrIndexerCronJob.
		connectRelation(
				"SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect",
				false, "facetSearchConfig",
				"LanriNexConfig", true,
				31, "keywordRedirects", "LanriNexKeywordRedirect",
				true, 31, true, true );
		// This relation and the next differ only in their name and target. Both use
		// lanriNexConfig with 23 and 31.
		connectRelation(
				"SolrFacetSearchConfig2SolrUpdateSynonymsCronJob",
				false, "lanriNexConfig",
				"LanriNexConfig", true,
				23,"solrUpdateSynonymsCronJobs", "SolrUpdateSynonymsCronJob",
				true, 31, true, true );
		connectRelation(
				"SolrFacetSearchConfig2SolrUpdateStopWordsCronJob",
				false, "lanriNexConfig",
				"LanriNexConfig", true,
				23,"solrUpdateStopWordsCronJobs", "SolrUpdateStopWordsCronJob",
				true, 31, true, true );
		// The source qualifier synonyms is shared with SolrSynonymConfig2LanriNexConfig.
		// The target qualifier language is shared with SolrStopWord2Language, and both use 31 and
		// 23.
		connectRelation(
				"SolrSynonymConfig2Language",
				false, "synonyms",
				"SolrSynonymConfig", true,
				31, "language", "Language",
				true, 23, true, true );
		connectRelation(
				"SolrSynonymConfig2SolrFacetSearchConfig",
				false, "synonyms",
				"SolrSynonymConfig", true,
				31, "facetSearchConfig", "LanriNexConfig",
				true, 31, true, true );
		// StopWords is capitalised and is used as it stands, here and in the next relation.
		// SolrStopWord also defines a StopWord attribute below, which is a different name.
		connectRelation(
				"SolrStopWord2Language",
				false, "StopWords",
				"SolrStopWord", true,
				31, "language", "Language",
				true, 23, true, true );
		connectRelation(
				"SolrStopWord2SolrFacetSearchConfig",
				false, "StopWords",
				"SolrStopWord", true,
				31, "facetSearchConfig", "LanriNexConfig",
				true, 31, true, true );
		// indexOperations is also the target qualifier of SolrIndex2SolrIndexOperation. The target
		// types differ: SolrIndexOperationRecord here and SolrIndexOperation there.
		connectRelation(
				"IndexCore2IndexOperationRecords",
				false, "solrIndexCoreRecord",
				"SolrIndexedCoresRecord", true,
				23,"indexOperations", "SolrIndexOperationRecord",
				true, 63, true, true );
		// From here through SolrSearchQueryTemplate2SolrSearchQuerySort, the source side passes
		// 2069 and the target side passes 63. No other relation in this method uses 2069.
		connectRelation(
				"SolrIndex2SolrIndexOperation",
				false, "index",
				"SolrIndex", true,
				2069,"indexOperations", "SolrIndexOperation",
				true, 63, true, true );
		connectRelation(
				"SolrIndexedType2SolrSearchQueryTemplate",
				false, "indexedType",
				"SolrIndexedType", true,
				2069,"searchQueryTemplates", "SolrSearchQueryTemplate",
				true, 63, true, true );
		// searchQueryProperties also names the target side of
		// SolrSearchQueryTemplate2SolrSearchQueryProperty, on the same target type. The source
		// qualifiers, indexedProperty and searchQueryTemplate, tell the two relations apart.
		connectRelation(
				"SolrIndexedProperty2SolrSearchQueryProperty",
				false, "indexedProperty",
				"SolrIndexedProperty", true,
				2069,"searchQueryProperties", "SolrSearchQueryProperty",
				true, 63, true, true );
		connectRelation(
				"SolrSearchQueryTemplate2SolrSearchQueryProperty",
				false, "searchQueryTemplate",
				"SolrSearchQueryTemplate", true,
				2069,"searchQueryProperties", "SolrSearchQueryProperty",
				true, 63, true, true );
		connectRelation(
				"SolrSearchQueryTemplate2SolrSearchQuerySort",
				false, "searchQueryTemplate",
				"SolrSearchQueryTemplate", true,
				2069,"searchQuerySorts", "SolrSearchQuerySort",
				true, 63, true, true );
		// The last two relations go back to 23 and 63, the same pair used by
		// SolrValueRangeSet2SolrValueRangeRelation and IndexCore2IndexOperationRecords.
		connectRelation(
				"SolrIndexedType2SolrSortRel",
				false, "indexedType",
				"SolrIndexedType", true,
				23,"sorts", "SolrSort",
				true, 63, true, true );
		connectRelation(
				"SolrSort2SolrSortFieldRel",
				false, "sort",
				"SolrSort", true,
				23,"fields", "SolrSortField",
				true, 63, true, true );


		// One map variable is reused, but it gets a new HashMap before every later type. No two
		// setItemTypeProperties calls receive the same instance.
		Map< Object, Object > customPropsMap = new HashMap< Object, Object >();

		/*
		 * type definition for lanrinex: SolrIndexerCronJob:
		 */
		setItemTypeProperties( "SolrIndexerCronJob", false, true, true, null, customPropsMap );

		/*
		 * type attribute definition for lanrinex: SolrIndexerCronJob:indexerOperation
		 * qualifier: indexerOperation
		 */
		single_setAttributeProperties_SolrIndexerCronJob_indexerOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerCronJob:indexerHints
		 * qualifier: indexerHints
		 */
		single_setAttributeProperties_SolrIndexerCronJob_indexerHints();

		/*
		 * type definition for lanrinex: SolrIndexerHotUpdateCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Every setItemTypeProperties call in this method passes the same leading arguments:
		// false, true, true and null. Only the type name and the map differ.
		setItemTypeProperties( "SolrIndexerHotUpdateCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerHotUpdateCronJob:indexTypeName
		 * qualifier: indexTypeName
		 */
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName();

		/*
		 * type attribute definition for lanrinex: SolrIndexerHotUpdateCronJob:indexerOperation
		 * qualifier: indexerOperation
		 */
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerHotUpdateCronJob:items
		 * qualifier: items
		 */
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items();

		/*
		 * type definition for lanrinex: SolrExtIndexerCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrExtIndexerCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:indexerOperation
		 * qualifier: indexerOperation
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedType();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:indexedProperties
		 * qualifier: indexedProperties
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:query
		 * qualifier: query
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_query();

		/*
		 * type attribute definition for lanrinex: SolrExtIndexerCronJob:queryParameterProvider
		 * qualifier: queryParameterProvider
		 */
		single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider();

		/*
		 * type definition for lanrinex: LanriNexConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// LanriNexConfig is an end of many of the relations connected earlier. Its type
		// properties and its twelve attribute helpers run only now, after those relations.
		setItemTypeProperties( "LanriNexConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: LanriNexConfig:name
		 * qualifier: name
		 */
		single_setAttributeProperties_LanriNexConfig_name();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:description
		 * qualifier: description
		 */
		single_setAttributeProperties_LanriNexConfig_description();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:document
		 * qualifier: document
		 */
		single_setAttributeProperties_LanriNexConfig_document();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:solrSearchConfig
		 * qualifier: solrSearchConfig
		 */
		single_setAttributeProperties_LanriNexConfig_solrSearchConfig();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:solrIndexConfig
		 * qualifier: solrIndexConfig
		 */
		single_setAttributeProperties_LanriNexConfig_solrIndexConfig();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:solrServerConfig
		 * qualifier: solrServerConfig
		 */
		single_setAttributeProperties_LanriNexConfig_solrServerConfig();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:indexNamePrefix
		 * qualifier: indexNamePrefix
		 */
		single_setAttributeProperties_LanriNexConfig_indexNamePrefix();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:languageSynonymMapping
		 * qualifier: languageSynonymMapping
		 */
		single_setAttributeProperties_LanriNexConfig_languageSynonymMapping();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:languageStopWordMapping
		 * qualifier: languageStopWordMapping
		 */
		single_setAttributeProperties_LanriNexConfig_languageStopWordMapping();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:languageKeywordRedirectMapping
		 * qualifier: languageKeywordRedirectMapping
		 */
		single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:enabledLanguageFallbackMechanism
		 * qualifier: enabledLanguageFallbackMechanism
		 */
		single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism();

		/*
		 * type attribute definition for lanrinex: LanriNexConfig:listeners
		 * qualifier: listeners
		 */
		single_setAttributeProperties_LanriNexConfig_listeners();

		/*
		 * type definition for lanrinex: LanriNexKeywordRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "LanriNexKeywordRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:language
		 * qualifier: language
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_language();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:keyword
		 * qualifier: keyword
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_keyword();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:matchType
		 * qualifier: matchType
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_matchType();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:ignoreCase
		 * qualifier: ignoreCase
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase();

		/*
		 * type attribute definition for lanrinex: LanriNexKeywordRedirect:redirect
		 * qualifier: redirect
		 */
		single_setAttributeProperties_LanriNexKeywordRedirect_redirect();

		/*
		 * type definition for lanrinex: SolrAbstractKeywordRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrAbstractKeywordRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrAbstractKeywordRedirect:hmcLabel
		 * qualifier: hmcLabel
		 */
		single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel();

		/*
		 * type definition for lanrinex: SolrURIRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrURIRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrURIRedirect:url
		 * qualifier: url
		 */
		single_setAttributeProperties_SolrURIRedirect_url();

		/*
		 * type definition for lanrinex: SolrProductRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrProductRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrProductRedirect:redirectItem
		 * qualifier: redirectItem
		 */
		single_setAttributeProperties_SolrProductRedirect_redirectItem();

		/*
		 * type definition for lanrinex: SolrCategoryRedirect:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrCategoryRedirect", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrCategoryRedirect:redirectItem
		 * qualifier: redirectItem
		 */
		single_setAttributeProperties_SolrCategoryRedirect_redirectItem();

		/*
		 * type definition for lanrinex: SolrSynonymConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrSynonymConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSynonymConfig:synonymFrom
		 * qualifier: synonymFrom
		 */
		single_setAttributeProperties_SolrSynonymConfig_synonymFrom();

		/*
		 * type attribute definition for lanrinex: SolrSynonymConfig:synonymTo
		 * qualifier: synonymTo
		 */
		single_setAttributeProperties_SolrSynonymConfig_synonymTo();

		/*
		 * type definition for lanrinex: SolrStopWord:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrStopWord", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrStopWord:StopWord
		 * qualifier: StopWord
		 */
		single_setAttributeProperties_SolrStopWord_StopWord();

		/*
		 * type definition for lanrinex: SolrValueRangeSet:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrValueRangeSet", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrValueRangeSet:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrValueRangeSet_name();

		/*
		 * type attribute definition for lanrinex: SolrValueRangeSet:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrValueRangeSet_type();

		/*
		 * type attribute definition for lanrinex: SolrValueRangeSet:qualifier
		 * qualifier: qualifier
		 */
		single_setAttributeProperties_SolrValueRangeSet_qualifier();

		/*
		 * type definition for lanrinex: SolrValueRange:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrValueRange", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrValueRange:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrValueRange_name();

		/*
		 * type attribute definition for lanrinex: SolrValueRange:from
		 * qualifier: from
		 */
		single_setAttributeProperties_SolrValueRange_from();

		/*
		 * type attribute definition for lanrinex: SolrValueRange:to
		 * qualifier: to
		 */
		single_setAttributeProperties_SolrValueRange_to();

		/*
		 * type definition for lanrinex: SolrSearchConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrSearchConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:pageSize
		 * qualifier: pageSize
		 */
		single_setAttributeProperties_SolrSearchConfig_pageSize();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:defaultSortOrder
		 * qualifier: defaultSortOrder
		 */
		single_setAttributeProperties_SolrSearchConfig_defaultSortOrder();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:description
		 * qualifier: description
		 */
		single_setAttributeProperties_SolrSearchConfig_description();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:restrictFieldsInResponse
		 * qualifier: restrictFieldsInResponse
		 */
		single_setAttributeProperties_SolrSearchConfig_restrictFieldsInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:enableHighlighting
		 * qualifier: enableHighlighting
		 */
		single_setAttributeProperties_SolrSearchConfig_enableHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:allFacetValuesInResponse
		 * qualifier: allFacetValuesInResponse
		 */
		single_setAttributeProperties_SolrSearchConfig_allFacetValuesInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:legacyMode
		 * qualifier: legacyMode
		 */
		single_setAttributeProperties_SolrSearchConfig_legacyMode();

		/*
		 * type attribute definition for lanrinex: SolrSearchConfig:groupingProperty
		 * qualifier: groupingProperty
		 */
		single_setAttributeProperties_SolrSearchConfig_groupingProperty();

		/*
		 * type definition for lanrinex: ComposedIndexedType:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "ComposedIndexedType", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: ComposedIndexedType:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_ComposedIndexedType_indexedType();

		/*
		 * type definition for lanrinex: SolrIndexedType:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexedType", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexedType:identifier
		 * qualifier: identifier
		 */
		single_setAttributeProperties_SolrIndexedType_identifier();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrIndexedType_type();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:variant
		 * qualifier: variant
		 */
		single_setAttributeProperties_SolrIndexedType_variant();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:identityProvider
		 * qualifier: identityProvider
		 */
		single_setAttributeProperties_SolrIndexedType_identityProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:modelLoader
		 * qualifier: modelLoader
		 */
		single_setAttributeProperties_SolrIndexedType_modelLoader();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:defaultFieldValueProvider
		 * qualifier: defaultFieldValueProvider
		 */
		single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:valuesProvider
		 * qualifier: valuesProvider
		 */
		single_setAttributeProperties_SolrIndexedType_valuesProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:indexName
		 * qualifier: indexName
		 */
		single_setAttributeProperties_SolrIndexedType_indexName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:solrResultConverter
		 * qualifier: solrResultConverter
		 */
		single_setAttributeProperties_SolrIndexedType_solrResultConverter();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:group
		 * qualifier: group
		 */
		single_setAttributeProperties_SolrIndexedType_group();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:groupFieldName
		 * qualifier: groupFieldName
		 */
		single_setAttributeProperties_SolrIndexedType_groupFieldName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:groupLimit
		 * qualifier: groupLimit
		 */
		single_setAttributeProperties_SolrIndexedType_groupLimit();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:groupFacets
		 * qualifier: groupFacets
		 */
		single_setAttributeProperties_SolrIndexedType_groupFacets();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:listeners
		 * qualifier: listeners
		 */
		single_setAttributeProperties_SolrIndexedType_listeners();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:configSet
		 * qualifier: configSet
		 */
		single_setAttributeProperties_SolrIndexedType_configSet();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:ftsQueryBuilder
		 * qualifier: ftsQueryBuilder
		 */
		single_setAttributeProperties_SolrIndexedType_ftsQueryBuilder();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:ftsQueryBuilderParameters
		 * qualifier: ftsQueryBuilderParameters
		 */
		single_setAttributeProperties_SolrIndexedType_ftsQueryBuilderParameters();

		/*
		 * type attribute definition for lanrinex: SolrIndexedType:additionalParameters
		 * qualifier: additionalParameters
		 */
		single_setAttributeProperties_SolrIndexedType_additionalParameters();

		/*
		 * type definition for lanrinex: SolrIndexedProperty:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexedProperty", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrIndexedProperty_name();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:displayName
		 * qualifier: displayName
		 */
		single_setAttributeProperties_SolrIndexedProperty_displayName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrIndexedProperty_type();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:sortableType
		 * qualifier: sortableType
		 */
		single_setAttributeProperties_SolrIndexedProperty_sortableType();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:facet
		 * qualifier: facet
		 */
		single_setAttributeProperties_SolrIndexedProperty_facet();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:localized
		 * qualifier: localized
		 */
		single_setAttributeProperties_SolrIndexedProperty_localized();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:currency
		 * qualifier: currency
		 */
		single_setAttributeProperties_SolrIndexedProperty_currency();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:multiValue
		 * qualifier: multiValue
		 */
		single_setAttributeProperties_SolrIndexedProperty_multiValue();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:rangeSet
		 * qualifier: rangeSet
		 */
		single_setAttributeProperties_SolrIndexedProperty_rangeSet();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:facetDisplayNameProvider
		 * qualifier: facetDisplayNameProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:facetType
		 * qualifier: facetType
		 */
		single_setAttributeProperties_SolrIndexedProperty_facetType();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:fieldValueProvider
		 * qualifier: fieldValueProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:valueProviderParameter
		 * qualifier: valueProviderParameter
		 */
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:valueProviderParameters
		 * qualifier: valueProviderParameters
		 */
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:exportId
		 * qualifier: exportId
		 */
		single_setAttributeProperties_SolrIndexedProperty_exportId();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:useForSpellchecking
		 * qualifier: useForSpellchecking
		 */
		single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:useForAutocomplete
		 * qualifier: useForAutocomplete
		 */
		single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:priority
		 * qualifier: priority
		 */
		single_setAttributeProperties_SolrIndexedProperty_priority();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:includeInResponse
		 * qualifier: includeInResponse
		 */
		single_setAttributeProperties_SolrIndexedProperty_includeInResponse();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:useForHighlighting
		 * qualifier: useForHighlighting
		 */
		single_setAttributeProperties_SolrIndexedProperty_useForHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:customFacetSortProvider
		 * qualifier: customFacetSortProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:topValuesProvider
		 * qualifier: topValuesProvider
		 */
		single_setAttributeProperties_SolrIndexedProperty_topValuesProvider();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsQuery
		 * qualifier: ftsQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsQueryMinTermLength
		 * qualifier: ftsQueryMinTermLength
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsQueryBoost
		 * qualifier: ftsQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQuery
		 * qualifier: ftsFuzzyQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQueryMinTermLength
		 * qualifier: ftsFuzzyQueryMinTermLength
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQueryFuzziness
		 * qualifier: ftsFuzzyQueryFuzziness
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryFuzziness();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsFuzzyQueryBoost
		 * qualifier: ftsFuzzyQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQuery
		 * qualifier: ftsWildcardQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQueryMinTermLength
		 * qualifier: ftsWildcardQueryMinTermLength
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQueryType
		 * qualifier: ftsWildcardQueryType
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryType();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsWildcardQueryBoost
		 * qualifier: ftsWildcardQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsPhraseQuery
		 * qualifier: ftsPhraseQuery
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuery();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsPhraseQuerySlop
		 * qualifier: ftsPhraseQuerySlop
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuerySlop();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:ftsPhraseQueryBoost
		 * qualifier: ftsPhraseQueryBoost
		 */
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:classAttributeAssignment
		 * qualifier: classAttributeAssignment
		 */
		single_setAttributeProperties_SolrIndexedProperty_classAttributeAssignment();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:categoryField
		 * qualifier: categoryField
		 */
		single_setAttributeProperties_SolrIndexedProperty_categoryField();

		/*
		 * type attribute definition for lanrinex: SolrIndexedProperty:visible
		 * qualifier: visible
		 */
		single_setAttributeProperties_SolrIndexedProperty_visible();

		/*
		 * type definition for lanrinex: SolrIndexerQuery:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexerQuery", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:identifier
		 * qualifier: identifier
		 */
		single_setAttributeProperties_SolrIndexerQuery_identifier();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:type
		 * qualifier: type
		 */
		single_setAttributeProperties_SolrIndexerQuery_type();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:query
		 * qualifier: query
		 */
		single_setAttributeProperties_SolrIndexerQuery_query();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:injectLastIndexTime
		 * qualifier: injectLastIndexTime
		 */
		single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:injectCurrentTime
		 * qualifier: injectCurrentTime
		 */
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:injectCurrentDate
		 * qualifier: injectCurrentDate
		 */
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:user
		 * qualifier: user
		 */
		single_setAttributeProperties_SolrIndexerQuery_user();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQuery:parameterProvider
		 * qualifier: parameterProvider
		 */
		single_setAttributeProperties_SolrIndexerQuery_parameterProvider();

		/*
		 * type definition for lanrinex: SolrIndexerQueryParameter:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexerQueryParameter", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerQueryParameter:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrIndexerQueryParameter_name();

		/*
		 * type attribute definition for lanrinex: SolrIndexerQueryParameter:value
		 * qualifier: value
		 */
		single_setAttributeProperties_SolrIndexerQueryParameter_value();

		/*
		 * type definition for lanrinex: SolrIndexConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrIndexConfig_name();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:batchSize
		 * qualifier: batchSize
		 */
		single_setAttributeProperties_SolrIndexConfig_batchSize();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:exportPath
		 * qualifier: exportPath
		 */
		single_setAttributeProperties_SolrIndexConfig_exportPath();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:numberOfThreads
		 * qualifier: numberOfThreads
		 */
		single_setAttributeProperties_SolrIndexConfig_numberOfThreads();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:indexMode
		 * qualifier: indexMode
		 */
		single_setAttributeProperties_SolrIndexConfig_indexMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:commitMode
		 * qualifier: commitMode
		 */
		single_setAttributeProperties_SolrIndexConfig_commitMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:optimizeMode
		 * qualifier: optimizeMode
		 */
		single_setAttributeProperties_SolrIndexConfig_optimizeMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:ignoreErrors
		 * qualifier: ignoreErrors
		 */
		single_setAttributeProperties_SolrIndexConfig_ignoreErrors();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:legacyMode
		 * qualifier: legacyMode
		 */
		single_setAttributeProperties_SolrIndexConfig_legacyMode();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:maxRetries
		 * qualifier: maxRetries
		 */
		single_setAttributeProperties_SolrIndexConfig_maxRetries();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:maxBatchRetries
		 * qualifier: maxBatchRetries
		 */
		single_setAttributeProperties_SolrIndexConfig_maxBatchRetries();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:distributedIndexing
		 * qualifier: distributedIndexing
		 */
		single_setAttributeProperties_SolrIndexConfig_distributedIndexing();

		/*
		 * type attribute definition for lanrinex: SolrIndexConfig:nodeGroup
		 * qualifier: nodeGroup
		 */
		single_setAttributeProperties_SolrIndexConfig_nodeGroup();

		/*
		 * type definition for lanrinex: SolrServerConfig:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrServerConfig", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrServerConfig:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrServerConfig_name();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:mode
		 * qualifier: mode
		 */
		single_setAttributeProperties_SolrServerConfig_mode();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:embeddedMaster
		 * qualifier: embeddedMaster
		 */
		single_setAttributeProperties_SolrServerConfig_embeddedMaster();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:aliveCheckInterval
		 * qualifier: aliveCheckInterval
		 */
		single_setAttributeProperties_SolrServerConfig_aliveCheckInterval();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:connectionTimeout
		 * qualifier: connectionTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_connectionTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:socketTimeout
		 * qualifier: socketTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_socketTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:tcpNoDelay
		 * qualifier: tcpNoDelay
		 */
		single_setAttributeProperties_SolrServerConfig_tcpNoDelay();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:maxTotalConnections
		 * qualifier: maxTotalConnections
		 */
		single_setAttributeProperties_SolrServerConfig_maxTotalConnections();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:maxTotalConnectionsPerHostConfig
		 * qualifier: maxTotalConnectionsPerHostConfig
		 */
		single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:username
		 * qualifier: username
		 */
		single_setAttributeProperties_SolrServerConfig_username();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:password
		 * qualifier: password
		 */
		single_setAttributeProperties_SolrServerConfig_password();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingAliveCheckInterval
		 * qualifier: indexingAliveCheckInterval
		 */
		single_setAttributeProperties_SolrServerConfig_indexingAliveCheckInterval();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingConnectionTimeout
		 * qualifier: indexingConnectionTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_indexingConnectionTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingSocketTimeout
		 * qualifier: indexingSocketTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_indexingSocketTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingTcpNoDelay
		 * qualifier: indexingTcpNoDelay
		 */
		single_setAttributeProperties_SolrServerConfig_indexingTcpNoDelay();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingMaxTotalConnections
		 * qualifier: indexingMaxTotalConnections
		 */
		single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnections();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingMaxTotalConnectionsPerHostConfig
		 * qualifier: indexingMaxTotalConnectionsPerHostConfig
		 */
		single_setAttributeProperties_SolrServerConfig_indexingMaxTotalConnectionsPerHostConfig();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingUsername
		 * qualifier: indexingUsername
		 */
		single_setAttributeProperties_SolrServerConfig_indexingUsername();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:indexingPassword
		 * qualifier: indexingPassword
		 */
		single_setAttributeProperties_SolrServerConfig_indexingPassword();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:readTimeout
		 * qualifier: readTimeout
		 */
		single_setAttributeProperties_SolrServerConfig_readTimeout();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:useMasterNodeExclusivelyForIndexing
		 * qualifier: useMasterNodeExclusivelyForIndexing
		 */
		single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:numShards
		 * qualifier: numShards
		 */
		single_setAttributeProperties_SolrServerConfig_numShards();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:replicationFactor
		 * qualifier: replicationFactor
		 */
		single_setAttributeProperties_SolrServerConfig_replicationFactor();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:solrQueryMethod
		 * qualifier: solrQueryMethod
		 */
		single_setAttributeProperties_SolrServerConfig_solrQueryMethod();

		/*
		 * type attribute definition for lanrinex: SolrServerConfig:version
		 * qualifier: version
		 */
		single_setAttributeProperties_SolrServerConfig_version();

		/*
		 * type definition for lanrinex: SolrEndpointUrl:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrEndpointUrl", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrEndpointUrl:url
		 * qualifier: url
		 */
		single_setAttributeProperties_SolrEndpointUrl_url();

		/*
		 * type attribute definition for lanrinex: SolrEndpointUrl:master
		 * qualifier: master
		 */
		single_setAttributeProperties_SolrEndpointUrl_master();

		/*
		 * type definition for lanrinex: SolrIndexOptimizationCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexOptimizationCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexOptimizationCronJob:facetSearchConfig
		 * qualifier: facetSearchConfig
		 */
		single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig();

		/*
		 * type definition for lanrinex: SolrIndexedCoresRecord:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexedCoresRecord", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:coreName
		 * qualifier: coreName
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_coreName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:indexName
		 * qualifier: indexName
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_indexName();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:indexTime
		 * qualifier: indexTime
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_indexTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:currentIndexDataSubDirectory
		 * qualifier: currentIndexDataSubDirectory
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory();

		/*
		 * type attribute definition for lanrinex: SolrIndexedCoresRecord:serverMode
		 * qualifier: serverMode
		 */
		single_setAttributeProperties_SolrIndexedCoresRecord_serverMode();

		/*
		 * type definition for lanrinex: SolrIndexOperationRecord:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexOperationRecord", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:startTime
		 * qualifier: startTime
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_startTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:finishTime
		 * qualifier: finishTime
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_finishTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:mode
		 * qualifier: mode
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_mode();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:status
		 * qualifier: status
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_status();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:threadId
		 * qualifier: threadId
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_threadId();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:clusterId
		 * qualifier: clusterId
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_clusterId();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperationRecord:failedReason
		 * qualifier: failedReason
		 */
		single_setAttributeProperties_SolrIndexOperationRecord_failedReason();

		/*
		 * type definition for lanrinex: SolrQueryStatisticsCollectorCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// This type gets type properties only, with no attribute helper after it, the same as
		// SolrIndexerBatch.
		setItemTypeProperties( "SolrQueryStatisticsCollectorCronJob", false, true, true, null, customPropsMap );

		/*
		 * type definition for lanrinex: SolrQueryAggregatedStats:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrQueryAggregatedStats", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:time
		 * qualifier: time
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_time();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:indexConfig
		 * qualifier: indexConfig
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:language
		 * qualifier: language
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_language();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:query
		 * qualifier: query
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_query();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:count
		 * qualifier: count
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_count();

		/*
		 * type attribute definition for lanrinex: SolrQueryAggregatedStats:avgNumberOfResults
		 * qualifier: avgNumberOfResults
		 */
		single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults();

		/*
		 * type definition for lanrinex: SolrUpdateSynonymsCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrUpdateSynonymsCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrUpdateSynonymsCronJob:language
		 * qualifier: language
		 */
		single_setAttributeProperties_SolrUpdateSynonymsCronJob_language();

		/*
		 * type definition for lanrinex: SolrUpdateStopWordsCronJob:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrUpdateStopWordsCronJob", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrUpdateStopWordsCronJob:language
		 * qualifier: language
		 */
		single_setAttributeProperties_SolrUpdateStopWordsCronJob_language();

		/*
		 * type definition for lanrinex: SolrIndexerDistributedProcess:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexerDistributedProcess", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:sessionUser
		 * qualifier: sessionUser
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_sessionUser();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:sessionLanguage
		 * qualifier: sessionLanguage
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_sessionLanguage();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:sessionCurrency
		 * qualifier: sessionCurrency
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_sessionCurrency();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexOperationId
		 * qualifier: indexOperationId
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperationId();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexOperation
		 * qualifier: indexOperation
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:externalIndexOperation
		 * qualifier: externalIndexOperation
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_externalIndexOperation();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:facetSearchConfig
		 * qualifier: facetSearchConfig
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_facetSearchConfig();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexedType();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexedProperties
		 * qualifier: indexedProperties
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexedProperties();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:index
		 * qualifier: index
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_index();

		/*
		 * type attribute definition for lanrinex: SolrIndexerDistributedProcess:indexerHints
		 * qualifier: indexerHints
		 */
		single_setAttributeProperties_SolrIndexerDistributedProcess_indexerHints();

		/*
		 * type definition for lanrinex: SolrIndexerBatch:
		 */
		customPropsMap = new HashMap< Object, Object >();
		// Type properties only, as with SolrQueryStatisticsCollectorCronJob.
		setItemTypeProperties( "SolrIndexerBatch", false, true, true, null, customPropsMap );

		/*
		 * type definition for lanrinex: SolrIndex:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndex", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndex:facetSearchConfig
		 * qualifier: facetSearchConfig
		 */
		single_setAttributeProperties_SolrIndex_facetSearchConfig();

		/*
		 * type attribute definition for lanrinex: SolrIndex:indexedType
		 * qualifier: indexedType
		 */
		single_setAttributeProperties_SolrIndex_indexedType();

		/*
		 * type attribute definition for lanrinex: SolrIndex:qualifier
		 * qualifier: qualifier
		 */
		single_setAttributeProperties_SolrIndex_qualifier();

		/*
		 * type attribute definition for lanrinex: SolrIndex:active
		 * qualifier: active
		 */
		single_setAttributeProperties_SolrIndex_active();

		/*
		 * type definition for lanrinex: SolrIndexOperation:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrIndexOperation", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:id
		 * qualifier: id
		 */
		single_setAttributeProperties_SolrIndexOperation_id();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:operation
		 * qualifier: operation
		 */
		single_setAttributeProperties_SolrIndexOperation_operation();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:external
		 * qualifier: external
		 */
		single_setAttributeProperties_SolrIndexOperation_external();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:status
		 * qualifier: status
		 */
		single_setAttributeProperties_SolrIndexOperation_status();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:startTime
		 * qualifier: startTime
		 */
		single_setAttributeProperties_SolrIndexOperation_startTime();

		/*
		 * type attribute definition for lanrinex: SolrIndexOperation:endTime
		 * qualifier: endTime
		 */
		single_setAttributeProperties_SolrIndexOperation_endTime();

		/*
		 * type definition for lanrinex: SolrSearchQueryTemplate:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrSearchQueryTemplate", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_name();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:showFacets
		 * qualifier: showFacets
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_showFacets();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:restrictFieldsInResponse
		 * qualifier: restrictFieldsInResponse
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_restrictFieldsInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:enableHighlighting
		 * qualifier: enableHighlighting
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_enableHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:group
		 * qualifier: group
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_group();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:groupProperty
		 * qualifier: groupProperty
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_groupProperty();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:groupLimit
		 * qualifier: groupLimit
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_groupLimit();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:groupFacets
		 * qualifier: groupFacets
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_groupFacets();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:pageSize
		 * qualifier: pageSize
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_pageSize();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:ftsQueryBuilder
		 * qualifier: ftsQueryBuilder
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilder();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryTemplate:ftsQueryBuilderParameters
		 * qualifier: ftsQueryBuilderParameters
		 */
		single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilderParameters();

		/*
		 * type definition for lanrinex: SolrSearchQueryProperty:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrSearchQueryProperty", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:priority
		 * qualifier: priority
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_priority();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:includeInResponse
		 * qualifier: includeInResponse
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_includeInResponse();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:useForHighlighting
		 * qualifier: useForHighlighting
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_useForHighlighting();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facet
		 * qualifier: facet
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facet();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetType
		 * qualifier: facetType
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetType();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetDisplayNameProvider
		 * qualifier: facetDisplayNameProvider
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetDisplayNameProvider();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetSortProvider
		 * qualifier: facetSortProvider
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetSortProvider();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:facetTopValuesProvider
		 * qualifier: facetTopValuesProvider
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_facetTopValuesProvider();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsQuery
		 * qualifier: ftsQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsQueryMinTermLength
		 * qualifier: ftsQueryMinTermLength
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsQueryBoost
		 * qualifier: ftsQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQuery
		 * qualifier: ftsFuzzyQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQueryMinTermLength
		 * qualifier: ftsFuzzyQueryMinTermLength
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQueryFuzziness
		 * qualifier: ftsFuzzyQueryFuzziness
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryFuzziness();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsFuzzyQueryBoost
		 * qualifier: ftsFuzzyQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQuery
		 * qualifier: ftsWildcardQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQueryMinTermLength
		 * qualifier: ftsWildcardQueryMinTermLength
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryMinTermLength();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQueryType
		 * qualifier: ftsWildcardQueryType
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryType();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsWildcardQueryBoost
		 * qualifier: ftsWildcardQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryBoost();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsPhraseQuery
		 * qualifier: ftsPhraseQuery
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuery();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsPhraseQuerySlop
		 * qualifier: ftsPhraseQuerySlop
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuerySlop();

		/*
		 * type attribute definition for lanrinex: SolrSearchQueryProperty:ftsPhraseQueryBoost
		 * qualifier: ftsPhraseQueryBoost
		 */
		single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQueryBoost();

		/*
		 * type definition for lanrinex: SolrSearchQuerySort:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrSearchQuerySort", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSearchQuerySort:field
		 * qualifier: field
		 */
		single_setAttributeProperties_SolrSearchQuerySort_field();

		/*
		 * type attribute definition for lanrinex: SolrSearchQuerySort:ascending
		 * qualifier: ascending
		 */
		single_setAttributeProperties_SolrSearchQuerySort_ascending();

		/*
		 * type definition for lanrinex: SolrSort:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrSort", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSort:code
		 * qualifier: code
		 */
		single_setAttributeProperties_SolrSort_code();

		/*
		 * type attribute definition for lanrinex: SolrSort:name
		 * qualifier: name
		 */
		single_setAttributeProperties_SolrSort_name();

		/*
		 * type attribute definition for lanrinex: SolrSort:useBoost
		 * qualifier: useBoost
		 */
		single_setAttributeProperties_SolrSort_useBoost();

		/*
		 * type definition for lanrinex: SolrSortField:
		 */
		customPropsMap = new HashMap< Object, Object >();
		setItemTypeProperties( "SolrSortField", false, true, true, null, customPropsMap );


		/*
		 * type attribute definition for lanrinex: SolrSortField:fieldName
		 * qualifier: fieldName
		 */
		single_setAttributeProperties_SolrSortField_fieldName();

		/*
		 * type attribute definition for lanrinex: SolrSortField:ascending
		 * qualifier: ascending
		 */
		single_setAttributeProperties_SolrSortField_ascending();
		// Default properties go first to the collection and mapping types, none of which is
		// created or connected elsewhere in this method. They then go to all twelve enumerations
		// from the top of the method. Every call passes true, true and null. An enumeration added
		// at the top needs its own line here as well.
		setDefaultProperties(
				"ComposedIndexedTypesCollection", true, true, null );
		setDefaultProperties(
				"SolrSynonymConfigCollection", true, true, null );
		setDefaultProperties(
				"LanriNexKeywordRedirectCollection", true, true, null );
		setDefaultProperties(
				"SolrStopWordCollection", true, true, null );
		setDefaultProperties(
				"SolrSynonymLangMapping", true, true, null );
		setDefaultProperties(
				"SolrKeywordRedirectLangMapping", true, true, null );
		setDefaultProperties(
				"SolrStopWordLangMapping", true, true, null );
		setDefaultProperties(
				"ValueProviderParametersMapping", true, true, null );
		setDefaultProperties(
				"IndexerHintsMapping", true, true, null );
		setDefaultProperties(
				"QueryBuilderParametersMapping", true, true, null );
		setDefaultProperties(
				"IndexedTypeAdditionalParametersMapping", true, true, null );
		// From here on, the names match the createEnumerationValues calls one for one and in the
		// same order.
		setDefaultProperties(
				"SolrQueryMethod", true, true, null );
		setDefaultProperties(
				"IndexerOperationValues", true, true, null );
		setDefaultProperties(
				"SolrServerModes", true, true, null );
		setDefaultProperties(
				"SolrPropertiesTypes", true, true, null );
		setDefaultProperties(
				"IndexMode", true, true, null );
		setDefaultProperties(
				"SolrCommitMode", true, true, null );
		setDefaultProperties(
				"SolrOptimizeMode", true, true, null );
		setDefaultProperties(
				"SolrIndexedPropertyFacetType", true, true, null );
		setDefaultProperties(
				"ConverterType", true, true, null );
		setDefaultProperties(
				"KeywordRedirectMatchType", true, true, null );
		setDefaultProperties(
				"IndexerOperationStatus", true, true, null );
		setDefaultProperties(
				"SolrWildcardType", true, true, null );
	}
}
