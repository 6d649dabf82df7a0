/*
 * Declares the wish list types through the AbstractTypeInitializer helpers: performCreateTypes
 * creates the two item types, their relation and the priority enumeration, performModifyTypes
 * gives them attributes and defines the relation's two ends, and performCreateObjects fills in the
 * priority values, connects the relation and sets type properties. Attributes such as priority are
 * typed by codes created in the first step, so that step has to come first.
 */
package wishlist2;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the wishlist2 extension: a user's wish lists (name, description, whether it is the user's
 * default list) and their ordered entries (a product with a comment, the quantities desired and received, a priority
 * and the date it was added). Its types are kept in the generic items' deployment.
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
		createItemType("Wishlist2", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("Wishlist2Entry", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("Wishlist2EntryRelation", null, true);
		createEnumerationType("Wishlist2EntryPriority", null);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("Wishlist2", "name", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Wishlist2", "description", null, "java.lang.String", 31, null, null);
		// Each list has its own Boolean default flag and refers to one User through the user
		// attribute.
		createPropertyAttribute("Wishlist2", "default", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("Wishlist2", "user", null, "User", 31, null, null);
		createPropertyAttribute("Wishlist2Entry", "product", null, "Product", 31, null, null);
		createPropertyAttribute("Wishlist2Entry", "comment", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("Wishlist2Entry", "desired", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("Wishlist2Entry", "received", null, "java.lang.Integer", 31, null, null);
		createPropertyAttribute("Wishlist2Entry", "priority", null, "Wishlist2EntryPriority", 31, null, null);
		createPropertyAttribute("Wishlist2Entry", "addedDate", null, "java.util.Date", 31, null, null);
		// Links the wishlist end, typed Wishlist2, to the entries end, typed Wishlist2Entry; the
		// entries end is given modifier value 63 where the wishlist end and the plain attributes
		// get 31.
		createRelationAttributes("Wishlist2EntryRelation", false, "wishlist", "Wishlist2", true, 31, false, false, 0, "entries",
				"Wishlist2Entry", true, 63, true, true, 2);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// The entries' priority attribute, declared in performModifyTypes, takes one of these
		// three codes once this step has run.
		createEnumerationValues("Wishlist2EntryPriority", false, Arrays.asList("LOW", "MEDIUM", "HIGH"));
		// Repeats the end names, types and modifier values given to createRelationAttributes for
		// the same relation, so the two calls have to be kept in step when either changes.
		connectRelation("Wishlist2EntryRelation", false, "wishlist", "Wishlist2", true, 31, "entries", "Wishlist2Entry", true,
				63, true, true);
		setItemTypeProperties("Wishlist2", false, true, true, null, new HashMap());
		setItemTypeProperties("Wishlist2Entry", false, true, true, null, new HashMap());
		// The enumeration type gets default properties rather than the item type properties set
		// just above.
		setDefaultProperties("Wishlist2EntryPriority", true, true, null);
	}
}
