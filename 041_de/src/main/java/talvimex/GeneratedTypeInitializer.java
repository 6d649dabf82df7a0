package talvimex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Type initializer of this extension; all initialization steps are empty.
 */
@SuppressWarnings("PMD")
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{

	/**
	 * The manager and params are only handed to the superclass constructor. This class keeps no
	 * state of its own, so every perform step below runs with nothing to do.
	 */
	public GeneratedTypeInitializer( final ManagerEJB manager, final Map params )
	{
		super( manager, params );
	}


	/**
	 * It is used to remove entities (instances of any of these types).
	 */
	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

	/**
	 * It is used to set up types (by updating type system).
	 */
	protected final void performCreateTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

	/**
	 * It is used to adjust previously created types (empty types).
	 */
	protected final void performModifyTypes( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

	/**
	 * It is used to set up data.
	 */
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

}
