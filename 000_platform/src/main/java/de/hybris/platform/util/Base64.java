package de.hybris.platform.util;

/**
 * Decodes Base64 text of the standard alphabet (RFC 4648, with padding).
 */
public final class Base64
{
	private Base64()
	{
		// static access only
	}

	/**
	 * Decodes the given Base64 text. Whitespace, line breaks included, is skipped; any other character outside the
	 * standard alphabet and its padding raises an IllegalArgumentException.
	 *
	 * @param text
	 *           Base64 text, or <code>null</code>
	 * @return the decoded bytes, or <code>null</code> for <code>null</code> text
	 */
	public static byte[] decode(final String text)
	{
		if (text == null)
		{
			return null;
		}
		final StringBuilder compact = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			final char c = text.charAt(i);
			if (!Character.isWhitespace(c))
			{
				compact.append(c);
			}
		}
		return java.util.Base64.getDecoder().decode(compact.toString());
	}
}
