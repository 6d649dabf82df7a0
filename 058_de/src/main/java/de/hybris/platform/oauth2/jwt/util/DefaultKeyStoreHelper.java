/*
 * Each public method wraps checked JDK failures in KeyStoreProcessingException, so callers deal
 * with one exception type. getSigner loads the store through getKeyStore and walks its aliases.
 * For the first key entry it meets, it reads the key through getPrivateKey and wraps it in an
 * RsaSigner. A null password is passed to the JDK as null instead of failing on toCharArray.
 */
package de.hybris.platform.oauth2.jwt.util;

import de.hybris.platform.oauth2.jwt.exceptions.KeyStoreProcessingException;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.util.Collections;

import org.springframework.security.jwt.crypto.sign.RsaSigner;
import org.springframework.security.jwt.crypto.sign.Signer;


/**
 * Reads the keys of JKS and PKCS12 key stores with the JDK's {@link KeyStore}; the signer signs with RS256 by the RSA
 * private key of the store's first key entry. A key store read without type is of the JDK's default type.
 */
public class DefaultKeyStoreHelper implements KeyStoreHelper
{
	@Override
	public Signer getSigner(final String type, final InputStream inputStream, final String storepass, final String keypass)
			throws KeyStoreProcessingException
	{
		final KeyStore keyStore = getKeyStore(type, inputStream, storepass);
		try
		{
			// Collections.list copies the enumeration into a list in the order it yields aliases.
			// Entries that hold only a certificate are skipped, and the loop ends at the first key
			// entry.
			for (final String alias : Collections.list(keyStore.aliases()))
			{
				if (keyStore.isKeyEntry(alias))
				{
					final PrivateKey key = getPrivateKey(keyStore, alias, keypass);
					// RsaSigner needs an RSAPrivateKey, so a non-RSA first key entry fails at once
					// and later entries are never tried.
					if (!(key instanceof RSAPrivateKey))
					{
						throw new KeyStoreProcessingException("the key of alias " + alias + " is no RSA key");
					}
					return new RsaSigner((RSAPrivateKey) key);
				}
			}
		}
		catch (final GeneralSecurityException e)
		{
			throw new KeyStoreProcessingException("cannot list the entries of the key store", e);
		}
		// Reached only when no alias is a key entry, which includes an empty store.
		throw new KeyStoreProcessingException("the key store holds no key");
	}

	@Override
	public KeyStore getKeyStore(final InputStream inputStream, final String storepass) throws KeyStoreProcessingException
	{
		return getKeyStore(KeyStore.getDefaultType(), inputStream, storepass);
	}

	@Override
	public KeyStore getKeyStore(final String type, final InputStream inputStream, final String storepass)
			throws KeyStoreProcessingException
	{
		try
		{
			final KeyStore keyStore = KeyStore.getInstance(type);
			// A null input stream makes KeyStore.load start an empty store of the type, so the
			// caller gets a store without entries instead of an error.
			keyStore.load(inputStream, storepass == null ? null : storepass.toCharArray());
			return keyStore;
		}
		catch (final GeneralSecurityException | IOException e)
		{
			throw new KeyStoreProcessingException("cannot load the key store of type " + type, e);
		}
	}

	@Override
	public PrivateKey getPrivateKey(final KeyStore keyStore, final String alias, final String keypass)
			throws KeyStoreProcessingException
	{
		try
		{
			final Key key = keyStore.getKey(alias, keypass == null ? null : keypass.toCharArray());
			// getKey returns null when the alias is missing or is not a key entry; instanceof
			// rejects that null as well as secret keys.
			if (!(key instanceof PrivateKey))
			{
				throw new KeyStoreProcessingException("the key store holds no private key of alias " + alias);
			}
			return (PrivateKey) key;
		}
		catch (final GeneralSecurityException e)
		{
			throw new KeyStoreProcessingException("cannot read the private key of alias " + alias, e);
		}
	}

	@Override
	public PublicKey getPublicKey(final KeyStore keyStore, final String alias) throws KeyStoreProcessingException
	{
		try
		{
			final Certificate certificate = keyStore.getCertificate(alias);
			// getCertificate returns null for an unknown alias, which would otherwise end in a
			// NullPointerException on the next line.
			if (certificate == null)
			{
				throw new KeyStoreProcessingException("the key store holds no certificate of alias " + alias);
			}
			return certificate.getPublicKey();
		}
		catch (final GeneralSecurityException e)
		{
			throw new KeyStoreProcessingException("cannot read the certificate of alias " + alias, e);
		}
	}
}
