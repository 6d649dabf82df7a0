/*
 * Builds ID token headers and claims with the IdTokenHelper builders, signs the token with an RSA
 * key from a PKCS12 keystore on the test classpath, and verifies it by decoding with the matching
 * public key read through KeyStoreHelper. signer and verifier each open the keystore resource
 * again, since a stream can only be read once. Other tests check the spacing between the issue and
 * expiry claims and the exception raised for a wrong keystore password.
 */
package de.hybris.platform.oauth2.jwt.util;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.oauth2.jwt.exceptions.KeyStoreProcessingException;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Before;
import org.junit.Test;
import org.springframework.security.jwt.Jwt;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.security.jwt.crypto.sign.RsaVerifier;
import org.springframework.security.jwt.crypto.sign.Signer;


public class IdTokenHelperTest extends HybrisJUnit4Test
{
	/**
	 * Classpath resource opened with getResourceAsStream; the same password constant serves as
	 * both the store and the key password.
	 */
	private static final String KEY_STORE = "/oauth2/idtoken.p12";
	private static final String PASSWORD = "secret12";

	private KeyStoreHelper keyStoreHelper;

	@Before
	public void setUpHelper()
	{
		keyStoreHelper = (KeyStoreHelper) Registry.getApplicationContext().getBean("keyStoreHelper");
	}

	/**
	 * The stream is closed when try-with-resources ends, so getSigner has to read everything it
	 * needs from it before it returns.
	 */
	private Signer signer() throws Exception
	{
		try (InputStream in = getClass().getResourceAsStream(KEY_STORE))
		{
			return keyStoreHelper.getSigner("PKCS12", in, PASSWORD, PASSWORD);
		}
	}

	private RsaVerifier verifier() throws Exception
	{
		try (InputStream in = getClass().getResourceAsStream(KEY_STORE))
		{
			final KeyStore keyStore = keyStoreHelper.getKeyStore("PKCS12", in, PASSWORD);
			// "idtoken" is the keystore alias of the key pair and matches the kid header below;
			// the cast needs the stored key to be an RSA key.
			return new RsaVerifier((RSAPublicKey) keyStoreHelper.getPublicKey(keyStore, "idtoken"));
		}
	}

	@Test
	public void anIdTokenIsSignedAndItsClaimsAreReadBackWithThePublicKey() throws Exception
	{
		final Map<String, String> headers = new IdTokenHelper.HeaderBuilder().alg(IdTokenHelper.HeaderBuilder.ALG_RS256)
				.kid("idtoken").getHeaders();
		// setScopes gets a mutable ArrayList holding "openid", and addScopes then appends
		// "profile", so the scope claim reads back as ["openid", "profile"] in that order; iat()
		// stamps the issue time and exp(3600) puts expiry 3600 seconds after it.
		final Map<String, Object> claims = new IdTokenHelper.ClaimsBuilder().iss("https://localhost/oauth2").sub("editor")
				.nonce("n-0S6_WzA2Mj").setScopes(IdTokenHelper.ClaimsBuilder.CLAIMS_SCOPE_NAME, new ArrayList<>(List.of("openid")))
				.addScopes(IdTokenHelper.ClaimsBuilder.CLAIMS_SCOPE_NAME, List.of("profile")).iat().exp(3600).getClaims();

		final Jwt token = new IdTokenHelper.IdTokenBuilder(headers, claims).build().encodeAndSign(signer());

		// decodeAndVerify checks the RS256 signature against the public key and throws when it
		// doesn't match, so reaching the claim checks proves the signature.
		final Jwt read = JwtHelper.decodeAndVerify(token.getEncoded(), verifier());
		final Map<String, Object> readClaims = new ObjectMapper().readValue(read.getClaims(), Map.class);
		assertEquals("https://localhost/oauth2", readClaims.get("iss"));
		assertEquals("editor", readClaims.get("sub"));
		assertEquals("n-0S6_WzA2Mj", readClaims.get("nonce"));
		assertEquals(List.of("openid", "profile"), readClaims.get("scope"));
		assertEquals(3600, ((Number) readClaims.get("exp")).longValue() - ((Number) readClaims.get("iat")).longValue());
		// A compact JWT is header.claims.signature, each part Base64url-encoded; the regex escapes
		// the dot, and segment 0 is the header JSON.
		final String header = new String(Base64.getUrlDecoder().decode(token.getEncoded().split("\\.")[0]),
				StandardCharsets.UTF_8);
		final Map<String, Object> readHeader = new ObjectMapper().readValue(header, Map.class);
		assertEquals("RS256", readHeader.get("alg"));
		assertEquals("idtoken", readHeader.get("kid"));
	}

	@Test
	public void aLifetimeOfThirtyDaysEndsThirtyDaysAfterTheIssue()
	{
		final Map<String, Object> claims = new IdTokenHelper.ClaimsBuilder().iat().exp(30 * 24 * 3600).getClaims();

		// 30 × 24 × 3600 = 2,592,000 seconds, which still fits in an int; the long literal
		// compares it with the difference of the two claims read as longs.
		assertEquals(30 * 24 * 3600L, ((Number) claims.get("exp")).longValue() - ((Number) claims.get("iat")).longValue());
	}

	@Test(expected = KeyStoreProcessingException.class)
	public void aWrongStorePasswordIsAKeyStoreProcessingError() throws Exception
	{
		try (InputStream in = getClass().getResourceAsStream(KEY_STORE))
		{
			// A wrong store password makes loading fail, and getSigner reports it as
			// KeyStoreProcessingException, which the test expects.
			keyStoreHelper.getSigner("PKCS12", in, "wrong", "wrong");
		}
	}
}
