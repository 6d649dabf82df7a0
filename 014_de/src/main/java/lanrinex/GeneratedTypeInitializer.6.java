package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each public method here passes attribute settings for exactly one pair of type code and
 * qualifier to setAttributeProperties. The method name is built as
 * single_setAttributeProperties_<TypeCode>_<Qualifier>, and the same pair appears in its first two
 * arguments. The methods take no parameters, so two attributes with the same qualifier on
 * different types need the type code in the name to avoid a clash. Every call uses the same
 * argument order. When adding an attribute, copy that order exactly, because most slots are bare
 * true, false or null and nothing at the call site tells them apart.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
														// Each method allocates its own empty map, and no
														// call here adds entries before passing it as
														// customProperties. Because nothing is shared, no
														// two attributes receive the same map instance.
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The enumeration lookup in initialValue runs on every call, before setAttributeProperties itself
// runs. The enumeration IndexerOperationValues and its code full must therefore be resolvable
// whenever this method is invoked. This type defaults to full, whereas SolrIndexerHotUpdateCronJob
// and SolrExtIndexerCronJob default to update.
setAttributeProperties(
	 "SolrIndexerCronJob" 	 ,// TypeCode
	 "indexerOperation" 	 ,// Qualifier
	 false 	 ,
	 em().getEnumerationValue("IndexerOperationValues","full") 	 ,// initialValue
	 "em().getEnumerationValue(\"IndexerOperationValues\",\"full\")" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexerCronJob_indexerHints() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// No default is given, so initialValue and propertyInitializerCode are both null. The two slots
// are either both null or both set.
setAttributeProperties(
	 "SolrIndexerCronJob" 	 ,// TypeCode
	 "indexerHints" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexerHotUpdateCronJob" 	 ,// TypeCode
	 "indexTypeName" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The default is the update code of IndexerOperationValues, unlike the full default given to
// SolrIndexerCronJob. The lookup is evaluated eagerly at call time. The string passed as
// propertyInitializerCode repeats the same expression and must name the same code.
setAttributeProperties(
	 "SolrIndexerHotUpdateCronJob" 	 ,// TypeCode
	 "indexerOperation" 	 ,// Qualifier
	 false 	 ,
	 em().getEnumerationValue("IndexerOperationValues","update") 	 ,// initialValue
	 "em().getEnumerationValue(\"IndexerOperationValues\",\"update\")" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexerHotUpdateCronJob" 	 ,// TypeCode
	 "items" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// This type shares the update default with SolrIndexerHotUpdateCronJob. If the enumeration code
// changes, three places must follow: this lookup, the escaped text beside it, and the matching
// pair in the hot-update method.
setAttributeProperties(
	 "SolrExtIndexerCronJob" 	 ,// TypeCode
	 "indexerOperation" 	 ,// Qualifier
	 false 	 ,
	 em().getEnumerationValue("IndexerOperationValues","update") 	 ,// initialValue
	 "em().getEnumerationValue(\"IndexerOperationValues\",\"update\")" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The qualifier indexedType is shared with ComposedIndexedType, and each pair of type code and
// qualifier has its own method.
setAttributeProperties(
	 "SolrExtIndexerCronJob" 	 ,// TypeCode
	 "indexedType" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrExtIndexerCronJob" 	 ,// TypeCode
	 "indexedProperties" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrExtIndexerCronJob_query() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrExtIndexerCronJob" 	 ,// TypeCode
	 "query" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrExtIndexerCronJob" 	 ,// TypeCode
	 "queryParameterProvider" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_name() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The third argument is true here. Only four attributes in this class pass true in that slot: this
// one, SolrValueRangeSet.name, SolrIndexedType.identifier and SolrIndexedType.indexName. Every
// other attribute passes false.
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "name" 	 ,// Qualifier
	 true 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_description() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The qualifier description also appears on SolrSearchConfig, and each is configured
// independently.
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "description" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_document() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "document" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "solrSearchConfig" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "solrIndexConfig" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_solrServerConfig() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "solrServerConfig" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "indexNamePrefix" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "languageSynonymMapping" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "languageStopWordMapping" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "languageKeywordRedirectMapping" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "enabledLanguageFallbackMechanism" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexConfig_listeners() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The qualifier listeners also exists on SolrIndexedType, and each is set by its own call.
setAttributeProperties(
	 "LanriNexConfig" 	 ,// TypeCode
	 "listeners" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexKeywordRedirect_language() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexKeywordRedirect" 	 ,// TypeCode
	 "language" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexKeywordRedirect" 	 ,// TypeCode
	 "keyword" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The enumeration code EXACT is upper case, while the IndexerOperationValues codes in this class
// are lower case. The lookup receives the code exactly as written here. The escaped text on the
// next argument line must keep the same spelling.
setAttributeProperties(
	 "LanriNexKeywordRedirect" 	 ,// TypeCode
	 "matchType" 	 ,// Qualifier
	 false 	 ,
	 em().getEnumerationValue("KeywordRedirectMatchType","EXACT") 	 ,// initialValue
	 "em().getEnumerationValue(\"KeywordRedirectMatchType\",\"EXACT\")" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// This is a Boolean default whose text uses the fully qualified java.lang.Boolean.TRUE form.
// Object and text must name the same constant.
setAttributeProperties(
	 "LanriNexKeywordRedirect" 	 ,// TypeCode
	 "ignoreCase" 	 ,// Qualifier
	 false 	 ,
	 Boolean.TRUE 	 ,// initialValue
	 "java.lang.Boolean.TRUE" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "LanriNexKeywordRedirect" 	 ,// TypeCode
	 "redirect" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// This is the only call in the class that passes a non-null hmcLabelProvider, the bean name
// redirectHmcLabelProvider. Every other attribute passes null in that last slot.
setAttributeProperties(
	 "SolrAbstractKeywordRedirect" 	 ,// TypeCode
	 "hmcLabel" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	 "redirectHmcLabelProvider" // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrURIRedirect_url() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrURIRedirect" 	 ,// TypeCode
	 "url" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrProductRedirect_redirectItem() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The qualifier redirectItem also appears on SolrCategoryRedirect. The two calls are separate, and
// changing one does not change the other.
setAttributeProperties(
	 "SolrProductRedirect" 	 ,// TypeCode
	 "redirectItem" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The qualifier matches the one on SolrProductRedirect, but this call sets only the
// SolrCategoryRedirect attribute.
setAttributeProperties(
	 "SolrCategoryRedirect" 	 ,// TypeCode
	 "redirectItem" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrSynonymConfig" 	 ,// TypeCode
	 "synonymFrom" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSynonymConfig_synonymTo() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrSynonymConfig" 	 ,// TypeCode
	 "synonymTo" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrStopWord_StopWord() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The qualifier is passed exactly as StopWord, with a capital S, and the method name repeats that
// spelling.
setAttributeProperties(
	 "SolrStopWord" 	 ,// TypeCode
	 "StopWord" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrValueRangeSet_name() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// This is one of the four attributes passing true as the third argument. By contrast,
// SolrValueRange.name and SolrIndexedProperty.name pass false, so the same qualifier does not
// imply the same setting.
setAttributeProperties(
	 "SolrValueRangeSet" 	 ,// TypeCode
	 "name" 	 ,// Qualifier
	 true 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrValueRangeSet_type() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrValueRangeSet" 	 ,// TypeCode
	 "type" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrValueRangeSet_qualifier() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrValueRangeSet" 	 ,// TypeCode
	 "qualifier" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrValueRange_name() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The third argument is false, unlike SolrValueRangeSet.name on the related set type. Settings are
// given per pair of type code and qualifier, not per qualifier alone.
setAttributeProperties(
	 "SolrValueRange" 	 ,// TypeCode
	 "name" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrValueRange_from() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrValueRange" 	 ,// TypeCode
	 "from" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrValueRange_to() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrValueRange" 	 ,// TypeCode
	 "to" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSearchConfig_pageSize() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrSearchConfig" 	 ,// TypeCode
	 "pageSize" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrSearchConfig" 	 ,// TypeCode
	 "defaultSortOrder" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSearchConfig_description() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrSearchConfig" 	 ,// TypeCode
	 "description" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSearchConfig_restrictFieldsInResponse() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The default is Boolean.FALSE, and the fully qualified text form must stay in step with it.
setAttributeProperties(
	 "SolrSearchConfig" 	 ,// TypeCode
	 "restrictFieldsInResponse" 	 ,// Qualifier
	 false 	 ,
	 Boolean.FALSE 	 ,// initialValue
	 "java.lang.Boolean.FALSE" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSearchConfig_allFacetValuesInResponse() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The default is Boolean.FALSE, paired with its fully qualified text.
setAttributeProperties(
	 "SolrSearchConfig" 	 ,// TypeCode
	 "allFacetValuesInResponse" 	 ,// Qualifier
	 false 	 ,
	 Boolean.FALSE 	 ,// initialValue
	 "java.lang.Boolean.FALSE" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSearchConfig_legacyMode() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// legacyMode defaults to TRUE, while the other two Boolean defaults on SolrSearchConfig default to
// FALSE. Object and text must agree.
setAttributeProperties(
	 "SolrSearchConfig" 	 ,// TypeCode
	 "legacyMode" 	 ,// Qualifier
	 false 	 ,
	 Boolean.TRUE 	 ,// initialValue
	 "java.lang.Boolean.TRUE" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrSearchConfig_groupingProperty() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrSearchConfig" 	 ,// TypeCode
	 "groupingProperty" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_ComposedIndexedType_indexedType() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The qualifier indexedType also appears on SolrExtIndexerCronJob, with its own separate call.
setAttributeProperties(
	 "ComposedIndexedType" 	 ,// TypeCode
	 "indexedType" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_identifier() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// This is one of the four attributes in this class passing true as the third argument. It has no
// default, so both initialValue and its text are null.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "identifier" 	 ,// Qualifier
	 true 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_type() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "type" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_variant() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The default is Boolean.FALSE, and its text uses the fully qualified form, unlike group and
// groupFacets later on this type.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "variant" 	 ,// Qualifier
	 false 	 ,
	 Boolean.FALSE 	 ,// initialValue
	 "java.lang.Boolean.FALSE" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_identityProvider() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "identityProvider" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_modelLoader() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "modelLoader" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "defaultFieldValueProvider" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_valuesProvider() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "valuesProvider" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_indexName() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// This is one of the four attributes passing true as the third argument, and the second on
// SolrIndexedType alongside identifier.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "indexName" 	 ,// Qualifier
	 true 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_solrResultConverter() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "solrResultConverter" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_group() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// This text form is the simple name Boolean.FALSE, while other Boolean defaults in this class use
// java.lang.Boolean.FALSE. Read as Java, both name the same constant, because java.lang is
// imported implicitly. The object passed is Boolean.FALSE either way.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "group" 	 ,// Qualifier
	 false 	 ,
	 Boolean.FALSE 	 ,// initialValue
	 "Boolean.FALSE" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_groupFieldName() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "groupFieldName" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_groupLimit() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The int literal -1 is autoboxed to an Integer as it is passed into the initialValue slot. Its
// text form is "-1" with no inner quotes, unlike the string defaults, so the text stays a numeric
// expression. A number and its text must match, just as the Boolean and string defaults do.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "groupLimit" 	 ,// Qualifier
	 false 	 ,
	 -1 	 ,// initialValue
	 "-1" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_groupFacets() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The Boolean default text here is the simple name Boolean.FALSE, as for group. It must still
// match the Boolean.FALSE object passed as initialValue.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "groupFacets" 	 ,// Qualifier
	 false 	 ,
	 Boolean.FALSE 	 ,// initialValue
	 "Boolean.FALSE" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_listeners() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// These settings apply only to SolrIndexedType.listeners. LanriNexConfig.listeners is set
// by a separate call.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "listeners" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_configSet() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// initialValue is the plain seven-character string default. propertyInitializerCode is the
// nine-character text "default", with the quotes escaped into the Java literal. The second is the
// Java expression text for the first, so the two must always be changed together. Dropping the
// escaped quotes would make the text read as a bare identifier rather than a string.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "configSet" 	 ,// Qualifier
	 false 	 ,
	 "default" 	 ,// initialValue
	 "\"default\"" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_ftsQueryBuilder() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The same rule as configSet applies here. The object is the 27-character string
// defaultFreeTextQueryBuilder, and the text form is that string wrapped in escaped quotes, 29
// characters in all. Keep the value and its quoted text spelled identically.
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "ftsQueryBuilder" 	 ,// Qualifier
	 false 	 ,
	 "defaultFreeTextQueryBuilder" 	 ,// initialValue
	 "\"defaultFreeTextQueryBuilder\"" 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedType_ftsQueryBuilderParameters() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
setAttributeProperties(
	 "SolrIndexedType" 	 ,// TypeCode
	 "ftsQueryBuilderParameters" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
	/**
	 * Generated method to initialize attribute parameters/constraints. 
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_name() throws JaloBusinessException
	{
														final Map<String,Object> customPropsMap = new HashMap<String,Object>();
		
// The third argument is false for this name qualifier, unlike LanriNexConfig.name and
// SolrValueRangeSet.name.
setAttributeProperties(
	 "SolrIndexedProperty" 	 ,// TypeCode
	 "name" 	 ,// Qualifier
	 false 	 ,
	 null 	 ,// initialValue
	 null 	 ,// propertyInitializerCode
	 null 	 ,
	true	 ,
	true	 ,
	null	 ,
	customPropsMap	 ,// customProperties 
	null							 // hmcLabelProvider
);
				}
		
}
