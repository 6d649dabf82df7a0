package mivatix;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Type initializer of the extension; all initialization steps are empty.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer 
{

	/**
	 * Constructs new TypeInitializer
	 * 
	 * @param manager
	 *           the manager
	 * @param params
	 *           the params Map
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Unlike the three steps below, which are final, this removal step is the only one a subclass
	 * can still override. All four steps leave types and objects unchanged.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// nothing to do
	}

	
}
