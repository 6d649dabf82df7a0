package de.hybris.platform.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Guesses MIME type for Files by using their first bytes.
 */
@Deprecated
public class MimeGuess
{

	/**
	 * Row i holds the leading bytes for names[i]; bytes, names and offsets must keep the same
	 * length and order. The first matching row wins.
	 */
	private final static byte[][] bytes = { { (byte) 0xFF, (byte) 0xD8 }, // jpg
			{ 71, 73, 70 }, // gif
			{ 0x25, 0x50, 0x44, 0x46 }, // pdf
			{ 0x50, 0x4B }, // zip, wmz, kmz, dmz
			{ 0x52, 0x61, 0x72, 0x21 }, // rar
			{ 0x52, 0x49, 0x46, 0x46 }, // avi and wav
			{ 0x4D, 0x5A }, // exe, dll
			{ 0x2E, 0x52, 0x4D, 0x46 }, // ram
			{ 0x2E, 0x72, 0x61 }, // ra
			{ (byte) 0xFF, (byte) 0xFB }, // mp3
			{ 0x45, 0x57, 0x53 }, // swf
			{ 0x6D, 0x6F, 0x6F, 0x76 }, // mov
	};
	private final static String[] names = { "image/jpeg", "image/gif", "application/pdf", "application/zip", "application/octet-stream",
			"video/x-msvideo", "application/octet-stream", "audio/x-pn-realaudio", "audio/x-realaudio", "audio/mpeg",
			"application/x-shockwave-flash", "video/quicktime" };


	/**
	 * application/octet-stream appears twice in names, so this set has fewer entries than there
	 * are signatures.
	 */
	private static final Set SUPPORTED_MIMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(names)));
	/**
	 * Start position of each signature in the data; all are 0 except the last row, which is
	 * matched from byte 4.
	 */
	private static final int[] offsets = new int[12];
	static
	{
		offsets[11] = 4;
	}

	/**
	 * gets the set of all supported mime types
	 */
	public static final Set getSupportedMimeTypes()
	{
		return SUPPORTED_MIMES;
	}

	/**
	 * Returns the MIME type of the given file
	 *
	 * @param file
	 *           the file to analyse
	 * @return MIME type or <code>null</code> if can't be detected.
	 */
	public static String guess(final File file)
	{
		final Logger log = Logger.getLogger(MimeGuess.class.getName());

		FileInputStream fis = null;
		try
		{
			// The stream is closed in finally. An unreadable file yields null instead of throwing,
			// and a failure on close is ignored.
			fis = new FileInputStream(file);
			return guess(fis);
		}
		catch (final IOException e)
		{
			log.debug("MimeGuess:\n" + e);
			return null;
		}
		finally
		{
			try
			{
				if (fis != null)
				{
					fis.close();
				}
			}
			catch (final IOException e2)
			{
				// doing nothing here
			}
		}
	}

	/**
	 * Returns the MIME type of the given InputStream
	 *
	 * @param inputStream
	 *           InputStream to analyse
	 * @return MIME type or <code>null</code> if can't be detected.
	 */
	public static String guess(final InputStream inputStream) throws IOException
	{
		// Only the first 20 bytes are inspected. A single read may return fewer, and the buffer is
		// then trimmed so containsAt sees only bytes actually read.
		final byte[] buffer = new byte[20];
		final int readLen = inputStream.read(buffer);
		// An empty stream (read returns -1) yields null.
		if (readLen <= 0)
		{
			return null;
		}
		return guess(readLen != 20 ? Arrays.copyOf(buffer, readLen) : buffer);
	}

	/**
	 * looks up the MIME type belonging to given first bytes of a file.
	 */
	public static String guess(final byte[] startBytes)
	{
		for (int i = 0; i < names.length; i++)
		{
			if (containsAt(startBytes, bytes[i], offsets[i]))
			{
				return names[i];
			}
		}
		return null;
	}

	private static boolean containsAt(final byte[] a, final byte[] b, final int offset)
	{
		// Too few bytes for the signature at this offset counts as no match rather than an index
		// error.
		if (a.length < b.length + offset)
		{
			return false;
		}
		for (int i = 0; i < b.length; i++)
		{
			if (a[i + offset] != b[i])
			{
				return false;
			}
		}
		return true;
	}

}
