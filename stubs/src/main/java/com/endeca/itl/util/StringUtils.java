/*
 * Stand-in for the string helpers of the Endeca CAS client library, which no registry serves: the emptiness check that
 * the hyend2 export wizard calls.
 */
package com.endeca.itl.util;

/**
 * String helpers of the CAS client.
 */
public final class StringUtils
{
	private StringUtils()
	{
		// static access only
	}

	/**
	 * @return whether the text is null or has no characters
	 */
	public static boolean isEmpty(final String text)
	{
		return text == null || text.isEmpty();
	}
}
