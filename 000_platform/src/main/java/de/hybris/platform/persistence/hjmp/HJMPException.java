/*
 * An unchecked failure of the JDBC mapping of entity beans, with constructors taking a message, a
 * cause or both, plus one that names a deployment.
 */
package de.hybris.platform.persistence.hjmp;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.util.jeeapi.YEJBException;


/**
 * A failure of the entity beans' JDBC mapping.
 */
public class HJMPException extends YEJBException
{
	public HJMPException(final String message)
	{
		super(message);
	}

	public HJMPException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public HJMPException(final Throwable cause)
	{
		super(cause);
	}

	public HJMPException(final Throwable cause, final ItemDeployment deployment)
	{
		// Both deployment and cause must be non-null, because both are dereferenced to build the
		// message.
		super("error on table " + deployment.getDatabaseTableName() + " of " + deployment.getName() + ": " + cause.getMessage(),
				cause);
	}
}
