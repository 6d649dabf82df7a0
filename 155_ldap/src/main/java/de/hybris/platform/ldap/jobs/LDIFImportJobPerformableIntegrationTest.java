/*
 * Integration tests run the LDIF import job against stored configuration and LDIF media. They
 * cover file-based mode, and query-based mode with a mocked LDAP manager. setUp persists a catalog
 * version, both media, a job and a cron job, and wires the job to a strategy that holds the mock.
 * Each test sets the cron job's mode and saves it before calling perform. It then refreshes the
 * cron job and checks the destination media and the DNs of imported user groups, or it verifies
 * the arguments passed to the browse call. Query-based stubs return entries parsed from the same
 * LDIF resource, which relies on the config parsed in setUp.
 */
package de.hybris.platform.ldap.jobs;

import de.hybris.bootstrap.annotations.IntegrationTest;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.user.UserGroupModel;
import de.hybris.platform.jalo.CoreBasicDataCreator;
import de.hybris.platform.ldap.LDIFReader;
import de.hybris.platform.ldap.connection.LDAPGenericObject;
import de.hybris.platform.ldap.enums.LDIFImportModeEnum;
import de.hybris.platform.ldap.jalo.LDAPManager;
import de.hybris.platform.ldap.jalo.configuration.ConfigurationParser;
import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;
import de.hybris.platform.ldap.jobs.impl.DefaultLDIFImportStrategy;
import de.hybris.platform.ldap.model.ConfigurationMediaModel;
import de.hybris.platform.ldap.model.LDIFImportCronJobModel;
import de.hybris.platform.ldap.model.LDIFMediaModel;
import de.hybris.platform.servicelayer.ServicelayerTransactionalTest;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.model.ServicelayerJobModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.user.UserService;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentMatcher;
import org.mockito.ArgumentMatchers;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.junit.MockitoJUnitRunner;

@IntegrationTest
@RunWith(MockitoJUnitRunner.class)
public class LDIFImportJobPerformableIntegrationTest extends ServicelayerTransactionalTest
{

	@Resource
	private MediaService mediaService;

	@Resource
	private ModelService modelService;

	@Resource
	private FlexibleSearchService flexibleSearchService;

	@Resource
	private UserService userService;

	/**
	 * Mocked so query-based runs never reach a directory; each query-based test stubs browseLDAP
	 * before calling perform.
	 */
	@Mock
	private LDAPManager ldapManager;

	private LDIFImportCronJobModel cronJob;

	/**
	 * Parsed from the configuration media in setUp; createLdapListObject needs it to build each
	 * LDAPGenericObject, so it must be set before any stub that calls that helper.
	 */
	private ConfigValueObject config;

	private LDIFImportJobPerformable performable;


	@Before
	public void setUp() throws Exception
	{
		// Essential platform data is created first, before the catalog, media and job models below
		// are saved.
		new CoreBasicDataCreator().createEssentialData(Collections.EMPTY_MAP, null);

		final InputStream ldifDataStream = LDIFImportJobPerformableIntegrationTest.class
				.getResourceAsStream("/test/job/hybris-data.ldif");
		final InputStream configDataStream = LDIFImportJobPerformableIntegrationTest.class
				.getResourceAsStream("/test/job/test-configuration.xml");

		// getResourceAsStream yields null for a missing resource, so these asserts stop the setup
		// here instead of failing later inside the media service.
		Assert.assertNotNull(ldifDataStream);
		Assert.assertNotNull(configDataStream);

		final DataInputStream configurationDis = new DataInputStream(configDataStream);
		final DataInputStream ldifDis = new DataInputStream(ldifDataStream);

		final CatalogModel catalog = modelService.create(CatalogModel.class);
		catalog.setId("ldifTestCatalog");
		catalog.setName("ldifTestCatalog");
		modelService.save(catalog);

		final CatalogVersionModel version = modelService.create(CatalogVersionModel.class);
		version.setCatalog(catalog);
		version.setVersion("1.0");
		modelService.save(version);

		final ConfigurationMediaModel confMediaModel = modelService.create(ConfigurationMediaModel.class);
		confMediaModel.setCode("confMediaModel");
		confMediaModel.setCatalogVersion(version);
		// The media is saved before its content is attached and then saved again; the LDIF media
		// below follows the same sequence.
		modelService.save(confMediaModel);
		mediaService.setStreamForMedia(confMediaModel, configurationDis);
		modelService.save(confMediaModel);

		final LDIFMediaModel ldifMediaModel = modelService.create(LDIFMediaModel.class);
		ldifMediaModel.setCode("ldifMediaModel");
		ldifMediaModel.setCatalogVersion(version);
		modelService.save(ldifMediaModel);
		mediaService.setStreamForMedia(ldifMediaModel, ldifDis);
		modelService.save(ldifMediaModel);

		 final DefaultLDIFImportStrategy strategy = new DefaultLDIFImportStrategy();
		 strategy.setLdapManager(ldapManager);
		 strategy.setMediaService(mediaService);
		 strategy.setModelService(modelService);

		// The anonymous subclass overrides the strategy lookup so perform uses the strategy built
		// above, which carries the mocked LDAP manager.
		performable = new LDIFImportJobPerformable()
		{
			@Override
			protected DefaultLDIFImportStrategy lookupLDIFImportStrategy()
			{
				return strategy;
			}
		};
		performable.setFlexibleSearchService(flexibleSearchService);
		performable.setModelService(modelService);

		final ServicelayerJobModel slayerJob = modelService.create(ServicelayerJobModel.class);
		slayerJob.setCode("ldifImportJobPerformable");
		slayerJob.setSpringId("ldifImportJobPerformable");
		modelService.save(slayerJob);


		cronJob = modelService.create(LDIFImportCronJobModel.class);
		cronJob.setCode("TestLDIFImportCronJob");
		cronJob.setJob(slayerJob);
		cronJob.setConfigFile(confMediaModel);
		cronJob.setLdifFile(ldifMediaModel);
		// FILEBASED with an empty result filter is the default; tests that need another mode or
		// filter change it and save the cron job again before perform.
		cronJob.setImportmode(LDIFImportModeEnum.FILEBASED);
		cronJob.setResultfilter("");
		modelService.save(cronJob);

		// The configuration is read back from the stored media, not from the classpath resource,
		// so the helper parses entries with the same settings the job receives.
		final ConfigurationParser parser = new ConfigurationParser();
		parser.parse(mediaService.getStreamFromMedia(confMediaModel));
		this.config = parser.getConfig();

	}


	@Test
	public void testGenerateImpexFilebased()
	{
		cronJob.setImportmode(LDIFImportModeEnum.FILEBASED);
		modelService.save(cronJob);
		performable.perform(cronJob);
		// Refreshing reloads the cron job so that the destination media written during perform is
		// visible here.
		modelService.refresh(cronJob);
		Assert.assertNotNull(cronJob.getDestMedia());
		final UserGroupModel userGroupModel1 = userService.getUserGroupForUID("hybris");
		final UserGroupModel userGroupModel2 = userService.getUserGroupForUID("professional services");
		Assert.assertEquals("ou=hybris,dc=hybris,dc=de", userGroupModel1.getDN());
		Assert.assertEquals("ou=professional services,ou=hybris users,ou=hybris,dc=hybris,dc=de", userGroupModel2.getDN());
	}


	@Test
	public void testGenerateImpexQuerybased() throws NamingException, IOException
	{
		cronJob.setImportmode(LDIFImportModeEnum.QUERYBASED);
		modelService.save(cronJob);
		// anyString does not match null, so the stub only applies when the search base and query
		// are non-null. It returns the entries of the same LDIF file, so the query-based import
		// should produce the same two groups as the file-based run.
		Mockito.when(ldapManager.browseLDAP(Mockito.anyString(), Mockito.anyString(), (String[]) Mockito.any())).thenReturn(
				createLdapListObject());

		performable.perform(cronJob);
		modelService.refresh(cronJob);

		Assert.assertNotNull(cronJob.getDestMedia());
		final UserGroupModel userGroupModel1 = userService.getUserGroupForUID("hybris");
		final UserGroupModel userGroupModel2 = userService.getUserGroupForUID("professional services");
		Assert.assertEquals("ou=hybris,dc=hybris,dc=de", userGroupModel1.getDN());
		Assert.assertEquals("ou=professional services,ou=hybris users,ou=hybris,dc=hybris,dc=de", userGroupModel2.getDN());
	}

	/**
	 * With an empty browse result nothing is imported, so the group lookup at the end is expected
	 * to throw. The destination media is still asserted first.
	 */
	@Test(expected = UnknownIdentifierException.class)
	public void testNoDataImpexQuerybased() throws NamingException, IOException
	{
		cronJob.setImportmode(LDIFImportModeEnum.QUERYBASED);
		modelService.save(cronJob);
		Mockito.when(ldapManager.browseLDAP(Mockito.anyString(), Mockito.anyString(), (String[]) Mockito.any())).thenReturn(
				(List) Collections.EMPTY_LIST);

		performable.perform(cronJob);
		modelService.refresh(cronJob);

		Assert.assertNotNull(cronJob.getDestMedia());
		userService.getUserGroupForUID("hybris");
	}


	@Test
	public void testProperAttributesRead() throws NamingException
	{
		// Distinct values let the verify below check the parameter order: the search base goes to
		// the first parameter, the query to the second, and the result filter must appear in the
		// third, which is an array.
		cronJob.setResultfilter("resultFilterOne");
		cronJob.setSearchbase("searchBaseOne");
		cronJob.setLdapquery("ldapQueryOne");
		cronJob.setImportmode(LDIFImportModeEnum.QUERYBASED);
		modelService.save(cronJob);
		Mockito.when(ldapManager.browseLDAP(Mockito.anyString(), Mockito.anyString(), (String[]) Mockito.any())).thenReturn(
				(List) Collections.EMPTY_LIST);

		 performable.perform(cronJob);

		// verify used parameters
		 Mockito.verify(ldapManager , Mockito.atLeastOnce()).browseLDAP(ArgumentMatchers.argThat(searchLdapMacher()),
		 ArgumentMatchers.argThat(queryLdapMacher()),ArgumentMatchers.argThat(resultLdapMacher()));

	}


	/**
	 * Builds the stubbed search result by parsing the LDIF test resource entry by entry until
	 * getNext returns null. Each entry is wrapped in an LDAPGenericObject whose getValue renders
	 * every attribute value as one line. For example, attribute ou with value sales becomes "ou:
	 * sales\n". The reader is closed in finally even if parsing throws.
	 */
	private List<LDAPGenericObject> createLdapListObject() throws NamingException, IOException
	{
		final BufferedReader reader = new BufferedReader(new InputStreamReader(LDIFImportJobPerformableIntegrationTest.class
				.getResourceAsStream("/test/job/hybris-data.ldif")));
		final LDIFReader ldifReader = new LDIFReader(reader);
		Attributes entry = null;
		final List<LDAPGenericObject> ldapSearchResult = new ArrayList<LDAPGenericObject>();
		try
		{
			while ((entry = ldifReader.getNext()) != null)
			{
				final LDAPGenericObject obj = new LDAPGenericObject(this.config, entry)
				{
					@Override
					public String getValue()
					{
						final StringBuilder values = new StringBuilder();
						final Map<String, List> attribs = getAttributes();

						for (final Map.Entry<String, List> attributeEntry : attribs.entrySet())
						{
							final List list = attributeEntry.getValue();

							for (Object entry : list)
							{

								// Arrays are checked first and written with a double colon and an
								// empty value. Any other non-String value is written as the
								// placeholder text with a single colon.
								if ((entry.getClass()).isArray())
								{
									values.append(attributeEntry.getKey()).append(":: ").append("").append("\n");
								}
								else if (entry instanceof String)
								{
									values.append(attributeEntry.getKey()).append(": ").append(entry).append("\n");
								}
								else
								{
									// Reassigning the loop variable changes only what is appended
									// for this value; the attribute list itself is left untouched.
									entry = "<not a string>";
									values.append(attributeEntry.getKey()).append(": ").append(entry).append("\n");
								}

							}
						}

						return values.toString();
					}
				};

				ldapSearchResult.add(obj);
			}
		}
		finally
		{
			reader.close();
		}

		return ldapSearchResult;
	}

	/**
	 * Creates argument matcher which checks if attribute is equal ldapQueryOne
	 */
	private ArgumentMatcher<String> queryLdapMacher()
	{
		final ArgumentMatcher<String> browseLdapMacher = new ArgumentMatcher<String>()
		{

			@Override
			public boolean matches(String s)
			{

				if (s.equals("ldapQueryOne"))
				{
					return true;
				}
				else
				{
					return false;
				}
			}

		};
		return browseLdapMacher;
	}


	/**
	 * Creates argument matcher which checks if attribute is equal searchBaseOne
	 */
	private ArgumentMatcher<String> searchLdapMacher()
	{
		final ArgumentMatcher<String> browseLdapMacher = new ArgumentMatcher<String>()
		{

			@Override
			public boolean matches(String s)
			{

				if (s.equals("searchBaseOne"))
				{
					return true;
				}
				else
				{
					return false;
				}
			}

		};
		return browseLdapMacher;
	}


	/**
	 * Creates argument matcher which checks if attribute is equal resultFilterOne
	 */
	private ArgumentMatcher<String[]> resultLdapMacher()
	{
		final ArgumentMatcher<String[]> browseLdapMacher = new ArgumentMatcher<String[]>()
		{

			@Override
			public boolean matches(String[] strings)
			{

				// Matches when any element of the array equals the expected filter; the order and
				// any other elements in the array are ignored.
				if (Arrays.asList(strings).contains("resultFilterOne"))
				{
					return true;
				}
				else
				{
					return false;
				}
			}

		};
		return browseLdapMacher;
	}

}
