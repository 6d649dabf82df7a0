package de.hybris.platform.processengine.hmc;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.processengine.jalo.BusinessProcess;

import java.util.List;


/**
 * Wizard item of the repair of a business process: the process to repair and the nodes of its definition that it may
 * restart at. Both are stored attributes, read and written through getProperty and setProperty.
 */
public abstract class GeneratedRepairProcessWizard extends WizardBusinessItem
{
	public static final String SELECTEDPROCESS = "selectedProcess";
	public static final String AVAILABLEPROCESSSTATES = "availableProcessStates";

	public BusinessProcess getSelectedProcess(final SessionContext ctx)
	{
		return (BusinessProcess) getProperty(ctx, SELECTEDPROCESS);
	}

	public BusinessProcess getSelectedProcess()
	{
		return getSelectedProcess(getSession().getSessionContext());
	}

	public void setSelectedProcess(final SessionContext ctx, final BusinessProcess value)
	{
		setProperty(ctx, SELECTEDPROCESS, value);
	}

	public void setSelectedProcess(final BusinessProcess value)
	{
		setSelectedProcess(getSession().getSessionContext(), value);
	}

	public List<String> getAvailableProcessStates(final SessionContext ctx)
	{
		return (List<String>) getProperty(ctx, AVAILABLEPROCESSSTATES);
	}

	public List<String> getAvailableProcessStates()
	{
		return getAvailableProcessStates(getSession().getSessionContext());
	}

	public void setAvailableProcessStates(final SessionContext ctx, final List<String> value)
	{
		setProperty(ctx, AVAILABLEPROCESSSTATES, value);
	}

	public void setAvailableProcessStates(final List<String> value)
	{
		setAvailableProcessStates(getSession().getSessionContext(), value);
	}
}
