package de.hybris.platform.samlsinglesignon.constants;

/**
 * Global class for all samlsinglesignon constants. You can add global constants for your extension into this class.
 */
@Deprecated
@SuppressWarnings("deprecation")
public class GeneratedSamlsinglesignonConstants
{
	/**  The extension name. */
	public static final String EXTENSIONNAME = "samlsinglesignon";
	/**
	 * Protected constructor to hide the public one.
	 */
	protected GeneratedSamlsinglesignonConstants()
	{
		// empty
	}

	/**
	 * Inner class to hold the type codes.
	 */
	public static class TC
	{
		/** Type constant for SamlUserGroup. */
		public static final String SAMLUSERGROUP = "SamlUserGroup".intern();
	}

	/**
	 * Inner class to hold the attribute qualifiers.
	 */
	@SuppressWarnings("all")
	public static class Attributes
	{
		/**
		 * Inner class to hold the UserGroup qualifiers.
		 */
		@SuppressWarnings("all")
		public static class UserGroup
		{
			/** Qualifier name constant for "samlUserGroups". */
			public static final String SAMLUSERGROUPS = "samlUserGroups".intern();
		}
	}

	/**
	 * Inner class to hold the relations qualifiers.
	 */
	@SuppressWarnings("all")
	public static class Relations
	{
		/** Relation constant for SamlUserGroupToUserGroupRelation. */
		public static final String SAMLUSERGROUPTOUSERGROUPRELATION = "SamlUserGroupToUserGroupRelation".intern();
	}
}
