/*
 * Plugs type-initialization hooks for this extension into the platform's AbstractTypeInitializer,
 * handing the manager and parameter map straight to the base class; each of the four hooks has an
 * empty body, so none of them changes types or objects.
 */
package belrelia;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Map;

public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
    public GeneratedTypeInitializer(ManagerEJB manager, Map params)
    {
        super(manager, params);
    }


    /**
     * Unlike the three final hooks below, this one can be overridden by a subclass to add its own
     * removal step.
     */
    protected void performRemoveObjects(ManagerEJB manager, Map params) throws JaloBusinessException
    {
    }


    protected final void performCreateTypes(ManagerEJB manager, Map params) throws JaloBusinessException
    {
    }


    protected final void performModifyTypes(ManagerEJB manager, Map params) throws JaloBusinessException
    {
    }


    protected final void performCreateObjects(ManagerEJB manager, Map params) throws JaloBusinessException
    {
    }
}
