/*
 * A type initializer whose four hooks (removing objects, creating types, modifying types, creating
 * objects) all have empty bodies, so it adds no work of its own.
 */
package dralanor;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

@SuppressWarnings("PMD")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Passes the manager and parameter map to the base class unchanged.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super( manager, params );
	}


	/**
	 * Unlike the other three hooks, this one is not final, so a subclass can still override object
	 * removal.
	 */
	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// nothing to do
	}



	@Override
	protected final void performCreateTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// nothing to do
	}



	@Override
	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// nothing to do
	}



	@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// nothing to do
	}
}
