/*
 * Supplies the type initializer for the lorrotec extension, passing the manager and tenant
 * parameters to AbstractTypeInitializer and overriding its four perform hooks with empty bodies.
 */
package lorrotec;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Generated type initializer class for use in the 'lorrotec' extension.
 */
@SuppressWarnings("cast")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * Generated constructor - for internal purposes only.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map tenantParams)
	{
		// Hands both arguments unchanged to the superclass constructor.
		super(manager, tenantParams);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map tenantParams) throws JaloBusinessException
	{
	}

	/**
	 * The create-types, modify-types and create-objects hooks are final, so a subclass can
	 * override only performRemoveObjects.
	 */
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
