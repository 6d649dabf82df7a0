package btgcockpit;

import de.hybris.platform.btg.jalo.BtgJasperWidgetPreferences;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the BTG cockpit extension: the Jasper report widgets that a user of the cockpit keeps on a
 * segment, kept in the generic items' deployment.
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
		createItemType("BtgJasperWidgetPreferences", "JasperWidgetPreferences", BtgJasperWidgetPreferences.class, null, false,
				null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("BtgJasperWidgetPreferences", "segment", null, "BTGSegment", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("BtgJasperWidgetPreferences", false, true, true, null, new HashMap());
	}
}
