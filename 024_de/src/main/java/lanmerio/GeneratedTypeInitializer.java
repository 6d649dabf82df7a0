/*
 * Type initializer whose remove, create-types, modify-types and create-objects phases are all
 * empty, so running it changes no types or objects; the constructor only hands manager and
 * parameters to the base class.
 */
package lanmerio;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

@SuppressWarnings({"unused","cast","PMD"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**<i>Generated method</i> - Constructor of GeneratedTypeInitializer.*/
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super( manager, params );
	}
	
	// Unlike the three phase methods below, this one is not final, so a subclass may supply
	// removal logic.
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

	protected final void performCreateTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

}
