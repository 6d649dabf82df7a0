/*
 * Extends the platform's AbstractTypeInitializer with four hook methods for removing objects,
 * creating and modifying types, and creating objects, each left with an empty body, so no phase
 * does work of its own here.
 */
package cynoren;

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
	
	/**
	 * Unlike the other three hooks this one is not final, so a subclass can still supply removal
	 * logic.
	 */
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{}
	
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}
	
	
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}
	
	
}
