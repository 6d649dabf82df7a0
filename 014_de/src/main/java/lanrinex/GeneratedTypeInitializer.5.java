/*
 * Sets up the lanrinex item types in one straight-line method that calls inherited
 * AbstractTypeInitializer helpers, along with one generated helper per relation end and one per
 * attribute. Control runs from top to bottom with no branches or loops. The only state is a new
 * local HashMap created for each item type. Each relation's source and target ends are configured
 * before connectRelation joins them, and all item type and attribute properties are set after
 * every relation is connected.
 */
package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Type initializer for the lanrinex item types. All work happens in performCreateObjects,
 * which sets up, in order: enumeration values, both ends of every relation, the relations
 * themselves, each item type with its attributes, and finally default properties for collection,
 * map and enumeration types.
 */
@SuppressWarnings({"unused","cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	// Declared final, so a subclass cannot reorder or replace these steps. Any
	// JaloBusinessException thrown by a step propagates out, and the steps after it do not run.
	@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// Eleven enumerations get their values here, each from a fixed list passed exactly as
		// written. Keep the lowercase codes of IndexerOperationValues and the mixed case of
		// SolrIndexedPropertyFacetType as they are. The boolean is true only for
		// SolrPropertiesTypes and ConverterType. Every enumeration listed here also gets a
		// setDefaultProperties call at the end of the method, so a new enumeration needs both
		// lines.
		createEnumerationValues( "IndexerOperationValues", false, Arrays.asList( "full", "update", "delete", "partial_update" ) );
		createEnumerationValues( "SolrServerModes", false, Arrays.asList( "embedded", "standalone", "cloud", "xml_export" ) );
		createEnumerationValues( "SolrPropertiesTypes", true, Arrays.asList( "boolean", "int", "string", "sortabletext", "text", "float", "double", "date" ) );
		createEnumerationValues( "IndexMode", false, Arrays.asList( "DIRECT", "TWO_PHASE" ) );
		createEnumerationValues( "SolrCommitMode", false, Arrays.asList( "NEVER", "AFTER_INDEX", "AFTER_BATCH", "MIXED" ) );
		createEnumerationValues( "SolrOptimizeMode", false, Arrays.asList( "NEVER", "AFTER_INDEX", "AFTER_FULL_INDEX" ) );
		createEnumerationValues( "SolrIndexedPropertyFacetType", false, Arrays.asList( "Refine", "MultiSelectAnd", "MultiSelectOr" ) );
		createEnumerationValues( "ConverterType", true, Arrays.asList( "DEFAULT", "STOREFRONT", "CUSTOMER_SERVICE", "COCKPIT" ) );
		createEnumerationValues( "KeywordRedirectMatchType", false, Arrays.asList( "EXACT", "STARTS_WITH", "ENDS_WITH", "CONTAINS", "REGEX" ) );
		createEnumerationValues( "IndexerOperationStatus", false, Arrays.asList( "RUNNING", "ABORTED", "SUCCESS", "FAILED" ) );
		createEnumerationValues( "SolrWildcardType", false, Arrays.asList( "PREFIX", "POSTFIX", "PREFIX_AND_POSTFIX" ) );
		// Each of the twenty relations connected below has its source-end helper called here and
		// its target-end helper called in the next block. Helper names use LanriNexConfig where
		// the relation code passed to connectRelation uses SolrFacetSearchConfig. For example,
		// LanriNexConfig2LanriNexKeywordRedirect pairs with
		// SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect. Match a helper to its relation by
		// position rather than by name.
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source();
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source();
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source();
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source();
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source();
		single_setRelAttributeProperties_SolrSynonymConfig2Language_source();
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source();
		single_setRelAttributeProperties_SolrStopWord2Language_source();
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source();
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source();
		// Target-end helpers run only after every source-end helper, in the same relation order,
		// and both blocks end with IndexCore2IndexOperationRecords. A new relation needs one line
		// in each block plus a connectRelation call, all at the same position.
		single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target();
		single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target();
		single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target();
		single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target();
		single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target();
		single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target();
		single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target();
		single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target();
		single_setRelAttributeProperties_SolrSynonymConfig2Language_target();
		single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target();
		single_setRelAttributeProperties_SolrStopWord2Language_target();
		single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target();
		single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target();
		// Argument layout: relation name, a flag, then for the source end its qualifier, type, a
		// flag and a number, then the same four for the target end, then two trailing flags. Only
		// the two numbers vary between relations. For example, 31 and 31 here, but 23 and 63 for
		// SolrValueRangeSet2SolrValueRangeRelation. Copying a line as a template without checking
		// both numbers carries the wrong pair over. Qualifiers repeat across relations.
		// "facetSearchConfigs", "facetSearchConfig" and "lanriNexConfig" all name the
		// LanriNexConfig end in different relations, so match the qualifier of the relation
		// being edited, not a neighbouring one.
		connectRelation( "SolrFacetSearchConfig2CatalogVersionRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, "catalogVersions", "CatalogVersion", true, 31, true, true );
		connectRelation( "SolrFacetSearchConfig2CurrencyRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, "currencies", "Currency", true, 31, true, true );
		connectRelation( "SolrFacetSearchConfig2LanguageRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, "languages", "Language", true, 31, true, true );
		connectRelation( "SolrFacetSearchConfig2SolrValueRangeSetRelation", false, "facetSearchConfigs", "LanriNexConfig", true, 31, "solrValueRangeSets", "SolrValueRangeSet", true, 31, true, true );
		// Uses the same number pair as IndexCore2IndexOperationRecords, 23 and 63. The source
		// qualifier is the singular solrValueRangeSet and the target qualifier is the plural
		// solrValueRanges.
		connectRelation( "SolrValueRangeSet2SolrValueRangeRelation", false, "solrValueRangeSet", "SolrValueRangeSet", true, 23, "solrValueRanges", "SolrValueRange", true, 63, true, true );
		// The only relation with source number 23 and target number 15. Its target qualifier
		// solrIndexerCronJob is singular.
		connectRelation( "SolrFacetSearchConfig2SolrIndexerCronJob", false, "facetSearchConfig", "LanriNexConfig", true, 23, "solrIndexerCronJob", "SolrIndexerCronJob", true, 15, true, true );
		// This relation and the next two share the pair 31 and 47. This one and the next both use
		// solrIndexedType as the source qualifier on SolrIndexedType.
		connectRelation( "SolrIndexedType2SolrIndexerQuery", false, "solrIndexedType", "SolrIndexedType", true, 31, "solrIndexerQueries", "SolrIndexerQuery", true, 47, true, true );
		connectRelation( "SolrIndexedType2SolrIndexedProperty", false, "solrIndexedType", "SolrIndexedType", true, 31, "solrIndexedProperties", "SolrIndexedProperty", true, 47, true, true );
		connectRelation( "SolrIndexerQuery2SolrIndexerQueryParameter", false, "solrIndexerQuery", "SolrIndexerQuery", true, 31, "solrIndexerQueryParameters", "SolrIndexerQueryParameter", true, 47, true, true );
		connectRelation( "SolrFacetSearchConfig2SolrIndexedType", false, "lanriNexConfig", "LanriNexConfig", true, 31, "solrIndexedTypes", "SolrIndexedType", true, 15, true, true );
		// None of the SolrServerConfig attribute calls further down covers endpoint URLs. They are
		// attached through this relation.
		connectRelation( "SolrServerConfig2SolrEndpointUrl", false, "solrServerConfig", "SolrServerConfig", true, 31, "solrEndpointUrls", "SolrEndpointUrl", true, 15, true, true );
		// The source end here is SolrIndexedProperty, not LanriNexConfig. The qualifier rangeSets
		// is separate from the single rangeSet attribute that SolrIndexedProperty also gets
		// further down, so keep the two names apart.
		connectRelation( "SolrIndexedProperty2SolrValueRangeSetRelation", false, "indexedProperties", "SolrIndexedProperty", true, 31, "rangeSets", "SolrValueRangeSet", true, 31, true, true );
		// Keyword redirects end at LanriNexKeywordRedirect. SolrURIRedirect, SolrProductRedirect
		// and SolrCategoryRedirect are configured as item types further down but appear in no
		// relation here.
		connectRelation( "SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect", false, "facetSearchConfig", "LanriNexConfig", true, 31, "keywordRedirects", "LanriNexKeywordRedirect", true, 31, true, true );
		// The synonyms and stop-words cron job relations differ only in relation name, target
		// qualifier and target type. Both use the numbers 23 and 31.
		connectRelation( "SolrFacetSearchConfig2SolrUpdateSynonymsCronJob", false, "lanriNexConfig", "LanriNexConfig", true, 23, "solrUpdateSynonymsCronJobs", "SolrUpdateSynonymsCronJob", true, 31, true, true );
		connectRelation( "SolrFacetSearchConfig2SolrUpdateStopWordsCronJob", false, "lanriNexConfig", "LanriNexConfig", true, 23, "solrUpdateStopWordsCronJobs", "SolrUpdateStopWordsCronJob", true, 31, true, true );
		// SolrSynonymConfig and SolrStopWord each reach Language and LanriNexConfig through
		// two separate relations. The source qualifier for SolrSynonymConfig is "synonyms", while
		// the target qualifiers are "language" and "facetSearchConfig".
		connectRelation( "SolrSynonymConfig2Language", false, "synonyms", "SolrSynonymConfig", true, 31, "language", "Language", true, 23, true, true );
		connectRelation( "SolrSynonymConfig2SolrFacetSearchConfig", false, "synonyms", "SolrSynonymConfig", true, 31, "facetSearchConfig", "LanriNexConfig", true, 31, true, true );
		// The qualifier StopWords starts with a capital letter, unlike the other qualifiers. Its
		// casing matches the capitalised StopWord attribute set on SolrStopWord further down, so
		// keep it exactly as written.
		connectRelation( "SolrStopWord2Language", false, "StopWords", "SolrStopWord", true, 31, "language", "Language", true, 23, true, true );
		connectRelation( "SolrStopWord2SolrFacetSearchConfig", false, "StopWords", "SolrStopWord", true, 31, "facetSearchConfig", "LanriNexConfig", true, 31, true, true );
		// SolrIndexedCoresRecord and SolrIndexOperationRecord are joined here before either
		// receives its attribute properties, as with every relation in this method.
		connectRelation( "IndexCore2IndexOperationRecords", false, "solrIndexCoreRecord", "SolrIndexedCoresRecord", true, 23, "indexOperations", "SolrIndexOperationRecord", true, 63, true, true );
		// From here each item type follows one pattern: a new empty HashMap, one
		// setItemTypeProperties call with the same false, true, true, null arguments, then one
		// helper per attribute. Twenty-nine types are handled, using customPropsMap through
		// customPropsMap28, and no map receives entries before it is passed.
		final Map customPropsMap = new HashMap();
		// SolrIndexerCronJob, SolrIndexerHotUpdateCronJob and SolrExtIndexerCronJob each set their
		// own indexerOperation attribute through a separate helper. A change to that attribute has
		// to be made in all three places.
		setItemTypeProperties( "SolrIndexerCronJob", false, true, true, null, customPropsMap );
		single_setAttributeProperties_SolrIndexerCronJob_indexerOperation();
		single_setAttributeProperties_SolrIndexerCronJob_indexerHints();
		final Map customPropsMap1 = new HashMap();
		setItemTypeProperties( "SolrIndexerHotUpdateCronJob", false, true, true, null, customPropsMap1 );
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName();
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation();
		single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items();
		final Map customPropsMap2 = new HashMap();
		// SolrExtIndexerCronJob sets indexedType, indexedProperties, query and
		// queryParameterProvider as plain attributes, independent of the SolrIndexedType relations
		// above.
		setItemTypeProperties( "SolrExtIndexerCronJob", false, true, true, null, customPropsMap2 );
		single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation();
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedType();
		single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties();
		single_setAttributeProperties_SolrExtIndexerCronJob_query();
		single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider();
		final Map customPropsMap3 = new HashMap();
		// LanriNexConfig has twelve attributes here. Its catalog versions, currencies,
		// languages, value range sets, indexed types, keyword redirects and cron jobs come from
		// the relations above, not from these calls.
		setItemTypeProperties( "LanriNexConfig", false, true, true, null, customPropsMap3 );
		single_setAttributeProperties_LanriNexConfig_name();
		single_setAttributeProperties_LanriNexConfig_description();
		single_setAttributeProperties_LanriNexConfig_document();
		// These three attributes are set before SolrSearchConfig, SolrIndexConfig and
		// SolrServerConfig get their own type properties further down. Types in this block are not
		// ordered by what they reference.
		single_setAttributeProperties_LanriNexConfig_solrSearchConfig();
		single_setAttributeProperties_LanriNexConfig_solrIndexConfig();
		single_setAttributeProperties_LanriNexConfig_solrServerConfig();
		single_setAttributeProperties_LanriNexConfig_indexNamePrefix();
		// Three per-language mapping attributes. SolrSynonymLangMapping, SolrStopWordLangMapping
		// and SolrKeywordRedirectLangMapping receive their default properties only at the end,
		// after all item types.
		single_setAttributeProperties_LanriNexConfig_languageSynonymMapping();
		single_setAttributeProperties_LanriNexConfig_languageStopWordMapping();
		single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping();
		single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism();
		single_setAttributeProperties_LanriNexConfig_listeners();
		final Map customPropsMap4 = new HashMap();
		// LanriNexKeywordRedirect has five attributes, including matchType and ignoreCase. Its
		// link to LanriNexConfig comes from the keywordRedirects relation.
		setItemTypeProperties( "LanriNexKeywordRedirect", false, true, true, null, customPropsMap4 );
		single_setAttributeProperties_LanriNexKeywordRedirect_language();
		single_setAttributeProperties_LanriNexKeywordRedirect_keyword();
		single_setAttributeProperties_LanriNexKeywordRedirect_matchType();
		single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase();
		single_setAttributeProperties_LanriNexKeywordRedirect_redirect();
		final Map customPropsMap5 = new HashMap();
		// SolrAbstractKeywordRedirect gets only hmcLabel. SolrURIRedirect, SolrProductRedirect and
		// SolrCategoryRedirect, which follow, each get one attribute of their own.
		setItemTypeProperties( "SolrAbstractKeywordRedirect", false, true, true, null, customPropsMap5 );
		single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel();
		final Map customPropsMap6 = new HashMap();
		setItemTypeProperties( "SolrURIRedirect", false, true, true, null, customPropsMap6 );
		single_setAttributeProperties_SolrURIRedirect_url();
		final Map customPropsMap7 = new HashMap();
		// Product and category redirects both use the qualifier redirectItem, but each has its own
		// helper. Changing one leaves the other unchanged.
		setItemTypeProperties( "SolrProductRedirect", false, true, true, null, customPropsMap7 );
		single_setAttributeProperties_SolrProductRedirect_redirectItem();
		final Map customPropsMap8 = new HashMap();
		setItemTypeProperties( "SolrCategoryRedirect", false, true, true, null, customPropsMap8 );
		single_setAttributeProperties_SolrCategoryRedirect_redirectItem();
		final Map customPropsMap9 = new HashMap();
		// synonymFrom and synonymTo are the only attributes. The links to a language and to a
		// LanriNexConfig come from the two SolrSynonymConfig relations.
		setItemTypeProperties( "SolrSynonymConfig", false, true, true, null, customPropsMap9 );
		single_setAttributeProperties_SolrSynonymConfig_synonymFrom();
		single_setAttributeProperties_SolrSynonymConfig_synonymTo();
		final Map customPropsMap10 = new HashMap();
		setItemTypeProperties( "SolrStopWord", false, true, true, null, customPropsMap10 );
		single_setAttributeProperties_SolrStopWord_StopWord();
		final Map customPropsMap11 = new HashMap();
		// SolrValueRangeSet holds name, type and qualifier. The ranges it contains are attached by
		// SolrValueRangeSet2SolrValueRangeRelation, not by an attribute.
		setItemTypeProperties( "SolrValueRangeSet", false, true, true, null, customPropsMap11 );
		single_setAttributeProperties_SolrValueRangeSet_name();
		single_setAttributeProperties_SolrValueRangeSet_type();
		single_setAttributeProperties_SolrValueRangeSet_qualifier();
		final Map customPropsMap12 = new HashMap();
		// Each SolrValueRange has a name and the two bounds, from and to.
		setItemTypeProperties( "SolrValueRange", false, true, true, null, customPropsMap12 );
		single_setAttributeProperties_SolrValueRange_name();
		single_setAttributeProperties_SolrValueRange_from();
		single_setAttributeProperties_SolrValueRange_to();
		final Map customPropsMap13 = new HashMap();
		// SolrSearchConfig has seven attributes. legacyMode also exists on SolrIndexConfig, where
		// a different helper sets it.
		setItemTypeProperties( "SolrSearchConfig", false, true, true, null, customPropsMap13 );
		single_setAttributeProperties_SolrSearchConfig_pageSize();
		single_setAttributeProperties_SolrSearchConfig_defaultSortOrder();
		single_setAttributeProperties_SolrSearchConfig_description();
		single_setAttributeProperties_SolrSearchConfig_restrictFieldsInResponse();
		single_setAttributeProperties_SolrSearchConfig_allFacetValuesInResponse();
		single_setAttributeProperties_SolrSearchConfig_legacyMode();
		single_setAttributeProperties_SolrSearchConfig_groupingProperty();
		final Map customPropsMap14 = new HashMap();
		// ComposedIndexedType has the single attribute indexedType. ComposedIndexedTypesCollection
		// gets its default properties at the end of the method.
		setItemTypeProperties( "ComposedIndexedType", false, true, true, null, customPropsMap14 );
		single_setAttributeProperties_ComposedIndexedType_indexedType();
		final Map customPropsMap15 = new HashMap();
		// Seventeen attribute helpers follow for SolrIndexedType, covering identification,
		// providers, grouping and query-builder settings. Its queries and indexed properties come
		// from the relations above.
		setItemTypeProperties( "SolrIndexedType", false, true, true, null, customPropsMap15 );
		single_setAttributeProperties_SolrIndexedType_identifier();
		single_setAttributeProperties_SolrIndexedType_type();
		single_setAttributeProperties_SolrIndexedType_variant();
		single_setAttributeProperties_SolrIndexedType_identityProvider();
		single_setAttributeProperties_SolrIndexedType_modelLoader();
		single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider();
		single_setAttributeProperties_SolrIndexedType_valuesProvider();
		single_setAttributeProperties_SolrIndexedType_indexName();
		single_setAttributeProperties_SolrIndexedType_solrResultConverter();
		single_setAttributeProperties_SolrIndexedType_group();
		single_setAttributeProperties_SolrIndexedType_groupFieldName();
		single_setAttributeProperties_SolrIndexedType_groupLimit();
		single_setAttributeProperties_SolrIndexedType_groupFacets();
		single_setAttributeProperties_SolrIndexedType_listeners();
		single_setAttributeProperties_SolrIndexedType_configSet();
		single_setAttributeProperties_SolrIndexedType_ftsQueryBuilder();
		single_setAttributeProperties_SolrIndexedType_ftsQueryBuilderParameters();
		final Map customPropsMap16 = new HashMap();
		// SolrIndexedProperty has the longest list, thirty-three helpers. valueProviderParameter
		// and valueProviderParameters are two separate attributes. The fts settings fall into four
		// groups (plain, fuzzy, wildcard and phrase), and each group ends with its own boost
		// helper.
		setItemTypeProperties( "SolrIndexedProperty", false, true, true, null, customPropsMap16 );
		single_setAttributeProperties_SolrIndexedProperty_name();
		single_setAttributeProperties_SolrIndexedProperty_type();
		single_setAttributeProperties_SolrIndexedProperty_sortableType();
		single_setAttributeProperties_SolrIndexedProperty_facet();
		single_setAttributeProperties_SolrIndexedProperty_localized();
		single_setAttributeProperties_SolrIndexedProperty_currency();
		single_setAttributeProperties_SolrIndexedProperty_multiValue();
		single_setAttributeProperties_SolrIndexedProperty_rangeSet();
		single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider();
		single_setAttributeProperties_SolrIndexedProperty_facetType();
		single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider();
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter();
		single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters();
		single_setAttributeProperties_SolrIndexedProperty_exportId();
		single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking();
		single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete();
		single_setAttributeProperties_SolrIndexedProperty_priority();
		single_setAttributeProperties_SolrIndexedProperty_includeInResponse();
		single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider();
		single_setAttributeProperties_SolrIndexedProperty_ftsQuery();
		single_setAttributeProperties_SolrIndexedProperty_ftsQueryMinTermLength();
		single_setAttributeProperties_SolrIndexedProperty_ftsQueryBoost();
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQuery();
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryMinTermLength();
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryFuzziness();
		single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryBoost();
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQuery();
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryMinTermLength();
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryType();
		single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryBoost();
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuery();
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuerySlop();
		single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQueryBoost();
		final Map customPropsMap17 = new HashMap();
		// Eight attributes, three of them flags for injecting the last index time, the current
		// time and the current date. Parameters come from
		// SolrIndexerQuery2SolrIndexerQueryParameter.
		setItemTypeProperties( "SolrIndexerQuery", false, true, true, null, customPropsMap17 );
		single_setAttributeProperties_SolrIndexerQuery_identifier();
		single_setAttributeProperties_SolrIndexerQuery_type();
		single_setAttributeProperties_SolrIndexerQuery_query();
		single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime();
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime();
		single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate();
		single_setAttributeProperties_SolrIndexerQuery_user();
		single_setAttributeProperties_SolrIndexerQuery_parameterProvider();
		final Map customPropsMap18 = new HashMap();
		setItemTypeProperties( "SolrIndexerQueryParameter", false, true, true, null, customPropsMap18 );
		single_setAttributeProperties_SolrIndexerQueryParameter_name();
		single_setAttributeProperties_SolrIndexerQueryParameter_value();
		final Map customPropsMap19 = new HashMap();
		// Eleven attributes. indexMode, commitMode and optimizeMode share their names with the
		// IndexMode, SolrCommitMode and SolrOptimizeMode enumerations created at the start of the
		// method.
		setItemTypeProperties( "SolrIndexConfig", false, true, true, null, customPropsMap19 );
		single_setAttributeProperties_SolrIndexConfig_name();
		single_setAttributeProperties_SolrIndexConfig_batchSize();
		single_setAttributeProperties_SolrIndexConfig_exportPath();
		single_setAttributeProperties_SolrIndexConfig_numberOfThreads();
		single_setAttributeProperties_SolrIndexConfig_indexMode();
		single_setAttributeProperties_SolrIndexConfig_commitMode();
		single_setAttributeProperties_SolrIndexConfig_optimizeMode();
		single_setAttributeProperties_SolrIndexConfig_ignoreErrors();
		single_setAttributeProperties_SolrIndexConfig_legacyMode();
		single_setAttributeProperties_SolrIndexConfig_maxRetries();
		single_setAttributeProperties_SolrIndexConfig_maxBatchRetries();
		final Map customPropsMap20 = new HashMap();
		// Eleven attributes covering mode, embedded master, timeouts and connection limits.
		// Endpoint URLs come from SolrServerConfig2SolrEndpointUrl.
		setItemTypeProperties( "SolrServerConfig", false, true, true, null, customPropsMap20 );
		single_setAttributeProperties_SolrServerConfig_name();
		single_setAttributeProperties_SolrServerConfig_mode();
		single_setAttributeProperties_SolrServerConfig_embeddedMaster();
		single_setAttributeProperties_SolrServerConfig_aliveCheckInterval();
		single_setAttributeProperties_SolrServerConfig_connectionTimeout();
		single_setAttributeProperties_SolrServerConfig_socketTimeout();
		single_setAttributeProperties_SolrServerConfig_tcpNoDelay();
		single_setAttributeProperties_SolrServerConfig_maxTotalConnections();
		single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig();
		single_setAttributeProperties_SolrServerConfig_readTimeout();
		single_setAttributeProperties_SolrServerConfig_useMasterNodeExclusivelyForIndexing();
		final Map customPropsMap21 = new HashMap();
		setItemTypeProperties( "SolrEndpointUrl", false, true, true, null, customPropsMap21 );
		single_setAttributeProperties_SolrEndpointUrl_url();
		single_setAttributeProperties_SolrEndpointUrl_master();
		final Map customPropsMap22 = new HashMap();
		// Here facetSearchConfig is a plain attribute of this cron job, unlike the relation-backed
		// facetSearchConfig qualifiers above.
		setItemTypeProperties( "SolrIndexOptimizationCronJob", false, true, true, null, customPropsMap22 );
		single_setAttributeProperties_SolrIndexOptimizationCronJob_facetSearchConfig();
		final Map customPropsMap23 = new HashMap();
		// Five attributes. Its index operations come from IndexCore2IndexOperationRecords, which
		// is connected earlier.
		setItemTypeProperties( "SolrIndexedCoresRecord", false, true, true, null, customPropsMap23 );
		single_setAttributeProperties_SolrIndexedCoresRecord_coreName();
		single_setAttributeProperties_SolrIndexedCoresRecord_indexName();
		single_setAttributeProperties_SolrIndexedCoresRecord_indexTime();
		single_setAttributeProperties_SolrIndexedCoresRecord_currentIndexDataSubDirectory();
		single_setAttributeProperties_SolrIndexedCoresRecord_serverMode();
		final Map customPropsMap24 = new HashMap();
		// Seven attributes, including startTime, finishTime, status and failedReason.
		setItemTypeProperties( "SolrIndexOperationRecord", false, true, true, null, customPropsMap24 );
		single_setAttributeProperties_SolrIndexOperationRecord_startTime();
		single_setAttributeProperties_SolrIndexOperationRecord_finishTime();
		single_setAttributeProperties_SolrIndexOperationRecord_mode();
		single_setAttributeProperties_SolrIndexOperationRecord_status();
		single_setAttributeProperties_SolrIndexOperationRecord_threadId();
		single_setAttributeProperties_SolrIndexOperationRecord_clusterId();
		single_setAttributeProperties_SolrIndexOperationRecord_failedReason();
		final Map customPropsMap25 = new HashMap();
		// The only type here whose setItemTypeProperties call is followed by no attribute helpers.
		setItemTypeProperties( "SolrQueryStatisticsCollectorCronJob", false, true, true, null, customPropsMap25 );
		final Map customPropsMap26 = new HashMap();
		// Six attributes, from time through avgNumberOfResults.
		setItemTypeProperties( "SolrQueryAggregatedStats", false, true, true, null, customPropsMap26 );
		single_setAttributeProperties_SolrQueryAggregatedStats_time();
		single_setAttributeProperties_SolrQueryAggregatedStats_indexConfig();
		single_setAttributeProperties_SolrQueryAggregatedStats_language();
		single_setAttributeProperties_SolrQueryAggregatedStats_query();
		single_setAttributeProperties_SolrQueryAggregatedStats_count();
		single_setAttributeProperties_SolrQueryAggregatedStats_avgNumberOfResults();
		final Map customPropsMap27 = new HashMap();
		// Both update cron jobs get only a language attribute. Their LanriNexConfig links come
		// from the relations above.
		setItemTypeProperties( "SolrUpdateSynonymsCronJob", false, true, true, null, customPropsMap27 );
		single_setAttributeProperties_SolrUpdateSynonymsCronJob_language();
		final Map customPropsMap28 = new HashMap();
		setItemTypeProperties( "SolrUpdateStopWordsCronJob", false, true, true, null, customPropsMap28 );
		single_setAttributeProperties_SolrUpdateStopWordsCronJob_language();
		// Default properties follow for ten collection and map types, then for the eleven
		// enumerations in the order they were created above. All twenty-one calls pass true, true,
		// null.
		setDefaultProperties( "ComposedIndexedTypesCollection", true, true, null );
		setDefaultProperties( "SolrSynonymConfigCollection", true, true, null );
		setDefaultProperties( "LanriNexKeywordRedirectCollection", true, true, null );
		setDefaultProperties( "SolrStopWordCollection", true, true, null );
		setDefaultProperties( "SolrSynonymLangMapping", true, true, null );
		setDefaultProperties( "SolrKeywordRedirectLangMapping", true, true, null );
		setDefaultProperties( "SolrStopWordLangMapping", true, true, null );
		setDefaultProperties( "ValueProviderParametersMapping", true, true, null );
		setDefaultProperties( "IndexerHintsMapping", true, true, null );
		setDefaultProperties( "QueryBuilderParametersMapping", true, true, null );
		setDefaultProperties( "IndexerOperationValues", true, true, null );
		setDefaultProperties( "SolrServerModes", true, true, null );
		setDefaultProperties( "SolrPropertiesTypes", true, true, null );
		setDefaultProperties( "IndexMode", true, true, null );
		setDefaultProperties( "SolrCommitMode", true, true, null );
		setDefaultProperties( "SolrOptimizeMode", true, true, null );
		setDefaultProperties( "SolrIndexedPropertyFacetType", true, true, null );
		setDefaultProperties( "ConverterType", true, true, null );
		setDefaultProperties( "KeywordRedirectMatchType", true, true, null );
		setDefaultProperties( "IndexerOperationStatus", true, true, null );
		setDefaultProperties( "SolrWildcardType", true, true, null );
	}
	
}
