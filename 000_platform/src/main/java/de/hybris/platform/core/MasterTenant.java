package de.hybris.platform.core;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;


/**
 * The master tenant. Its extensions are the <code>extension.&lt;name&gt;=&lt;manager class&gt;</code> entries of the
 * settings; its application context holds the beans of every <code>*-spring.xml</code> on the class path.
 */
public class MasterTenant implements Tenant
{
	private static final Logger LOG = Logger.getLogger(MasterTenant.class.getName());

	public static final String MASTERTENANT_ID = "master";
	public static final String EXTENSION_PREFIX = "extension.";
	public static final String SPRING_CONFIG = "classpath*:*-spring.xml";

	private final List<String> extensionNames = new ArrayList<>();
	private GenericXmlApplicationContext applicationContext;
	private JaloConnection jaloConnection;
	private volatile boolean running;

	@Override
	public String getTenantID()
	{
		return MASTERTENANT_ID;
	}

	@Override
	public JaloConnection getJaloConnection()
	{
		return jaloConnection;
	}

	@Override
	public ApplicationContext getApplicationContext()
	{
		return applicationContext;
	}

	@Override
	public List<String> getTenantSpecificExtensionNames()
	{
		return extensionNames;
	}

	public boolean isRunning()
	{
		return running;
	}

	/**
	 * Loads the application context, then creates every extension's manager and calls its init().
	 */
	synchronized void startUp()
	{
		final Map<String, String> managers = new TreeMap<>();
		for (final Map.Entry<String, String> entry : Config.getParametersByPattern(EXTENSION_PREFIX).entrySet())
		{
			managers.put(entry.getKey().substring(EXTENSION_PREFIX.length()), entry.getValue().trim());
		}
		extensionNames.addAll(managers.keySet());

		applicationContext = new GenericXmlApplicationContext();
		applicationContext.load(SPRING_CONFIG);
		applicationContext.refresh();

		jaloConnection = new JaloConnection(new ExtensionManager(this, managers));
		running = true;
		jaloConnection.getExtensionManager().init();
		LOG.info("tenant " + getTenantID() + " started with " + extensionNames.size() + " extensions");
	}

	/**
	 * Calls destroy() of every extension's manager and closes the application context.
	 */
	public synchronized void shutDown()
	{
		if (running)
		{
			running = false;
			jaloConnection.getExtensionManager().destroy();
			applicationContext.close();
			LOG.info("tenant " + getTenantID() + " shut down");
		}
	}
}
