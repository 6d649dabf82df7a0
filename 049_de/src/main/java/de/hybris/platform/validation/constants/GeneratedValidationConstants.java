/*
 * Holds the validation extension's string codes as constants in nested classes: relation codes,
 * type codes, attribute qualifiers and enumeration value codes. GeneratedCoverageConstraintGroup,
 * for example, reads its relation code for every dedicatedTypes call. The class has no state;
 * ValidationConstants extends it and adds more keys.
 */
package de.hybris.platform.validation.constants;

@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedValidationConstants
{
	// ValidationConstants declares a field with the same name and value, which hides this one when
	// it is read through the subclass.
	public static final String EXTENSIONNAME = "validation";
	
	/**
	 * Relation type codes.
	 */
	public static class Relations
	{
		public static final String ATTRIBUTECONSTRAINTATTRIBUTEDESCRELATION = "AttributeConstraintAttributeDescRelation".intern();
		/**
		 * GeneratedCoverageConstraintGroup passes this as the relation name to getLinkedItems,
		 * getLinkedItemsCount, setLinkedItems, addLinkedItems and removeLinkedItems, so changing
		 * the string changes which relation all of those calls read and write.
		 */
		public static final String COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION = "ComposedType2CoverageConstraintGroupRelation".intern();
		public static final String CONSTRAINTCOMPOSITETYPERELATION = "ConstraintCompositeTypeRelation".intern();
		public static final String CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION = "ConstraintGroup2AbstractConstraintRelation".intern();
	}
	
	
	
	
	// Type codes, one per type of the extension, in alphabetical order; they cover the constraint
	// types and the enumeration types RegexpFlag, Severity and ValidatorLanguage.
	public static class TC
	{
		public static final String ABSTRACTCONSTRAINT = "AbstractConstraint".intern();
		public static final String ASSERTFALSECONSTRAINT = "AssertFalseConstraint".intern();
		public static final String ASSERTTRUECONSTRAINT = "AssertTrueConstraint".intern();
		public static final String ATTRIBUTECONSTRAINT = "AttributeConstraint".intern();
		public static final String CONSTRAINTGROUP = "ConstraintGroup".intern();
		public static final String COVERAGECONSTRAINTGROUP = "CoverageConstraintGroup".intern();
		public static final String DECIMALMAXCONSTRAINT = "DecimalMaxConstraint".intern();
		public static final String DECIMALMINCONSTRAINT = "DecimalMinConstraint".intern();
		public static final String DIGITSCONSTRAINT = "DigitsConstraint".intern();
		public static final String DYNAMICCONSTRAINT = "DynamicConstraint".intern();
		public static final String FUTURECONSTRAINT = "FutureConstraint".intern();
		public static final String HYBRISDECIMALMAXCONSTRAINT = "HybrisDecimalMaxConstraint".intern();
		public static final String HYBRISDECIMALMINCONSTRAINT = "HybrisDecimalMinConstraint".intern();
		public static final String MAXCONSTRAINT = "MaxConstraint".intern();
		public static final String MINCONSTRAINT = "MinConstraint".intern();
		public static final String NOTBLANKCONSTRAINT = "NotBlankConstraint".intern();
		public static final String NOTEMPTYCONSTRAINT = "NotEmptyConstraint".intern();
		public static final String NOTNULLCONSTRAINT = "NotNullConstraint".intern();
		public static final String NULLCONSTRAINT = "NullConstraint".intern();
		public static final String PASTCONSTRAINT = "PastConstraint".intern();
		public static final String PATTERNCONSTRAINT = "PatternConstraint".intern();
		public static final String REGEXPFLAG = "RegexpFlag".intern();
		public static final String SEVERITY = "Severity".intern();
		public static final String SIZECONSTRAINT = "SizeConstraint".intern();
		public static final String TYPECONSTRAINT = "TypeConstraint".intern();
		public static final String VALIDATORLANGUAGE = "ValidatorLanguage".intern();
		public static final String XORNULLREFERENCECONSTRAINT = "XorNullReferenceConstraint".intern();
	}
	
	// Attribute qualifiers grouped by owning type; ComposedType and AttributeDescriptor share the
	// qualifier constraints but each keeps its own nested class.
	public static class Attributes
	{
		public static class ComposedType
		{
			public static final String CONSTRAINTS = "constraints".intern();
		}
		
		public static class AttributeDescriptor
		{
			public static final String CONSTRAINTS = "constraints".intern();
		}
	}
	
	// Value codes grouped by enumeration; each group name matches a type code in TC.
	public static class Enumerations
	{
		/**
		 * Spelled the same as the java.util.regex.Pattern flag constants.
		 */
		public static class RegexpFlag
		{
			public static final String MULTILINE = "MULTILINE".intern();
			public static final String DOTALL = "DOTALL".intern();
			public static final String COMMENTS = "COMMENTS".intern();
			public static final String CASE_INSENSITIVE = "CASE_INSENSITIVE".intern();
			public static final String UNICODE_CASE = "UNICODE_CASE".intern();
			public static final String CANON_EQ = "CANON_EQ".intern();
			public static final String UNIX_LINES = "UNIX_LINES".intern();
		}
		
		public static class Severity
		{
			public static final String ERROR = "ERROR".intern();
			public static final String WARN = "WARN".intern();
			public static final String INFO = "INFO".intern();
		}
		
		public static class ValidatorLanguage
		{
			/**
			 * The only ValidatorLanguage value code, matching the default language of the Dynamic
			 * annotation.
			 */
			public static final String BEANSHELL = "BEANSHELL".intern();
		}
	}
	
	// Protected so that ValidationConstants can extend the class.
	protected GeneratedValidationConstants()
	{
		// constants holder
	}
	

}
