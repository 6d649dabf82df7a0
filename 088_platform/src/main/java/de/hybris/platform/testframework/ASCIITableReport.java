package de.hybris.platform.testframework;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;

/**
 * Utility class for printing data to the screen in a ASCII-style table. The table will print the data in nicely
 * <p/>
 * The builder allows for still the same fluent API and the correct logger is used instead
 *
 * @deprecated use {@link de.hybris.platform.util.ASCIITableReport}
 */
@Deprecated
public class ASCIITableReport
{


	private final de.hybris.platform.util.ASCIITableReport delegate;
	private static final Logger LOG = Logger.getLogger(ASCIITableReport.class);

	/**
	 * Logs the deprecation warning on every builder() call. The delegate's no-arg constructor is
	 * reached reflectively, so it need not be public. Any reflective failure surfaces as
	 * IllegalStateException.
	 */
	private ASCIITableReport()
	{
		LOG.warn(
				"You are using deprecated ASCIITableReport API. Please use de.hybris.platform.util.ASCIITableReport instead.");
		try
		{
			Constructor<de.hybris.platform.util.ASCIITableReport> constructor =
					de.hybris.platform.util.ASCIITableReport.class.getDeclaredConstructor();
			constructor.setAccessible(true);
			this.delegate = constructor.newInstance();
		}
		catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}

	}

	public static ASCIITableReport builder()
	{
		return new ASCIITableReport();
	}

	/**
	 * Each fluent method forwards to the delegate and returns this so calls can be chained;
	 * printTable ends the chain.
	 */
	public ASCIITableReport diableRowTitles()
	{
		this.delegate.disableRowTitles();
		return this;
	}

	public ASCIITableReport withTopHeader(final String... headers)
	{
		this.delegate.withTopHeaders(headers);
		return this;
	}

	public ASCIITableReport addDataRow(final String... dataRow)
	{
		this.delegate.addDataRow(dataRow);
		return this;
	}

	public ASCIITableReport titledBy(final String rowTitle)
	{
		this.delegate.titledBy(rowTitle);
		return this;
	}

	public void printTable()
	{
		this.delegate.printTable();
	}
}
