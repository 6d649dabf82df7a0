package de.hybris.platform.ldap.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.ldap.constants.GeneratedLDAPConstants;

import java.io.IOException;

import javax.naming.NamingException;


/**
 * The jalo item of the type LDIFGroupImportJob: imports the groups of an {@link LDIFGroupImportCronJob} (from its LDIF
 * file, else by its directory query); with importUsers it then imports the user entries below its user root DN that
 * have its user search attribute, by its second configuration, and keeps their ImpEx script as its dump media.
 */
public class LDIFGroupImportJob extends LDIFImportJob
{
	private static final long serialVersionUID = 1L;

	@Override
	protected void importEntries(final LDIFImportCronJob cronJob) throws IOException, NamingException
	{
		final LDIFGroupImportCronJob groupImport = (LDIFGroupImportCronJob) cronJob;
		final SessionContext ctx = getSession().getSessionContext();
		groupImport.setImportmode(mode(groupImport.getLdifFile(ctx) == null
				? GeneratedLDAPConstants.Enumerations.LDIFImportModeEnum.QUERYBASED
				: GeneratedLDAPConstants.Enumerations.LDIFImportModeEnum.FILEBASED));
		super.importEntries(groupImport);
		if (!Boolean.TRUE.equals(groupImport.isImportUsers(ctx)))
		{
			return;
		}
		final ConfigurationMedia groupConfiguration = groupImport.getConfigFile(ctx);
		final String searchBase = groupImport.getSearchbase(ctx);
		final String query = groupImport.getLdapquery(ctx);
		final String resultFilter = groupImport.getResultfilter(ctx);
		final de.hybris.platform.impex.jalo.ImpExMedia groups = groupImport.getDestMedia();
		try
		{
			groupImport.setConfigFile(ctx, groupImport.getConfigFile2(ctx) == null ? groupConfiguration
					: groupImport.getConfigFile2(ctx));
			groupImport.setSearchbase(ctx, groupImport.getUserRootDN(ctx));
			final String qualifier = groupImport.getUserSearchFieldQualifier(ctx);
			groupImport.setLdapquery(ctx, qualifier == null || qualifier.isBlank() ? null : "(" + qualifier + "=*)");
			groupImport.setResultfilter(ctx, groupImport.getUserResultfilter(ctx));
			groupImport.setImportmode(mode(GeneratedLDAPConstants.Enumerations.LDIFImportModeEnum.QUERYBASED));
			super.importEntries(groupImport);
			groupImport.setDumpMedia(groupImport.getDestMedia());
		}
		finally
		{
			groupImport.setConfigFile(ctx, groupConfiguration);
			groupImport.setSearchbase(ctx, searchBase);
			groupImport.setLdapquery(ctx, query);
			groupImport.setResultfilter(ctx, resultFilter);
			groupImport.setProperty(LDIFImportCronJob.DESTMEDIA, groups);
		}
	}

	private static EnumerationValue mode(final String code)
	{
		return EnumerationManager.getInstance().getEnumerationValue(GeneratedLDAPConstants.TC.LDIFIMPORTMODEENUM, code);
	}
}
