/*
 * Sends named events to the business process of a consignment by prefixing the event with that
 * process's code. Both trigger methods use getProcessCode, which takes the last process in the
 * consignment's collection and throws if there is none. A choice event appends one more
 * underscore-separated part. The BusinessProcessService must be injected before any call.
 */
package de.hybris.platform.warehousing.process.impl;

import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.ordersplitting.model.ConsignmentProcessModel;
import de.hybris.platform.processengine.BusinessProcessService;
import de.hybris.platform.warehousing.process.BusinessProcessException;
import de.hybris.platform.warehousing.process.WarehousingBusinessProcessService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Sends events to the process of a consignment, the last one started for it.
 */
public class DefaultConsignmentBusinessProcessService implements WarehousingBusinessProcessService<ConsignmentModel>
{
	private BusinessProcessService businessProcessService;

	@Override
	public void triggerSimpleEvent(final ConsignmentModel consignment, final String eventName)
	{
		// For example, process code "c1-proc" and event "Picked" give the event "c1-proc_Picked".
		getBusinessProcessService().triggerEvent(getProcessCode(consignment) + "_" + eventName);
	}

	@Override
	public void triggerChoiceEvent(final ConsignmentModel consignment, final String eventName, final String choice)
	{
		// For example, "c1-proc", "Confirm" and "Yes" give "c1-proc_Confirm_Yes".
		getBusinessProcessService().triggerEvent(getProcessCode(consignment) + "_" + eventName + "_" + choice);
	}

	protected String getProcessCode(final ConsignmentModel consignment)
	{
		// The collection is copied into a list so its last element can be taken by index; which
		// process counts as last follows the collection's iteration order.
		final List<ConsignmentProcessModel> processes = new ArrayList<>(consignment.getConsignmentProcesses());
		if (processes.isEmpty())
		{
			// Thrown before any event is sent, so nothing reaches triggerEvent for such a
			// consignment.
			throw new BusinessProcessException("consignment " + consignment.getCode() + " has no process");
		}
		return processes.get(processes.size() - 1).getCode();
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
}
