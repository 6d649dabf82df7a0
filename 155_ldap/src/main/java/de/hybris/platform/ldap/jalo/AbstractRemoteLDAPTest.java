package de.hybris.platform.ldap.jalo;

import org.apache.directory.server.core.partition.Partition;
import org.junit.Before;

/**
 * Test base class and not under test itself. <br />
 */
public abstract class AbstractRemoteLDAPTest extends AbstractLDAPTest
{
	/**
	 * default remote ldap server.
	 */
	protected static final String HYMAIL_HYBRIS_DE = "ldap.corp.example";

	/**
	 * The standard LDAP port.
	 */
	protected static final int REMOTE_LDAP_PORT = 389;


	@Override
	protected boolean isEmbeddedLdap()
	{
		return false;
	}

	@Override
	protected int getLDAPPort()
	{
		return REMOTE_LDAP_PORT;
	}

	@Override
	protected String getLDAPHost()
	{
		return HYMAIL_HYBRIS_DE;
	}


	@Override
	protected void configureLdapData() throws Exception
	{
		super.configureLdapData();
	}


	/**
	 * The inherited setUp never calls this, so remote tests work on existing partitions.
	 */
	@Override
	protected Partition configurePartition() throws Exception
	{
		//we can not do that, if remote...
		throw new UnsupportedOperationException("Modifing partition in standalone mode not allowed.");
	}
	

	@Override
	@Before
	public void setUp() throws Exception
	{
		super.setUp();
	}



}
