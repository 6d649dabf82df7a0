package de.hybris.platform.util;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;


/**
 * A {@link OneToManyHandler} that the items at the 'many' end also use: their setter of the foreign key adds them to
 * the item at the 'one' end, and their creation puts them last among its items if the relation is ordered.
 */
public class BidirectionalOneToManyHandler<T extends Item> extends OneToManyHandler<T>
{
	public BidirectionalOneToManyHandler(final String targetItemType, final boolean partOf, final String foreignKeyAttribute,
			final String orderPositionAttribute, final boolean ordered, final boolean markModified, final int typeOfCollection)
	{
		super(targetItemType, partOf, foreignKeyAttribute, orderPositionAttribute, ordered, markModified, typeOfCollection);
	}

	/**
	 * Prepares the initial values of an item of the 'many' end to be created: if it names an item at the 'one' end of an
	 * ordered relation and has no position, it gets the one after that item's last.
	 */
	public void newInstance(final SessionContext ctx, final Item.ItemAttributeMap allAttributes)
	{
		final Object item = allAttributes.get(getForeignKeyAttribute());
		if (isOrdered() && item instanceof Item && allAttributes.get(getOrderPositionAttribute()) == null)
		{
			allAttributes.put(getOrderPositionAttribute(), Integer.valueOf(getValues(ctx, (Item) item).size()));
		}
	}
}
