package de.hybris.platform.processengine;

import de.hybris.platform.processengine.action.AbstractProceduralAction;
import de.hybris.platform.processengine.model.BusinessProcessModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * The procedural action of the business process service test: records the codes of the processes it runs for.
 */
public class TestProceduralAction extends AbstractProceduralAction<BusinessProcessModel>
{
	private final List<String> processCodes = new CopyOnWriteArrayList<String>();

	@Override
	public void executeAction(final BusinessProcessModel process)
	{
		processCodes.add(process.getCode());
	}

	public List<String> getProcessCodes()
	{
		return processCodes;
	}
}
