/*
 * Collects the string names of the extension's item types, enum types, attributes, enum values and
 * relations as public static fields in nested holder classes, so code can refer to them by field
 * instead of repeating literals. No method or state ties them together; each field is read on its
 * own. Because every value except EXTENSIONNAME is initialized through a call to intern(), those
 * fields are not compile-time constants and referencing classes read them at run time, whereas
 * EXTENSIONNAME is inlined into callers when they are compiled.
 */
package de.hybris.platform.lanrinex.constants;

/**
 * Deprecated, so uses of the class produce a deprecation warning at compile time but keep working.
 */
@Deprecated
public class GeneratedLanrinexConstants {
    /**
     * A plain literal, hence a compile-time constant copied into each class that uses it; changing
     * it requires those classes to be recompiled.
     */
    public static final String EXTENSIONNAME = "lanrinex";

    /**
     * Type codes; the field name and the value usually match in spelling but not always, so look
     * up the value rather than deriving it from the field name.
     */
    public static class TC {
        /**
         * intern() on a literal returns the same pooled instance, so the value is unchanged; the
         * call only keeps the field from being a compile-time constant.
         */
        public static final String COMPOSEDINDEXEDTYPE = "ComposedIndexedType".intern();
        public static final String CONVERTERTYPE = "ConverterType".intern();
        public static final String INDEXEROPERATIONSTATUS = "IndexerOperationStatus".intern();
        public static final String INDEXEROPERATIONVALUES = "IndexerOperationValues".intern();
        public static final String INDEXMODE = "IndexMode".intern();
        public static final String KEYWORDREDIRECTMATCHTYPE = "KeywordRedirectMatchType".intern();
        public static final String SOLRABSTRACTKEYWORDREDIRECT = "SolrAbstractKeywordRedirect".intern();
        public static final String SOLRCATEGORYREDIRECT = "SolrCategoryRedirect".intern();
        public static final String SOLRENDPOINTURL = "SolrEndpointUrl".intern();
        /**
         * The value is "LanriNexConfig", not the spelling the field name suggests; code comparing
         * type codes must use this value.
         */
        public static final String SOLRFACETSEARCHCONFIG = "LanriNexConfig".intern();
        /**
         * Likewise mapped to "LanriNexKeywordRedirect" rather than to a name matching the field.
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

    /**
     * Protected, so instances can only be created in this package or by a subclass; all members
     * are static and need no instance.
     */
    protected GeneratedLanrinexConstants() {
    }

    /**
     * Attribute names grouped by the type that owns them; the same name can appear under several
     * owners, as facetSearchConfigs does under three.
     */
    public static class Attributes {
        public static class CatalogVersion {
            public static final String FACETSEARCHCONFIGS = "facetSearchConfigs".intern();
        }

        public static class Currency {
            public static final String FACETSEARCHCONFIGS = "facetSearchConfigs".intern();
        }

        public static class Language {
            public static final String FACETSEARCHCONFIGS = "facetSearchConfigs".intern();
            /**
             * Capitalized "StopWords", unlike its neighbours; attribute names are case-sensitive
             * strings, so the exact spelling matters.
             */
            public static final String STOPWORDS = "StopWords".intern();
            public static final String SYNONYMS = "synonyms".intern();
        }
    }

    /**
     * Enum value codes per enum type; casing differs between groups, for example lower case for
     * IndexerOperationValues and mixed case for SolrIndexedPropertyFacetType, so values must be
     * matched exactly.
     */
    public static class Enumerations {
        public static class ConverterType {
            public static final String DEFAULT = "DEFAULT".intern();
            public static final String CUSTOMER_SERVICE = "CUSTOMER_SERVICE".intern();
            public static final String COCKPIT = "COCKPIT".intern();
            public static final String STOREFRONT = "STOREFRONT".intern();
        }

        /**
         * Status codes as plain strings; nothing here restricts a status field to these four.
         */
        public static class IndexerOperationStatus {
            public static final String FAILED = "FAILED".intern();
            public static final String ABORTED = "ABORTED".intern();
            public static final String RUNNING = "RUNNING".intern();
            public static final String SUCCESS = "SUCCESS".intern();
        }

        public static class IndexerOperationValues {
            public static final String UPDATE = "update".intern();
            public static final String DELETE = "delete".intern();
            public static final String FULL = "full".intern();
        }

        public static class IndexMode {
            public static final String TWO_PHASE = "TWO_PHASE".intern();
            public static final String DIRECT = "DIRECT".intern();
        }

        public static class KeywordRedirectMatchType {
            public static final String ENDS_WITH = "ENDS_WITH".intern();
            public static final String STARTS_WITH = "STARTS_WITH".intern();
            public static final String REGEX = "REGEX".intern();
            public static final String CONTAINS = "CONTAINS".intern();
            public static final String EXACT = "EXACT".intern();
        }

        /**
         * Facet type codes in mixed case such as "MultiSelectOr"; Property's facetType attribute
         * binds to the solrfacetsearch FacetType enum, so these strings are not tied to it here.
         */
        public static class SolrIndexedPropertyFacetType {
            public static final String MULTISELECTAND = "MultiSelectAnd".intern();
            public static final String MULTISELECTOR = "MultiSelectOr".intern();
            public static final String REFINE = "Refine".intern();
        }

        /**
         * Property type names in lower case; Property's type and sortableType attributes use the
         * solrfacetsearch PropertyType enum rather than these strings.
         */
        public static class SolrPropertiesTypes {
            public static final String SORTABLETEXT = "sortabletext".intern();
            public static final String BOOLEAN = "boolean".intern();
            public static final String DOUBLE = "double".intern();
            public static final String DATE = "date".intern();
            public static final String TEXT = "text".intern();
            public static final String FLOAT = "float".intern();
            public static final String STRING = "string".intern();
            public static final String INT = "int".intern();
        }

        /**
         * Same lowercase strings as the Mode XML values, plus "cloud", which has no Mode constant:
         * Mode.fromValue("cloud") throws IllegalArgumentException, while the other three each map
         * to a constant.
         */
        public static class SolrServerModes {
            public static final String EMBEDDED = "embedded".intern();
            public static final String XML_EXPORT = "xml_export".intern();
            public static final String CLOUD = "cloud".intern();
            public static final String STANDALONE = "standalone".intern();
        }
    }

    /**
     * Relation names, each joining two names with the digit 2, as in
     * SolrIndexedType2SolrIndexedProperty.
     */
    public static class Relations {
        public static final String INDEXCORE2INDEXOPERATIONRECORDS = "IndexCore2IndexOperationRecords".intern();
        /**
         * Built from the SolrFacetSearchConfig spelling, not the "LanriNexConfig" value of
         * TC.SOLRFACETSEARCHCONFIG, so joining type code values with 2 would not reproduce these
         * names.
         */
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
