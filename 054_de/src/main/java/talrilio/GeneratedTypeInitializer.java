/*
 * Type initializer that overrides the four hooks of AbstractTypeInitializer for removing objects,
 * creating and modifying types, and creating objects, each with an empty body, so it adds nothing
 * itself.
 */
package talrilio;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map straight to the base constructor and keeps no state of
	 * its own.
	 */
	public GeneratedTypeInitializer(ManagerEJB manager, Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(ManagerEJB manager, Map params)
			throws JaloBusinessException
	{

	}

	/**
	 * The three creation and modification hooks are final, so performRemoveObjects is the only
	 * hook a subclass can override.
	 */
	@Override
	protected final void performCreateTypes(ManagerEJB manager, Map params)
			throws JaloBusinessException
	{

	}

	@Override
	protected final void performModifyTypes(ManagerEJB manager, Map params)
			throws JaloBusinessException
	{

	}

	@Override
	protected final void performCreateObjects(ManagerEJB manager, Map params)
			throws JaloBusinessException
	{

	}
}
