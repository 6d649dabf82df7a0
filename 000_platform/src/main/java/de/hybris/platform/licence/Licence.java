package de.hybris.platform.licence;

import java.io.Serializable;
import java.util.Properties;


/**
 * A licence of the platform: its terms as properties and the DSA signature over them, which
 * {@code de.hybris.platform.util.LicenceAlgorithms} verifies against the platform's public key.
 */
public abstract class Licence implements Serializable
{
	private static final long serialVersionUID = 1L;

	protected Licence()
	{
		// for subclasses
	}

	/**
	 * Returns the terms of this licence, each key and value a String.
	 */
	public abstract Properties getLicenceProperties();

	/**
	 * Returns the DSA signature of the licence text built from {@link #getLicenceProperties()}.
	 */
	public abstract byte[] getSignature();
}
