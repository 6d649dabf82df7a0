package de.hybris.platform.jalo;

/**
 * A check of the attribute values of an item to be created, run before the item is created (see
 * {@link Item.ItemAttributeMap#addConsistencyCheck(ConsistencyCheckAction)}).
 */
public interface ConsistencyCheckAction
{
	/**
	 * @throws ConsistencyCheckException
	 *            if the values don't allow the item
	 */
	void execute(Item.ItemAttributeMap values) throws ConsistencyCheckException;
}
