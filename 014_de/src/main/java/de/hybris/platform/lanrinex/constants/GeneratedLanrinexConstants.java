/*
 * Holds the string codes of the lanrinex extension's item types, attribute qualifiers, enumeration
 * values and relations as public static final fields. They are grouped into the nested classes TC,
 * Attributes, Enumerations and Relations, so a caller writes for example
 * GeneratedLanrinexConstants.TC.SOLRINDEXEDTYPE. Nothing here has behaviour or mutable state, and
 * each value is set once when the class initialises. Every nested value goes through intern(),
 * while EXTENSIONNAME does not, and the only constructor is protected.
 */
package de.hybris.platform.lanrinex.constants;

/**
 * Constants holder for the type codes, attribute qualifiers, enumeration codes and relation names
 * of the lanrinex extension.
 */
@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedLanrinexConstants
{
	// A plain literal, so it is a compile-time constant that javac copies into every class that
	// reads it; changing it needs those callers recompiled, unlike the intern() fields below.
	public static final String EXTENSIONNAME = "lanrinex";
	// Item type codes. Each field name is normally its code upper-cased with no separators, for
	// example SOLRINDEXEDTYPE holds SolrIndexedType, but two entries below break that match.
	public static class TC
	{
		/**
		 * intern() on a literal returns that same pooled string, so the value is unchanged, but
		 * the initialiser becomes a method call: the field is not a compile-time constant, callers
		 * read it at run time, and it cannot serve as a switch case label.
		 */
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
		 * Name and value differ here: the field is named after SolrFacetSearchConfig but holds
		 * LanriNexConfig, so comparing a type code against this field matches only LanriNexConfig.
		 */
		public static final String SOLRFACETSEARCHCONFIG = "LanriNexConfig".intern();
		/**
		 * Same split as the line above: named for SolrFacetSearchKeywordRedirect, valued
		 * LanriNexKeywordRedirect, while the Relations names further down still spell
		 * SolrFacetSearchConfig and SolrFacetSearchKeywordRedirect.
		 */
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
		public static final String SOLRWILDCARDTYPE = "SolrWildcardType".intern();
	}
	// Attribute qualifiers grouped by the type that owns them; the nested class, not the string,
	// tells which type is meant, since CatalogVersion, Currency and Language all hold the same
	// facetSearchConfigs value.
	public static class Attributes
	{
		public static class CatalogVersion
		{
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
			 * Starts with a capital letter unlike every other qualifier here, so copy this value
			 * exactly rather than deriving it from the field name.
			 */
			public static final String STOPWORDS = "StopWords".intern();
			public static final String SYNONYMS = "synonyms".intern();
		}
	}

	// Enumeration value codes, one nested class per enumeration type, each named after its TC
	// entry above.
	public static class Enumerations
	{
		public static class ConverterType
		{
			public static final String DEFAULT = "DEFAULT".intern();
			public static final String STOREFRONT = "STOREFRONT".intern();
			public static final String CUSTOMER_SERVICE = "CUSTOMER_SERVICE".intern();
			public static final String COCKPIT = "COCKPIT".intern();
		}
		public static class IndexerOperationStatus
		{
			public static final String RUNNING = "RUNNING".intern();
			public static final String ABORTED = "ABORTED".intern();
			public static final String SUCCESS = "SUCCESS".intern();
			public static final String FAILED = "FAILED".intern();
		}
		/**
		 * Values are lower case, so FULL holds full and PARTIAL_UPDATE holds partial_update;
		 * compare with equals on the exact string rather than on the field name.
		 */
		public static class IndexerOperationValues
		{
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
		/**
		 * NEVER and AFTER_INDEX appear in SolrOptimizeMode with identical strings, so a bare value
		 * cannot tell which enumeration it came from; keep the enclosing class alongside it.
		 */
		public static class SolrCommitMode
		{
			public static final String NEVER = "NEVER".intern();
			public static final String AFTER_INDEX = "AFTER_INDEX".intern();
			public static final String AFTER_BATCH = "AFTER_BATCH".intern();
			public static final String MIXED = "MIXED".intern();
		}
		/**
		 * Mixed-case codes: each field is its value upper-cased, so MULTISELECTOR holds
		 * MultiSelectOr and MULTISELECTAND holds MultiSelectAnd.
		 */
		public static class SolrIndexedPropertyFacetType
		{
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
		/**
		 * Lower-case codes; SORTABLETEXT and TEXT are distinct values even though one name
		 * contains the other.
		 */
		public static class SolrPropertiesTypes
		{
			public static final String BOOLEAN = "boolean".intern();
			public static final String INT = "int".intern();
			public static final String STRING = "string".intern();
			public static final String SORTABLETEXT = "sortabletext".intern();
			public static final String TEXT = "text".intern();
			public static final String FLOAT = "float".intern();
			public static final String DOUBLE = "double".intern();
			public static final String DATE = "date".intern();
		}
		/**
		 * Lower-case codes, with XML_EXPORT keeping its underscore as xml_export.
		 */
		public static class SolrServerModes
		{
			public static final String EMBEDDED = "embedded".intern();
			public static final String STANDALONE = "standalone".intern();
			public static final String CLOUD = "cloud".intern();
			public static final String XML_EXPORT = "xml_export".intern();
		}
		public static class SolrWildcardType
		{
			public static final String PREFIX = "PREFIX".intern();
			public static final String POSTFIX = "POSTFIX".intern();
			public static final String PREFIX_AND_POSTFIX = "PREFIX_AND_POSTFIX".intern();
		}
	}
	// Relation names in the form Source2Target; unlike most of TC they keep their mixed casing
	// only in the value, so each field name is the value upper-cased with the 2 left in place.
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
	
	// Protected rather than private, so subclasses and classes in this package can still create
	// instances; since the class holds no instance state, an instance adds nothing over the static
	// fields.
	protected GeneratedLanrinexConstants()
	{
		// constants holder, only subclasses may instantiate
	}
	
	
}
