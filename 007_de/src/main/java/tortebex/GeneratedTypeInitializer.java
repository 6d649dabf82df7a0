/*
 * Type initializer whose constructor passes the manager and parameters to AbstractTypeInitializer.
 * Its four perform hooks, for removing objects, creating and modifying types and creating objects,
 * all have empty bodies, so running it changes nothing.
 */
package tortebex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super( manager, params );
  }

	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		
	}
	
	/**
	 * Declared final, like the modify and create-objects hooks, so subclasses can override only
	 * performRemoveObjects.
	 */
	protected final void performCreateTypes( final ManagerEJB manager, final java.util.Map params ) throws JaloBusinessException
	{
		
	}
	
	protected final void performModifyTypes( final ManagerEJB manager, final java.util.Map params ) throws JaloBusinessException
	{
	
	}
	
	protected final void performCreateObjects( final ManagerEJB manager, final java.util.Map params ) throws JaloBusinessException
	{
		
	}
  
}
