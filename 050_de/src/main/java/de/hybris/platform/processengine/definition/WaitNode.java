package de.hybris.platform.processengine.definition;

import de.hybris.platform.processengine.model.BusinessProcessModel;


/**
 * A node that waits for an event: its task runs once the event is triggered, and goes on to the next node.
 */
public class WaitNode extends AbstractNode
{
	/**
	 * The result of a wait node whose event came.
	 */
	public static final String OK = "OK";

	private final String then;
	private final String event;
	private final boolean prependProcessCode;

	/**
	 * @param then
	 *           the id of the node to go on with
	 * @param prependProcessCode
	 *           whether the event that the node waits for is the process code, an underscore and the event
	 */
	WaitNode(final String id, final String then, final String event, final boolean prependProcessCode)
	{
		super(id);
		this.then = then;
		this.event = event;
		this.prependProcessCode = prependProcessCode;
	}

	private String getEvent(final BusinessProcessModel process)
	{
		return prependProcessCode ? process.getCode() + "_" + event : event;
	}

	/**
	 * Schedules the task that runs when the event comes.
	 */
	@Override
	public void trigger(final BusinessProcessModel process)
	{
		getProcessDefinition().scheduleTask(process, getId(), null, getEvent(process));
	}

	/**
	 * Triggers the next node.
	 */
	@Override
	public String execute(final BusinessProcessModel process)
	{
		getProcessDefinition().getNodeById(then).trigger(process);
		return OK;
	}
}
