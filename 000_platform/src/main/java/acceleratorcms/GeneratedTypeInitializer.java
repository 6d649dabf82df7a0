package acceleratorcms;

import de.hybris.platform.cms2.jalo.contents.CMSItem;
import de.hybris.platform.cms2.jalo.contents.components.SimpleCMSComponent;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the acceleratorcms extension: the CMS components that feature a category (with a title,
 * description and media), the search box (whether and how many suggestions and products it shows as one types,
 * after how many characters and how long a pause) and the actions of CMS components (a component's ordered list of
 * actions, each in a catalog version like the component). Its types are kept in their super type's deployment.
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
		createItemType("CategoryFeatureComponent", "SimpleCMSComponent", SimpleCMSComponent.class, null, false, null, false);
		createItemType("SearchBoxComponent", "SimpleCMSComponent", SimpleCMSComponent.class, null, false, null, false);
		createItemType("AbstractCMSAction", "CMSItem", CMSItem.class, null, false, null, false);
		createRelationType("CMSActionsForComponent", null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("CategoryFeatureComponent", "category", null, "Category", 31, null, null);
		createPropertyAttribute("CategoryFeatureComponent", "title", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("CategoryFeatureComponent", "description", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("CategoryFeatureComponent", "media", null, "Media", 31, null, null);
		createPropertyAttribute("SearchBoxComponent", "displaySuggestions", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("SearchBoxComponent", "maxSuggestions", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("SearchBoxComponent", "displayProducts", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("SearchBoxComponent", "maxProducts", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("SearchBoxComponent", "displayProductImages", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("SearchBoxComponent", "minCharactersBeforeRequest", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("SearchBoxComponent", "waitTimeBeforeRequest", null, "java.lang.Integer", 31, null, null);
		// the components that an action belongs to, and the ordered actions of a component
		createRelationAttributes("CMSActionsForComponent", false, "components", "AbstractCMSComponent", true, 31, true, false, 0,
				"actions", "AbstractCMSAction", true, 31, true, true, 2);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("CategoryFeatureComponent", false, true, true, null, new HashMap());
		setItemTypeProperties("SearchBoxComponent", false, true, true, null, new HashMap());
		setItemTypeProperties("AbstractCMSAction", false, true, true, null, new HashMap());
		connectRelation("CMSActionsForComponent", false, "components", "AbstractCMSComponent", true, 31, "actions",
				"AbstractCMSAction", true, 31, true, true);
	}
}
