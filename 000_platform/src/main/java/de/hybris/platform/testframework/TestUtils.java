package de.hybris.platform.testframework;

import org.apache.log4j.Logger;


/**
 * Helpers of the tests.
 */
public final class TestUtils
{
	private static final Logger LOG = Logger.getLogger(TestUtils.class);

	private TestUtils()
	{
		// static access only
	}

	/**
	 * Announces that the next errors in the log are expected by the running test. No analyzer of the log files fails
	 * the tests here, so the errors are only announced.
	 *
	 * @param expectedErrors
	 *           how many errors are expected
	 */
	public static void disableFileAnalyzer(final int expectedErrors)
	{
		LOG.info("the next " + expectedErrors + " errors in the log are expected by the test");
	}
}
