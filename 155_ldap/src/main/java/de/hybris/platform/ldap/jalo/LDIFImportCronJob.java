package de.hybris.platform.ldap.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.JobMedia;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;


/**
 * The jalo item of the type LDIFImportCronJob: the LDIF file or the directory query to import, the configuration that
 * maps its entries to ImpEx, and the ImpEx script made of them.
 */
public class LDIFImportCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	public static final String CONFIGFILE = "configFile";
	public static final String CONFIGFILE2 = "configFile2";
	public static final String LDIFFILE = "ldifFile";
	public static final String DESTMEDIA = "destMedia";
	public static final String DUMPMEDIA = "dumpMedia";
	public static final String JOBMEDIA = "jobMedia";
	public static final String IMPORTMODE = "importmode";
	public static final String SEARCHBASE = "searchbase";
	public static final String LDAPQUERY = "ldapquery";
	public static final String RESULTFILTER = "resultfilter";

	public ConfigurationMedia getConfigFile(final SessionContext ctx)
	{
		return (ConfigurationMedia) getProperty(ctx, CONFIGFILE);
	}

	public void setConfigFile(final SessionContext ctx, final ConfigurationMedia value)
	{
		setProperty(ctx, CONFIGFILE, value);
	}

	/**
	 * @return the second configuration, which the import of the users of imported groups follows
	 */
	public ConfigurationMedia getConfigFile2(final SessionContext ctx)
	{
		return (ConfigurationMedia) getProperty(ctx, CONFIGFILE2);
	}

	public void setConfigFile2(final SessionContext ctx, final ConfigurationMedia value)
	{
		setProperty(ctx, CONFIGFILE2, value);
	}

	public LDIFMedia getLdifFile(final SessionContext ctx)
	{
		return (LDIFMedia) getProperty(ctx, LDIFFILE);
	}

	public void setLdifFile(final SessionContext ctx, final LDIFMedia value)
	{
		setProperty(ctx, LDIFFILE, value);
	}

	/**
	 * @return the ImpEx script that the last run made of the entries and imported
	 */
	public ImpExMedia getDestMedia()
	{
		return (ImpExMedia) getProperty(DESTMEDIA);
	}

	/**
	 * @return the ImpEx script of the users that the last run of a group import imported
	 */
	public ImpExMedia getDumpMedia()
	{
		return (ImpExMedia) getProperty(DUMPMEDIA);
	}

	void setDumpMedia(final ImpExMedia value)
	{
		setProperty(DUMPMEDIA, value);
	}

	public JobMedia getJobMedia()
	{
		return (JobMedia) getProperty(JOBMEDIA);
	}

	public void setJobMedia(final JobMedia value)
	{
		setProperty(JOBMEDIA, value);
	}

	public void setImportmode(final EnumerationValue value)
	{
		setProperty(IMPORTMODE, value);
	}

	public String getSearchbase(final SessionContext ctx)
	{
		return (String) getProperty(ctx, SEARCHBASE);
	}

	public void setSearchbase(final SessionContext ctx, final String value)
	{
		setProperty(ctx, SEARCHBASE, value);
	}

	public String getLdapquery(final SessionContext ctx)
	{
		return (String) getProperty(ctx, LDAPQUERY);
	}

	public void setLdapquery(final SessionContext ctx, final String value)
	{
		setProperty(ctx, LDAPQUERY, value);
	}

	public String getResultfilter(final SessionContext ctx)
	{
		return (String) getProperty(ctx, RESULTFILTER);
	}

	public void setResultfilter(final SessionContext ctx, final String value)
	{
		setProperty(ctx, RESULTFILTER, value);
	}
}
