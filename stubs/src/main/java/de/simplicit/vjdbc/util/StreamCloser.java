/*
 * Stand-in for VJDBC's StreamCloser (de.simplicit.vjdbc, not on any registry).
 */
package de.simplicit.vjdbc.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams, ignoring their failures.
 */
public final class StreamCloser
{
	private StreamCloser()
	{
		// static access only
	}

	/**
	 * Closes the stream, if there is one; a failure to close it is ignored.
	 */
	public static void close(final Closeable stream)
	{
		if (stream != null)
		{
			try
			{
				stream.close();
			}
			catch (final IOException e)
			{
				// nothing left to do with a stream that cannot be closed
			}
		}
	}
}
