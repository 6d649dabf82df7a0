package de.hybris.platform.ldap.constants;

/**
 * The names of the ldap extension, its types and attributes.
 */
@SuppressWarnings("PMD")
public class GeneratedLDAPConstants
{
	public static final String EXTENSIONNAME = "ldap";

	protected GeneratedLDAPConstants()
	{
		// only for subclasses
	}

	/**
	 * The type codes.
	 */
	public static class TC
	{
		public static final String CONFIGURATIONMEDIA = "ConfigurationMedia";
		public static final String LDIFGROUPIMPORTCRONJOB = "LDIFGroupImportCronJob";
		public static final String LDIFGROUPIMPORTJOB = "LDIFGroupImportJob";
		public static final String LDIFIMPORTCRONJOB = "LDIFImportCronJob";
		public static final String LDIFIMPORTJOB = "LDIFImportJob";
		public static final String LDIFIMPORTMODEENUM = "LDIFImportModeEnum";
		public static final String LDIFMEDIA = "LDIFMedia";
	}

	/**
	 * The codes of the enumeration values.
	 */
	public static class Enumerations
	{
		/**
		 * Whether an LDIF import reads an LDIF file or queries the directory.
		 */
		public static class LDIFImportModeEnum
		{
			public static final String FILEBASED = "FILEBASED";
			public static final String QUERYBASED = "QUERYBASED";
		}
	}

	/**
	 * The attributes that the extension adds to types of others.
	 */
	public static class Attributes
	{
		/**
		 * Of principals: their names in the directory.
		 */
		public static class Principal
		{
			public static final String CN = "CN";
			public static final String DN = "DN";
		}

		/**
		 * Of users: their directory login and whether the directory checks their password.
		 */
		public static class User
		{
			public static final String LDAPACCOUNT = "ldapaccount";
			public static final String LDAPLOGIN = "ldaplogin";
		}
	}
}
