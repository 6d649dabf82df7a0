package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each method sets the properties of one attribute of one type, named by the first two string
 * arguments. Nothing here checks those names, so they must match the type and attribute names
 * exactly. Every call has the same shape: a flag, an optional value with that same value written
 * as source text, two true flags, null, a fresh empty map and null.
 */
public class GeneratedTypeInitializer extends  AbstractTypeInitializer
{
	/**
	 * Sets SolrUpdateStopWordsCronJob.language with a false flag and no value. Any
	 * JaloBusinessException from setAttributeProperties reaches the caller unchanged.
	 */
	public void single_setAttributeProperties_SolrUpdateStopWordsCronJob_language() throws JaloBusinessException 
	{
		// Each method builds its own empty map and never adds to it, so no entries are shared
		// between attributes.
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrUpdateStopWordsCronJob",
			"language",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The SolrIndexerDistributedProcess attributes, from sessionUser through indexerHints, all
	 * pass the same arguments: false, no value and no text.
	 */
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_sessionUser() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"sessionUser",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_sessionLanguage() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"sessionLanguage",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_sessionCurrency() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"sessionCurrency",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperationId() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexOperationId",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexOperation() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexOperation",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_externalIndexOperation() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"externalIndexOperation",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_facetSearchConfig() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"facetSearchConfig",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexedType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexedType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexedProperties() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexedProperties",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_index() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"index",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexerDistributedProcess_indexerHints() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexerDistributedProcess",
			"indexerHints",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The SolrIndex attributes start here. Only active carries a value; facetSearchConfig,
	 * indexedType and qualifier pass null.
	 */
	public void single_setAttributeProperties_SolrIndex_facetSearchConfig() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndex",
			"facetSearchConfig",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndex_indexedType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndex",
			"indexedType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndex_qualifier() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndex",
			"qualifier",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndex_active() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The literal false is autoboxed to Boolean.FALSE, and its text form is "false". Other
		// attributes spell the same value as Boolean.FALSE, which gives the same object.
		setAttributeProperties
		(
			"SolrIndex",
			"active",
			false,
			false,
			"false",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The SolrIndexOperation attributes start here. Only external has a value, false.
	 */
	public void single_setAttributeProperties_SolrIndexOperation_id() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The third argument is true here and for SolrSearchQueryTemplate.name only; every other
		// attribute in this class passes false.
		setAttributeProperties
		(
			"SolrIndexOperation",
			"id",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexOperation_operation() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"operation",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexOperation_external() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The value and its text are written the same way as on SolrIndex.active: a literal false,
		// autoboxed, with "false" as text.
		setAttributeProperties
		(
			"SolrIndexOperation",
			"external",
			false,
			false,
			"false",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexOperation_status() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"status",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexOperation_startTime() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"startTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrIndexOperation_endTime() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrIndexOperation",
			"endTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_name() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// This is the second and last attribute that passes true as the third argument.
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"name",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The SolrSearchQueryTemplate attributes start here. Boolean.TRUE is passed with the shorter
	 * text form "Boolean.TRUE".
	 */
	public void single_setAttributeProperties_SolrSearchQueryTemplate_showFacets() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"showFacets",
			false,
			Boolean.TRUE,
			"Boolean.TRUE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_restrictFieldsInResponse() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The text is written as "java.lang.Boolean.FALSE" while other attributes write
		// "Boolean.FALSE". Both name the same constant that is passed as the value.
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"restrictFieldsInResponse",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_enableHighlighting() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"enableHighlighting",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_group() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"group",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * groupProperty passes no value, unlike group and groupLimit around it.
	 */
	public void single_setAttributeProperties_SolrSearchQueryTemplate_groupProperty() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"groupProperty",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_groupLimit() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The literal -1 is autoboxed to an Integer. The text form "-1" must be changed together
		// with it.
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"groupLimit",
			false,
			-1,
			"-1",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_groupFacets() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"groupFacets",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_pageSize() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The value 0 is autoboxed to an Integer, while its text form is spelled
		// Integer.valueOf(0). Both give the same value, so changing one without the other leaves
		// them out of step.
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"pageSize",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilder() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The value here is a plain string. Its text form is the same string with escaped quotes,
		// so the text reads as a string literal and not as a bare name.
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"ftsQueryBuilder",
			false,
			"defaultFreeTextQueryBuilder",
			"\"defaultFreeTextQueryBuilder\"",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * ftsQueryBuilderParameters passes no value, while ftsQueryBuilder just above passes a string.
	 */
	public void single_setAttributeProperties_SolrSearchQueryTemplate_ftsQueryBuilderParameters() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryTemplate",
			"ftsQueryBuilderParameters",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The SolrSearchQueryProperty attributes start here and run up to ftsPhraseQueryBoost.
	 */
	public void single_setAttributeProperties_SolrSearchQueryProperty_priority() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// The literal 100 is autoboxed to an Integer, and "100" is its text form.
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"priority",
			false,
			100,
			"100",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_includeInResponse() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"includeInResponse",
			false,
			Boolean.TRUE,
			"Boolean.TRUE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_useForHighlighting() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"useForHighlighting",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_facet() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facet",
			false,
			Boolean.FALSE,
			"java.lang.Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// This enumeration lookup is an argument, so it runs before setAttributeProperties is
		// called. The SolrIndexedPropertyFacetType enumeration with a Refine value must exist when
		// this method runs. The quoted text on the next line must name the same type and code.
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetType",
			false,
			em().getEnumerationValue("SolrIndexedPropertyFacetType","Refine"),
			"em().getEnumerationValue(\"SolrIndexedPropertyFacetType\",\"Refine\")",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetDisplayNameProvider() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetDisplayNameProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetSortProvider() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetSortProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_facetTopValuesProvider() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"facetTopValuesProvider",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The value 0 and its text Integer.valueOf(0) are repeated for the fuzzy and wildcard minimum
	 * term lengths. Each copy must be changed on its own.
	 */
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryMinTermLength() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsQueryMinTermLength",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The boost, fuzziness and slop attributes in this group all pass null for the value and its
	 * text.
	 */
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQueryMinTermLength",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQueryFuzziness",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsFuzzyQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsFuzzyQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQueryMinTermLength",
			false,
			0,
			"Integer.valueOf(0)",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryType() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		// This lookup also runs before setAttributeProperties, so SolrWildcardType must have a
		// POSTFIX value by then. Keep the escaped text on the next line naming the same type and
		// code.
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQueryType",
			false,
			em().getEnumerationValue("SolrWildcardType","POSTFIX"),
			"em().getEnumerationValue(\"SolrWildcardType\",\"POSTFIX\")",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsWildcardQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsWildcardQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuery() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsPhraseQuery",
			false,
			Boolean.FALSE,
			"Boolean.FALSE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQuerySlop() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsPhraseQuerySlop",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	public void single_setAttributeProperties_SolrSearchQueryProperty_ftsPhraseQueryBoost() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQueryProperty",
			"ftsPhraseQueryBoost",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * The SolrSearchQuerySort attributes start here. field passes no value.
	 */
	public void single_setAttributeProperties_SolrSearchQuerySort_field() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQuerySort",
			"field",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
	
	
	/**
	 * Boolean.TRUE is passed with the full text "java.lang.Boolean.TRUE", which differs from the
	 * shorter spelling used for showFacets and includeInResponse.
	 */
	public void single_setAttributeProperties_SolrSearchQuerySort_ascending() throws JaloBusinessException 
	{
		Map map = new HashMap();
		
		setAttributeProperties
		(
			"SolrSearchQuerySort",
			"ascending",
			false,
			Boolean.TRUE,
			"java.lang.Boolean.TRUE",
			null,
			true,
			true,
			null,
			map,
			null
		);
	}
}
