package integrationservices;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the integrationservices extension: the integration objects that the back office's class
 * modeling edits (a code and the direction of the integration), their classes (a Java class under a code, one of
 * them the root) and the classes' attributes (read through a method of the class, unique or not, and the class of the
 * object they return, if the object is modeled too), and the descriptors of virtual attributes (the location of the
 * logic that computes the value, and the value's type). Classes are part of their object, attributes part of their
 * class. All are kept in the generic items' deployment.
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
		createItemType("IntegrationObject", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("IntegrationObjectClass", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("IntegrationObjectClassAttribute", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("IntegrationObjectVirtualAttributeDescriptor", "GenericItem", GenericItem.class, null, false, null,
				false);
		createRelationType("IntegrationObjectClassRelation", null, true);
		createRelationType("IntegrationObjectClassAttributeRelation", null, true);
		createEnumerationType("IntegrationType", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("IntegrationObject", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IntegrationObject", "integrationType", null, "IntegrationType", 31, null, null);
		createPropertyAttribute("IntegrationObjectClass", "code", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IntegrationObjectClass", "type", null, "java.lang.Class", 31, null, null);
		createPropertyAttribute("IntegrationObjectClass", "root", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("IntegrationObjectClassAttribute", "attributeName", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IntegrationObjectClassAttribute", "readMethod", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("IntegrationObjectClassAttribute", "unique", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("IntegrationObjectClassAttribute", "returnIntegrationObjectClass", null,
				"IntegrationObjectClass", 31, null, null);
		createPropertyAttribute("IntegrationObjectVirtualAttributeDescriptor", "code", null, "java.lang.String", 31, null,
				null);
		createPropertyAttribute("IntegrationObjectVirtualAttributeDescriptor", "logicLocation", null, "java.lang.String", 31,
				null, null);
		createPropertyAttribute("IntegrationObjectVirtualAttributeDescriptor", "type", null, "Type", 31, null, null);
		// the classes of an object and the attributes of a class, parts of their owner
		createRelationAttributes("IntegrationObjectClassRelation", false, "integrationObject", "IntegrationObject", true, 31,
				false, false, 0, "classes", "IntegrationObjectClass", true, 63, true, false, 1);
		createRelationAttributes("IntegrationObjectClassAttributeRelation", false, "integrationObjectClass",
				"IntegrationObjectClass", true, 31, false, false, 0, "attributes", "IntegrationObjectClassAttribute", true, 63,
				true, false, 1);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createEnumerationValues("IntegrationType", false, Arrays.asList("INBOUND"));
		connectRelation("IntegrationObjectClassRelation", false, "integrationObject", "IntegrationObject", true, 31, "classes",
				"IntegrationObjectClass", true, 63, true, true);
		connectRelation("IntegrationObjectClassAttributeRelation", false, "integrationObjectClass", "IntegrationObjectClass",
				true, 31, "attributes", "IntegrationObjectClassAttribute", true, 63, true, true);
		for (final String type : new String[]
		{ "IntegrationObject", "IntegrationObjectClass", "IntegrationObjectClassAttribute",
				"IntegrationObjectVirtualAttributeDescriptor" })
		{
			setItemTypeProperties(type, false, true, true, null, new HashMap());
		}
		setDefaultProperties("IntegrationType", true, true, null);
	}
}
