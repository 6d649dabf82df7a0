/*
 * Hooks into the platform's type initialization through AbstractTypeInitializer, but all four
 * perform hooks have empty bodies.
 */
package dalrovan;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

@SuppressWarnings( "all" )
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer (ManagerEJB manager, Map params)
	{
		super( manager, params );
	}
	
	/**
	 * Not final, so subclasses may override object removal, unlike the other three hooks.
	 */
	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params)throws JaloBusinessException
	{
	}
	
	/**
	 * Final and empty, so neither this class nor a subclass creates types here.
	 */
	@Override
	protected final void performCreateTypes(ManagerEJB manager, Map params)throws JaloBusinessException
	{
	}
	
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params)throws JaloBusinessException
	{
	}
	
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params)throws JaloBusinessException
	{
	}
	
}
