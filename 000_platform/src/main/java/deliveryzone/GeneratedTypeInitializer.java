/*
 * Registers the delivery zone types in the phases the base initializer calls. performCreateTypes
 * declares the three item types and the two relation types. performModifyTypes adds their
 * attributes and relation ends, which refer to types declared in that first phase.
 * performCreateObjects connects the relations and sets the item type properties.
 * performRemoveObjects does nothing.
 */
package deliveryzone;

import de.hybris.platform.deliveryzone.jalo.Zone;
import de.hybris.platform.deliveryzone.jalo.ZoneDeliveryMode;
import de.hybris.platform.deliveryzone.jalo.ZoneDeliveryModeValue;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the deliveryzone extension: zones of countries, and the delivery modes whose cost is a value
 * for each zone, currency and minimum order value. Its types are kept in the generic items' deployment.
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
		createItemType("Zone", "GenericItem", Zone.class, null, false, null, false);
		// ZoneDeliveryMode extends DeliveryMode, so it keeps the inherited attributes and adds
		// only net.
		createItemType("ZoneDeliveryMode", "DeliveryMode", ZoneDeliveryMode.class, null, false, null, false);
		createItemType("ZoneDeliveryModeValue", "GenericItem", ZoneDeliveryModeValue.class, null, false, null, false);
		// One relation links zones to countries, the other links a delivery mode to its values.
		// Their ends are declared in performModifyTypes.
		createRelationType("ZoneCountryRelation", null, false);
		createRelationType("ZoneDeliveryModeValueRelation", null, true);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("Zone", "code", null, "java.lang.String", 2079, null, null);
		createPropertyAttribute("ZoneDeliveryMode", "net", null, "java.lang.Boolean", 31, null, null);
		// The zone, currency and minimum of a value pass the same modifier 2079 as Zone.code,
		// while the cost itself, value, passes 31. For example, cost 5.0 for zone europe, currency
		// EUR and minimum 0.0.
		createPropertyAttribute("ZoneDeliveryModeValue", "zone", null, "Zone", 2079, null, null);
		createPropertyAttribute("ZoneDeliveryModeValue", "currency", null, "Currency", 2079, null, null);
		createPropertyAttribute("ZoneDeliveryModeValue", "minimum", null, "java.lang.Double", 2079, null, null);
		createPropertyAttribute("ZoneDeliveryModeValue", "value", null, "java.lang.Double", 31, null, null);
		// Each end names its attribute and the type it holds: zones of type Zone, and countries of
		// type Country.
		createRelationAttributes("ZoneCountryRelation", false, "zones", "Zone", true, 31, true, false, 1, "countries", "Country",
				true, 31, true, false, 1);
		// connectRelation below repeats these end names, types and modifiers, so a change here has
		// to be repeated there.
		createRelationAttributes("ZoneDeliveryModeValueRelation", false, "deliveryMode", "ZoneDeliveryMode", true, 2079, false,
				false, 0, "values", "ZoneDeliveryModeValue", true, 63, true, false, 1);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		connectRelation("ZoneCountryRelation", false, "zones", "Zone", true, 31, "countries", "Country", true, 31, true, true);
		connectRelation("ZoneDeliveryModeValueRelation", false, "deliveryMode", "ZoneDeliveryMode", true, 2079, "values",
				"ZoneDeliveryModeValue", true, 63, true, true);
		// All three item types get the same properties, each with a fresh empty custom property
		// map.
		setItemTypeProperties("Zone", false, true, true, null, new HashMap());
		setItemTypeProperties("ZoneDeliveryMode", false, true, true, null, new HashMap());
		setItemTypeProperties("ZoneDeliveryModeValue", false, true, true, null, new HashMap());
	}
}
