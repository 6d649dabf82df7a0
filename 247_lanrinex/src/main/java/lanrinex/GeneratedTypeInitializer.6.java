package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.Map;

// Creates property attributes for the Solr index, operation, query template,
// query property, sort and sort field types.
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	// implementation of attribute 'indexedType' in type 'SolrIndex'
	public void single_createattr_SolrIndex_indexedType() throws JaloBusinessException
	{
		// This map is null in every method of this class, so every attribute gets a null
		// customization argument. To give one attribute a customization, replace this null rather
		// than changing the call.
		final Map attributeSQLCustomizeMap = null;
		// The first two strings must repeat the type and attribute named in the method name. The
		// fourth string is the attribute's type. It can be a Java class name or another type's
		// name, such as SolrIndexedType. The compiler never checks these strings, so a misspelling
		// or a rename done on only one side still compiles.
		createPropertyAttribute( "SolrIndex", "indexedType", null, "SolrIndexedType", 2069, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'qualifier' in type 'SolrIndex'
	public void single_createattr_SolrIndex_qualifier() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// indexedType and qualifier share 2069, while active in the same type uses 65559.
		createPropertyAttribute( "SolrIndex", "qualifier", null, "java.lang.String", 2069, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'active' in type 'SolrIndex'
	public void single_createattr_SolrIndex_active() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Every Boolean flag here uses 65559 except three.
		// SolrSearchQueryProperty.useForHighlighting uses 23, and SolrSort.useBoost and
		// SolrSortField.ascending use 67607. When adding a flag, copy the value from the attribute
		// it should behave like, not just from the nearest one.
		createPropertyAttribute( "SolrIndex", "active", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'id' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_id() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// No other attribute in this class uses 67605.
		createPropertyAttribute( "SolrIndexOperation", "id", null, "java.lang.Long", 67605, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'operation' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_operation() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// The type is given as a bare name, like SolrIndexedType above, and not as a Java class
		// name.
		createPropertyAttribute( "SolrIndexOperation", "operation", null, "IndexerOperationValues", 2069, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'external' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_external() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrIndexOperation", "external", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'status' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_status() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// status uses 23 while operation in the same type uses 2069, so attributes of one type do
		// not share a single modifier value.
		createPropertyAttribute( "SolrIndexOperation", "status", null, "IndexerOperationStatus", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'startTime' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_startTime() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// startTime and endTime both use 31. This is the value most String, Integer and Float
		// attributes in this class use.
		createPropertyAttribute( "SolrIndexOperation", "startTime", null, "java.util.Date", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'endTime' in type 'SolrIndexOperation'
	public void single_createattr_SolrIndexOperation_endTime() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrIndexOperation", "endTime", null, "java.util.Date", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'name' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_name() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// 2071 is used only for this name, SolrSort.code and SolrSortField.fieldName. It is a
		// different value from the 2069 on SolrIndex and SolrIndexOperation.operation, so the two
		// are not interchangeable.
		createPropertyAttribute( "SolrSearchQueryTemplate", "name", null, "java.lang.String", 2071, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'showFacets' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_showFacets() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "showFacets", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'restrictFieldsInResponse' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_restrictFieldsInResponse() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "restrictFieldsInResponse", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'enableHighlighting' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_enableHighlighting() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "enableHighlighting", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'group' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_group() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "group", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'groupProperty' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_groupProperty() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// The type here is another type's name rather than a Java class. It is looked up from the
		// string and is not checked when this class compiles.
		createPropertyAttribute( "SolrSearchQueryTemplate", "groupProperty", null, "SolrIndexedProperty", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'groupLimit' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_groupLimit() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "groupLimit", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'groupFacets' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_groupFacets() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "groupFacets", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'pageSize' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_pageSize() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "pageSize", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryBuilder' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_ftsQueryBuilder() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryTemplate", "ftsQueryBuilder", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryBuilderParameters' in type 'SolrSearchQueryTemplate'
	public void single_createattr_SolrSearchQueryTemplate_ftsQueryBuilderParameters() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// QueryBuilderParametersMapping is given by name only, with no package, like the other
		// non-Java type names in this class.
		createPropertyAttribute( "SolrSearchQueryTemplate", "ftsQueryBuilderParameters", null, "QueryBuilderParametersMapping", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'priority' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_priority() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "priority", null, "java.lang.Integer", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'includeInResponse' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_includeInResponse() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "includeInResponse", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'useForHighlighting' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_useForHighlighting() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// This Boolean uses 23, the same value as priority and facetType, not the 65559 the other
		// Boolean flags of this type use.
		createPropertyAttribute( "SolrSearchQueryProperty", "useForHighlighting", null, "java.lang.Boolean", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facet' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facet() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "facet", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetType' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetType() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "facetType", null, "SolrIndexedPropertyFacetType", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetDisplayNameProvider' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetDisplayNameProvider() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "facetDisplayNameProvider", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetSortProvider' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetSortProvider() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "facetSortProvider", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'facetTopValuesProvider' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_facetTopValuesProvider() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "facetTopValuesProvider", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryMinTermLength' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsQueryMinTermLength() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsQueryMinTermLength", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQueryMinTermLength' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryMinTermLength() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQueryMinTermLength", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQueryFuzziness' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryFuzziness() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQueryFuzziness", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsFuzzyQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsFuzzyQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsFuzzyQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQueryMinTermLength' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQueryMinTermLength() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQueryMinTermLength", null, "java.lang.Integer", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQueryType' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQueryType() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQueryType", null, "SolrWildcardType", 23, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsWildcardQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsWildcardQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsWildcardQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsPhraseQuery' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsPhraseQuery() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsPhraseQuery", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsPhraseQuerySlop' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsPhraseQuerySlop() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Slop is declared as java.lang.Float, like the boost attributes, not java.lang.Integer
		// like the term-length attributes. Values read back for it are of the declared type.
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsPhraseQuerySlop", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ftsPhraseQueryBoost' in type 'SolrSearchQueryProperty'
	public void single_createattr_SolrSearchQueryProperty_ftsPhraseQueryBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQueryProperty", "ftsPhraseQueryBoost", null, "java.lang.Float", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'field' in type 'SolrSearchQuerySort'
	public void single_createattr_SolrSearchQuerySort_field() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQuerySort", "field", null, "java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ascending' in type 'SolrSearchQuerySort'
	public void single_createattr_SolrSearchQuerySort_ascending() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSearchQuerySort", "ascending", null, "java.lang.Boolean", 65559, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'code' in type 'SolrSort'
	public void single_createattr_SolrSort_code() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSort", "code", null, "java.lang.String", 2071, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'name' in type 'SolrSort'
	public void single_createattr_SolrSort_name() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// The "localized:" prefix is part of the type string and appears nowhere else in this
		// class. Keep it in front if the base type ever changes.
		createPropertyAttribute( "SolrSort", "name", null, "localized:java.lang.String", 31, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'useBoost' in type 'SolrSort'
	public void single_createattr_SolrSort_useBoost() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// Only useBoost and SolrSortField.ascending use 67607. SolrSearchQuerySort.ascending uses
		// 65559, so the two ascending attributes get different modifiers despite the shared name.
		createPropertyAttribute( "SolrSort", "useBoost", null, "java.lang.Boolean", 67607, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'fieldName' in type 'SolrSortField'
	public void single_createattr_SolrSortField_fieldName() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		// fieldName shares 2071 with SolrSort.code, while ascending below uses 67607.
		createPropertyAttribute( "SolrSortField", "fieldName", null, "java.lang.String", 2071, null, attributeSQLCustomizeMap );
	}
	
	// implementation of attribute 'ascending' in type 'SolrSortField'
	public void single_createattr_SolrSortField_ascending() throws JaloBusinessException
	{
		final Map attributeSQLCustomizeMap = null;
		createPropertyAttribute( "SolrSortField", "ascending", null, "java.lang.Boolean", 67607, null, attributeSQLCustomizeMap );
	}
	
}
