package de.hybris.platform.processengine.definition;

import de.hybris.platform.processengine.enums.ProcessState;
import de.hybris.platform.processengine.model.BusinessProcessModel;


/**
 * A node that ends the process in a state, with a message.
 */
public class EndNode extends AbstractNode
{
	private final ProcessState state;
	private final String message;

	EndNode(final String id, final ProcessState state, final String message)
	{
		super(id);
		this.state = state;
		this.message = message;
	}

	/**
	 * Sets the process's state and end message and saves it.
	 */
	@Override
	public void trigger(final BusinessProcessModel process)
	{
		process.setState(state);
		process.setEndMessage(message);
		getProcessDefinition().getModelService().save(process);
	}

	/**
	 * Ends the process as {@link #trigger(BusinessProcessModel)} does.
	 *
	 * @return the code of the state
	 */
	@Override
	public String execute(final BusinessProcessModel process)
	{
		trigger(process);
		return state.getCode();
	}
}
