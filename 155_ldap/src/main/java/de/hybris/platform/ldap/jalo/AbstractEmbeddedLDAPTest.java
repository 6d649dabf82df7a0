/*
 * Starts a fresh embedded Apache Directory Server for each test on localhost:38963 and builds its
 * partition from the test class's HybrisLDAPConfAnnotation. setUp builds the directory service and
 * the LDAP server with a TCP transport and SASL handlers, then wipes the working directory and
 * registers the partition. It then starts the service, adds the partition's root entry and starts
 * the server. Only then does it call the base setUp, which binds the contexts and calls
 * configureLdapData to load the annotated LDIF resource. After each test clearPartition destroys
 * the partition, and the base tearDown stops the server and the service.
 */
package de.hybris.platform.ldap.jalo;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

import org.apache.commons.lang.StringUtils;
import org.apache.directory.server.core.DefaultDirectoryService;
import org.apache.directory.server.core.entry.ServerEntry;
import org.apache.directory.server.core.partition.Partition;
import org.apache.directory.server.ldap.LdapServer;
import org.apache.directory.server.ldap.LdapSession;
import org.apache.directory.server.ldap.handlers.LdapRequestHandler;
import org.apache.directory.server.ldap.handlers.bind.MechanismHandler;
import org.apache.directory.server.ldap.handlers.bind.cramMD5.CramMd5MechanismHandler;
import org.apache.directory.server.ldap.handlers.bind.digestMD5.DigestMd5MechanismHandler;
import org.apache.directory.server.ldap.handlers.bind.gssapi.GssapiMechanismHandler;
import org.apache.directory.server.ldap.handlers.bind.ntlm.NtlmMechanismHandler;
import org.apache.directory.server.ldap.handlers.bind.plain.PlainMechanismHandler;
import org.apache.directory.server.ldap.handlers.extended.StartTlsHandler;
import org.apache.directory.server.ldap.handlers.extended.StoredProcedureExtendedOperationHandler;
import org.apache.directory.server.protocol.shared.transport.TcpTransport;
import org.apache.directory.server.protocol.shared.transport.Transport;
import org.apache.directory.shared.ldap.message.InternalUnbindRequest;
import org.apache.directory.shared.ldap.name.LdapDN;
import org.apache.log4j.Logger;
import org.junit.After;
import org.junit.Before;

/**
 * Base class loads data from resource path. You need to define Annotate
 * {@link RunWith} annotation with {@link HybrisJUnit4ClassRunner} class.
 */
public abstract class AbstractEmbeddedLDAPTest extends AbstractLDAPTest
{
	/**
	 * The logger uses LDAPManager's name, so these messages appear under that category rather than
	 * under this class.
	 */
	private static final Logger LOG = Logger.getLogger(LDAPManager.class.getName());
	/**
	 * embedded ldap server
	 */
	protected static final String EMBEDDED_HOST = "localhost";

	/**
	 * embedded ldap port
	 */
	protected static final int EMBEDDED_PORT = 38963;

	/**
	 * This is null until setUp reaches configurePartition, so a setUp that fails earlier leaves it
	 * null for clearPartition.
	 */
	private Partition testPartition = null;

	protected Partition getTestPartition()
	{
		return testPartition;
	}

	/**
	 * indicates that this ldap is embedded.
	 */
	@Override
	protected boolean isEmbeddedLdap()
	{
		return true;
	}

	@Override
	protected int getLDAPPort()
	{

		return EMBEDDED_PORT;
	}

	@Override
	protected String getLDAPHost()
	{

		return EMBEDDED_HOST;
	}

	@Override
	@Before
	public void setUp() throws Exception
	{
		// Create new ldap service with all critical settings.
		// no shutdown for the DirectoryService:
		directoryService = new DefaultDirectoryService();
		// With the hook disabled, the service is only shut down by the base class's tearDown.
		directoryService.setShutdownHookEnabled(false);
		directoryService.setWorkingDirectory(getWorkingDirectory());

		/**
		 * Create Server and Configure
		 */
		// Create a new server instance
		ldapServer = new LdapServer();
		// Unbind requests are only logged.
		ldapServer.setUnbindHandler(new LdapRequestHandler<InternalUnbindRequest>()
		{

			/**
			 * Just to keep this little more organised.
			 */
			@Override
			public void handle(final LdapSession session, final InternalUnbindRequest message) throws Exception
			{
				LOG.info("unbound session " + session + " message " + message);
			}
		});

		/**
		 * Allow multiple connection to the DirectoryService, on the host's address only (the loopback one)
		 */
		ldapServer.setTransports(new Transport[]
		{ new TcpTransport(getLDAPHost(), getLDAPPort()) });
		ldapServer.setDirectoryService(directoryService);
		// The SASL handlers are set before the service and server are started, so the server has
		// them from its first start.
		setupSaslMechanisms(ldapServer);

		// Dir clean up for the testing.
		doDelete(directoryService.getWorkingDirectory());
		// The partition is created after the working directory is wiped and before the service
		// starts up, so its storage begins empty.
		testPartition = configurePartition();
		/**
		 * Start the DirectoryService
		 */
		directoryService.startup();

		/**
		 * Configure the LDAP Service
		 */
		configureLdapServer(ldapServer);

		// Additional extended operation handler.
		ldapServer.addExtendedOperationHandler(new StartTlsHandler());
		ldapServer.addExtendedOperationHandler(new StoredProcedureExtendedOperationHandler());
		// The server must be running before super.setUp. That call binds the contexts and adds
		// LDIF entries through the admin session.
		ldapServer.start();

		super.setUp();

	}

	@Override
	protected void configureLdapData() throws Exception
	{
		final long start = System.currentTimeMillis();
		LOG.info("Loading custom data for embedded ldap " + getLDAPHost() + ":" + getLDAPPort());
		try
		{
			// configureLdapData and configurePartition each check this annotation. A missing
			// annotation or an empty required attribute fails setUp with IllegalArgumentException.
			final HybrisLDAPConfAnnotation annot = getClass().getAnnotation(HybrisLDAPConfAnnotation.class);
			if (annot == null)
			{
				throw new IllegalArgumentException("Define annotation HybrisLDAPConfiguration ");
			}
			if (StringUtils.isEmpty(annot.resourceFileName()))
			{
				throw new IllegalArgumentException("Define annotation HybrisLDAPConfiguration#resourceFileName ");
			}

			// A relative resource name resolves against this class's package, not the subclass's.
			// If the resource is absent, the stream is null and loadLdif returns an empty list
			// without error. Entries are added unverified.
			loadLdif(AbstractEmbeddedLDAPTest.class.getResourceAsStream(annot.resourceFileName()), false);
		}
		finally
		{
			// The finally block logs the elapsed time even when loading throws.
			LOG.info("Custom data loaded in " + (System.currentTimeMillis() - start) + " ms.");
		}
	}

	/**
	 * create partition.
	 */
	@Override
	protected void configureLdapServer(final LdapServer ldapServer) throws Exception
	{
		super.configureLdapServer(ldapServer);
		// The root entry is added only when the suffix DN is not already present in the directory.
		if (!directoryService.getAdminSession().exists(getTestPartition().getSuffixDn()))
		{
			ServerEntry entryHybris = createFirstSeverEntry(getTestPartition());
			directoryService.getAdminSession().add(entryHybris);
		}
	}

	@Override
	protected Partition configurePartition() throws Exception
	{
		final HybrisLDAPConfAnnotation annot = getClass().getAnnotation(HybrisLDAPConfAnnotation.class);
		if (annot == null)
		{
			throw new IllegalArgumentException("Define annotation HybrisLDAPConfiguration ");
		}
		if (StringUtils.isEmpty(annot.rootDNName()))
		{
			throw new IllegalArgumentException("Define annotation HybrisLDAPConfiguration#rootDNName ");
		}
		if (StringUtils.isEmpty(annot.partitionName()))
		{
			throw new IllegalArgumentException("Define annotation HybrisLDAPConfiguration#partitionName ");
		}
		// The annotation's partitionName becomes the partition id, and its rootDNName becomes the
		// suffix.
		final Partition apachePartition = createPartition(annot.partitionName(), annot.rootDNName());

		// The partition gets indexes on objectClass, ou and name.
		addIndex(apachePartition, "objectClass", "ou", "name");
		return apachePartition;

	}


	/**
	 * create first network entry
	 * 
	 * @throws NamingException
	 */
	protected ServerEntry createFirstSeverEntry(final Partition partition) throws NamingException
	{

		final LdapDN ldapNode = new LdapDN(partition.getSuffix());
		final ServerEntry firstEntry = directoryService.newEntry(ldapNode);
		// The root entry is typed with the object classes top and domain.
		firstEntry.add("objectClass", "top", "domain");

		//create root entry.
		String[] suffix = getTestPartition().getSuffix().split(",");
		// The naming attribute comes from the first RDN of the test partition's suffix. For
		// example, "dc=example,dc=com" splits on "," to "dc=example", which adds attribute dc with
		// value example.
		firstEntry.add(suffix[0].split("=")[0], suffix[0].split("=")[1]);

		return firstEntry;
	}

	@After
	public void clearPartition() throws Exception
	{
		// Both checks guard against a setUp that failed before the partition or the service was in
		// place.
		if ((getTestPartition() != null) && (directoryService.getAdminSession() != null))
		{
			directoryService.getAdminSession().lookup(getTestPartition().getSuffixDn());
			getTestPartition().destroy();
		}
	}

	/**
	 * configure SASL mechanisms
	 * 
	 * @param server
	 */
	private void setupSaslMechanisms(final LdapServer server)
	{
		// Keys are SASL mechanism names that clients request during a bind.
		final Map<String, MechanismHandler> mechanismHandlerMap = new HashMap<String, MechanismHandler>();

		mechanismHandlerMap.put("PLAIN", new PlainMechanismHandler());

		CramMd5MechanismHandler cramMd5MechanismHandler = new CramMd5MechanismHandler();
		mechanismHandlerMap.put("CRAM-MD5", cramMd5MechanismHandler);

		DigestMd5MechanismHandler digestMd5MechanismHandler = new DigestMd5MechanismHandler();
		mechanismHandlerMap.put("DIGEST-MD5", digestMd5MechanismHandler);

		GssapiMechanismHandler gssapiMechanismHandler = new GssapiMechanismHandler();
		mechanismHandlerMap.put("GSSAPI", gssapiMechanismHandler);

		NtlmMechanismHandler ntlmMechanismHandler = new NtlmMechanismHandler();
		mechanismHandlerMap.put("NTLM", ntlmMechanismHandler);
		// GSS-SPNEGO is served by the same NTLM handler instance as NTLM.
		mechanismHandlerMap.put("GSS-SPNEGO", ntlmMechanismHandler);

		server.setSaslMechanismHandlers(mechanismHandlerMap);
	}
}
