package de.hybris.platform.processengine;

import de.hybris.platform.processengine.action.AbstractSimpleDecisionAction;
import de.hybris.platform.processengine.model.BusinessProcessModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * The decision of the business process service test: records the codes of the processes it runs for and returns the
 * transition it was given.
 */
public class TestDecisionAction extends AbstractSimpleDecisionAction<BusinessProcessModel>
{
	private final List<String> processCodes = new CopyOnWriteArrayList<String>();
	private volatile Transition result = Transition.OK;

	@Override
	public Transition executeAction(final BusinessProcessModel process)
	{
		processCodes.add(process.getCode());
		return result;
	}

	public List<String> getProcessCodes()
	{
		return processCodes;
	}

	public void setResult(final Transition result)
	{
		this.result = result;
	}
}
