/*
 * Defines and reads the four Mblox optional TLV tags in the SMPP library's global Tag registry.
 * getTag returns a tag that is already registered, or registers it with a private ASCII string
 * encoder. Operator and tariff values are limited to 0–5 characters, session and service values to
 * 0–Integer.MAX_VALUE, and any other number throws UnsupportedTagException. The static readers
 * fetch one tag's value from a DeliverSM, cast it to String and turn any failure into null.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import ie.omk.smpp.message.DeliverSM;
import ie.omk.smpp.message.tlv.Encoder;
import ie.omk.smpp.message.tlv.Tag;

import java.io.UnsupportedEncodingException;

public class MbloxTagFactory
{

	public static final int OPERATOR_ID = 0x1402;
	public static final int TARIFF_ID = 0x1403;
	public static final int SESSION_ID = 0x1404;
	public static final int SERVICE_ID = 0x1407;

	private MbloxTagFactory()
	{
		//prevent instantiation
	}

	/**
	 * A single stateless encoder instance serves every tag defined here.
	 */
	private static Encoder myStringEncoder = new MyStringEncoder();


	/**
	 * An own encoder for strings, reading and writing the values as ASCII. We do not encode any other values than
	 * string.
	 */
	private static class MyStringEncoder implements Encoder
	{
		private static final String ASCII_UNSUPPORTED_MSG = "Your JVM doesn't support ASCII!";
		private static final String ASCII = "US-ASCII";

		/*
		 * (non-Javadoc)
		 * 
		 * @see ie.omk.smpp.message.tlv.Encoder#writeTo(ie.omk.smpp.message.tlv.Tag, java.lang.Object, byte[], int)
		 */
		@Override
		public void writeTo(final Tag tag, final Object value, final byte[] byteArray, final int offset)
		{
			try
			{
				// The length written is the character count, which equals the ASCII byte count,
				// and matches getValueLength so the library reserves exactly that many bytes at
				// offset.
				final String string = value.toString();
				final int len = string.length();
				final byte[] byteArray1 = string.getBytes(ASCII);

				System.arraycopy(byteArray1, 0, byteArray, offset, len);
			}
			catch (final UnsupportedEncodingException e)
			{
				throw new RuntimeException(ASCII_UNSUPPORTED_MSG);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see ie.omk.smpp.message.tlv.Encoder#readFrom(ie.omk.smpp.message.tlv.Tag, byte[], int, int)
		 */
		@Override
		public Object readFrom(final Tag tag, final byte[] byteArray, final int offset, final int length)
		{
			try
			{
				final byte[] bytes = new byte[length];

				System.arraycopy(byteArray, offset, bytes, 0, length);

				// If there is a null at the end do not give it to the string
				if (length > 0 && bytes[length - 1] == '\0')
				{
					return new String(byteArray, offset, length - 1, ASCII);
				}
				else
				{
					return new String(bytes, ASCII);
				}
			}
			catch (final UnsupportedEncodingException e)
			{
				throw new RuntimeException(ASCII_UNSUPPORTED_MSG);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see ie.omk.smpp.message.tlv.Encoder#getValueLength(ie.omk.smpp.message.tlv.Tag, java.lang.Object)
		 */
		@Override
		public int getValueLength(final Tag tag, final Object value)
		{
			// Reports the same character count that writeTo copies, keeping the TLV length field
			// consistent with the encoded bytes.
			return value.toString().length();
		}
	}

	public static String getOperatorId(final DeliverSM packet)
	{
		try
		{
			// A missing tag, a tag lookup failure or a non-String value all end in the catch and
			// yield null.
			return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(OPERATOR_ID));
		}
		catch (final Exception e)
		{
			return null;
		}
	}

	public static String getTariffId(final DeliverSM packet)
	{
		try
		{
			return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(TARIFF_ID));
		}
		catch (final Exception e)
		{
			return null;
		}
	}

	public static String getSessionId(final DeliverSM packet)
	{
		try
		{
			return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(SESSION_ID));
		}
		catch (final Exception e)
		{
			return null;
		}
	}

	public static String getServiceId(final DeliverSM packet)
	{
		try
		{
			return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(SERVICE_ID));
		}
		catch (final Exception e)
		{
			return null;
		}
	}

	/**
	 * Tag definitions live in the library's global registry, so the first call for a supported
	 * number defines the tag and every later call returns that same definition.
	 */
	public static Tag getTag(final int tag) throws UnsupportedTagException
	{
		if (Tag.isTagDefined(tag))
		{
			return Tag.getTag(tag);
		}

		switch (tag)
		{
			case OPERATOR_ID:
			case TARIFF_ID:
				// The last two arguments are the minimum and maximum value length, here 0 to 5
				// characters.
				return Tag.defineTag(tag, String.class, myStringEncoder, 0, 5);
			case SESSION_ID:
			case SERVICE_ID:
				return Tag.defineTag(tag, String.class, myStringEncoder, 0, Integer.MAX_VALUE);
			default:
				throw new UnsupportedTagException();
		}
	}

}
