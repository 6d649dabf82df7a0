/*
 * Static helpers for building CSS class strings: sanitizeForCss strips everything except ASCII
 * letters and digits, and combine joins class names with single spaces.
 */
package de.hybris.platform.norbera.utils;

import java.util.regex.Pattern;

public final class CssUtils {
	private static final Pattern NON_ALLOWED_CHARS = Pattern.compile("[^a-zA-Z0-9]");

	// prevent instantiation of this class
	private CssUtils() {
	}

	public static String sanitizeForCss(final String text) {
		if ((text != null) && !text.isEmpty()) {
			return NON_ALLOWED_CHARS.matcher(text).replaceAll("");
		}
		return "";
	}

	public static String combine(final String... cssClasses) {
		if ((cssClasses != null) && (cssClasses.length > 0)) {
			final StringBuilder buf = new StringBuilder();
			// Null entries are skipped, but blank entries still add a separator once the buffer is
			// non-empty, so combine("a", " ", "b") gives "a  b".
			for (final String cssClass : cssClasses) {
				if (cssClass != null) {
					if (buf.length() > 0) {
						buf.append(' ');
					}
					buf.append(cssClass.trim());
				}
			}
			return buf.toString();
		}
		return "";
	}
}
