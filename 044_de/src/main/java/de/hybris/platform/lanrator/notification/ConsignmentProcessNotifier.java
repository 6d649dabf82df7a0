/*
 * Starts a business process when a consignment's status changes, choosing the process definition
 * from a configured map of status to definition name. notify looks up the consignment's current
 * status and builds a unique process code. It then has the BusinessProcessService create the
 * process, attaches the consignment and starts it. A status with no map entry only produces a
 * debug log. A map value that names no existing definition is logged as an error rather than
 * thrown to the caller.
 */
package de.hybris.platform.lanrator.notification;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.ConsignmentProcessModel;
import de.hybris.platform.processengine.BusinessProcessService;
import de.hybris.platform.processengine.definition.NoSuchProcessDefinitionException;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Implementation of {@link ModelChangeNotifier} used to execute certain functionalities depending on the status in the model change processed
 */
public class ConsignmentProcessNotifier implements ModelChangeNotifier<ConsignmentModel>
{
	private static final Logger LOG = Logger.getLogger(ConsignmentProcessNotifier.class);

	private BusinessProcessService businessProcessService;
	private Map<ConsignmentStatus, String> statusToProcessMapping;

	@Override
	public void notify(final ConsignmentModel changedItemModel)
	{
		// Only the current status is used, not the previous one, so every notify call for a
		// consignment in a mapped status starts a new process.
		final String processDefinitionName = statusToProcessMapping.get(changedItemModel.getStatus());
		if (processDefinitionName != null)
		{
			// The code joins the definition name, the consignment code and the current time in
			// milliseconds, e.g. definition shipProcess, consignment c1 at 1234 ms gives
			// shipProcess-c1-1234.
			final String processCode = processDefinitionName + "-" + changedItemModel.getCode() + "-" + System.currentTimeMillis();
			try
			{
				// The cast needs the named definition to create a ConsignmentProcessModel; any
				// other process type fails here with a ClassCastException, which is not caught.
				final ConsignmentProcessModel consignmentProcessModel = (ConsignmentProcessModel) getBusinessProcessService().createProcess(processCode,
						processDefinitionName);
				// The consignment is set before startProcess so the process already holds it when
				// it begins running.
				consignmentProcessModel.setConsignment(changedItemModel);
				getBusinessProcessService().startProcess(consignmentProcessModel);
			}
			catch (final NoSuchProcessDefinitionException e)
			{
				LOG.error(
						"Notification NOT sent.\n The definition of the process was not found, please validate your statusToProcessMapping",
						e);
			}
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Notification for this consignment status has not been configured yet: ")
						.append(changedItemModel.getStatus()).toString());
			}
		}
	}

	protected BusinessProcessService getBusinessProcessService()
	{
		return businessProcessService;
	}

	@Required
	public void setBusinessProcessService(final BusinessProcessService businessProcessService)
	{
		this.businessProcessService = businessProcessService;
	}

	public Map<ConsignmentStatus, String> getStatusToProcessMapping()
	{
		return statusToProcessMapping;
	}

	/**
	 * A map containing the consignment status as key and the process definition code as value for process type definitions to be used for certain status changes.
	 * @param statusToProcessMapping the mapping
	 */
	public void setStatusToProcessMapping(final Map<ConsignmentStatus, String> statusToProcessMapping)
	{
		this.statusToProcessMapping = statusToProcessMapping;
	}
}
