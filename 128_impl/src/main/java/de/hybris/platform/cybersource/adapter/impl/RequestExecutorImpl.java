package de.hybris.platform.cybersource.adapter.impl;

import de.hybris.platform.cybersource.adapter.CardRegistry;
import de.hybris.platform.cybersource.adapter.CybersourceExecutor;
import de.hybris.platform.cybersource.commands.CybersourceCodeTranslator;

import java.util.Properties;

import javax.xml.bind.JAXBContext;


/**
 * The executor of the CyberSource requests: the JAXB context of the gateway's messages, the client settings of
 * <code>cybs.properties</code> (with the keys and log folders filled in by the factory) and the adapter's helpers.
 */
public class RequestExecutorImpl implements CybersourceExecutor
{
	private final JAXBContext jaxbContext;
	private final Properties properties;
	private final CybersourceCodeTranslator codeTranslator;
	private final CybersourceFactoryImpl cybersourceFactory;
	private final CardRegistry cardRegistry;

	public RequestExecutorImpl(final JAXBContext jaxbContext, final Properties properties,
			final CybersourceCodeTranslator codeTranslator, final CybersourceFactoryImpl cybersourceFactory,
			final CardRegistry cardRegistry)
	{
		this.jaxbContext = jaxbContext;
		this.properties = properties;
		this.codeTranslator = codeTranslator;
		this.cybersourceFactory = cybersourceFactory;
		this.cardRegistry = cardRegistry;
	}

	/**
	 * @return the client settings that the requests run with
	 */
	public Properties getProperties()
	{
		return properties;
	}
}
