package de.hybris.platform.ldap.jobs.impl;

import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.ldap.LDIF2ImpExConverter;
import de.hybris.platform.ldap.connection.LDAPGenericObject;
import de.hybris.platform.ldap.enums.LDIFImportModeEnum;
import de.hybris.platform.ldap.jalo.LDAPManager;
import de.hybris.platform.ldap.jalo.configuration.ConfigurationParser;
import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;
import de.hybris.platform.ldap.model.LDIFImportCronJobModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.naming.NamingException;

import org.springframework.beans.factory.annotation.Required;


/**
 * Imports the users and groups of an LDIF import cron job: the entries of its LDIF media (file based) or of the
 * directory's answer to its query (query based: search base, LDAP filter, the attributes of its comma-separated result
 * filter; without a query every entry below the base) become an ImpEx script as its configuration media maps them; the
 * script is kept as the cron job's destination media and imported.
 */
public class DefaultLDIFImportStrategy
{
	/**
	 * The query of a cron job without one: every entry below the search base (the root DN of the settings if none).
	 */
	private static final String ALL_ENTRIES = "(objectClass=*)";

	private LDAPManager ldapManager;
	private MediaService mediaService;
	private ModelService modelService;

	/**
	 * @throws IOException
	 *            if a media cannot be read
	 * @throws NamingException
	 *            if the directory cannot be searched
	 */
	public void importLDIF(final LDIFImportCronJobModel cronJob) throws IOException, NamingException
	{
		final ConfigurationParser parser = new ConfigurationParser();
		try (InputStream configuration = mediaService.getStreamFromMedia(cronJob.getConfigFile()))
		{
			parser.parse(configuration);
		}
		final ConfigValueObject config = parser.getConfig();
		final Reader ldif;
		if (LDIFImportModeEnum.QUERYBASED.equals(cronJob.getImportmode()))
		{
			final StringBuilder text = new StringBuilder();
			final String searchBase = cronJob.getSearchbase() == null ? "" : cronJob.getSearchbase();
			final String query = cronJob.getLdapquery() == null || cronJob.getLdapquery().isBlank() ? ALL_ENTRIES
					: cronJob.getLdapquery();
			for (final LDAPGenericObject entry : ldapManager.browseLDAP(searchBase, query, resultFilter(cronJob.getResultfilter())))
			{
				text.append(entry.getValue()).append('\n');
			}
			ldif = new StringReader(text.toString());
		}
		else
		{
			ldif = new InputStreamReader(mediaService.getStreamFromMedia(cronJob.getLdifFile()), StandardCharsets.UTF_8);
		}
		final byte[] script;
		try (ldif)
		{
			script = new LDIF2ImpExConverter(ldif, config).convert().getBytes(StandardCharsets.UTF_8);
		}

		final ImpExMediaModel destination = modelService.create(ImpExMediaModel.class);
		destination.setCode(cronJob.getCode() + "-" + System.currentTimeMillis());
		modelService.save(destination);
		mediaService.setStreamForMedia(destination, new ByteArrayInputStream(script));
		cronJob.setDestMedia(destination);
		modelService.save(cronJob);
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script), StandardCharsets.UTF_8.name(), ';', '"', false);
	}

	private static String[] resultFilter(final String resultFilter)
	{
		if (resultFilter == null || resultFilter.isBlank())
		{
			return new String[0];
		}
		final List<String> attributes = Arrays.stream(resultFilter.split(",")).map(String::trim).filter(a -> !a.isEmpty())
				.toList();
		return attributes.toArray(new String[0]);
	}

	@Required
	public void setLdapManager(final LDAPManager ldapManager)
	{
		this.ldapManager = ldapManager;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
