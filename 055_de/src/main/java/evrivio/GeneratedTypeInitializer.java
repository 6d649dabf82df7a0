/*
 * Type initializer whose four perform hooks are all empty, so none of the removal, type creation,
 * type modification or object creation steps does any work here.
 */
package evrivio;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Pojo for initialization and creation of an items system.
 * 
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map straight to AbstractTypeInitializer; this class keeps
	 * no state of its own.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@SuppressWarnings("unused")
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// empty
	}

	/**
	 * This hook and the two below are final, so subclasses can override only performRemoveObjects.
	 */
	@SuppressWarnings("unused")
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// empty
	}

	@SuppressWarnings("unused")
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// empty
	}

	@SuppressWarnings("unused")
	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// empty
	}
}
