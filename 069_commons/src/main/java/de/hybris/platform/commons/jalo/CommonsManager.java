package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.Extension;

import java.util.Properties;

import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.log.Log4JLogChute;


/**
 * The manager of the commons extension: it makes the Velocity engines that the extension's renderers and their users
 * evaluate templates with.
 */
public class CommonsManager extends Extension
{
	public static final String EXTENSIONNAME = "commons";

	public static CommonsManager getInstance()
	{
		return (CommonsManager) JaloSession.getCurrentSession().getExtensionManager().getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * @return a new Velocity engine, initialized with the properties (logging to log4j unless they say otherwise)
	 */
	public VelocityEngine getVelocityEngine(final Properties properties)
	{
		final Properties all = new Properties();
		all.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, Log4JLogChute.class.getName());
		all.setProperty(Log4JLogChute.RUNTIME_LOG_LOG4J_LOGGER, CommonsManager.class.getName());
		all.putAll(properties);
		final VelocityEngine engine = new VelocityEngine();
		engine.init(all);
		return engine;
	}
}
