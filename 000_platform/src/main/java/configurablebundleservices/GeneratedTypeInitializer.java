package configurablebundleservices;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the configurablebundleservices extension: the bundle templates that valterix's bundle cart
 * facade fills carts from (kept in the generic items' deployment), and the bundle number and component template of
 * order entries. A root template is the bundle, its ordered child templates are the components that offer products.
 * A bundle rule of a template names the target products it applies to; the validation checks that they are products of
 * its template.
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
		createItemType("BundleTemplate", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("AbstractBundleRule", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("BundleTemplateRelation", null, true);
		createRelationType("ProductsBundleTemplatesRelation", null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("BundleTemplate", "id", null, "java.lang.String", 23, null, null);
		createPropertyAttribute("BundleTemplate", "version", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("AbstractBundleRule", "bundleTemplate", null, "BundleTemplate", 31, null, null);
		createPropertyAttribute("AbstractBundleRule", "targetProducts", null, "ProductCollection", 31, null, null);
		createPropertyAttribute("AbstractOrderEntry", "bundleNo", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("AbstractOrderEntry", "bundleTemplate", null, "BundleTemplate", 31, null, null);
		createRelationAttributes("BundleTemplateRelation", false, "parentTemplate", "BundleTemplate", true, 31, false, false, 0,
				"childTemplates", "BundleTemplate", true, 31, true, true, 2);
		createRelationAttributes("ProductsBundleTemplatesRelation", false, "bundleTemplates", "BundleTemplate", true, 31, true,
				false, 0, "products", "Product", true, 31, true, true, 2);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("BundleTemplate", false, true, true, null, new HashMap());
		setItemTypeProperties("AbstractBundleRule", false, true, true, null, new HashMap());
		connectRelation("BundleTemplateRelation", false, "parentTemplate", "BundleTemplate", true, 31, "childTemplates",
				"BundleTemplate", true, 31, true, true);
		connectRelation("ProductsBundleTemplatesRelation", false, "bundleTemplates", "BundleTemplate", true, 31, "products",
				"Product", true, 31, true, true);
	}
}
