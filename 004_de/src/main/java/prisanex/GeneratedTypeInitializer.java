package prisanex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Generated type initializer of this extension.
 * 
 * @see AbstractTypeInitializer
 */
@SuppressWarnings("PMD")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super( manager, params );
	}
	
	/**
	 * This is the only hook left non-final, so a subclass can override removal alone.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no global objects to remove
	}
	
	/**
	 * These overrides are final and empty, so initialization creates and modifies no types or
	 * objects.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no types to create
	}
	
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params)throws JaloBusinessException
	{
		// no types to modify
	}
	
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params)throws JaloBusinessException
	{
		// no objects to create
	}
	
}
