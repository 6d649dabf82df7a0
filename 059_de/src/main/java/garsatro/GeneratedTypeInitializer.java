package garsatro;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/** Initialization parts for extension 'garsatro'. */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/** Passes manager and parameters on to the base initializer. */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/** Override this method to perform additional removal operations. */
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// default does nothing
	}


	/**
	 * Final and empty, so no types are created and subclasses cannot add any; only object removal
	 * can be overridden.
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no types defined
	}

	/**
	 * Final and empty, so existing types are left unchanged.
	 */
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no types to be patched
	}

	/**
	 * Final and empty, so no data items are created.
	 */
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no data items defined
	}




}
