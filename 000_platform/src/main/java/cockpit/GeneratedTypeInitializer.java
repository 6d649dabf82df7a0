package cockpit;

import de.hybris.platform.cockpit.jalo.WidgetParameter;
import de.hybris.platform.cockpit.reports.jalo.CompiledJasperMedia;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the cockpit extension, as far as other extensions build on it: the metadata of a comment
 * that places it on an item (a page's preview), at its x and y position and the index of the page it is on, kept in
 * the generic items' deployment; and the users' collections of items (a special collection has a kind, such as the
 * clipboard of a cockpit), which the print cockpit's clipboard extends; the preferences of a user's widget with their
 * named parameters, those of a Jasper report widget naming the media of the report's design and its compiled report.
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
		createItemType("CommentMetadata", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("Comment2CommentMetadata", null, true);
		createEnumerationType("CockpitSpecialCollectionType", null);
		createCollectionType("CockpitObjectCollectionElementList", "Item", 2);
		createItemType("CockpitObjectAbstractCollection", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("CockpitObjectSpecialCollection", "CockpitObjectAbstractCollection", GenericItem.class, null, false, null,
				false);
		createItemType("WidgetPreferences", "GenericItem", GenericItem.class, null, false, null, true);
		createItemType("WidgetParameter", "GenericItem", WidgetParameter.class, null, false, null, false);
		createRelationType("WidgetPreferences2WidgetParameter", null, true);
		createItemType("JasperWidgetPreferences", "WidgetPreferences", GenericItem.class, null, false, null, false);
		createItemType("CompiledJasperMedia", "Media", CompiledJasperMedia.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("CommentMetadata", "item", null, "Item", 31, null, null);
		createPropertyAttribute("CommentMetadata", "x", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("CommentMetadata", "y", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("CommentMetadata", "pageIndex", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("Principal", "profilePicture", null, "Media", 31, null, null);
		createRelationAttributes("Comment2CommentMetadata", false, "comment", "Comment", true, 31, false, false, 0,
				"commentMetadata", "CommentMetadata", true, 63, true, false, 0);
		createPropertyAttribute("CockpitObjectAbstractCollection", "qualifier", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("CockpitObjectAbstractCollection", "label", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("CockpitObjectAbstractCollection", "user", null, "User", 31, null, null);
		createPropertyAttribute("CockpitObjectAbstractCollection", "elements", null, "CockpitObjectCollectionElementList", 31,
				null, null);
		createPropertyAttribute("CockpitObjectSpecialCollection", "collectionType", null, "CockpitSpecialCollectionType", 31,
				null, null);
		createPropertyAttribute("WidgetPreferences", "title", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("WidgetPreferences", "ownerUser", null, "User", 31, null, null);
		createPropertyAttribute("WidgetParameter", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("WidgetParameter", "targetType", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("WidgetParameter", "type", null, "Type", 31, null, null);
		createPropertyAttribute("WidgetParameter", "value", null, "java.lang.Object", 31, null, null);
		createRelationAttributes("WidgetPreferences2WidgetParameter", false, "widgetPreferences", "WidgetPreferences", true, 31,
				false, false, 0, "parameters", "WidgetParameter", true, 63, true, false, 0);
		createPropertyAttribute("JasperWidgetPreferences", "report", null, "CompiledJasperMedia", 31, null, null);
		createPropertyAttribute("CompiledJasperMedia", "title", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("CompiledJasperMedia", "compiledReport", null, "Media", 31, null, null);
		// a report's design belongs to no catalog version
		redeclareAttribute("CompiledJasperMedia", "catalogVersion", "CatalogVersion", 31);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		connectRelation("Comment2CommentMetadata", false, "comment", "Comment", true, 31, "commentMetadata", "CommentMetadata",
				true, 63, true, true);
		setItemTypeProperties("CommentMetadata", false, true, true, null, new HashMap());
		createEnumerationValues("CockpitSpecialCollectionType", false, Arrays.asList("clipboard"));
		setItemTypeProperties("CockpitObjectAbstractCollection", false, true, true, null, new HashMap());
		setItemTypeProperties("CockpitObjectSpecialCollection", false, true, true, null, new HashMap());
		connectRelation("WidgetPreferences2WidgetParameter", false, "widgetPreferences", "WidgetPreferences", true, 31,
				"parameters", "WidgetParameter", true, 63, true, true);
		setItemTypeProperties("WidgetPreferences", false, true, true, null, new HashMap());
		setItemTypeProperties("WidgetParameter", false, true, true, null, new HashMap());
		setItemTypeProperties("JasperWidgetPreferences", false, true, true, null, new HashMap());
		setItemTypeProperties("CompiledJasperMedia", false, true, true, null, new HashMap());
	}
}
