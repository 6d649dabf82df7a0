package de.hybris.platform.oci.jalo.exception;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * An OCI login or punch-out failed.
 */
public class OciException extends JaloBusinessException
{
	private static final long serialVersionUID = 1L;

	public OciException(final String message)
	{
		super(message);
	}
}
