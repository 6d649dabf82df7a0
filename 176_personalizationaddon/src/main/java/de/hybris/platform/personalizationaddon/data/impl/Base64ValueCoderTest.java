/*
 * Checks that a mixed ASCII and non-ASCII string comes back unchanged after it is encoded and then
 * decoded.
 */
package de.hybris.platform.personalizationaddon.data.impl;

import org.junit.Assert;
import org.junit.Test;

public class Base64ValueCoderTest
{
	Base64ValueCoder base64ViewValueCoder = new Base64ValueCoder();
	@Test
	public void test() {

		// Non-ASCII characters, several of which take more than one byte in UTF-8, test the
		// charset conversion in encode and in decode.
		String input = "LOCATION PL SL Gliwice" + '\u0105' + '\u014C' + '\u2211' + '\u0119' +
			'\u00AE' + '\u2020' + '\u012B' + '\u00A8' + '\u005E' + '\u013B' + '\u201E' + '\u201A' +
			'\u013A' + '\u2026' + '\u0142' + '\u017B' + '\u2206' + '\u0137' + '\u00A9' + '\u0144' +
			'\u2202' + '\u015B' + '\u0105' + '\u0105' + '\u017C' + '\u017A' + '\u0107' + '\u221A' +
			'\u013C' + '\u0144' + '\u0136' + '\u2264' + '\u2265' + '\u013C' + '\u0144' + '\u0136';

		final String encode = base64ViewValueCoder.encode(input);

		// The encoded form must differ from the input, so a coder that returns its input unchanged
		// fails.
		Assert.assertNotEquals(input, encode);

		String decode = base64ViewValueCoder.decode(encode);
		Assert.assertEquals(input, decode);
	}

}
