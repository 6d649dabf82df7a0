package elbeno;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

/**
 * Type initializer of this extension; all of its hooks are empty.
 */
@SuppressWarnings({"unchecked","cast"})
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	// Only performRemoveObjects can be overridden by a subclass. The other three hooks are final
	// and empty, so this initializer never creates, modifies or fills types itself.
	public GeneratedTypeInitializer(ManagerEJB manager, Map params)
	{
		// Manager and params go to AbstractTypeInitializer unchanged; this class keeps no state of
		// its own.
		super(manager,params);
	}
	
	/**
	 * Override this method to perform custom non recoverable operations <strong>before</strong> any type is created.
	 *
	 * @param manager the manager
	 * @param params the parameters
	 * @throws de.hybris.platform.jalo.JaloBusinessException cannot perform operation
	 */
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		
	}
	
	/**
	 * Hook for custom operations <strong>when</strong> a new type is created; does nothing here.
	 *
	 * @param manager the manager
	 * @param params the parameters
	 * @throws de.hybris.platform.jalo.JaloBusinessException cannot perform operation
	 */
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		
	}
	
	/**
	 * Hook for custom operations when types are modified; does nothing here.
	 * @param manager the manager
	 * @param params the parameters
	 * @throws de.hybris.platform.jalo.JaloBusinessException cannot perform operation
	 */
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		
	}
	
	/**
	 * Hook for custom operations when type creation is done; does nothing here.
	 * @param manager the manager
	 * @param params the parameters
	 * @throws de.hybris.platform.jalo.JaloBusinessException cannot perform operation
	 */
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		
	}
}
