/*
 * Reads four vendor-specific optional parameters (operator, tariff, session and service ids) from
 * an incoming SMPP deliver packet as strings. Each getter asks getTag for its tag, which reuses a
 * tag already in the SMPP library's tag table or registers it with the shared ASCII string
 * encoder. The encoder decodes parameter bytes into strings and writes strings back as ASCII
 * bytes. Getters log any failure and return null, so callers must handle null.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import ie.omk.smpp.message.DeliverSM;
import ie.omk.smpp.message.tlv.Encoder;
import ie.omk.smpp.message.tlv.Tag;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MbloxTagFactory
{

    /**
     * Optional parameter tag ids read by the getters below; getTag registers only these four and
     * rejects any other id not already defined.
     */
    public final static int OPERATOR_ID = 0x1402;
    public final static int TARIFF_ID = 0x1403;
    public final static int SESSION_ID = 0x1404;
    public final static int SERVICE_ID = 0x1407;

    private static final Logger LOG = LoggerFactory.getLogger(MbloxTagFactory.class);
    /**
     * One stateless encoder shared by every tag this class registers.
     */
    private static Encoder myStringEncoder = new MyStringEncoder();

    private static class MyStringEncoder implements Encoder
    {
        private final static String ASCII_UNSUPPORTED_MSG = "Your JVM doesn't support ASCII!";
        private final static String ASCII = "US-ASCII";

        @Override
        public void writeTo(final Tag tag, final Object value, final byte[] byteArray, final int offset)
        {
            try
            {
                // Writes one byte per character, so the target buffer needs getValueLength bytes
                // free from offset.
                final String string = value.toString();
                final int len = string.length();
                final byte encoded[] = string.getBytes(ASCII);
                System.arraycopy(encoded, 0, byteArray, offset, len);
            }
            catch (final UnsupportedEncodingException x)
            {
                throw new RuntimeException(ASCII_UNSUPPORTED_MSG, x);
            }
        }

        @Override
        public Object readFrom(final Tag tag, final byte byteArray[], final int offset, final int length)
        {
            try
            {
                final byte bytes[] = new byte[length];
                System.arraycopy(byteArray, offset, bytes, 0, length);
                // A trailing NUL terminator is dropped: bytes 'A','B',0 with length 3 give AB,
                // bytes 'A','B' with length 2 also give AB, and length 0 gives an empty string.
                if (length > 0 && bytes[length - 1] == 0)
                {
                    return new String(byteArray, offset, length - 1, ASCII);
                }
                else
                {
                    return new String(bytes, ASCII);
                }
            }
            catch (final UnsupportedEncodingException x)
            {
                throw new RuntimeException(ASCII_UNSUPPORTED_MSG, x);
            }
        }

        @Override
        public int getValueLength(final Tag tag, final Object value)
        {
            // Counted in characters, the same count writeTo copies as bytes.
            return value.toString().length();
        }
    }

    /**
     * Only static members, so no instances are made.
     */
    private MbloxTagFactory()
    {
        //empty
    }

    /**
     * Any failure, such as an unsupported tag or a value that is not a String, is logged and
     * turned into null.
     */
    public static String getOperatorId(final DeliverSM packet)
    {
        try
        {
            return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(MbloxTagFactory.OPERATOR_ID));
        }
        catch (final Exception e)
        {
            LOG.error("exception", e);
            return null;
        }
    }

    public static String getTariffId(final DeliverSM packet)
    {
        try
        {
            return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(MbloxTagFactory.TARIFF_ID));
        }
        catch (final Exception e)
        {
            LOG.error("exception", e);
            return null;
        }
    }

    public static String getSessionId(final DeliverSM packet)
    {
        try
        {
            return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(MbloxTagFactory.SESSION_ID));
        }
        catch (final Exception e)
        {
            LOG.error("exception", e);
            return null;
        }
    }

    public static String getServiceId(final DeliverSM packet)
    {
        try
        {
            return (String) packet.getOptionalParameter(MbloxTagFactory.getTag(MbloxTagFactory.SERVICE_ID));
        }
        catch (final Exception e)
        {
            LOG.error("exception", e);
            return null;
        }
    }

    public static Tag getTag(final int id) throws UnsupportedTagException
    {
        // A tag already in the library's table is returned as it is, so repeated calls reuse the
        // first registration.
        if (Tag.isTagDefined(id))
        {
            return Tag.getTag(id);
        }
        Tag tag = null;
        switch (id)
        {
            case MbloxTagFactory.OPERATOR_ID:
            case MbloxTagFactory.TARIFF_ID:
                // Operator and tariff values are limited to lengths 0 to 5, while session and
                // service ids have no practical upper bound.
                tag = Tag.defineTag(id, String.class, MbloxTagFactory.myStringEncoder, 0, 5);
                break;
            case MbloxTagFactory.SESSION_ID:
            case MbloxTagFactory.SERVICE_ID:
                tag = Tag.defineTag(id, String.class, MbloxTagFactory.myStringEncoder, 0, Integer.MAX_VALUE);
                break;
            default:
                throw new UnsupportedTagException();
        }
        return tag;
    }
}
