package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Each public method configures exactly one attribute, chosen by the type code and attribute code
 * strings in its first two arguments. Nothing checks those strings when compiling, so a
 * misspelling shows up only when the method runs. The methods share no fields and no state, so
 * calling one never depends on another having run. Every JaloBusinessException thrown while
 * configuring is passed straight to the caller.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>type</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_type() throws JaloBusinessException
	{
		// A new map is created on every call and handed over empty. Because each method owns its
		// map, adding a custom property here reaches only this attribute and never leaks into a
		// sibling initializer.
		Map customPropsMap = new HashMap();
		// The arguments after the type and attribute codes are the same across the class except
		// the third flag and the default-value pair in fourth and fifth place. Null in both of
		// those positions means no default is passed, as here. Keep the trailing positions
		// unchanged unless this one attribute should differ from its siblings.
		setAttributeProperties("SolrIndexedProperty", "type", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>sortableType</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_sortableType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "sortableType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>facet</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_facet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The fourth argument is the default object and the fifth its source-text form; the two
		// must describe the same value. For example, Boolean.FALSE is paired with
		// "java.lang.Boolean.FALSE". Changing one without the other leaves the object and its text
		// naming different defaults.
		setAttributeProperties("SolrIndexedProperty", "facet", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>localized</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "localized", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>currency</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_currency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "currency", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>multiValue</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_multiValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "multiValue", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>rangeSet</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_rangeSet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "rangeSet", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>facetDisplayNameProvider</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "facetDisplayNameProvider", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>facetType</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_facetType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "facetType", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>fieldValueProvider</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "fieldValueProvider", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>valueProviderParameter</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "valueProviderParameter", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>valueProviderParameters</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "valueProviderParameters", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>exportId</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_exportId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "exportId", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>useForSpellchecking</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "useForSpellchecking", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>useForAutocomplete</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "useForAutocomplete", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>priority</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_priority() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "priority", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>includeInResponse</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_includeInResponse() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This is one of only two Boolean.TRUE defaults in the class; tcpNoDelay is the other. Its
		// text is written "Boolean.TRUE" without the package prefix, while most FALSE defaults
		// carry "java.lang.". Both spellings occur in this class, so search for either form when
		// looking for defaults.
		setAttributeProperties("SolrIndexedProperty", "includeInResponse", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>customFacetSortProvider</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "customFacetSortProvider", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsQuery</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The text here is "Boolean.FALSE" without the package prefix, unlike facet or localized.
		// The object value is the same Boolean.FALSE either way.
		setAttributeProperties("SolrIndexedProperty", "ftsQuery", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsQueryMinTermLength</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is the boxed zero from Integer.valueOf(0), matched by the text
		// "Integer.valueOf(0)". The fuzzy and wildcard minimum-term-length attributes use the same
		// zero default, so changing one alone makes them disagree.
		setAttributeProperties("SolrIndexedProperty", "ftsQueryMinTermLength", false, java.lang.Integer.valueOf( 0 ), "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsQueryBoost</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsQueryBoost", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsFuzzyQuery</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQuery", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsFuzzyQueryMinTermLength</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Zero default, identical to ftsQueryMinTermLength and ftsWildcardQueryMinTermLength.
		// Object and text must both change if the value does.
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryMinTermLength", false, java.lang.Integer.valueOf( 0 ), "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsFuzzyQueryFuzziness</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryFuzziness", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsFuzzyQueryBoost</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryBoost", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsWildcardQuery</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQuery", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsWildcardQueryMinTermLength</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Zero default, shared with the other two minimum-term-length attributes.
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryMinTermLength", false, java.lang.Integer.valueOf( 0 ), "Integer.valueOf(0)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsWildcardQueryType</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The enumeration value is looked up through em() every time this method runs, before
		// setAttributeProperties is entered. Java evaluates arguments first, so the
		// SolrWildcardType enumeration with code POSTFIX has to be resolvable at that moment. Any
		// exception from the lookup leaves this method before the attribute is configured at all.
		// The escaped text in the fifth argument repeats the same type code and value code and
		// must stay spelled identically.
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryType", false, em().getEnumerationValue("SolrWildcardType","POSTFIX"), "em().getEnumerationValue(\"SolrWildcardType\",\"POSTFIX\")", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsWildcardQueryBoost</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryBoost", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsPhraseQuery</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQuery", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsPhraseQuerySlop</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQuerySlop", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ftsPhraseQueryBoost</code>
	 * of <code>SolrIndexedProperty</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQueryBoost", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>identifier</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_identifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The third argument is true only here and on SolrIndexConfig.name and
		// SolrServerConfig.name; every other attribute in this class passes false. It is the one
		// flag that sets these three identifying attributes apart from the rest, so copy it
		// deliberately when adding a similar attribute.
		setAttributeProperties("SolrIndexerQuery", "identifier", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>type</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_type() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// An attribute named type also exists on SolrIndexedProperty. Only the first argument
		// tells the two apart, which is why each method name carries both the type and the
		// attribute code.
		setAttributeProperties("SolrIndexerQuery", "type", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>query</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "query", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>injectLastIndexTime</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "injectLastIndexTime", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>injectCurrentTime</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "injectCurrentTime", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>injectCurrentDate</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "injectCurrentDate", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>user</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_user() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "user", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>parameterProvider</code>
	 * of <code>SolrIndexerQuery</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "parameterProvider", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>name</code>
	 * of <code>SolrIndexerQueryParameter</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQueryParameter_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQueryParameter", "name", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>value</code>
	 * of <code>SolrIndexerQueryParameter</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexerQueryParameter_value() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQueryParameter", "value", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>name</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// True in the third position, matching SolrIndexerQuery.identifier and
		// SolrServerConfig.name. No default is given, so no value is supplied through this call.
		setAttributeProperties("SolrIndexConfig", "name", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>batchSize</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_batchSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is a boxed 100, and its text reads "Integer.valueOf(100)". The same number
		// is the default for SolrServerConfig.maxTotalConnections, but the two are set
		// independently.
		setAttributeProperties("SolrIndexConfig", "batchSize", false, java.lang.Integer.valueOf( 100 ), "Integer.valueOf(100)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>exportPath</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_exportPath() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexConfig", "exportPath", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>numberOfThreads</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_numberOfThreads() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is one, written as Integer.valueOf(1) in both object and text form.
		setAttributeProperties("SolrIndexConfig", "numberOfThreads", false, java.lang.Integer.valueOf( 1 ), "Integer.valueOf(1)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>indexMode</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_indexMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Same eager lookup as the wildcard type default. The IndexMode value DIRECT is fetched
		// when this method runs, so any exception from em() aborts the call before
		// setAttributeProperties sees the attribute. The quoted text after it has to name the same
		// enumeration code and value.
		setAttributeProperties("SolrIndexConfig", "indexMode", false, em().getEnumerationValue("IndexMode","DIRECT"), "em().getEnumerationValue(\"IndexMode\",\"DIRECT\")", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>commitMode</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_commitMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The SolrCommitMode value AFTER_INDEX is resolved here, not when an item is later
		// created. Renaming the enumeration code or the value means changing both the lookup and
		// its escaped text copy in the next argument.
		setAttributeProperties("SolrIndexConfig", "commitMode", false, em().getEnumerationValue("SolrCommitMode","AFTER_INDEX"), "em().getEnumerationValue(\"SolrCommitMode\",\"AFTER_INDEX\")", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>optimizeMode</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_optimizeMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The SolrOptimizeMode value NEVER is resolved eagerly like the other enumeration
		// defaults. Keep the object lookup and the escaped source text naming the same enumeration
		// and value.
		setAttributeProperties("SolrIndexConfig", "optimizeMode", false, em().getEnumerationValue("SolrOptimizeMode","NEVER"), "em().getEnumerationValue(\"SolrOptimizeMode\",\"NEVER\")", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>ignoreErrors</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_ignoreErrors() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexConfig", "ignoreErrors", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>legacyMode</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_legacyMode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexConfig", "legacyMode", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>maxRetries</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_maxRetries() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default of 2 is kept separately from maxBatchRetries, whose default of 3 is one
		// higher. Changing one does not touch the other.
		setAttributeProperties("SolrIndexConfig", "maxRetries", false, java.lang.Integer.valueOf( 2 ), "Integer.valueOf(2)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>maxBatchRetries</code>
	 * of <code>SolrIndexConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_maxBatchRetries() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default of 3 is one more than the maxRetries default of 2.
		setAttributeProperties("SolrIndexConfig", "maxBatchRetries", false, java.lang.Integer.valueOf( 3 ), "Integer.valueOf(3)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>name</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Third argument true, as for SolrIndexConfig.name and SolrIndexerQuery.identifier, and no
		// default value. The other SolrServerConfig attributes all pass false here.
		setAttributeProperties("SolrServerConfig", "name", true, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>mode</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_mode() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrServerConfig", "mode", false, null, null, null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>embeddedMaster</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_embeddedMaster() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrServerConfig", "embeddedMaster", false, Boolean.FALSE, "java.lang.Boolean.FALSE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>aliveCheckInterval</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_aliveCheckInterval() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is 5000; the text "Integer.valueOf(5000)" must match the boxed object.
		setAttributeProperties("SolrServerConfig", "aliveCheckInterval", false, java.lang.Integer.valueOf( 5000 ), "Integer.valueOf(5000)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>connectionTimeout</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_connectionTimeout() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The connectionTimeout default of 8000 is lower than the socketTimeout default of 30000.
		// The socket value is 3.75 times this one (30000 / 8000).
		setAttributeProperties("SolrServerConfig", "connectionTimeout", false, java.lang.Integer.valueOf( 8000 ), "Integer.valueOf(8000)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>socketTimeout</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_socketTimeout() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default is 30000, about 3.75 times the connectionTimeout default of 8000. Both are
		// plain boxed Integers with matching text.
		setAttributeProperties("SolrServerConfig", "socketTimeout", false, java.lang.Integer.valueOf( 30000 ), "Integer.valueOf(30000)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>tcpNoDelay</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_tcpNoDelay() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This is the only TRUE default on SolrServerConfig, and its text uses the short form
		// "Boolean.TRUE".
		setAttributeProperties("SolrServerConfig", "tcpNoDelay", false, Boolean.TRUE, "Boolean.TRUE", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>maxTotalConnections</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_maxTotalConnections() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The total-connections default is 100. The per-host default of 50 in the next initializer
		// is exactly half of it.
		setAttributeProperties("SolrServerConfig", "maxTotalConnections", false, java.lang.Integer.valueOf( 100 ), "Integer.valueOf(100)", null, true, true, null, customPropsMap, null);
	}
	
	/**
	 * <i>Generated method</i> - Single attribute initializer.
	 * This method implements single attribute initializer for attribute <code>maxTotalConnectionsPerHostConfig</code>
	 * of <code>SolrServerConfig</code> type.
	 */
	public void single_setAttributeProperties_SolrServerConfig_maxTotalConnectionsPerHostConfig() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The default of 50 is half the maxTotalConnections default of 100. The two defaults are
		// set by separate calls and are not tied together here.
		setAttributeProperties("SolrServerConfig", "maxTotalConnectionsPerHostConfig", false, java.lang.Integer.valueOf( 50 ), "Integer.valueOf(50)", null, true, true, null, customPropsMap, null);
	}
	
}
