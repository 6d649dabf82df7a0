package de.hybris.platform.oauth2.jwt.util;

import de.hybris.platform.oauth2.jwt.exceptions.KeyStoreProcessingException;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.springframework.security.jwt.crypto.sign.Signer;

/**
 * Loads signing key material from a keystore stream, and every failure is reported as the checked
 * KeyStoreProcessingException. getSigner takes no alias, so the implementation picks the entry.
 * The getKeyStore overload without a type leaves the keystore type to the implementation.
 */
public interface KeyStoreHelper {

    /**
     * Prepares signer for JWT Token basis on given parameters
     * @param type KeyStore type e.g. JKS, PKCS12
     * @param inputStream input stream with pointer keystore file
     * @param storepass password of key store
     * @param keypass key password of key in key store
     * @return Signer with values from keystore
     * @throws KeyStoreProcessingException
     */
    public Signer getSigner(String type, InputStream inputStream, String storepass, String keypass) throws KeyStoreProcessingException;

    /**
     * Laods Keystore based on given parameters
     * @param inputStream keystore input stream
     * @param storepass password of keystore
     * @return keystore
     * @throws KeyStoreProcessingException
     */
    public KeyStore getKeyStore(InputStream inputStream, String storepass) throws KeyStoreProcessingException;

    /**
     * Returns private key from keystore for given alias
     * @param keyStore
     * @param alias
     * @param keypass
     * @return Private Key
     * @throws KeyStoreProcessingException
     */
    public PrivateKey getPrivateKey(KeyStore keyStore, String alias, String keypass) throws KeyStoreProcessingException;

    /**
     * Gets public key from certificate for given alias from keystore
     * @param keyStore
     * @param alias
     * @return Public Key
     * @throws KeyStoreProcessingException
     */
    public PublicKey getPublicKey(KeyStore keyStore, String alias) throws KeyStoreProcessingException;

    /**
     * Loads Keystore of given type from inputStream and by password
     * @param type
     * @param inputStream
     * @param storepass
     * @return KeyStore
     * @throws KeyStoreProcessingException
     */
    public KeyStore getKeyStore(String type, InputStream inputStream, String storepass) throws KeyStoreProcessingException;

}
