package de.hybris.platform.btg.outputaction.impl;

import de.hybris.platform.btg.outputaction.OutputActionContext;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

/**
 * Default dummy action used for validation purposes
 * 
 * 
 */
public class BtgDummyAction implements ActionPerformable<OutputActionContext>
{

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.action.impl.ActionPerformable#performAction(de.hybris.platform.servicelayer.model
	 * .action.AbstractActionModel, java.lang.Object)
	 */
	@Override
	public void performAction(final AbstractActionModel btgOutputActionDefinition, final OutputActionContext argument)
	{
		// do nothing

	}

}
