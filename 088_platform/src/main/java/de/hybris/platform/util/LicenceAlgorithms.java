package de.hybris.platform.util;

import de.hybris.platform.licence.Licence;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import org.apache.log4j.Logger;

/**
 * Contains static methods required for licence creation and checking for licence files.
 * <p/>
 * Licence Format:<br/>
 * <code>
 * &lt;properties version="1.0"><br/>
 * &lt;comment>hybris platform licence&lt;/comment><br/>
 * &lt;entry key="expire">2005.12.31&lt;/entry><br/>
 * &lt;entry key="max_tenant">1&lt;/entry><br/>
 * &lt;entry key="max_user">5&lt;/entry><br/>
 * &lt;entry key="...">...&lt;/entry><br/>
 * &lt;entry key="signature">490A5B560BA64DC6F359D33BAA751FBBA4379CA32235D2B3&lt;/entry><br/>
 * &lt;/properties><br/>
 * </code> <br/>
 * The signature is a DSA signature (Digital Signature Algorithm) for all other entries in the licence file (without
 * xml, white spaces, etc.).
 * </p>
 * Example: for the upper example, the following method
 * 
 * <pre>
 * LicenceAlgorithms.getLicenceText(props)
 * </pre>
 * 
 * will return the following string: <br/>
 * <code>
 * hybris licence [expire=2005.12.31;max_tenant=1;max_user=5;…]<br/>
 * </code> <br/>
 * ...and the resulting DSA signature of this string will have to be equal to the <i>signature</i> value of the licence
 * file.
 */
@Deprecated
public final class LicenceAlgorithms
{
	/**
	 * Key size in bits handed to the DSA key pair generator.
	 */
	private static int modulus = 1024;
	private static int numberofseedbytes = 255;

	private static final Logger log = Logger.getLogger(LicenceAlgorithms.class);
	private static final KeyFactory kf;

	private static final String dateFormatPattern = "yyyy.MM.dd";

	/**
	 * If no DSA KeyFactory is available the class fails to initialise, so every method becomes
	 * unusable, not just verification.
	 */
	static
	{
		try
		{
			kf = KeyFactory.getInstance("DSA");
		}
		catch (final NoSuchAlgorithmException e)
		{
			throw new RuntimeException("DSA algorithm not available for checking licences : " + e.toString());
		}
	}

	/**
	 * Generate a DSA Key Pair
	 *
	 * @return KeyPair The public/private pair
	 */
	public static KeyPair generateDSAKeyPair()
	{
		final Logger log = Logger.getLogger(LicenceAlgorithms.class.getName());
		KeyPair keypair = null;
		try
		{
			final KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");

			final SecureRandom prng = generatePRNG();
			// Reseeds the SHA1PRNG with numberofseedbytes (255) bytes drawn from itself before
			// generating keys.
			prng.setSeed(generateRandomBytes(prng, numberofseedbytes));

			// Set the size of the key and initialize the generator
			generator.initialize(modulus, prng);

			keypair = generator.generateKeyPair();
		}
		catch (final NoSuchAlgorithmException nsae)
		{
			log.debug("NoSuchAlgorithmException: " + nsae.getMessage());
		}
		// Null when the DSA key pair generator is unavailable; that failure is only logged at
		// debug level.
		return keypair;
	}

	/**
	 * Creates a SecureRandom using the SHA1PRNG provider
	 *
	 * @return SecureRandom the new instance or <code>null</code> if the algorithm is not available
	 */
	private static SecureRandom generatePRNG()
	{
		final Logger log = Logger.getLogger(LicenceAlgorithms.class.getName());

		SecureRandom prng = null;
		try
		{
			prng = SecureRandom.getInstance("SHA1PRNG");
		}
		catch (final NoSuchAlgorithmException nsae)
		{
			log.debug("NoSuchAlgorithmException: " + nsae.getMessage());
		}
		return prng;
	}

	/**
	 * Generate a random byte[] using the given SecureRandom
	 *
	 * @param prng
	 *           the source of randomness
	 * @param numberOfBytes
	 *           number of bytes to generate
	 * @return byte[] filled with random bytes
	 */
	private static byte[] generateRandomBytes(final SecureRandom prng, final int numberOfBytes)
	{
		// Get n random bytes

		final byte[] randombyte = new byte[numberOfBytes];
		prng.nextBytes(randombyte);
		return randombyte;
	}

	/**
	 * Null, blank and "never" in any case all mean no date and return null. A value not matching
	 * yyyy.MM.dd is logged and also yields null, so callers cannot tell the two apart.
	 */
	public static Date getLicenceDateFromString(final String value)
	{
		try
		{
			if (value == null || value.trim().equals("") || value.equalsIgnoreCase("never"))
			{
				return null;
			}
			else
			{
				// A fresh SimpleDateFormat per call, since that class is not thread-safe.
				final SimpleDateFormat sdf = new SimpleDateFormat(dateFormatPattern);

				return sdf.parse(value);
			}
		}
		catch (final ParseException e)
		{
			LicenceAlgorithms.log.error("Parsing date for license object: " + e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Inverse of getLicenceDateFromString: null becomes "never", which parses back to null.
	 */
	public static String getLicenceDateString(final Date date)
	{
		return date != null ? new SimpleDateFormat(dateFormatPattern).format(date) : "never";
	}

	/**
	 * Will generate a list out of the given licence properties for signing or validating.
	 * <p/>
	 * <i>hybris licence [<any-name1>=<any-value1>;...;<any-nameN>=<any-valueN>;]</i><br/>
	 */
	public static String getLicenceText(final Licence licence)
	{
		return getLicenceText(licence.getLicenceProperties());
	}

	/**
	 * Will generate a signable or checkable string for licences
	 * <p/>
	 * <i>hybris licence [<any-name1>=<any-value1>;...;<any-nameN>=<any-valueN>;]</i><br/>
	 */
	public static String getLicenceText(final Properties props)
	{
		final StringBuilder sb = new StringBuilder();

		// Keys are sorted so signer and verifier build the same text whatever the Properties
		// iteration order. Every key must be a String or the cast below fails.
		final TreeSet ts = new TreeSet(props.keySet());

		sb.append("hybris licence [");
		for (final Iterator it = ts.iterator(); it.hasNext();)
		{
			final String key = (String) it.next();
			sb.append(key);
			sb.append('=');
			sb.append(props.getProperty(key));
			// The separator follows every entry, the last included: {b=2, a=1} gives "hybris
			// licence [a=1;b=2;]", and no properties give "hybris licence []".
			sb.append(';');
		}
		sb.append("]");

		return sb.toString();
	}

	/**
	 * Will automatically create the licence text and test for a valid signature of it or not.
	 *
	 * @param pubKeyBase64
	 *           a Base64 encoded X509 DSA public key.
	 * @return true if licence could be confirmed against given public key
	 */
	public static boolean isValid(final Licence licence, final String pubKeyBase64)
	{
		try
		{
			if (log.isDebugEnabled())
			{
				log.debug("isValid( " + pubKeyBase64 + " )");
			}

			// A key that is not a valid X509 encoding raises a RuntimeException rather than
			// returning false.
			return isValid(licence, kf.generatePublic(new X509EncodedKeySpec(Base64.decode(pubKeyBase64))));
		}
		catch (final InvalidKeySpecException e)
		{
			throw new RuntimeException("wrong key spec for hybris platform public key (X509 required): " + e.toString());
		}

	}

	/**
	 * Will automatically create the licence text and test for a valid signature of it or not.
	 *
	 * @param publicKey
	 *           a X509 DSA public key.
	 * @return true if licence could be confirmed against given public key
	 */
	public static boolean isValid(final Licence licence, final PublicKey publicKey)
	{
		try
		{
			// A new Signature per call, since an instance holds verification state.
			final Signature sig = Signature.getInstance("DSA");
			sig.initVerify(publicKey);

			final String text = getLicenceText(licence);

			// The text is encoded with the platform default charset, so it only matches a
			// signature made over the same bytes.
			sig.update(text.getBytes());
			// A signature that does not match yields false; one that cannot be decoded throws
			// SignatureException, rethrown below as RuntimeException.
			final boolean ok = sig.verify(licence.getSignature());
			if (log.isDebugEnabled())
			{
				log.debug("Checking licence ...\n" + "text = " + text + "\n" + "sig = " + licence.getSignature());
			}
			return ok;
		}
		catch (final NoSuchAlgorithmException e)
		{
			throw new RuntimeException("DSA algorithm not available for checking licences : " + e.toString());
		}
		catch (final InvalidKeyException e)
		{
			throw new RuntimeException("wrong key as hybris platform public key : " + e.toString());
		}
		catch (final SignatureException e)
		{
			throw new RuntimeException("wrong licence signature : " + e.toString());
		}
	}

}
