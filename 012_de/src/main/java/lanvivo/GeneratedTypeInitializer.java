package lanvivo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * This class is used for creating and initializing extension specific types.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Constructor.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager,
			final Map params)
	{
		super(manager, params);
	}


	/**
	 * Left empty, so this initializer removes no objects.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do
	}


	/**
	 * Final, like the two hooks below, so a subclass cannot add types or objects here; only
	 * performRemoveObjects remains open to override.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager,
			final Map params)
			throws JaloBusinessException
	{
		// nothing to do
	}


	@Override
	protected final void performModifyTypes(final ManagerEJB manager,
			final Map params)
			throws JaloBusinessException
	{
		// nothing to do
	}


	@Override
	protected final void performCreateObjects(final ManagerEJB manager,
			final Map params)
			throws JaloBusinessException
	{
		// nothing to do
	}

}
