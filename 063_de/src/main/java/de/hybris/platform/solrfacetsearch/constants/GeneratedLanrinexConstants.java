/*
 * Holds string constants in nested static classes: type names, attribute names grouped by the
 * owning type, enumeration codes grouped by enumeration, and relation names. Nothing is computed
 * or stored per instance, and callers read the public static final fields directly, as in
 * GeneratedLanrinexConstants.Enumerations.IndexMode.TWO_PHASE. Each nested field is set through
 * String.intern(), so it is the same instance (==) as an equal string literal. Because of that
 * method call, none of the nested fields is a compile-time constant: their values are not inlined
 * into calling classes, and they cannot serve as switch case labels or annotation values.
 */
package de.hybris.platform.solrfacetsearch.constants;

/**
 * @deprecated for internal use only
 */
@Deprecated
@SuppressWarnings({"squid:ClassVariableVisibilityCheck","squid:S2386"})
public class GeneratedLanrinexConstants
{
	// A plain literal, unlike the nested fields, so this is a compile-time constant that is copied
	// into reading classes when they compile; a reader compiled against an older value keeps that
	// value until it is recompiled.
	public static final String EXTENSIONNAME = "lanrinex";
	
	// Protected rather than private, so subclasses can be declared; an instance carries no state,
	// since every field is static.
	protected GeneratedLanrinexConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
	
	
	// One name per field, and the field name is the value upper-cased with no separators, except
	// for SOLRFACETSEARCHCONFIG and SOLRFACETSEARCHKEYWORDREDIRECT, whose values do not match
	// their field names.
	public static class TC
	{
		public static final String COMPOSEDINDEXEDTYPE = "ComposedIndexedType".intern();
		public static final String CONVERTERTYPE = "ConverterType".intern();
		public static final String INDEXEROPERATIONSTATUS = "IndexerOperationStatus".intern();
		public static final String INDEXEROPERATIONVALUES = "IndexerOperationValues".intern();
		public static final String INDEXMODE = "IndexMode".intern();
		public static final String KEYWORDREDIRECTMATCHTYPE = "KeywordRedirectMatchType".intern();
		public static final String SOLRABSTRACTKEYWORDREDIRECT = "SolrAbstractKeywordRedirect".intern();
		public static final String SOLRCATEGORYREDIRECT = "SolrCategoryRedirect".intern();
		public static final String SOLRCOMMITMODE = "SolrCommitMode".intern();
		public static final String SOLRENDPOINTURL = "SolrEndpointUrl".intern();
		public static final String SOLREXTINDEXERCRONJOB = "SolrExtIndexerCronJob".intern();
		/**
		 * The value is not the field name written in mixed case, so a name built from the field
		 * name would not match; refer to the constant itself.
		 */
		public static final String SOLRFACETSEARCHCONFIG = "LanriNexConfig".intern();
		public static final String SOLRFACETSEARCHKEYWORDREDIRECT = "LanriNexKeywordRedirect".intern();
		public static final String SOLRINDEXCONFIG = "SolrIndexConfig".intern();
		public static final String SOLRINDEXEDCORESRECORD = "SolrIndexedCoresRecord".intern();
		public static final String SOLRINDEXEDPROPERTY = "SolrIndexedProperty".intern();
		public static final String SOLRINDEXEDPROPERTYFACETTYPE = "SolrIndexedPropertyFacetType".intern();
		public static final String SOLRINDEXEDTYPE = "SolrIndexedType".intern();
		public static final String SOLRINDEXERCRONJOB = "SolrIndexerCronJob".intern();
		public static final String SOLRINDEXERHOTUPDATECRONJOB = "SolrIndexerHotUpdateCronJob".intern();
		public static final String SOLRINDEXERQUERY = "SolrIndexerQuery".intern();
		public static final String SOLRINDEXERQUERYPARAMETER = "SolrIndexerQueryParameter".intern();
		public static final String SOLRINDEXOPERATIONRECORD = "SolrIndexOperationRecord".intern();
		public static final String SOLRINDEXOPTIMIZATIONCRONJOB = "SolrIndexOptimizationCronJob".intern();
		public static final String SOLROPTIMIZEMODE = "SolrOptimizeMode".intern();
		public static final String SOLRPRODUCTREDIRECT = "SolrProductRedirect".intern();
		public static final String SOLRPROPERTIESTYPES = "SolrPropertiesTypes".intern();
		public static final String SOLRQUERYAGGREGATEDSTATS = "SolrQueryAggregatedStats".intern();
		public static final String SOLRQUERYSTATISTICSCOLLECTORCRONJOB = "SolrQueryStatisticsCollectorCronJob".intern();
		public static final String SOLRSEARCHCONFIG = "SolrSearchConfig".intern();
		public static final String SOLRSERVERCONFIG = "SolrServerConfig".intern();
		public static final String SOLRSERVERMODES = "SolrServerModes".intern();
		public static final String SOLRSTOPWORD = "SolrStopWord".intern();
		public static final String SOLRSYNONYMCONFIG = "SolrSynonymConfig".intern();
		public static final String SOLRUPDATESTOPWORDSCRONJOB = "SolrUpdateStopWordsCronJob".intern();
		public static final String SOLRUPDATESYNONYMSCRONJOB = "SolrUpdateSynonymsCronJob".intern();
		public static final String SOLRURIREDIRECT = "SolrURIRedirect".intern();
		public static final String SOLRVALUERANGE = "SolrValueRange".intern();
		public static final String SOLRVALUERANGESET = "SolrValueRangeSet".intern();
	}
	
	// Each nested class is named for the type that carries the attribute, so the same attribute
	// string can appear under several owners.
	public static class Attributes
	{
		public static class CatalogVersion
		{
			/**
			 * Same string as the Currency and Language FACETSEARCHCONFIGS fields; only the holder
			 * class, not the value, tells which type the attribute is on.
			 */
			public static final String FACETSEARCHCONFIGS = "facetSearchConfigs".intern();
		}
		
		public static class Currency
		{
			public static final String FACETSEARCHCONFIGS = "facetSearchConfigs".intern();
		}
		
		public static class Language
		{
			public static final String FACETSEARCHCONFIGS = "facetSearchConfigs".intern();
			/**
			 * Starts with a capital letter, unlike the other attribute names here, so a
			 * case-sensitive match needs this exact spelling.
			 */
			public static final String STOPWORDS = "StopWords".intern();
			public static final String SYNONYMS = "synonyms".intern();
		}
	}
	
	// One nested class per enumeration, and the codes differ in casing between enumerations
	// (upper, lower and mixed case). String.equals is case-sensitive, so compare against the exact
	// constant rather than a retyped code.
	public static class Enumerations
	{
		public static class ConverterType
		{
			public static final String DEFAULT = "DEFAULT".intern();
			public static final String STOREFRONT = "STOREFRONT".intern();
			public static final String CUSTOMER_SERVICE = "CUSTOMER_SERVICE".intern();
			public static final String COCKPIT = "COCKPIT".intern();
		}
		
		/**
		 * Holds only the status codes; nothing in this class enforces an order in which RUNNING
		 * gives way to ABORTED, SUCCESS or FAILED.
		 */
		public static class IndexerOperationStatus
		{
			public static final String RUNNING = "RUNNING".intern();
			public static final String ABORTED = "ABORTED".intern();
			public static final String SUCCESS = "SUCCESS".intern();
			public static final String FAILED = "FAILED".intern();
		}
		
		public static class IndexerOperationValues
		{
			/**
			 * These codes are lower case, unlike most codes here, so for example
			 * "FULL".equals(FULL) is false.
			 */
			public static final String FULL = "full".intern();
			public static final String UPDATE = "update".intern();
			public static final String DELETE = "delete".intern();
			public static final String PARTIAL_UPDATE = "partial_update".intern();
		}
		
		public static class IndexMode
		{
			public static final String DIRECT = "DIRECT".intern();
			public static final String TWO_PHASE = "TWO_PHASE".intern();
		}
		
		public static class KeywordRedirectMatchType
		{
			public static final String EXACT = "EXACT".intern();
			public static final String STARTS_WITH = "STARTS_WITH".intern();
			public static final String ENDS_WITH = "ENDS_WITH".intern();
			public static final String CONTAINS = "CONTAINS".intern();
			public static final String REGEX = "REGEX".intern();
		}
		
		public static class SolrCommitMode
		{
			/**
			 * NEVER and AFTER_INDEX hold the same strings as in SolrOptimizeMode, so a bare string
			 * cannot tell the two enumerations apart; only the holder class does.
			 */
			public static final String NEVER = "NEVER".intern();
			public static final String AFTER_INDEX = "AFTER_INDEX".intern();
			public static final String AFTER_BATCH = "AFTER_BATCH".intern();
			public static final String MIXED = "MIXED".intern();
		}
		
		public static class SolrIndexedPropertyFacetType
		{
			/**
			 * Mixed-case codes such as "MultiSelectAnd"; upper-cased input such as
			 * "MULTISELECTAND" does not equal them.
			 */
			public static final String REFINE = "Refine".intern();
			public static final String MULTISELECTAND = "MultiSelectAnd".intern();
			public static final String MULTISELECTOR = "MultiSelectOr".intern();
		}
		
		public static class SolrOptimizeMode
		{
			public static final String NEVER = "NEVER".intern();
			public static final String AFTER_INDEX = "AFTER_INDEX".intern();
			public static final String AFTER_FULL_INDEX = "AFTER_FULL_INDEX".intern();
		}
		
		public static class SolrPropertiesTypes
		{
			/**
			 * Lower-case codes; DOUBLE and FLOAT are separate values, as are TEXT and
			 * SORTABLETEXT.
			 */
			public static final String BOOLEAN = "boolean".intern();
			public static final String INT = "int".intern();
			public static final String STRING = "string".intern();
			public static final String SORTABLETEXT = "sortabletext".intern();
			public static final String TEXT = "text".intern();
			public static final String FLOAT = "float".intern();
			public static final String DOUBLE = "double".intern();
			public static final String DATE = "date".intern();
		}
		
		public static class SolrServerModes
		{
			/**
			 * Lower-case codes, with an underscore inside XML_EXPORT's value "xml_export".
			 */
			public static final String EMBEDDED = "embedded".intern();
			public static final String STANDALONE = "standalone".intern();
			public static final String CLOUD = "cloud".intern();
			public static final String XML_EXPORT = "xml_export".intern();
		}
		
	}
	
	// Each value is its field name written in mixed case, most joining two type names with a 2,
	// and some ending in Relation.
	public static class Relations
	{
		public static final String INDEXCORE2INDEXOPERATIONRECORDS = "IndexCore2IndexOperationRecords".intern();
		public static final String SOLRFACETSEARCHCONFIG2CATALOGVERSIONRELATION = "SolrFacetSearchConfig2CatalogVersionRelation".intern();
		public static final String SOLRFACETSEARCHCONFIG2CURRENCYRELATION = "SolrFacetSearchConfig2CurrencyRelation".intern();
		public static final String SOLRFACETSEARCHCONFIG2LANGUAGERELATION = "SolrFacetSearchConfig2LanguageRelation".intern();
		public static final String SOLRFACETSEARCHCONFIG2SOLRFACETSEARCHKEYWORDREDIRECT = "SolrFacetSearchConfig2SolrFacetSearchKeywordRedirect".intern();
		public static final String SOLRFACETSEARCHCONFIG2SOLRINDEXEDTYPE = "SolrFacetSearchConfig2SolrIndexedType".intern();
		public static final String SOLRFACETSEARCHCONFIG2SOLRINDEXERCRONJOB = "SolrFacetSearchConfig2SolrIndexerCronJob".intern();
		public static final String SOLRFACETSEARCHCONFIG2SOLRUPDATESTOPWORDSCRONJOB = "SolrFacetSearchConfig2SolrUpdateStopWordsCronJob".intern();
		public static final String SOLRFACETSEARCHCONFIG2SOLRUPDATESYNONYMSCRONJOB = "SolrFacetSearchConfig2SolrUpdateSynonymsCronJob".intern();
		public static final String SOLRFACETSEARCHCONFIG2SOLRVALUERANGESETRELATION = "SolrFacetSearchConfig2SolrValueRangeSetRelation".intern();
		public static final String SOLRINDEXEDPROPERTY2SOLRVALUERANGESETRELATION = "SolrIndexedProperty2SolrValueRangeSetRelation".intern();
		public static final String SOLRINDEXEDTYPE2SOLRINDEXEDPROPERTY = "SolrIndexedType2SolrIndexedProperty".intern();
		public static final String SOLRINDEXEDTYPE2SOLRINDEXERQUERY = "SolrIndexedType2SolrIndexerQuery".intern();
		public static final String SOLRINDEXERQUERY2SOLRINDEXERQUERYPARAMETER = "SolrIndexerQuery2SolrIndexerQueryParameter".intern();
		public static final String SOLRSERVERCONFIG2SOLRENDPOINTURL = "SolrServerConfig2SolrEndpointUrl".intern();
		public static final String SOLRSTOPWORD2LANGUAGE = "SolrStopWord2Language".intern();
		public static final String SOLRSTOPWORD2SOLRFACETSEARCHCONFIG = "SolrStopWord2SolrFacetSearchConfig".intern();
		public static final String SOLRSYNONYMCONFIG2LANGUAGE = "SolrSynonymConfig2Language".intern();
		public static final String SOLRSYNONYMCONFIG2SOLRFACETSEARCHCONFIG = "SolrSynonymConfig2SolrFacetSearchConfig".intern();
		public static final String SOLRVALUERANGESET2SOLRVALUERANGERELATION = "SolrValueRangeSet2SolrValueRangeRelation".intern();
	}
	
}
