/*
 * Wraps failures on a lucenesearch index in a system exception with error code 0, whose message
 * names the index code.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.JaloSystemException;

import java.io.IOException;

public class IndexAccessException extends JaloSystemException
{

	public IndexAccessException(final IOException e, final String indexCode)
	{
		super(e, "error while accessing lucenesearch index " + indexCode, 0);
	}

	public IndexAccessException(final String msg, final String indexCode)
	{
		// With no underlying cause, null is passed and the caller's text follows the index code.
		super(null, "error while accessing lucenesearch index " + indexCode + ": " + msg, 0);
	}
}
