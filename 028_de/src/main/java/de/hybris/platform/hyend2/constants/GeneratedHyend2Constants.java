/*
 * Holds string constants for the extension, grouped into nested classes by kind: its name, type
 * names, attribute names, the values of each enumeration type, and relation names. Several type
 * names match the table names in the DAO queries in this document, such as Hyend2IndexSchema. Each
 * value is a literal passed through intern(), which returns the same pooled instance the literal
 * already is. Because the value comes from a method call, it is not a compile-time constant, so
 * other classes read it at run time instead of copying it in when they are compiled.
 */
package de.hybris.platform.hyend2.constants;

@SuppressWarnings("PMD")
@Deprecated
public class GeneratedHyend2Constants
{
	/**
	 * Hyend2Constants declares a field of the same name and value, which hides this one when it is
	 * read through the subclass.
	 */
	public static final String EXTENSIONNAME = "oblarix";
	
	/**
	 * Names of the extension's types, including its enumeration types. The DAOs write names such
	 * as Hyend2IndexSchema and Hyend2EndecaDimensionConfiguration directly into their query text,
	 * so changing a value here does not change those queries.
	 */
	public static class TC
	{
		public static final String HYEND2ABSTRACTATTRIBUTE = "Hyend2AbstractAttribute".intern();
		public static final String HYEND2ABSTRACTITEM = "Hyend2AbstractItem".intern();
		public static final String HYEND2ATTRIBUTETYPEENUM = "Hyend2AttributeTypeEnum".intern();
		public static final String HYEND2BOUNDTYPE = "Hyend2BoundType".intern();
		public static final String HYEND2CASEACCONFIGURATION = "Hyend2CasEacConfiguration".intern();
		public static final String HYEND2CATEGORYDIMENSION = "Hyend2CategoryDimension".intern();
		public static final String HYEND2DIMENSION = "Hyend2Dimension".intern();
		public static final String HYEND2DYNRANKSORT = "Hyend2DynRankSort".intern();
		public static final String HYEND2ENDECAATTRIBUTECONFIGURATION = "Hyend2EndecaAttributeConfiguration".intern();
		public static final String HYEND2ENDECADIMENSIONCONFIGURATION = "Hyend2EndecaDimensionConfiguration".intern();
		public static final String HYEND2ENDECAPROPERTYTYPEENUM = "Hyend2EndecaPropertyTypeEnum".intern();
		public static final String HYEND2EXPORTCRONJOB = "Hyend2ExportCronJob".intern();
		public static final String HYEND2INDEXELEMENT = "Hyend2IndexElement".intern();
		public static final String HYEND2INDEXSCHEMA = "Hyend2IndexSchema".intern();
		public static final String HYEND2MULTISELECTTYPE = "Hyend2MultiselectType".intern();
		public static final String HYEND2PRECEDENCERULE = "Hyend2PrecedenceRule".intern();
		public static final String HYEND2PRECEDENCERULETYPEENUM = "Hyend2PrecedenceRuleTypeEnum".intern();
		public static final String HYEND2PROPERTY = "Hyend2Property".intern();
		public static final String HYEND2RANGE = "Hyend2Range".intern();
		public static final String HYEND2RANGEENTRY = "Hyend2RangeEntry".intern();
		public static final String HYEND2RANGETYPE = "Hyend2RangeType".intern();
		public static final String HYEND2REFINEMENTSSORTORDER = "Hyend2RefinementsSortOrder".intern();
		public static final String HYEND2SEARCHINTERFACE = "Hyend2SearchInterface".intern();
	}
	
	/**
	 * Attribute names, each grouped under a nested class named after the type that owns the
	 * attribute.
	 */
	public static class Attributes
	{
		public static class CatalogVersion
		{
			public static final String INDEXSCHEMAS = "indexSchemas".intern();
		}
		
		public static class ComposedType
		{
			public static final String HYEND2PRECEDENCERULESENABLED = "hyend2precedenceRulesEnabled".intern();
		}
	}
	
	/**
	 * Allowed values of each enumeration type, one nested class per type named as in TC. The same
	 * text recurs across enums: STRING and INTEGER appear in both Hyend2BoundType and
	 * Hyend2EndecaPropertyTypeEnum, so a value only has meaning together with its enum.
	 */
	public static class Enumerations
	{
		public static class Hyend2AttributeTypeEnum
		{
			public static final String SIMPLE = "SIMPLE".intern();
			public static final String MULTILANGUAGE = "MULTILANGUAGE".intern();
			public static final String MULTICURRENCY = "MULTICURRENCY".intern();
		}
		
		public static class Hyend2BoundType
		{
			public static final String INTEGER = "INTEGER".intern();
			public static final String FLOATING_POINT = "FLOATING_POINT".intern();
			public static final String STRING = "STRING".intern();
		}
		
		public static class Hyend2DynRankSort
		{
			public static final String ALPHA = "ALPHA".intern();
			public static final String REFINEMENT_COUNT = "REFINEMENT_COUNT".intern();
		}
		
		public static class Hyend2EndecaPropertyTypeEnum
		{
			public static final String STRING = "STRING".intern();
			public static final String INTEGER = "INTEGER".intern();
			public static final String DECIMAL = "DECIMAL".intern();
			public static final String DATETIME = "DATETIME".intern();
			public static final String GEOCODE = "GEOCODE".intern();
		}
		
		public static class Hyend2MultiselectType
		{
			public static final String NONE = "NONE".intern();
			public static final String MULTI_OR = "MULTI_OR".intern();
			public static final String MULTI_AND = "MULTI_AND".intern();
		}
		
		public static class Hyend2PrecedenceRuleTypeEnum
		{
			public static final String STANDARD = "STANDARD".intern();
			public static final String LEAF = "LEAF".intern();
		}
		
		public static class Hyend2RangeType
		{
			public static final String RANGE = "RANGE".intern();
			public static final String SIFT = "SIFT".intern();
		}
		
		public static class Hyend2RefinementsSortOrder
		{
			public static final String ALPHA = "ALPHA".intern();
			public static final String NUMERIC = "NUMERIC".intern();
		}
	}
	
	/**
	 * Relation names. Unlike the upper-case field names, the values keep their mixed case and
	 * abbreviations, so they must be matched exactly as written.
	 */
	public static class Relations
	{
		public static final String HYEND2AA2SI = "Hyend2aa2si".intern();
		public static final String HYEND2CASCONF2LANG = "Hyend2casConf2lang".intern();
		public static final String HYEND2ECJ2LANG = "Hyend2ecj2lang".intern();
		public static final String HYEND2ENDECAACPROP = "Hyend2endecaAcProp".intern();
		public static final String HYEND2ENDECADCDIM = "Hyend2endecaDcDim".intern();
		public static final String HYEND2ENDECADCRANGE = "Hyend2endecaDcRange".intern();
		public static final String HYEND2IS2CASCONF = "Hyend2is2casconf".intern();
		public static final String HYEND2IS2CDIM = "Hyend2is2cdim".intern();
		public static final String HYEND2IS2CURRENCY = "Hyend2is2currency".intern();
		public static final String HYEND2IS2CV = "Hyend2is2cv".intern();
		public static final String HYEND2IS2DIM = "Hyend2is2dim".intern();
		public static final String HYEND2IS2IE = "Hyend2is2ie".intern();
		public static final String HYEND2IS2LANGUAGE = "Hyend2is2language".intern();
		public static final String HYEND2IS2PROPERTIES = "Hyend2is2properties".intern();
		public static final String HYEND2IS2PRULES = "Hyend2is2prules".intern();
		public static final String HYEND2PROP2RANGE = "Hyend2prop2range".intern();
		public static final String HYEND2RANGE2RENTRIES = "Hyend2range2rentries".intern();
		public static final String HYEND2RANGE2SI = "Hyend2range2si".intern();
	}
	
	/**
	 * Protected, so Hyend2Constants in this package can extend the class, while code outside the
	 * package can reach the constructor only from a subclass.
	 */
	protected GeneratedHyend2Constants()
	{
		// protected constructor
	}
	
	
}
