package cockpit;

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
 * clipboard of a cockpit), which the print cockpit's clipboard extends.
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
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("CommentMetadata", "item", null, "Item", 31, null, null);
		createPropertyAttribute("CommentMetadata", "x", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("CommentMetadata", "y", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("CommentMetadata", "pageIndex", null, "java.lang.Integer", 31, null, null);
		createRelationAttributes("Comment2CommentMetadata", false, "comment", "Comment", true, 31, false, false, 0,
				"commentMetadata", "CommentMetadata", true, 63, true, false, 0);
		createPropertyAttribute("CockpitObjectAbstractCollection", "qualifier", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("CockpitObjectAbstractCollection", "label", null, "localized:java.lang.String", 31, null, null);
		createPropertyAttribute("CockpitObjectAbstractCollection", "user", null, "User", 31, null, null);
		createPropertyAttribute("CockpitObjectAbstractCollection", "elements", null, "CockpitObjectCollectionElementList", 31,
				null, null);
		createPropertyAttribute("CockpitObjectSpecialCollection", "collectionType", null, "CockpitSpecialCollectionType", 31,
				null, null);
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
	}
}
