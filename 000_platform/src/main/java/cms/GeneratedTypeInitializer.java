package cms;

import de.hybris.platform.cms.jalo.Website;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the older CMS extension: the type of it that the CMS tags of the preview read, Website (the
 * address of its front end and the pattern of its preview's item links), kept in the generic items' deployment.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createItemType("Website", "GenericItem", Website.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("Website", Website.FRONTENDURL, null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Website", Website.ITEMVIEWURLPREVIEW, null, "java.lang.String", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("Website", false, true, true, null, new HashMap());
	}
}
