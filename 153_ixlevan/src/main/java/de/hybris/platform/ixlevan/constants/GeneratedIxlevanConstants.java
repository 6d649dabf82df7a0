/*
 * Holds the string names used by the ixlevan extension: its extension name, type codes (TC), the
 * codes of its enumeration values (Enumerations), relation names (Relations) and the qualifiers of
 * attributes it adds to other types (Attributes). Other code reads them only as static fields. For
 * example, GeneratedSolrBoostRule passes TC.SOLRBOOSTRULE to its relation handler and passes
 * Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE to each of its link calls.
 */
package de.hybris.platform.ixlevan.constants;

@Deprecated
public class GeneratedIxlevanConstants
{
	/**
	 * A plain literal, so unlike the interned fields below this is a constant expression.
	 */
	public static final String EXTENSIONNAME = "ixlevan";

	/**
	 * Protected, so only code in this package or a subclass can create an instance; the class
	 * carries nothing but static fields.
	 */
	protected GeneratedIxlevanConstants()
	{
	}

	/**
	 * Type codes: each value is the name of an item type, used where the platform expects a type
	 * code, as in the relation handler of GeneratedSolrBoostRule.
	 */
	public static class TC
	{
		/**
		 * Because each value comes from a call to intern(), these fields are not constant
		 * expressions: they cannot serve as switch case labels, and other classes read the value
		 * at run time instead of holding a copy fixed when they were built.
		 */
		public static final String ABSTRACTSOLRFACETVISIBILITYRULE = "AbstractSolrFacetVisibilityRule".intern();
		public static final String ABSTRACTSOLRSEARCHPROFILE = "AbstractSolrSearchProfile".intern();
		public static final String ABSTRACTSOLRSORTCONDITION = "AbstractSolrSortCondition".intern();
		public static final String CATEGORYSELECTEDSOLRFACETVISIBILITYRULE = "CategorySelectedSolrFacetVisibilityRule".intern();
		public static final String CATEGORYSOLRSEARCHPROFILE = "CategorySolrSearchProfile".intern();
		public static final String CONDITIONALSOLRSORT = "ConditionalSolrSort".intern();
		public static final String FACETSELECTEDSTATE = "FacetSelectedState".intern();
		public static final String FACETVALUECOUNTOPERATOR = "FacetValueCountOperator".intern();
		public static final String FACETVALUECOUNTSOLRFACETVISIBILITYRULE = "FacetValueCountSolrFacetVisibilityRule".intern();
		public static final String FACETVISIBILITYRULECONDITION = "FacetVisibilityRuleCondition".intern();
		public static final String GLOBALSOLRSEARCHPROFILE = "GlobalSolrSearchProfile".intern();
		public static final String OTHERFACETVALUECOUNTSOLRFACETVISIBILITYRULE = "OtherFacetValueCountSolrFacetVisibilityRule"
				.intern();
		public static final String SELECTEDCATEGORYHIERARCHYSOLRSORTCONDITION = "SelectedCategoryHierarchySolrSortCondition"
				.intern();
		public static final String SOLRBOOSTCONDITIONOPERATOR = "SolrBoostConditionOperator".intern();
		public static final String SOLRBOOSTRULE = "SolrBoostRule".intern();
		public static final String SOLRFACETRECONFIGURATION = "SolrFacetReconfiguration".intern();
		public static final String SOLRHEROPRODUCTDEFINITION = "SolrHeroProductDefinition".intern();
		public static final String VALUECOVERAGESOLRFACETVISIBILITYRULE = "ValueCoverageSolrFacetVisibilityRule".intern();
	}

	/**
	 * Each nested class is named after one enumeration type and lists the codes of its values.
	 */
	public static class Enumerations
	{
		public static class FacetSelectedState
		{
			public static final String SELECTED = "SELECTED".intern();
			public static final String UNSELECTED = "UNSELECTED".intern();
		}

		public static class FacetValueCountOperator
		{
			/**
			 * These two codes are the same strings as GREATER_THAN and LESS_THAN in
			 * SolrBoostConditionOperator, so a code alone does not tell which enumeration it came
			 * from.
			 */
			public static final String GREATER_THAN = "GREATER_THAN".intern();
			public static final String LESS_THAN = "LESS_THAN".intern();
		}

		public static class FacetVisibilityRuleCondition
		{
			public static final String OR = "OR".intern();
			public static final String NOT = "NOT".intern();
			public static final String AND = "AND".intern();
		}

		public static class SolrBoostConditionOperator
		{
			public static final String GREATER_THAN_OR_EQUAL_TO = "GREATER_THAN_OR_EQUAL_TO".intern();
			public static final String GREATER_THAN = "GREATER_THAN".intern();
			public static final String LESS_THAN = "LESS_THAN".intern();
			public static final String EQUAL_TO = "EQUAL_TO".intern();
			public static final String LESS_THAN_OR_EQUAL_TO = "LESS_THAN_OR_EQUAL_TO".intern();
			public static final String CONTAINS = "CONTAINS".intern();
		}
	}

	/**
	 * Relation names; SOLRBOOSTRULE2SOLRSEARCHPROFILE is the name each search-profile link method
	 * of GeneratedSolrBoostRule passes in.
	 */
	public static class Relations
	{
		public static final String SOLRBOOSTRULE2SOLRSEARCHPROFILE = "SolrBoostRule2SolrSearchProfile".intern();
		public static final String SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE = "SolrFacetReconfiguration2SolrSearchProfile"
				.intern();
		public static final String SOLRHEROPRODUCTDEF2PRODUCTRELATION = "SolrHeroProductDef2ProductRelation".intern();
		public static final String SOLRINDEXEDPROPERTY2FACETVISIBILITYRULES = "SolrIndexedProperty2FacetVisibilityRules".intern();
		public static final String SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION = "SolrIndexedProperty2SolrBoostRuleRelation".intern();
		public static final String SOLRINDEXEDPROPERTY2SOLRFACETRECONFIGURATION = "SolrIndexedProperty2SolrFacetReconfiguration"
				.intern();
	}

	/**
	 * Attribute qualifiers grouped by the type they belong to, which is the name of the nested
	 * class, e.g. boostRules on SolrIndexedProperty.
	 */
	public static class Attributes
	{
		public static class SolrIndexedProperty
		{
			public static final String BOOSTRULES = "boostRules".intern();
			public static final String FACETVISIBILITYRULES = "facetVisibilityRules".intern();
			public static final String SOLRFACETRECONFIGURATIONS = "solrFacetReconfigurations".intern();
		}

		public static class SolrSort
		{
			public static final String VISIBLE = "visible".intern();
		}

		public static class Product
		{
			public static final String SOLRHEROPRODUCTDEFINITIONS = "solrHeroProductDefinitions".intern();
		}
	}
}
