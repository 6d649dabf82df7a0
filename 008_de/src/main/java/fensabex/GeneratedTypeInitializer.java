/*
 * Passes its manager and parameters to the base initializer and overrides the removal, type
 * creation, type modification and object creation steps with empty bodies, so each step does
 * nothing.
 */
package fensabex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{


	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager,params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager , final Map params)
			throws JaloBusinessException
	{
	}

	/**
	 * Being final, this step and the two below cannot be filled in by a subclass.
	 */
	protected final void performCreateTypes( ManagerEJB manager, Map params ) throws JaloBusinessException
	{
	}
	
	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}

	@Override	
	protected final void performCreateObjects(ManagerEJB manager , Map params)
					throws JaloBusinessException
	{
	}
}
