/*
 * Converts strings to standard Base64 text built from their UTF-8 bytes, and converts such text
 * back the same way. A null input is returned as null in both directions.
 */
package de.hybris.platform.personalizationaddon.data.impl;

import de.hybris.platform.personalizationaddon.data.CxViewValueCoder;

import java.nio.charset.Charset;
import java.util.Base64;

public class Base64ValueCoder implements CxViewValueCoder
{
	/**
	 * UTF-8 is used on both sides, so non-ASCII characters survive a round trip.
	 */
	static private final Charset CHARSET = Charset.forName("UTF-8");

	@Override
	public String encode(final String input)
	{
		if (input == null)
		{
			return null;
		}
		final byte[] inputBytes = input.getBytes(CHARSET);
		return Base64.getEncoder().encodeToString(inputBytes);
	}

	@Override
	public String decode(final String input)
	{
		if (input == null)
		{
			return null;
		}

		final byte[] inputBytes = input.getBytes(CHARSET);
		// If the text is not valid Base64, java.util.Base64 throws IllegalArgumentException.
		final byte[] outputBytes = Base64.getDecoder().decode(inputBytes);
		return new String(outputBytes, CHARSET);
	}
}
