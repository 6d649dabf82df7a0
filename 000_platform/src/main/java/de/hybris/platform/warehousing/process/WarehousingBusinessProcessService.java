package de.hybris.platform.warehousing.process;

/**
 * Sends events to the business process of an item that warehousing handles (a consignment).
 *
 * @param <T>
 *           the model of the items
 */
public interface WarehousingBusinessProcessService<T>
{
	/**
	 * Sends the event to the item's process, for the wait node that waits for <code>&lt;process code&gt;_&lt;event&gt;</code>.
	 *
	 * @throws BusinessProcessException
	 *            if the item has no process
	 */
	void triggerSimpleEvent(T item, String eventName);

	/**
	 * Sends the event of a choice to the item's process, for the wait node of the choice, which waits for
	 * <code>&lt;process code&gt;_&lt;event&gt;_&lt;choice&gt;</code>.
	 *
	 * @throws BusinessProcessException
	 *            if the item has no process
	 */
	void triggerChoiceEvent(T item, String eventName, String choice);
}
