package de.hybris.platform.ldap.jalo;

import de.hybris.platform.ldap.log.ApacheDSLog4JUtils;
import de.hybris.platform.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;

import junit.framework.AssertionFailedError;

import org.apache.commons.io.FileUtils;
import org.apache.directory.server.core.CoreSession;
import org.apache.directory.server.core.DirectoryService;
import org.apache.directory.server.core.entry.DefaultServerEntry;
import org.apache.directory.server.core.entry.ServerEntry;
import org.apache.directory.server.core.jndi.CoreContextFactory;
import org.apache.directory.server.core.partition.Partition;
import org.apache.directory.server.core.partition.impl.btree.jdbm.JdbmIndex;
import org.apache.directory.server.core.partition.impl.btree.jdbm.JdbmPartition;
import org.apache.directory.server.ldap.LdapServer;
import org.apache.directory.server.xdbm.Index;
import org.apache.directory.shared.ldap.entry.Entry;
import org.apache.directory.shared.ldap.entry.EntryAttribute;
import org.apache.directory.shared.ldap.entry.Value;
import org.apache.directory.shared.ldap.exception.LdapConfigurationException;
import org.apache.directory.shared.ldap.exception.LdapSchemaViolationException;
import org.apache.directory.shared.ldap.ldif.LdifEntry;
import org.apache.directory.shared.ldap.ldif.LdifReader;
import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;

public abstract class AbstractLDAPTest
{

	private static final String TEST_LDAP_WORK_FOLDER = "test-ldap";

	/**
	 * Static initialisers run in textual order, so this runs before LOG below is created.
	 * tearDownLogger undoes it once per test class.
	 */
	static
	{
		// Initializing log4j default logger. Important.
		ApacheDSLog4JUtils.startup();
	}
	private static final Logger LOG = Logger.getLogger(AbstractLDAPTest.class);

	/**
	 * One shared unmodifiable list, so callers must not add to a result they get back for a
	 * missing stream.
	 */
	private static final List<LdifEntry> EMPTY_LIST = Collections.unmodifiableList(new ArrayList<LdifEntry>(0));



	private static final String CTX_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";



	protected LdapContext sysRoot; //system root is the directory for all system partitions
	protected CoreSession rootDSE; //rootDSE is the directory for all search user partitions
	protected LdapContext schemaRoot; //schemaRoot is the schema root used for schema things

	// TODO simple , sasl mechanisms
	enum AUTHENTICATION_TYPE
	{
		simple, cram, digest, ntlm
	}

	protected abstract int getLDAPPort();

	/**
	 * ldap server hostname configured in setup.
	 */
	protected abstract String getLDAPHost();

	/**
	 * when true, it means destroy the ldap server...
	 * 
	 * @return
	 */
	protected boolean isDeleteLDAPServer()
	{
		return true;
	}

	/**
	 * Indicates if this ldap is embedded.
	 */
	protected boolean isEmbeddedLdap()
	{
		return true;
	}

	/**
	 * specific default principal
	 * 
	 * @return
	 */
	protected String getLDAPCredenetial()
	{
		return "uid=admin,ou=system";
	}

	/**
	 * return principal password.
	 * 
	 * @return
	 */
	protected String getLDAPPassword()
	{
		return "secret";
	}

	/**
	 * this config file should exist in the same package, named after the test class (SimpleName.ldif)
	 * 
	 * @throws Exception
	 */
	protected List<LdifEntry> loadTestLdif(final boolean verifyEntries) throws Exception
	{
		// A missing SimpleName.ldif gives an empty result, not an error.
		final List<LdifEntry> result = loadLdif(getClass().getResourceAsStream(getClass().getSimpleName() + ".ldif"),
				verifyEntries);
		return result;
	}

	/**
	 * Load custom data using {@link HybrisLDAPConfAnnotation}. For more details look
	 * {@link AbstractEmbeddedLDAPTest#configurePartition()}.
	 * 
	 * @param inputStream
	 * @param verifyEntries
	 * @return
	 * @throws Exception
	 */
	protected List<LdifEntry> loadLdif(final InputStream inputStream, final boolean verifyEntries) throws Exception
	{
		// Null is what getResourceAsStream returns for a missing resource.
		if (inputStream == null)
		{
			return EMPTY_LIST;
		}
		final LdifReader ldifReader = new LdifReader(inputStream);

		final List<LdifEntry> entries = new ArrayList<LdifEntry>();
		for (final LdifEntry entry : ldifReader)
		{
			try
			{
				// Each entry is added as soon as it is read, so a parent entry must come before
				// its children in the file. Entries go in through the admin session.
				rootDSE.add(new DefaultServerEntry(directoryService.getRegistries(), entry.getEntry()));
			}
			catch (final LdapSchemaViolationException lsv)
			{
				// A schema violation fails the test and shows the server's explanation.
				Assert.fail("Unable to add entry <<" + entry.getEntry() + ">> because, " + lsv.getExplanation());
				throw lsv;
			}

			LOG.debug(entry.toString());
			LOG.info("--------------------------ok------------------------------");

			if (verifyEntries)
			{
				verify(entry);
				LOG.info("Successfully verified addition of entry :" + entry.getDn());
			}
			else
			{
				LOG.info("Added entry without verification :" + entry.getDn());
			}

			// Holds only entries that were added, in file order. A failure stops loading, but the
			// entries added before it stay in the server.
			entries.add(entry);
		}
		return entries;
	}

	/**
	 * Checks to make sure all attributes within an entry were correctly added to the server.
	 * 
	 * @param entry
	 *           the original entry which was added
	 * @throws Exception
	 *            TODO check also for missing attribute from original entry.
	 */
	protected void verify(final LdifEntry entry) throws Exception
	{
		// Checks in one direction only: every attribute of the stored entry must still hold all
		// values of the same attribute in the original.
		final Entry readEntry = rootDSE.lookup(entry.getDn());
		for (final EntryAttribute readAttribute : readEntry)
		{
			final String id = readAttribute.getId();
			final EntryAttribute origAttribute = entry.getEntry().get(id);
			for (final Value<?> value : origAttribute)
			{
				if (!readAttribute.contains(value))
				{
					LOG.error("Failed to verify entry addition of " + entry.getDn() + ". " + id
							+ " attribute in original entry missing from read entry.");
					throw new AssertionFailedError("Failed to verify entry addition of " + entry.getDn());
				}
			}
		}
	}



	/**
	 * Get new context for - default principle and credentials
	 * 
	 * @return
	 * @throws Exception
	 */
	protected LdapContext getWiredContext() throws Exception
	{
		return getWiredContext(getLDAPCredenetial(), getLDAPPassword());
	}

	/**
	 * Binds over the network through the JNDI LDAP provider at host:port, unlike setContexts,
	 * which works in-process.
	 */
	protected LdapContext getWiredContext(final String bindPrincipalDn, final String password) throws Exception
	{
		final Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + getLDAPHost() + ":" + getLDAPPort());
		env.put(Context.SECURITY_PRINCIPAL, bindPrincipalDn);
		env.put(Context.SECURITY_CREDENTIALS, password);
		env.put(Context.SECURITY_AUTHENTICATION, getAuthenticationType());

		return new InitialLdapContext(env, null);
	}

	protected String getAuthenticationType()
	{
		return this.authenticationType;
	}

	/**
	 * Always "simple", taken from the enum constant's name.
	 */
	private final String authenticationType = AUTHENTICATION_TYPE.simple.name();

	private final boolean embeddedLdap = true;

	/**
	 * Configure test.
	 * 
	 * @throws Exception
	 */
	public void setUp() throws Exception
	{

		// Requires directoryService to be started already. The logged time covers both binding and
		// data loading.
		final long timerStart = System.currentTimeMillis();

		try
		{
			setContexts(getLDAPCredenetial(), getLDAPPassword());

			configureLdapData();
		}
		finally
		{
			LOG.info("Embedded server start took (" + (System.currentTimeMillis() - timerStart) + " ms )");
		}


	}

	/**
	 * Return path for the embedded directory service.
	 * 
	 * @return
	 */
	protected File getWorkingDirectory()
	{

		// This directory is deleted by doDelete before every embedded setUp.
		return new File(Utilities.getPlatformConfig().getSystemConfig().getTempDir(), TEST_LDAP_WORK_FOLDER);
	}

	/**
	 * Override this method to configure LdapService.
	 * 
	 * @see #configurePartition()
	 * @see #configureLdapServer(LdapServer)
	 * @throws Exception
	 */
	protected abstract Partition configurePartition() throws Exception;

	/**
	 * Override this method to configure LPD server.
	 */
	protected void configureLdapServer(final LdapServer ldapServer) throws Exception
	{
		//
	}

	/**
	 * override good for test sample loading.
	 * 
	 * @throws Exception
	 */
	protected void configureLdapData() throws Exception
	{
		//
	}

	/**
	 * Clear for all previous test needed data.
	 * 
	 * @param wkdir
	 * @throws IOException
	 */
	protected void doDelete(final File wkdir) throws IOException
	{
		// With deletion turned off, data from earlier runs stays in the working directory.
		if (!isDeleteLDAPServer())
		{
			return; //DO nothing
		}

		if (wkdir.exists())
		{
			FileUtils.deleteDirectory(wkdir);
		}

		// Checked again so that a directory that could not be removed fails loudly.
		if (wkdir.exists())
		{
			throw new IOException("Failed to delete: " + wkdir);
		}
	}



	/**
	 * Set up the system root, rootDSE and schema root contexts, binding with the given user.
	 * 
	 * @param user
	 *           the DN of the user to use for binding
	 * @param passwd
	 *           password of the user to bind with
	 * @throws Exception
	 *            on any failures to establish a connection to the directory server
	 */
	protected void setContexts(final String user, final String passwd) throws Exception
	{
		final Hashtable<String, Object> env = new Hashtable<String, Object>();
		env.put(DirectoryService.JNDI_KEY, directoryService);
		env.put(Context.SECURITY_PRINCIPAL, user);
		env.put(Context.SECURITY_CREDENTIALS, passwd);
		env.put(Context.SECURITY_AUTHENTICATION, getAuthenticationType());
		env.put(Context.INITIAL_CONTEXT_FACTORY, CoreContextFactory.class.getName());
		setContexts(env);
	}

	/**
	 * Set up the system root, rootDSE and schema root contexts from the given environment.
	 * 
	 * @param env
	 *           the environment to set up the ROOT, default context
	 * @throws Exception
	 *            on failures to setup the context
	 */
	protected void setContexts(final Hashtable<String, Object> env) throws Exception
	{

		// Works on a copy, so the PROVIDER_URL changes never touch the caller's table.
		final Hashtable<String, Object> envFinal = new Hashtable<String, Object>(env);
		envFinal.put(Context.PROVIDER_URL, "ou=system");
		sysRoot = new InitialLdapContext(envFinal, null);

		envFinal.put(Context.PROVIDER_URL, "");
		// The admin session, not a context bound with the given user.
		rootDSE = directoryService.getAdminSession();

		envFinal.put(Context.PROVIDER_URL, "ou=schema");
		schemaRoot = new InitialLdapContext(envFinal, null);
	}

	/**
	 * Shutdown directory service and contexts
	 */
	@After
	public void tearDown() throws Exception
	{
		// Try to close the connections
		if (ldapServer != null)
		{
			// ldapServer is null when the embedded setUp failed before creating it. Shutdown
			// errors are ignored so teardown still finishes and clears sysRoot.
			ldapServer.stop();
			try
			{
				directoryService.shutdown();
			}
			catch (final Exception e)
			{
				// we need to ignore this exception...
			}
		}
		sysRoot = null;
	}

	/**
	 * Imports an ldif stream into server and testDirectory partition.
	 * 
	 * @param inputStream
	 *           an ldif stream
	 */
	protected void importLdif(final InputStream inputStream) throws NamingException
	{
		final LdifReader ldifReader;

		try
		{
			// Parse and add failures alike are rethrown as LdapConfigurationException with the
			// cause attached. Entries added before the failure stay.
			ldifReader = new LdifReader(inputStream);

			for (LdifEntry ldifEntry : ldifReader)
			{
				rootDSE.add(new DefaultServerEntry(rootDSE.getDirectoryService().getRegistries(), ldifEntry.getEntry()));
			}
		}
		catch (Exception e)
		{
			String msg = "failed while trying to parse system ldif file";
			NamingException namingException = new LdapConfigurationException(msg);
			namingException.setRootCause(e);
			throw namingException;
		}
	}

	/**
	 * Imports a string of ldif lines into server into root partition context
	 * 
	 * @param ldif
	 *           a string of ldif lines
	 */
	protected void injectEntries(final String ldif) throws Exception
	{
		// The whole string is parsed before anything is added, so a parse error adds nothing. Add
		// errors propagate as they are.
		final LdifReader reader = new LdifReader();

		List<LdifEntry> entries = reader.parseLdif(ldif);

		for (LdifEntry entry : entries)
		{
			rootDSE.add(new DefaultServerEntry(rootDSE.getDirectoryService().getRegistries(), entry.getEntry()));
		}
	}

	/*
	 * Create and return new partition with given suffix
	 */
	protected Partition createPartition(final String partitionId, final String partitionDn) throws Exception
	{
		// Assert.fail throws, so the return below is reached only after the partition was added.
		Partition partition = null;
		try
		{
			partition = new JdbmPartition();
			partition.setId(partitionId);
			partition.setSuffix(partitionDn);

			directoryService.addPartition(partition);
		}
		catch (final Exception e)
		{
			LOG.error(e.getMessage(), e);
			Assert.fail("Creating partition failed :" + e.getMessage());
		}

		return partition;
	}


	/*
	 * Sets the indexed attributes of the partition
	 */
	protected void addIndex(final Partition partition, final String... attrs)
	{
		// The cast means only JdbmPartition instances, such as those from createPartition, are
		// accepted.
		final HashSet<Index<?, ServerEntry>> indexedAttributes = new HashSet<Index<?, ServerEntry>>();

		for (String attribute : attrs)
		{
			indexedAttributes.add(new JdbmIndex(attribute));
		}
		((JdbmPartition) partition).setIndexedAttributes(indexedAttributes);
	}

	@AfterClass
	public static void tearDownLogger()
	{
		// Runs once per test class and matches the static startup.
		ApacheDSLog4JUtils.shutdown();
	}

	protected DirectoryService directoryService; //apache ds specific runtime

	protected LdapServer ldapServer;


}
