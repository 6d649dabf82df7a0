/*
 * Type initializer that passes the manager and parameter map to AbstractTypeInitializer and
 * overrides its four perform hooks with empty bodies, so type creation, type modification, object
 * creation and object removal add nothing for this extension.
 */
package privovia;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Generated constructor - for internal purposes only
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager,params);
	}

	/**
	 * The only non-final hook, so a subclass can still supply removal logic here.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	/**
	 * Final, as are the next two hooks, so subclasses cannot add types or objects.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}
}
