/*
 * Drives fraud review of an order in the customer-service cockpit: it decides whether proceed or
 * reject applies to the current order, gathers fraud symptoms from the order's fraud reports, and
 * records the agent's decision. Each decision saves the order's fraud flags first and then
 * triggers an event on the order's waiting processes whose definition name equals the configured
 * processName. The event code joins the process code with a configured event name. The process
 * service is resolved lazily through lookupBussinessService, which must be overridden or supplied
 * by container method injection before any decision is recorded.
 */
package de.hybris.platform.norbera.widgets.controllers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.norbera.utils.TypeUtils;
import de.hybris.platform.cscockpit.widgets.controllers.OrderFraudController;
import de.hybris.platform.fraud.model.FraudReportModel;
import de.hybris.platform.fraud.model.FraudSymptomScoringModel;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.processengine.BusinessProcessService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class DefaultOrderFraudController extends DefaultOrderController implements OrderFraudController
{
	private BusinessProcessService bussinessProcessService;
	private String processName;
	private String orderVerifiedEventName;
	private String orderUnsuspendedEventName;

	@Override
	public boolean canProceedOrder()
	{
		// Proceeding needs a current order flagged fraudulent or potentially fraudulent. Unlike
		// rejection, a suspended order may still proceed.
		if (getCurrentOrder() == null)
		{
			return false;
		}

		if (isOrderFraudulent())
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean canRejectOrder()
	{
		// The null check must come first because isSuspended and isOrderFraudulent dereference the
		// current order without checking it.
		if (getCurrentOrder() == null || isSuspended())
		{
			return false;
		}

		if (isOrderFraudulent())
		{
			return true;
		}

		return false;
	}

	@Override
	public List<FraudSymptomScoringModel> getFraudSymptoms(final TypedObject orderObject)
	{
		final OrderModel orderModel = TypeUtils.unwrapItem(orderObject, OrderModel.class);
		final List<FraudSymptomScoringModel> symptoms = new ArrayList<FraudSymptomScoringModel>();

		// Flattens the scorings of every fraud report into one list, so an order with two reports
		// of three scorings each yields six entries.
		for (final FraudReportModel report : orderModel.getFraudReports())
		{
			symptoms.addAll(report.getFraudSymptomScorings());
		}

		return symptoms;
	}

	@Override
	public void proceedWithFraudCheckedOrder(final TypedObject orderObject)
	{
		final OrderModel orderModel = TypeUtils.unwrapItem(orderObject, OrderModel.class);
		// Clearing both flags makes isOrderFraudulent false for this order afterwards, which turns
		// off both proceed and reject once it is current.
		orderModel.setFraudulent(Boolean.FALSE);
		orderModel.setPotentiallyFraudulent(Boolean.FALSE);
		getModelService().save(orderModel);

		// A suspended order gets the unsuspended event, and any other status gets the verified
		// event, the same one rejection sends.
		if (OrderStatus.SUSPENDED.equals(orderModel.getStatus()))
		{
			this.wakeUpSuspendedProcess(orderModel);
		}
		else
		{
			this.wakeUpPotentiallyFraudulentProcess(orderModel);
		}
	}

	@Override
	public void rejectFraudOrder(final TypedObject orderObject)
	{
		final OrderModel orderModel = TypeUtils.unwrapItem(orderObject, OrderModel.class);
		// Rejection sends the same verified event as a non-suspended proceed, so the saved flags
		// are what differ between the two outcomes.
		orderModel.setFraudulent(Boolean.TRUE);
		orderModel.setPotentiallyFraudulent(Boolean.TRUE);
		getModelService().save(orderModel);
		this.wakeUpPotentiallyFraudulentProcess(orderModel);
	}

	protected void wakeUpPotentiallyFraudulentProcess(final OrderModel orderModel)
	{
		sendProcessEvent(orderModel, orderVerifiedEventName);
	}

	protected void wakeUpSuspendedProcess(final OrderModel orderModel)
	{
		sendProcessEvent(orderModel, orderUnsuspendedEventName);
	}

	protected void sendProcessEvent(final OrderModel orderModel, final String eventName)
	{

		// Each matching process gets its own event. If none match, nothing is triggered and no
		// error is raised.
		for (final OrderProcessModel process : orderModel.getOrderProcess())
		{
			if (process.getProcessDefinitionName().equals(this.processName))
			{
				// Process code "p1" with event name "verified" gives "p1_verified".
				final String eventCode = new StringBuilder(String.valueOf(process.getCode())).append("_").append(eventName)
						.toString();

				getBusinessProcessService().triggerEvent(eventCode);
			}
		}
	}

	protected BusinessProcessService getBusinessProcessService()
	{
		// Caches the first looked-up service, so the lookup runs at most once per controller
		// instance.
		if (this.bussinessProcessService == null)
		{
			this.bussinessProcessService = lookupBussinessService();
		}
		return this.bussinessProcessService;
	}

	public BusinessProcessService lookupBussinessService()
	{
		// This default throws, so a bean wired without a lookup method fails on the first process
		// event.
		throw new UnsupportedOperationException(
				"please override DefaultOrderFraudController.lookupBussinessService() or use <lookup-method>");
	}

	@Required
	public void setOrderVerifiedEventName(final String orderVerifiedEventName)
	{
		this.orderVerifiedEventName = orderVerifiedEventName;
	}

	@Required
	public void setOrderUnsuspendedEventName(final String orderUnsuspendedEventName)
	{
		this.orderUnsuspendedEventName = orderUnsuspendedEventName;
	}

	@Required
	public void setProcessName(final String processName)
	{
		this.processName = processName;
	}

	protected boolean isSuspended()
	{
		// Casts without checks: callers must first ensure a non-null current order whose object is
		// an OrderModel.
		final OrderModel orderModel = (OrderModel) getCurrentOrder().getObject();
		return OrderStatus.SUSPENDED.equals(orderModel.getStatus());
	}

	protected boolean isOrderFraudulent()
	{
		final OrderModel orderModel = (OrderModel) getCurrentOrder().getObject();
		// Boolean.TRUE.equals treats a null flag as false.
		final boolean isFraudulent = Boolean.TRUE.equals(orderModel.getFraudulent());
		final boolean isPotentiallyFraudulent = Boolean.TRUE.equals(orderModel.getPotentiallyFraudulent());


		if (isFraudulent || isPotentiallyFraudulent)
		{
			return true;
		}

		return false;
	}
}
