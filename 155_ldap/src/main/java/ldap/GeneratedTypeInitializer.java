/*
 * Sets up the ldap types in three steps. performCreateTypes creates the item types and the import
 * mode enumeration. performModifyTypes adds the attributes, several of whose types
 * (ConfigurationMedia, LDIFMedia, LDIFImportModeEnum) and owners come from the first step, so they
 * must exist first. performCreateObjects then sets type and attribute properties and adds the
 * enumeration values FILEBASED and QUERYBASED. The LDAPConfigProxyItem settings are jalo
 * attributes, and each one maps to a dotted external qualifier.
 */
package ldap;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.ldap.jalo.ConfigurationMedia;
import de.hybris.platform.ldap.jalo.LDAPConfigProxyItem;
import de.hybris.platform.ldap.jalo.LDIFGroupImportCronJob;
import de.hybris.platform.ldap.jalo.LDIFGroupImportJob;
import de.hybris.platform.ldap.jalo.LDIFImportCronJob;
import de.hybris.platform.ldap.jalo.LDIFImportJob;
import de.hybris.platform.ldap.jalo.LDIFMedia;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the ldap item and enumeration types, the directory attributes of principals and users (distinguished and
 * common name, login and whether the account is a directory account), the proxy of the directory server's settings and
 * the enumeration values.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/** The attributes of LDAPConfigProxyItem: the settings of the directory server, dots as underscores. */
	private static final String[] LDAP_SETTINGS =
	{ LDAPConfigProxyItem.SERVER_URL, LDAPConfigProxyItem.PRINCIPALS, LDAPConfigProxyItem.CREDENTIALS,
			LDAPConfigProxyItem.ROOT_DN };

	/**
	 * The manager and params are only passed on; each perform method also receives them as
	 * arguments.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing is removed
	}

	/**
	 * Each sub type is created after its super type in this method: LDIFGroupImportCronJob after
	 * LDIFImportCronJob, and LDIFGroupImportJob after LDIFImportJob.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// the medias and the cron job live in the tables of their super types
		createItemType("LDIFMedia", "Media", LDIFMedia.class, null, false, null, false);
		// Created with the same arguments as LDIFMedia; only the name and jalo class differ.
		createItemType("ConfigurationMedia", "Media", ConfigurationMedia.class, null, false, null, false);
		createItemType("LDIFImportCronJob", "CronJob", LDIFImportCronJob.class, null, false, null, false);
		// the import jobs of the console's LDIF wizards; the group import also imports the groups' users
		createItemType("LDIFImportJob", "Job", LDIFImportJob.class, null, false, null, false);
		// Its attributes (userRootDN, importUsers and the others) are added to this sub type
		// alone, while it inherits every LDIFImportCronJob attribute.
		createItemType("LDIFGroupImportCronJob", "LDIFImportCronJob", LDIFGroupImportCronJob.class, null, false, null, false);
		createItemType("LDIFGroupImportJob", "LDIFImportJob", LDIFGroupImportJob.class, null, false, null, false);
		// the proxy of the directory server's settings lives in the jalo layer alone
		createItemType("LDAPConfigProxyItem", "Item", LDAPConfigProxyItem.class, null, true, "ConfigProxyMetaType", false);
		// The enumeration type gets its values later, in performCreateObjects.
		createEnumerationType("LDIFImportModeEnum", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// DN and CN are added to Principal, so every principal type, users included, carries them.
		createPropertyAttribute("Principal", "DN", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Principal", "CN", null, "java.lang.String", 31, null, null);
		// The password checking strategy reads ldaplogin as the DN it checks against the
		// directory.
		createPropertyAttribute("User", "ldaplogin", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("User", "ldapaccount", null, "java.lang.Boolean", 31, null, null);
		// The types of these attributes refer to the media and enumeration types created in
		// performCreateTypes.
		createPropertyAttribute("LDIFImportCronJob", "configFile", null, "ConfigurationMedia", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "ldifFile", null, "LDIFMedia", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "destMedia", null, "ImpExMedia", 31, null, null);
		// DefaultLDIFImportStrategy treats only QUERYBASED specially; any other value, null
		// included, makes it read the ldifFile media.
		createPropertyAttribute("LDIFImportCronJob", "importmode", null, "LDIFImportModeEnum", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "searchbase", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "ldapquery", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "resultfilter", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "configFile2", null, "ConfigurationMedia", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "dumpMedia", null, "ImpExMedia", 31, null, null);
		createPropertyAttribute("LDIFImportCronJob", "jobMedia", null, "JobMedia", 31, null, null);
		// These five attributes belong to the group import cron job alone, not to its super type.
		createPropertyAttribute("LDIFGroupImportCronJob", "userSearchFieldQualifier", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("LDIFGroupImportCronJob", "userRootDN", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("LDIFGroupImportCronJob", "userResultfilter", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("LDIFGroupImportCronJob", "importUsers", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("LDIFGroupImportCronJob", "codeExecution", null, "java.lang.Boolean", 31, null, null);
		for (final String qualifier : LDAP_SETTINGS)
		{
			// Each setting is a jalo attribute of type ConfigAttributeDescriptor rather than a
			// property attribute, matching the proxy's jalo-only item type.
			createJaloAttribute("LDAPConfigProxyItem", qualifier, "java.lang.String", "ConfigAttributeDescriptor", 31);
		}
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// FILEBASED and QUERYBASED are the two import modes that DefaultLDIFImportStrategy chooses
		// between.
		createEnumerationValues("LDIFImportModeEnum", false, Arrays.asList(new String[]
		{ "FILEBASED", "QUERYBASED" }));
		setItemTypeProperties("LDIFMedia", false, true, true, null, new HashMap());
		setItemTypeProperties("ConfigurationMedia", false, true, true, null, new HashMap());
		setItemTypeProperties("LDIFImportCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("LDIFImportJob", false, true, true, null, new HashMap());
		setItemTypeProperties("LDIFGroupImportCronJob", false, true, true, null, new HashMap());
		setItemTypeProperties("LDIFGroupImportJob", false, true, true, null, new HashMap());
		// Principal and User gained attributes in performModifyTypes, so their meta types are
		// changed here with no extra properties.
		changeMetaType("Principal", null, new HashMap());
		changeMetaType("User", null, new HashMap());
		for (final String qualifier : new String[]
		{ "DN", "CN" })
		{
			setAttributeProperties("Principal", qualifier, false, null, null, null, true, true, null, new HashMap(), null);
		}
		setAttributeProperties("User", "ldaplogin", false, null, null, null, true, true, null, new HashMap(), null);
		// The default is Boolean.FALSE, given as a value and as text. The password strategy tests
		// Boolean.TRUE.equals, so false and null both lead to a check of the stored password.
		setAttributeProperties("User", "ldapaccount", false, Boolean.FALSE, "Boolean.FALSE", null, true, true, null,
				new HashMap(), null);
		// The ten qualifiers listed here match the ten property attributes added to
		// LDIFImportCronJob above.
		for (final String qualifier : new String[]
		{ "configFile", "ldifFile", "destMedia", "importmode", "searchbase", "ldapquery", "resultfilter", "configFile2",
				"dumpMedia", "jobMedia" })
		{
			setAttributeProperties("LDIFImportCronJob", qualifier, false, null, null, null, true, true, null, new HashMap(),
					null);
		}
		for (final String qualifier : new String[]
		{ "userSearchFieldQualifier", "userRootDN", "userResultfilter", "importUsers", "codeExecution" })
		{
			setAttributeProperties("LDIFGroupImportCronJob", qualifier, false, null, null, null, true, true, null,
					new HashMap(), null);
		}
		// The meta type ConfigProxyMetaType matches the one given when the type was created.
		setItemTypeProperties("LDAPConfigProxyItem", true, true, false, "ConfigProxyMetaType", new HashMap());
		for (final String qualifier : LDAP_SETTINGS)
		{
			final Map customProps = new HashMap();
			// The stored qualifier uses underscores where the external setting key has dots, so
			// this maps it back; for example, a_b becomes a.b.
			customProps.put("externalQualifier", qualifier.replace('_', '.'));
			setAttributeProperties("LDAPConfigProxyItem", qualifier, false, null, null, null, true, true,
					"ConfigAttributeDescriptor", customProps, null);
		}
		// Sets the enumeration's default properties after its values exist.
		setDefaultProperties("LDIFImportModeEnum", true, true, null);
	}
}
