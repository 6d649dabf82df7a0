/*
 * Hooks the extension into the platform's type-system initialization through
 * AbstractTypeInitializer, handing the manager and tenant parameters to the superclass. All four
 * phase methods are empty, so during initialization this class removes, creates and modifies no
 * types or objects.
 */
package mivalor;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Generated class for type-system initialization.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Generated constructor.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map tenantParams)
	{
		super(manager, tenantParams);
	}

	/**
	 * Unlike the other three phases, this one is not final, so a subclass may still override
	 * object removal.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map tenantParams) throws JaloBusinessException
	{
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map tenantParams) throws JaloBusinessException
	{
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map tenantParams) throws JaloBusinessException
	{
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map tenantParams) throws JaloBusinessException
	{
	}
}
