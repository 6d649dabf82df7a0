/*
 * Type initializer for the extension that hands manager and parameters to AbstractTypeInitializer
 * and overrides each of its four perform steps with an empty body, so removing objects, creating
 * or modifying types and creating objects do nothing here; three of those steps are final.
 */
package embeddedserver;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, Map params)
	{
		super(manager,params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, Map params) throws JaloBusinessException
	{
	}
}
