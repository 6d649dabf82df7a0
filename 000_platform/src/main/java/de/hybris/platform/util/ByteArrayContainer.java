/*
 * Holds a name and a private copy of some bytes. compressString turns text into UTF-8 bytes,
 * GZIP-compresses them and wraps them under the name, and uncompressString reverses both steps.
 * The name appears only in error messages.
 */
package de.hybris.platform.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;


/**
 * Named bytes, kept serializable: a text compressed with GZIP (UTF-8).
 */
public class ByteArrayContainer implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String name;
	private final byte[] bytes;

	public ByteArrayContainer(final String name, final byte[] bytes)
	{
		this.name = name;
		// The clone keeps later writes to the caller's array from changing the container; a null
		// array throws here.
		this.bytes = bytes.clone();
	}

	/**
	 * @return the text compressed, under the name
	 */
	public static ByteArrayContainer compressString(final String text, final String name)
	{
		final ByteArrayOutputStream compressed = new ByteArrayOutputStream();
		try (GZIPOutputStream out = new GZIPOutputStream(compressed))
		{
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException("cannot compress " + name, e);
		}
		return new ByteArrayContainer(name, compressed.toByteArray());
	}

	/**
	 * @return the text that {@link #compressString(String, String)} compressed into the container
	 */
	public static String uncompressString(final ByteArrayContainer container)
	{
		// Bytes that are not GZIP data raise an IOException, rethrown unchecked with the
		// container's name.
		try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(container.bytes)))
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException("cannot uncompress " + container.name, e);
		}
	}
}
