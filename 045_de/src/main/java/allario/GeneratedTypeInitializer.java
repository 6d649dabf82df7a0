/*
 * Type initializer for the allario extension whose create-types, modify-types, create-objects and
 * remove-objects hooks all have empty bodies, so it adds no work beyond what the inherited base
 * does.
 */
package allario;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

@SuppressWarnings({ "deprecation","PMD" }) //NOPMD
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(ManagerEJB manager, Map params)
		{
		// Passes the manager and parameter map unchanged to the base initializer.
		super( manager, params );
		}
	
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException 
	{
		// do nothing...			
	}
	
	// Final, as are the modify and create-objects hooks; only object removal can be overridden.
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
