/*
 * Keeps the shape of a symmetric, asymmetric and password-based encryption API but ignores every
 * key, parameter spec, password and algorithm name it is given. It has no fields, so its methods
 * share no state and can be called in any order.
 */
package de.hybris.platform.util.encryption;

import java.io.Serializable;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.spec.PBEParameterSpec;

/**
 * Pass-through implementation: every method returns its input unchanged.
 */
@Deprecated
public class EncryptionEngine
{

	@Deprecated
	public String encryptSymmetric(final Serializable item)
	{
		// The cast lets only a String item through; any other Serializable throws
		// ClassCastException.
		return (String) item;
	}

	@Deprecated
	public String encryptSymmetric(final Serializable item, final Key key, final PBEParameterSpec algorithmParameterSpec)
	{
		// Same cast as the one-argument form; the key and spec are never read.
		return (String) item;
	}

	@Deprecated
	public Object decryptSymetric(final String itemData)
	{
		return itemData;
	}

	@Deprecated
	public Object decryptSymetric(final String itemData, final Key key, final PBEParameterSpec algorithmParameterSpec)
	{
		return itemData;
	}

	@Deprecated
	public Object encryptAsymmetric(final Serializable serializable, final PublicKey publicKey)
	{
		return serializable;
	}

	@Deprecated
	public Object decryptAsymetric(final Object itemData, final PrivateKey privateKey)
	{
		return itemData;
	}

	@Deprecated
	public String encrypt(final String plaintext)
	{
		return plaintext;
	}

	@Deprecated
	public String encrypt(final char[] password, final String plaintext, final String algorithm)
	{
		return plaintext;
	}

	@Deprecated
	public String decrypt(final String text)
	{
		return text;
	}

	@Deprecated
	public String decrypt(final char[] password, final String text, final String algorithm)
	{
		return text;
	}
}
