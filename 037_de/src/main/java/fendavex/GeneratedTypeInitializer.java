/*
 * Type initializer whose hooks for removing objects, creating and modifying types, and creating
 * objects all do nothing, so it only hands the manager and parameters to the base class.
 */
package fendavex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer( final ManagerEJB manager, final Map params )
	{
		super( manager, params );
	}

	/**
	 * Unlike the other three hooks, this one is not final, so a subclass may override object
	 * removal.
	 */
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// empty so far...
	}

	/**
	 * Final, so subclasses cannot add type creation here.
	 */
	@Override
	protected final void performCreateTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// empty so far...
	}

	@Override
	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// empty so far...
	}

	@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		//  empty so far...
	}

}
