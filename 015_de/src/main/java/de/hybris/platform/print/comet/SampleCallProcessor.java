/*
 * Returns canned answers: GET_attribute yields one random number from 0 to 99 as a string, and
 * every other method yields a single empty string.
 */
package de.hybris.platform.print.comet;

import java.util.Map;

import org.apache.commons.lang.math.RandomUtils;

public class SampleCallProcessor implements CallProcessor
{
	public static final String[] METHODS =
	{ "GET_attribute", "SYNC_attribute",
			"SET_attribute", "GET_publication",
			"SET_publication", };

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final String[] result = new String[1];
		if ("GET_attribute".equals(method))
		{
			result[0] = String.valueOf(RandomUtils.nextInt(100));
		}
		else
		{
			result[0] = "";
		}
		return result;
	}

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}
}
