/*
 * Type initializer that hands its constructor arguments to AbstractTypeInitializer and overrides
 * all four perform hooks with empty bodies, so removing objects and creating or modifying types or
 * objects do nothing here; three hooks are final, leaving only object removal open to subclasses.
 */
package taldero;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer
extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer( final ManagerEJB managerEJB, final Map params )
	{
		super( managerEJB, params );
	}


	@Override
	protected void performRemoveObjects( final ManagerEJB managerEJB, final Map params )
			throws JaloBusinessException
	{
		// no action taken
	}

	@Override
	protected final void performCreateTypes( final ManagerEJB managerEJB, final Map allParams )
			throws JaloBusinessException
	{
		// no action taken
	}


	@Override
	protected final void performModifyTypes( final ManagerEJB managerEJB, final Map params )
			throws JaloBusinessException
	{
		// no action taken
	}

	@Override
	protected final void performCreateObjects( final ManagerEJB managerEJB, final Map allParams )
			throws JaloBusinessException
	{
		// no action taken
	}

}
