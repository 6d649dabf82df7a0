/*
 * Extends the platform's persistence type initializer, passing the manager and parameter map to
 * the base class, but leaves all four hooks empty, so type creation, type modification, object
 * creation and object removal do nothing here.
 */
package soldatro;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer {
    public GeneratedTypeInitializer(final ManagerEJB manager, final Map params) {
        super(manager, params);
    }

    protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }

    protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }

    protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }

    /**
     * Unlike the three final hooks above, this one can be overridden, so a subclass can add work
     * only at object removal.
     */
    protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException {
    }
}
