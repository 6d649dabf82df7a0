package de.hybris.platform.util.jeeapi;

import de.hybris.platform.core.PK;


/**
 * The row of an entity is not in the database (any more).
 */
public class YNoSuchEntityException extends YEJBException
{
	private final PK pk;

	public YNoSuchEntityException(final String message, final PK pk)
	{
		super(message);
		this.pk = pk;
	}

	public PK getPK()
	{
		return pk;
	}
}
