package syvito;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Type initializer hooks for this extension; all four are empty, so it adds, changes and removes
 * nothing.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer( final ManagerEJB manager, final Map params )
	{
		super( manager, params );
	}

	
	
	/**
	 * Unlike the other hooks, this one is not final, so subclasses may override it.
	 */
	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
	}

	/**
	 * Creates new types for this extension; this extension defines none.
	 */
		@Override
	protected final void performCreateTypes( final ManagerEJB manager, final Map params )throws JaloBusinessException
	{
	}

	/**
	 * Modifies existing types for this extension; this extension modifies none.
	 */
		@Override
	protected final void performModifyTypes( final ManagerEJB manager, final Map params )throws JaloBusinessException
	{
	}

	/**
	 * Creates new objects for this extension; this extension creates none.
	 */
		@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params )throws JaloBusinessException
	{
	}

}
