/*
 * Type initializer whose four lifecycle hooks are all empty, so running it removes, creates and
 * modifies no types or objects; the constructor only passes the manager and parameter map to the
 * inherited base.
 */
package dalviro;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer {

	public GeneratedTypeInitializer(ManagerEJB manager, Map params) {
		super(manager, params);
	}
	
	/**
	 * This is the only hook that is not final, so a subclass can override only this step.
	 */
	protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException {
	}
	
	protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException {
	}
	
	protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException {
	}
	
	protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException {
	}
	
}
