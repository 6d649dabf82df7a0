package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Sets attribute properties for SolrIndexedType, SolrIndexedProperty, SolrIndexerQuery,
 * SolrIndexerQueryParameter and SolrIndexConfig, with one public method per attribute. Each method
 * name ends in the type code and qualifier that it also passes as string literals, so renaming an
 * attribute means changing the method name and both strings together. Every call here passes
 * readable and writable as true, and a null description, null column descriptors and a null
 * initial value code.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * The first method that carries a default. Every method with a default passes it twice: once
	 * as the value object and once as a string holding that same value written as Java source
	 * text.
	 */
	public void single_setAttributeProperties_SolrIndexedType_groupLimit() throws JaloBusinessException
	{
		// Each method builds a new empty map, so no custom properties are passed and no two calls
		// share a map.
		Map customPropsMap = new HashMap();
		// The text "-1" and the int literal -1 on the next line must describe the same value. The
		// literal is autoboxed to an Integer when it is passed as the default object.
		final String initialValue = "-1";
		// isInitial is false here. It is false for every attribute in this class except
		// SolrIndexerQuery.identifier and SolrIndexConfig.name.
		setAttributeProperties("SolrIndexedType", "groupLimit", false/*isInitial*/,/*initialValue*/-1,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedType_groupFacets() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// This text is spelled "Boolean.FALSE", while several other attributes spell
		// "java.lang.Boolean.FALSE". Both name the same constant, and the object passed on the
		// next line is Boolean.FALSE either way.
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedType", "groupFacets", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedType_listeners() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Attributes without a default pass null both as the value object and as its text, which
		// keeps the two arguments in step.
		setAttributeProperties("SolrIndexedType", "listeners", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedType_configSet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The escaped quotes make this text a Java string literal, matching the String object
		// "default" passed below. Without them the text would read as an identifier rather than a
		// string value.
		final String initialValue = "\"default\"";
		setAttributeProperties("SolrIndexedType", "configSet", false/*isInitial*/,/*initialValue*/"default",initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedType_ftsQueryBuilder() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The quoting works as it does for configSet. The text and the String object must spell
		// the same builder name.
		final String initialValue = "\"defaultFreeTextQueryBuilder\"";
		setAttributeProperties("SolrIndexedType", "ftsQueryBuilder", false/*isInitial*/,/*initialValue*/"defaultFreeTextQueryBuilder",initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedType_ftsQueryBuilderParameters() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedType", "ftsQueryBuilderParameters", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedType_additionalParameters() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedType", "additionalParameters", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	/**
	 * SolrIndexedProperty attributes begin here. Unlike SolrIndexConfig.name, this name has no
	 * default and is not passed with isInitial true.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "name", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_displayName() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "displayName", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_type() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "type", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_sortableType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "sortableType", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_facet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "facet", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_localized() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "localized", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_currency() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "currency", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_multiValue() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "multiValue", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_rangeSet() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "rangeSet", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "facetDisplayNameProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_facetType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "facetType", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_fieldValueProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "fieldValueProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameter() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "valueProviderParameter", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_valueProviderParameters() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "valueProviderParameters", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_exportId() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "exportId", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_useForSpellchecking() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "useForSpellchecking", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_useForAutocomplete() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "useForAutocomplete", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_priority() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "priority", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_includeInResponse() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.TRUE";
		// includeInResponse is one of only two SolrIndexedProperty flags that default to TRUE;
		// visible is the other. All remaining Boolean attributes of this type default to FALSE.
		setAttributeProperties("SolrIndexedProperty", "includeInResponse", false/*isInitial*/,/*initialValue*/Boolean.TRUE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_useForHighlighting() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "useForHighlighting", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_customFacetSortProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "customFacetSortProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_topValuesProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "topValuesProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// Integer.valueOf(0) gives the boxed zero that the text names exactly. The fuzzy and
		// wildcard minimum term lengths use the same zero default.
		final String initialValue = "Integer.valueOf(0)";
		setAttributeProperties("SolrIndexedProperty", "ftsQueryMinTermLength", false/*isInitial*/,/*initialValue*/Integer.valueOf(0),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Integer.valueOf(0)";
		// This is the same zero default as ftsQueryMinTermLength. The text and the object both
		// give Integer 0.
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryMinTermLength", false/*isInitial*/,/*initialValue*/Integer.valueOf(0),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryFuzziness", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsFuzzyQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Integer.valueOf(0)";
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryMinTermLength", false/*isInitial*/,/*initialValue*/Integer.valueOf(0),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	/**
	 * This is the only default in this class that is not a constant. It comes from a call made
	 * each time this method runs.
	 */
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The text repeats the call expression, including the escaped quotes around both names.
		// When the enumeration type code or value name changes, update it together with the call
		// on the next line.
		final String initialValue = "em().getEnumerationValue(\"SolrWildcardType\",\"POSTFIX\")";
		// em().getEnumerationValue("SolrWildcardType","POSTFIX") is evaluated before
		// setAttributeProperties is entered. If it throws, the properties for ftsWildcardQueryType
		// are never set, and the exception leaves through this method's throws clause.
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryType", false/*isInitial*/,/*initialValue*/em().getEnumerationValue("SolrWildcardType","POSTFIX"),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsWildcardQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.FALSE";
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQuery", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQuerySlop", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "ftsPhraseQueryBoost", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_classAttributeAssignment() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "classAttributeAssignment", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_categoryField() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexedProperty", "categoryField", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexedProperty_visible() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "Boolean.TRUE";
		// visible defaults to TRUE, like includeInResponse. The text "Boolean.TRUE" matches the
		// object passed.
		setAttributeProperties("SolrIndexedProperty", "visible", false/*isInitial*/,/*initialValue*/Boolean.TRUE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	/**
	 * This is one of the two attributes in this class passed with isInitial true.
	 */
	public void single_setAttributeProperties_SolrIndexerQuery_identifier() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "identifier", /*isInitial*/true,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_type() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "type", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_query() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "query", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_injectLastIndexTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// injectLastIndexTime, injectCurrentTime and injectCurrentDate all default to FALSE. Their
		// text uses the fully qualified "java.lang.Boolean.FALSE" form.
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexerQuery", "injectLastIndexTime", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentTime() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexerQuery", "injectCurrentTime", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_injectCurrentDate() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		final String initialValue = "java.lang.Boolean.FALSE";
		setAttributeProperties("SolrIndexerQuery", "injectCurrentDate", false/*isInitial*/,/*initialValue*/Boolean.FALSE,initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_user() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "user", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQuery_parameterProvider() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQuery", "parameterProvider", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQueryParameter_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQueryParameter", "name", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexerQueryParameter_value() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexerQueryParameter", "value", false/*isInitial*/,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	/**
	 * This is the other attribute passed with isInitial true. SolrIndexerQuery.identifier is the
	 * first.
	 */
	public void single_setAttributeProperties_SolrIndexConfig_name() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		setAttributeProperties("SolrIndexConfig", "name", /*isInitial*/true,null/*initialValue*/,null,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
	public void single_setAttributeProperties_SolrIndexConfig_batchSize() throws JaloBusinessException
	{
		Map customPropsMap = new HashMap();
		// The batch size defaults to 100. The text "Integer.valueOf(100)" is the source form of
		// the same boxed Integer passed on the next line, so change both when changing the
		// default.
		final String initialValue = "Integer.valueOf(100)";
		setAttributeProperties("SolrIndexConfig", "batchSize", false/*isInitial*/,/*initialValue*/Integer.valueOf(100),initialValue,/*initialValueCode*/null, true/*isReadable*/, true/*isWritable*/,/*desc*/null, customPropsMap,/*colDescs*/null);
	}
	
}
