package de.hybris.platform.util.logging;

import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggerFactory;


/**
 * The log4j logger factory of {@link HybrisLoggerHierarchy}: makes a new, not yet installed {@code Logger} for a name.
 */
public class HybrisLoggerFactory implements LoggerFactory
{
	@Override
	public Logger makeNewLoggerInstance(final String name)
	{
		return new HybrisLogger(name);
	}

	/**
	 * A plain log4j {@code Logger}; the subclass only opens its protected constructor to this factory.
	 */
	private static final class HybrisLogger extends Logger
	{
		HybrisLogger(final String name)
		{
			super(name);
		}
	}
}
