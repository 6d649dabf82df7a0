package de.hybris.platform.ldap.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.ldap.connection.ConnectionData;
import de.hybris.platform.ldap.connection.LDAPConnectionFactory;
import de.hybris.platform.ldap.connection.LDAPGenericObject;
import de.hybris.platform.ldap.constants.GeneratedLDAPConstants;
import de.hybris.platform.ldap.constants.LDAPConstants;
import de.hybris.platform.ldap.exception.LDAPUnavailableException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.CommunicationException;
import javax.naming.NamingException;


/**
 * The manager of the ldap extension: checks passwords against the directory server of the settings and reads its
 * entries, on the connection that {@link LDAPConnectionFactory} picks.
 */
public class LDAPManager extends Extension
{
	public static LDAPManager getInstance()
	{
		return (LDAPManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(LDAPConstants.EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return LDAPConstants.EXTENSIONNAME;
	}

	/**
	 * @return whether the directory accepts the password of the entry of the DN
	 * @throws LDAPUnavailableException
	 *            if the server cannot be reached
	 */
	public boolean checkPassword(final String dn, final String password) throws LDAPUnavailableException
	{
		return LDAPConnectionFactory.getLDAPConnection(ConnectionData.fromSettings()).authenticate(dn, password);
	}

	/**
	 * @param searchBase
	 *           the DN below which to search, relative to the root DN of the settings
	 * @param query
	 *           an LDAP filter
	 * @param resultFilter
	 *           the attributes to read, all if empty
	 * @return the matching entries
	 */
	public List<LDAPGenericObject> browseLDAP(final String searchBase, final String query, final String[] resultFilter)
			throws NamingException
	{
		try
		{
			return LDAPConnectionFactory.getLDAPConnection(ConnectionData.fromSettings()).search(searchBase, query, resultFilter,
					null);
		}
		catch (final LDAPUnavailableException e)
		{
			final NamingException unavailable = new CommunicationException(e.getMessage());
			unavailable.setRootCause(e);
			throw unavailable;
		}
	}

	/**
	 * @return a new cron job of the LDIF import job of the code <code>defaultLDIFImportJob</code> (created if there is
	 *         none)
	 */
	public LDIFImportCronJob createDefaultLDIFImportCronJob()
	{
		return (LDIFImportCronJob) createCronJob(GeneratedLDAPConstants.TC.LDIFIMPORTJOB, "defaultLDIFImportJob",
				GeneratedLDAPConstants.TC.LDIFIMPORTCRONJOB);
	}

	/**
	 * @return a new cron job of the LDIF group import job of the code <code>defaultLDIFGroupImportJob</code> (created if
	 *         there is none)
	 */
	public LDIFGroupImportCronJob createDefaultLDIFGroupImportCronJob()
	{
		return (LDIFGroupImportCronJob) createCronJob(GeneratedLDAPConstants.TC.LDIFGROUPIMPORTJOB,
				"defaultLDIFGroupImportJob", GeneratedLDAPConstants.TC.LDIFGROUPIMPORTCRONJOB);
	}

	private CronJob createCronJob(final String jobType, final String jobCode, final String cronJobType)
	{
		try
		{
			Job job = CronJobManager.getInstance().getJob(jobCode);
			if (job == null)
			{
				job = (Job) TypeManager.getInstance().getComposedType(jobType).newInstance(Collections.singletonMap("code", jobCode));
			}
			final Map<String, Object> values = new HashMap<>();
			values.put(CronJob.JOB, job);
			values.put("code", jobCode + "_" + System.nanoTime());
			return (CronJob) TypeManager.getInstance().getComposedType(cronJobType).newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create a cron job of " + jobCode, 0);
		}
	}
}
