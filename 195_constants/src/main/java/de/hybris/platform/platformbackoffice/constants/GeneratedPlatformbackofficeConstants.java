/*
 * Defines string constants for the platformbackoffice extension, grouped into nested classes for
 * type codes, attributes added to existing types, and relation names.
 */
package de.hybris.platform.platformbackoffice.constants;

@Deprecated(since = "ages", forRemoval = false)
@SuppressWarnings({"unused","cast"})
public class GeneratedPlatformbackofficeConstants
{
	public static final String EXTENSIONNAME = "platformbackoffice";
	public static class TC
	{
		/**
		 * Calling intern() makes this a non-constant expression, so callers read the field at run
		 * time instead of having the literal inlined when they compile.
		 */
		public static final String BACKOFFICESAVEDQUERY = "BackofficeSavedQuery".intern();
		public static final String BACKOFFICESEARCHCONDITION = "BackofficeSearchCondition".intern();
		public static final String HYBRISENUMVALUECODECONSTRAINT = "HybrisEnumValueCodeConstraint".intern();
	}
	public static class Attributes
	{
		public static class ClassAttributeAssignment
		{
			public static final String ENABLEWYSIWYGEDITOR = "enableWysiwygEditor".intern();
		}
		public static class UserGroup
		{
			public static final String SAVEDQUERIES = "savedQueries".intern();
		}
	}
	public static class Relations
	{
		public static final String BACKOFFICESAVEDQUERY2SEARCHCONDITIONRELATION = "BackofficeSavedQuery2SearchConditionRelation".intern();
		public static final String BACKOFFICESAVEDQUERY2USERGROUPRELATION = "BackofficeSavedQuery2UserGroupRelation".intern();
	}
	
	// Protected, so subclasses can extend this holder while code outside the package cannot
	// instantiate it directly.
	protected GeneratedPlatformbackofficeConstants()
	{
	}
	
	
}
