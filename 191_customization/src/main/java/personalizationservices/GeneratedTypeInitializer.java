package personalizationservices;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the personalizationservices extension: the types of it that the personalization parts use,
 * kept in the generic items' deployment. Customizations and their groups belong to a catalog version; a
 * customization has a code, its group and its rank in the group. CxAbstractAction is the abstract action whose
 * affected object key each action type computes through its own handler; CxConfig, CxVariation, CxSegment and the
 * enumeration CxCatalogLookupType are what zenvatix and garsatro add attributes, relations and values to.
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
		createItemType("CxCustomizationsGroup", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("CxCustomization", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("CxAbstractAction", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("CxConfig", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("CxVariation", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("CxSegment", "GenericItem", GenericItem.class, null, false, null, false);
		createEnumerationType("CxCatalogLookupType", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("CxCustomizationsGroup", "code", null, "java.lang.String", 23, null, null);
		createPropertyAttribute("CxCustomizationsGroup", "catalogVersion", null, "CatalogVersion", 23, null, null);
		createPropertyAttribute("CxCustomization", "code", null, "java.lang.String", 23, null, null);
		createPropertyAttribute("CxCustomization", "catalogVersion", null, "CatalogVersion", 23, null, null);
		createPropertyAttribute("CxCustomization", "group", null, "CxCustomizationsGroup", 31, null, null);
		createPropertyAttribute("CxCustomization", "rank", null, "java.lang.Integer", 31, null, null);
		createDynamicAttribute("CxAbstractAction", "affectedObjectKey", "java.lang.String", null, 29);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		for (final String type : new String[]
		{ "CxCustomizationsGroup", "CxCustomization", "CxAbstractAction", "CxConfig", "CxVariation", "CxSegment" })
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
		setAttributeProperties("CxCustomizationsGroup", "code", true, null, null, null, true, true, null, new HashMap(), null);
		setAttributeProperties("CxCustomizationsGroup", "catalogVersion", true, null, null, null, true, true, null,
				new HashMap(), null);
		setAttributeProperties("CxCustomization", "code", true, null, null, null, true, true, null, new HashMap(), null);
		setAttributeProperties("CxCustomization", "catalogVersion", true, null, null, null, true, true, null, new HashMap(),
				null);
		setAttributeProperties("CxCustomization", "group", false, null, null, null, true, true, null, new HashMap(), null);
		setAttributeProperties("CxCustomization", "rank", false, null, null, null, true, true, null, new HashMap(), null);
		setAttributeProperties("CxAbstractAction", "affectedObjectKey", false, null, null, null, true, true, null,
				new HashMap(), null);
		changeMetaType("CxCatalogLookupType", null, null);
	}
}
