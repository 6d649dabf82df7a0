/*
 * Checks that the built-in default licence fails validation against the public key of a freshly
 * generated DSA key pair.
 */
package de.hybris.platform.licence;

import static org.junit.Assert.assertFalse;

import de.hybris.platform.util.LicenceAlgorithms;

import org.junit.Test;


public class DefaultLicenceTest
{
	@Test
	public void defaultLicenceIsRefusedAgainstAFreshKey()
	{
		assertFalse(LicenceAlgorithms.isValid(new DefaultLicence(), LicenceAlgorithms.generateDSAKeyPair().getPublic()));
	}
}
