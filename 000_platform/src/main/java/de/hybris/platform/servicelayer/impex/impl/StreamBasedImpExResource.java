/*
 * Holds a script stream with the encoding and field separator to read it with, as given to the
 * constructor.
 */
package de.hybris.platform.servicelayer.impex.impl;

import de.hybris.platform.servicelayer.impex.ImpExResource;

import java.io.InputStream;


/**
 * An ImpEx script read from a stream.
 */
public class StreamBasedImpExResource implements ImpExResource
{
	private final InputStream inputStream;
	private final String encoding;
	private final char fieldSeparator;

	public StreamBasedImpExResource(final InputStream inputStream, final String encoding, final char fieldSeparator)
	{
		this.inputStream = inputStream;
		this.encoding = encoding;
		this.fieldSeparator = fieldSeparator;
	}

	@Override
	public InputStream getInputStream()
	{
		// The same stream is returned on every call, and reading it consumes it, so the resource
		// serves a single import.
		return inputStream;
	}

	@Override
	public String getEncoding()
	{
		return encoding;
	}

	@Override
	public char getFieldSeparator()
	{
		return fieldSeparator;
	}
}
