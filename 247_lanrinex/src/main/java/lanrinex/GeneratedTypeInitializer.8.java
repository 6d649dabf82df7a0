package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each public method applies attribute settings for one attribute of one type through
 * setAttributeProperties. Only a few arguments ever differ between methods: the type name, the
 * attribute name, the third flag, the default value with its source text, and the last argument.
 * Every method is independent, so one can be edited or dropped without touching the rest.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	// The default is fetched eagerly through em() when this method runs, not rebuilt from the
	// string that follows. The enumeration "IndexerOperationValues" with code "full" must
	// therefore be resolvable at that moment. Only SolrIndexerCronJob defaults to "full"; the
	// hot-update and ext cron jobs below default to "update".
	public void single_setAttributeProperties_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		// A fresh HashMap is built on every call and never filled, so each attribute is passed an
		// empty custom-property map. Entries added here affect only this attribute.
		final Map customPropsMap = new HashMap();
		// The fourth and fifth arguments belong together: the object default and the same
		// expression as source text. If the default changes, both must change in step, or they
		// will disagree. The sixth to ninth arguments are the same in every call here (null, true,
		// true, null).
		setAttributeProperties(
			"SolrIndexerCronJob",
			"indexerOperation",
			false,
			em().getEnumerationValue("IndexerOperationValues","full"),
			"em().getEnumerationValue(\"IndexerOperationValues\",\"full\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// No default is given here: both the object and its source text are null.
	public void single_setAttributeProperties_SolrIndexerCronJob_indexerHints() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerCronJob",
			"indexerHints",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerHotUpdateCronJob",
			"indexTypeName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// SolrIndexerHotUpdateCronJob defaults its operation to "update" rather than "full". The
	// enumeration value must resolve when this runs, just like the lookup for SolrIndexerCronJob.
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerHotUpdateCronJob",
			"indexerOperation",
			false,
			em().getEnumerationValue("IndexerOperationValues","update"),
			"em().getEnumerationValue(\"IndexerOperationValues\",\"update\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexerHotUpdateCronJob",
			"items",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// This default is also "update", the same as the hot-update cron job. Only the plain
	// SolrIndexerCronJob uses "full".
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"indexerOperation",
			false,
			em().getEnumerationValue("IndexerOperationValues","update"),
			"em().getEnumerationValue(\"IndexerOperationValues\",\"update\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"indexedType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"indexedProperties",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrExtIndexerCronJob_query() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"query",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrExtIndexerCronJob",
			"queryParameterProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// This is one of four attributes here given true as the third argument. The others are
	// SolrValueRangeSet.name, SolrIndexedType.identifier and SolrIndexedType.indexName. Every
	// other call, including the plain SolrValueRange.name, passes false.
	public void single_setAttributeProperties_LanriNexConfig_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"name",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"description",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_document() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"document",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"solrSearchConfig",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"solrIndexConfig",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_solrServerConfig() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"solrServerConfig",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"indexNamePrefix",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"languageSynonymMapping",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"languageStopWordMapping",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"languageKeywordRedirectMapping",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"enabledLanguageFallbackMechanism",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexConfig_listeners() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexConfig",
			"listeners",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexKeywordRedirect_language() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"language",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"keyword",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// The default is looked up by enumeration type "KeywordRedirectMatchType" and code "EXACT" as
	// written, upper case included. That value must resolve when this runs.
	public void single_setAttributeProperties_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"matchType",
			false,
			em().getEnumerationValue("KeywordRedirectMatchType","EXACT"),
			"em().getEnumerationValue(\"KeywordRedirectMatchType\",\"EXACT\")",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// This is the only attribute here defaulting to Boolean.TRUE; the other Boolean defaults in
	// this class are FALSE.
	public void single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"ignoreCase",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"LanriNexKeywordRedirect",
			"redirect",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// This is the only call whose last argument is not null. The string "redirectHmcLabelProvider"
	// is passed through unchanged; renaming it changes what reaches setAttributeProperties for
	// hmcLabel.
	public void single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrAbstractKeywordRedirect",
			"hmcLabel",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			"redirectHmcLabelProvider"
			);
	}
	public void single_setAttributeProperties_SolrURIRedirect_url() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrURIRedirect",
			"url",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// SolrCategoryRedirect also has a redirectItem attribute, set by its own call below. Changing
	// one does not affect the other.
	public void single_setAttributeProperties_SolrProductRedirect_redirectItem() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrProductRedirect",
			"redirectItem",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrCategoryRedirect",
			"redirectItem",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSynonymConfig",
			"synonymFrom",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSynonymConfig_synonymTo() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSynonymConfig",
			"synonymTo",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// The attribute name is passed exactly as spelled, capital S included. Nothing here normalises
	// the case of qualifiers.
	public void single_setAttributeProperties_SolrStopWord_StopWord() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrStopWord",
			"StopWord",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrValueRangeSet_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRangeSet",
			"name",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrValueRangeSet_type() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRangeSet",
			"type",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrValueRangeSet_qualifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRangeSet",
			"qualifier",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// Unlike SolrValueRangeSet.name, this name passes false as the third argument, so the two name
	// attributes are not configured alike.
	public void single_setAttributeProperties_SolrValueRange_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRange",
			"name",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrValueRange_from() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRange",
			"from",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrValueRange_to() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrValueRange",
			"to",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSearchConfig_pageSize() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"pageSize",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"defaultSortOrder",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSearchConfig_description() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"description",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// restrictFieldsInResponse, enableHighlighting, allFacetValuesInResponse and legacyMode all
	// default to Boolean.FALSE, each set in its own call.
	public void single_setAttributeProperties_SolrSearchConfig_restrictFieldsInResponse() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"restrictFieldsInResponse",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSearchConfig_enableHighlighting() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"enableHighlighting",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSearchConfig_allFacetValuesInResponse() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"allFacetValuesInResponse",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSearchConfig_legacyMode() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"legacyMode",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrSearchConfig_groupingProperty() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrSearchConfig",
			"groupingProperty",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// SolrExtIndexerCronJob also declares an indexedType attribute, set separately above. Each
	// call addresses only its own type.
	public void single_setAttributeProperties_ComposedIndexedType_indexedType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"ComposedIndexedType",
			"indexedType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_identifier() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"identifier",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_type() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"type",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	// The variant default is Boolean.FALSE, with its source text written in full as
	// "java.lang.Boolean.FALSE".
	public void single_setAttributeProperties_SolrIndexedType_variant() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"variant",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_identityProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"identityProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_modelLoader() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"modelLoader",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"defaultFieldValueProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_valuesProvider() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"valuesProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_indexName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"indexName",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_solrResultConverter() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"solrResultConverter",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_group() throws JaloBusinessException
	{
		// The source text omits the java.lang prefix that the other Boolean defaults use. Both
		// spellings name the same constant, because java.lang is implicitly imported, so the
		// object default and its text still agree.
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"group",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
	public void single_setAttributeProperties_SolrIndexedType_groupFieldName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties(
			"SolrIndexedType",
			"groupFieldName",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
			);
	}
}
