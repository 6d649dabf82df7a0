package de.hybris.platform.persistence.security;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * The platform has no password encoder of the encoding that a user's password is stored in.
 */
public class EJBPasswordEncoderNotFoundException extends JaloBusinessException
{
	private static final long serialVersionUID = 1L;

	public EJBPasswordEncoderNotFoundException(final String encoding)
	{
		super("no password encoder of the encoding " + encoding, 0);
	}
}
