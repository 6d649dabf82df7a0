/*
 * Plugs into the platform's AbstractTypeInitializer by handing the manager and parameters to the
 * superclass, while its remove, create-types, modify-types and create-objects steps have empty
 * bodies and so make no changes.
 */
package oci;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer {

    public GeneratedTypeInitializer(final ManagerEJB manager, final Map params) {
        super(manager, params);
    }

    @Override
    protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }

    /**
     * Declared final, as are the modify-types and create-objects steps, so subclasses can override
     * only the remove step.
     */
    @Override
    protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }

    @Override
    protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }

    @Override
    protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }
}
