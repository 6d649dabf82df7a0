package mivenia;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Generated class for type <code>mivenia</code>.<br/><br/>
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer 
{

	/** Construct new <code>GeneratedTypeInitializer</code> instance.	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}
	
	/**
	 * Not final, unlike the other phase hooks, so subclasses may still add removal logic.
	 */
	@Override
	protected void performRemoveObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// nothing to do
	}

	/**
	 * Final, so subclasses cannot add type creation, type modification or object creation; all
	 * three phases do nothing here.
	 */
	@Override
	protected final void performCreateTypes( final ManagerEJB manager, final Map params )  throws JaloBusinessException
	{
		// nothing to do
	}	
	

	@Override
	protected final void performModifyTypes( final ManagerEJB manager, final Map params )	 throws JaloBusinessException
	{
		// nothing to do
	}


	@Override
	protected final void performCreateObjects( final ManagerEJB manager, final Map params ) throws JaloBusinessException
	{
		// nothing to do
	}
	

}
