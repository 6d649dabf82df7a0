package de.hybris.platform.solrarix.constants;

/**
 * Generated class for type constant definitions.
 */
@SuppressWarnings("unused")
@Deprecated
public class GeneratedASQConstants
{

	/** The extension name. */
	public static final String EXTENSIONNAME = "solrarix";

	/**
	 * Generated class for type string constants.
	 */
	public static class TC
	{

		/** The <i>AbstractSolraRixSearchParameter</i> type code. */
		public static final String ABSTRACTADVANCEDSAVEDQUERYSEARCHPARAMETER = "AbstractSolraRixSearchParameter"
				.intern();

		/** The <i>AdvancedQueryComparatorEnum</i> type code. */
		public static final String ADVANCEDQUERYCOMPARATORENUM = "AdvancedQueryComparatorEnum".intern();

		/** The <i>SolraRix</i> type code. */
		public static final String SOLRARIX = "SolraRix".intern();

		/** The <i>ComposedTypeSolraRixSearchParameter</i> type code. */
		public static final String COMPOSEDTYPEADVANCEDSAVEDQUERYSEARCHPARAMETER = "ComposedTypeSolraRixSearchParameter"
				.intern();

		/** The <i>EmptyParamEnum</i> type code. */
		public static final String EMPTYPARAMENUM = "EmptyParamEnum".intern();

		/** The <i>SimpleSolraRixSearchParameter</i> type code. */
		public static final String SIMPLEADVANCEDSAVEDQUERYSEARCHPARAMETER = "SimpleSolraRixSearchParameter"
				.intern();

		/** The <i>TypedSolraRixSearchParameter</i> type code. */
		public static final String TYPEDADVANCEDSAVEDQUERYSEARCHPARAMETER = "TypedSolraRixSearchParameter".intern();

		/** The <i>WherePart</i> type code. */
		public static final String WHEREPART = "WherePart".intern();
	}

	/**
	 * Generated class for type attribute constants.
	 */
	public static class Attributes
	{
	}

	/**
	 * Generated list of enumerations.
	 */
	public static class Enumerations
	{
		/**
		 * Generated enumerations for <i>AdvancedQueryComparatorEnum</i>.
		 */
		public static class AdvancedQueryComparatorEnum
		{
			/**
			 * Calling intern() on a literal returns the same pooled instance the literal already
			 * is. These codes are therefore identical to any other interned string with the same
			 * text.
			 */
			public static final String EQUALS = "equals".intern();
			public static final String CONTAINS = "contains".intern();
			public static final String GT = "gt".intern();
			public static final String GTANDEQUALS = "gtandequals".intern();
			public static final String LT = "lt".intern();
			public static final String LTANDEQUALS = "ltandequals".intern();
			/**
			 * The code value is spelled exactly as the constant name. Anything matching on it must
			 * use this exact text.
			 */
			public static final String STARTWIDTH = "startwidth".intern();
		}

		/**
		 * Generated enumerations for <i>EmptyParamEnum</i>.
		 */
		public static class EmptyParamEnum
		{
			/**
			 * "trimAndIgnore" is camel case while the other two codes are lower case.
			 * Case-sensitive comparisons must use each code exactly as written here.
			 */
			public static final String IGNORE = "ignore".intern();
			public static final String TRIMANDIGNORE = "trimAndIgnore".intern();
			public static final String ASITIS = "asitis".intern();
		}
	}

	/**
	 * Generated class for relation constants.
	 */
	public static class Relations
	{

		/** Relation code <i>Query2WherePartRelation</i> */
		public static final String QUERY2WHEREPARTRELATION = "Query2WherePartRelation".intern();

		/** Relation code <i>WherePart2SearchParameterRelation</i> */
		public static final String WHEREPART2SEARCHPARAMETERRELATION = "WherePart2SearchParameterRelation".intern();
	}

	/**
	 * Protected rather than private, so subclasses can extend this class for its constants.
	 */
	protected GeneratedASQConstants()
	{
		// only subclasses may instantiate this constant class
	}


}
