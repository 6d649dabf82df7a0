package de.hybris.platform.mobileservices.text.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class SendSMSHelper
{
	/**
	 * We use a static variable in order to log the current class name.
	 */
	private static final Logger LOG = Logger.getLogger(SendSMSHelper.class.getName());

	private SendSMSHelper()
	{
		// prevent instantiation
	}


	/**
	 * Replaces accented and inverted punctuation characters with plain ones and drops every character above 'z'.
	 * @param message The message to remove the special characters.
	 * @return The message after processing.
	 */
	public static String removeSpecialCharacters(final String message)
	{
		// A null message stays null through the replacements and then fails at the StringBuilder.
		String temp = message;
		// These replacements must run before the filter below. Every replaced character is above
		// 'z' and would otherwise be dropped instead of mapped.
		temp = StringUtils.replace(temp, "\u00e1", "a");
		temp = StringUtils.replace(temp, "\u00e9", "e");
		temp = StringUtils.replace(temp, "\u00ed", "i");
		temp = StringUtils.replace(temp, "\u00f3", "o");
		temp = StringUtils.replace(temp, "\u00fa", "u");
		temp = StringUtils.replace(temp, "\u00f1", "n");
		temp = StringUtils.replace(temp, "\u00c1", "A");
		temp = StringUtils.replace(temp, "\u00c9", "E");
		temp = StringUtils.replace(temp, "\u00cd", "I");
		temp = StringUtils.replace(temp, "\u00d3", "O");
		temp = StringUtils.replace(temp, "\u00da", "U");
		temp = StringUtils.replace(temp, "\u00d1", "N");
		temp = StringUtils.replace(temp, "\u00bf", "?");
		temp = StringUtils.replace(temp, "\u00a1", "!");

		// Besides non-ASCII text, '{', '|', '}' and '~' are also above 'z' and are removed.
		final StringBuilder stringBuilder = new StringBuilder(temp);
		int i = 0;
		while (i < stringBuilder.length())
		{
			final int character = stringBuilder.charAt(i);
			// The index advances only when the character is kept, because deleteCharAt shifts the
			// next character into position i.
			if (character > 0x7A)
			{
				//removing characters above 'z'
				stringBuilder.deleteCharAt(i);
			}
			else
			{
				i++;
			}

		}

		return stringBuilder.toString();

	}

	//Start of WAP PUSH Helpers!

	//WDP  - Wireless Datagram Protocol
	//WSP  - Wireless Session Protocol
	//WBXML - Wireless Binary XML

	//WDP Header

	private static final byte[] WDP_SI = { (byte) 0X06, // Header Length
			(byte) 0x05, // Header Code
			(byte) 0x04, // Element Length
			(byte) 0x0B, // Destination Port
			(byte) 0x84, // (0x0b84 = 2948)
			(byte) 0x23, // Origin Port
			(byte) 0xf0 }; // (0x23f0 = 9200)

	//WSP Header

	private static final byte[] WSP_SI = { (byte) 0xDC, // TID
			(byte) 0x06, // PDU Type
			//Headers len
			(byte) 0x01, // Content type length and header contents
			//Content Type
			(byte) 0xAE, // application/vnd.wap.sic

	};

	/**
	 * Builds the WDP header, the WSP header and then the WBXML body in that fixed order. The href
	 * must not be null; a null message is sent as empty text.
	 */
	public static byte[] generateWapPush(final String href, final String message)
	{

		if (href == null)
		{
			throw new IllegalArgumentException("Href parameter can not be null.");
		}


		final WbxmlHrefToken hrefToken = WbxmlHrefToken.parseHref(href);
		final String inputText = StringUtils.defaultString(message);

		final ByteArrayOutputStream bos = new ByteArrayOutputStream(150);
		try
		{
			// The byte order written here is the message layout, so writes must not be reordered.
			bos.write(WDP_SI);
			bos.write(WSP_SI);

			bos.write(0x02);
			bos.write(0x05);
			bos.write(0x6A);
			bos.write(0x00);
			bos.write(0x45);
			bos.write(0xC6);

			bos.write(hrefToken.getTokenByte());
			bos.write(0x03);
			final byte[] hrefBytes = hrefToken.getHrefBytes();
			bos.write(hrefBytes);

			bos.write(0x00);
			bos.write(0x01);
			bos.write(0x03);
			// Text is encoded in ISO-8859-1, and characters outside it are replaced. The href
			// bytes use the platform default charset instead.
			final byte[] textBytes = inputText.getBytes("ISO-8859-1");
			bos.write(textBytes);

			bos.write(0x00);
			bos.write(0x01);
			bos.write(0x01);
		}
		catch (final IOException e)
		{
			// The failure is only logged, and the bytes written so far are still returned.
			LOG.error("Exception generating WAP Push message.", e);
		}


		return bos.toByteArray();
	}

	/**
	 * Splits an href into a token byte for a known scheme prefix and the remainder after that
	 * prefix.
	 */
	private static class WbxmlHrefToken
	{

		private static final String START_HTTP = "http://";
		private static final String START_HTTP_WWW = START_HTTP + "www.";
		private static final String START_HTTPS = "https://";
		private static final String START_HTTPS_WWW = START_HTTPS + "www.";

		private static final byte BYTE_HREF = 0x0b;
		private static final byte BYTE_HTTP = 0x0c;
		private static final byte BYTE_HTTP_WWW = 0x0d;
		private static final byte BYTE_HTTPS = 0x0e;
		private static final byte BYTE_HTTPS_WWW = 0x0f;

		/**
		 * Used when no known prefix matches, with the whole href kept.
		 */
		private byte tokenByte = BYTE_HREF;
		private String href;

		public byte getTokenByte()
		{
			return tokenByte;
		}

		private void setTokenByte(final byte tokenByte)
		{
			this.tokenByte = tokenByte;
		}

		public String getHref()
		{
			return href;
		}

		public byte[] getHrefBytes()
		{
			return href.getBytes();
		}

		private void setHref(final String href)
		{
			this.href = href;
		}

		/**
		 * 
		 * @param href
		 *           e.g. "http://www.google.com/search?q=wap+push+message"
		 */
		public static WbxmlHrefToken parseHref(final String href)
		{
			final WbxmlHrefToken hrefToken = new WbxmlHrefToken();
			// Prefix matching ignores case, but the stored remainder is cut from the trimmed href
			// with its case kept.
			final String url = href.trim().toLowerCase();

			if (url.startsWith(START_HTTP_WWW))
			{
				hrefToken.setTokenByte(BYTE_HTTP_WWW);
				hrefToken.setHref(href.trim().substring(START_HTTP_WWW.length()));
			}
			else if (url.startsWith(START_HTTPS_WWW))
			{
				hrefToken.setTokenByte(BYTE_HTTPS_WWW);
				hrefToken.setHref(href.trim().substring(START_HTTPS_WWW.length()));
			}
			else if (url.startsWith(START_HTTP))
			{
				hrefToken.setTokenByte(BYTE_HTTP);
				hrefToken.setHref(href.trim().substring(START_HTTP.length()));
			}
			else if (url.startsWith(START_HTTPS))
			{
				hrefToken.setTokenByte(BYTE_HTTPS);
				hrefToken.setHref(href.trim().substring(START_HTTPS.length()));
			}
			else
			{ //Use raw otherwise
				hrefToken.setTokenByte(BYTE_HREF);
				hrefToken.setHref(href);
			}

			return hrefToken;
		}

	}

}
