package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Single-step initializers that set attribute and relation properties for the Solr facet search types.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * The first five methods set plain attributes of SolrSort and SolrSortField. Every later
	 * method sets one end of a relation. Any JaloBusinessException from the base call is not
	 * caught here and reaches the caller.
	 */
	public void single_setAttributeProperties_SolrSort_code() throws JaloBusinessException
	{
		// Each method builds its own empty map and passes it with no entries, so no two calls ever
		// share custom properties.
		final Map customPropsMap = new HashMap();
		// Type and attribute names are plain strings, so the compiler cannot check them. A renamed
		// attribute only shows up as a failure when this runs. Here code passes true as the third
		// argument while name passes false.
		setAttributeProperties( "SolrSort", "code", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setAttributeProperties_SolrSort_name() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSort", "name", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setAttributeProperties_SolrSort_useBoost() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This is the only call in the class that passes both a value and its Java source text,
		// Boolean.FALSE and "java.lang.Boolean.FALSE". The two describe the same constant, so
		// changing one means changing the other.
		setAttributeProperties( "SolrSort", "useBoost", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null ); //$NON-NLS-1$ //$NON-NLS-2$
	}
	/**
	 * Both SolrSortField attributes, fieldName and ascending, pass true as the third argument,
	 * like SolrSort.code.
	 */
	public void single_setAttributeProperties_SolrSortField_fieldName() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSortField", "fieldName", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setAttributeProperties_SolrSortField_ascending() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSortField", "ascending", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	/**
	 * For a relation named X2Y, the _source method sets the attribute on Y that points back to X,
	 * and the _target method sets the attribute on X. For example, here _source sets
	 * CatalogVersion.facetSearchConfigs and _target sets LanriNexConfig.catalogVersions.
	 * Each relation needs both methods, one per end.
	 */
	public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This end adds facetSearchConfigs to CatalogVersion. The Currency and Language relations
		// below follow the same shape and reuse the same attribute name on their own types.
		setAttributeProperties( "CatalogVersion", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2CatalogVersionRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "catalogVersions", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Currency", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2CurrencyRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "currencies", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2LanguageRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "languages", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrValueRangeSet", "facetSearchConfigs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrValueRangeSetRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrValueRangeSets", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The attribute on the SolrValueRange side is singular (solrValueRangeSet), while the
		// SolrValueRangeSet side gets the plural solrValueRanges.
		setAttributeProperties( "SolrValueRange", "solrValueRangeSet", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrValueRangeSet2SolrValueRangeRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrValueRangeSet", "solrValueRanges", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerCronJob", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexerCronJob_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrIndexerCronJob", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerQuery", "solrIndexedType", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexerQuery_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "solrIndexerQueries", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedProperty", "solrIndexedType", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedType2SolrIndexedProperty_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "solrIndexedProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerQueryParameter", "solrIndexerQuery", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexerQuery2SolrIndexerQueryParameter_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexerQuery", "solrIndexerQueryParameters", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrIndexedType_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrIndexedTypes", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrEndpointUrl", "solrServerConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrServerConfig2SolrEndpointUrl_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrServerConfig", "solrEndpointUrls", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// SolrValueRangeSet is reached from LanriNexConfig (facetSearchConfigs) and from
		// SolrIndexedProperty (indexedProperties). These are two separate relations with separate
		// attributes on the same type.
		setAttributeProperties( "SolrValueRangeSet", "indexedProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrValueRangeSetRelation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedProperty", "rangeSets", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexKeywordRedirect", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2LanriNexKeywordRedirect_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "keywordRedirects", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The synonyms and stop-words cron jobs both name their back-reference
		// lanriNexConfig. The indexer cron job at line 92 uses facetSearchConfig instead.
		setAttributeProperties( "SolrUpdateSynonymsCronJob", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateSynonymsCronJob_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrUpdateSynonymsCronJobs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrUpdateStopWordsCronJob", "lanriNexConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_LanriNexConfig2SolrUpdateStopWordsCronJob_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "solrUpdateStopWordsCronJobs", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	/**
	 * The source end puts an attribute named synonyms on Language. Line 202 uses the same name on
	 * LanriNexConfig for a different relation.
	 */
	public void single_setRelAttributeProperties_SolrSynonymConfig2Language_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "Language", "synonyms", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSynonymConfig2Language_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSynonymConfig", "language", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "synonyms", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSynonymConfig2LanriNexConfig_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSynonymConfig", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrStopWord2Language_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This name is spelled "StopWords" with a leading capital, the same as on
		// LanriNexConfig at line 222. The other attribute names in this class start in
		// lower case.
		setAttributeProperties( "Language", "StopWords", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrStopWord2Language_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrStopWord", "language", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "LanriNexConfig", "StopWords", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrStopWord2LanriNexConfig_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrStopWord", "facetSearchConfig", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	/**
	 * The relation name does not match the type names. The two ends are set on
	 * SolrIndexOperationRecord and SolrIndexedCoresRecord, so search by those type names, not by
	 * the method name.
	 */
	public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexOperationRecord", "solrIndexCoreRecord", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_IndexCore2IndexOperationRecords_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedCoresRecord", "indexOperations", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// The back-reference here is called index, and line 247 sets the matching indexOperations
		// on SolrIndex. The SolrIndexedCoresRecord relation above reuses indexOperations as an
		// attribute name on a different type.
		setAttributeProperties( "SolrIndexOperation", "index", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndex2SolrIndexOperation_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndex", "indexOperations", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	/**
	 * This end passes true as the third argument, as do the SolrSearchQueryProperty ends at lines
	 * 262 and 272. The SolrSearchQuerySort end at line 282 passes false, so the two template
	 * relations are not configured alike.
	 */
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryTemplate", "indexedType", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSearchQueryTemplate_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "searchQueryTemplates", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryProperty", "indexedProperty", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedProperty2SolrSearchQueryProperty_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedProperty", "searchQueryProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryProperty", "searchQueryTemplate", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQueryProperty_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryTemplate", "searchQueryProperties", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQuerySort", "searchQueryTemplate", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSearchQueryTemplate2SolrSearchQuerySort_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSearchQueryTemplate", "searchQuerySorts", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// Like line 252, this end sets an attribute named indexedType and passes true. The two
		// calls target different types, SolrSort here and SolrSearchQueryTemplate there.
		setAttributeProperties( "SolrSort", "indexedType", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrIndexedType2SolrSortRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrIndexedType", "sorts", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		// This is the last relation end to pass true. It pairs with SolrSort.fields on line 307,
		// which passes false like every other target end in this class.
		setAttributeProperties( "SolrSortField", "sort", true, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
	public void single_setRelAttributeProperties_SolrSort2SolrSortFieldRel_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap();
		setAttributeProperties( "SolrSort", "fields", false, null, null, null, true, true, null, customPropsMap, null ); //$NON-NLS-1$
	}
}
