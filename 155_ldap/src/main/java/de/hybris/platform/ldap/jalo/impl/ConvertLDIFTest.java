/*
 * Checks LDIF-to-ImpEx conversion against a fixed result. The test reads the embedded test
 * configuration with ConfigurationParser, then gives the parsed configuration and the UTF-8 LDIF
 * resource to LDIF2ImpExConverter. The script it produces must equal the expected ImpEx resource
 * exactly.
 */
package de.hybris.platform.ldap.jalo.impl;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.ldap.LDIF2ImpExConverter;
import de.hybris.platform.ldap.jalo.configuration.ConfigurationParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Assert;
import org.junit.Test;

/**
 * Converts the LDIF of the embedded test directory into the ImpEx script that the LDAP login tests import.
 */
@UnitTest
public class ConvertLDIFTest
{
	@Test
	public void testConvertEmbeddedDirectory() throws IOException
	{
		final ConfigurationParser parser = new ConfigurationParser();
		// The configuration stream closes at the end of this block, so the parser must read it
		// fully in parse; after that only parser.getConfig() is used.
		try (InputStream config = ConvertLDIFTest.class.getResourceAsStream("/test/embedded/test-configuration.xml"))
		{
			parser.parse(config);
		}
		final String impex = new LDIF2ImpExConverter(new InputStreamReader(
				ConvertLDIFTest.class.getResourceAsStream("/test/embedded/hybris-data.ldif"), StandardCharsets.UTF_8),
				parser.getConfig()).convert();

		try (InputStream expected = ConvertLDIFTest.class.getResourceAsStream("/test/embedded/test-expected-impex.csv"))
		{
			// The comparison is of whole strings, so any difference in whitespace, line endings or
			// line order makes the test fail.
			Assert.assertEquals(new String(expected.readAllBytes(), StandardCharsets.UTF_8), impex);
		}
	}
}
