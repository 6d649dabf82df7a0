package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.basecommerce.enums.ReturnReason;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.widgets.controllers.OrderManagementActionsWidgetController;
import de.hybris.platform.cscockpit.widgets.controllers.ReturnsController;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.returns.ReturnService;
import de.hybris.platform.returns.model.ReturnRequestModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * The returns of the order of the order management actions widget (the call's order): the entries that can still be
 * returned, and the agent's return rows (a value container per order entry with the values "ReturnEntry.expectedQuantity",
 * "ReturnEntry.reason" and "ReturnEntry.notes") turned into a refund preview that the agent confirms or drops, or into a
 * replacement request at once.
 */
public class DefaultReturnsController extends AbstractCsWidgetController implements ReturnsController
{
	protected static final String QUANTITY = "ReturnEntry.expectedQuantity";
	protected static final String REASON = "ReturnEntry.reason";
	protected static final String NOTES = "ReturnEntry.notes";

	private OrderManagementActionsWidgetController orderManagementActionsWidgetController;
	private ReturnService returnService;
	private TypedObject refundOrderPreview;

	@Override
	public void dispatchEvent(final String context, final Object source, final Map<String, Object> data)
	{
		getOrderManagementActionsWidgetController().dispatchEvent(null, source, data);
	}

	@Override
	public TypedObject getCurrentOrder()
	{
		final TypedObject order = getOrderManagementActionsWidgetController().getOrder();
		return order != null && order.getObject() instanceof OrderModel ? order : null;
	}

	@Override
	public boolean canReturn()
	{
		return getOrderManagementActionsWidgetController().isRefundPossible() && !getReturnableOrderEntries().isEmpty();
	}

	@Override
	public Map<TypedObject, Long> getReturnableOrderEntries()
	{
		final Map<TypedObject, Long> result = new LinkedHashMap<TypedObject, Long>();
		final TypedObject order = getCurrentOrder();
		if (order != null)
		{
			for (final Map.Entry<AbstractOrderEntryModel, Long> entry : getReturnService().getAllReturnableEntries(
					(OrderModel) order.getObject()).entrySet())
			{
				result.put(getCockpitTypeService().wrapItem(entry.getKey()), entry.getValue());
			}
		}
		return result;
	}

	@Override
	public boolean validateCreateRefundRequest(final List<ObjectValueContainer> containers) throws ValidationException
	{
		return validate(containers);
	}

	@Override
	public boolean validateCreateReplacementRequest(final List<ObjectValueContainer> containers) throws ValidationException
	{
		return validate(containers);
	}

	/**
	 * Each row with a quantity must ask for 1 up to the returnable quantity of its entry and give a reason; rows without
	 * a quantity are skipped, but one row at least must be filled.
	 *
	 * @return true where the rows make a request
	 * @throws ValidationException
	 *            with a message per broken rule (entry number as the argument)
	 */
	protected boolean validate(final List<ObjectValueContainer> containers) throws ValidationException
	{
		final Map<TypedObject, Long> returnable = getReturnableOrderEntries();
		final List<ResourceMessage> errors = new ArrayList<ResourceMessage>();
		int filled = 0;
		for (final ObjectValueContainer container : containers)
		{
			final Long quantity = (Long) getValue(container, QUANTITY);
			if (quantity == null)
			{
				continue;
			}
			filled++;
			final TypedObject entry = (TypedObject) container.getObject();
			final List<Integer> number = Arrays.asList(((AbstractOrderEntryModel) entry.getObject()).getEntryNumber());
			if (!returnable.containsKey(entry))
			{
				errors.add(new ResourceMessage("returnEntry.validation.notReturnable", number));
			}
			else if (quantity.longValue() <= 0)
			{
				errors.add(new ResourceMessage("returnEntry.validation.expectedQuantity.notPositive", number));
			}
			else if (quantity.longValue() > SafeUnbox.toLong(returnable.get(entry)))
			{
				errors.add(new ResourceMessage("returnEntry.validation.expectedQuantity.gtMaxQty", number));
			}
			if (getValue(container, REASON) == null)
			{
				errors.add(new ResourceMessage("returnEntry.validation.reason.missing", number));
			}
		}
		if (filled == 0 && errors.isEmpty())
		{
			errors.add(new ResourceMessage("returnRequest.validation.noneSelected"));
		}
		if (!errors.isEmpty())
		{
			throw new ValidationException(errors);
		}
		return true;
	}

	/**
	 * Drops an earlier preview and makes a new one: a return request of the current order with a refund entry per filled
	 * row (the caller has validated the rows).
	 */
	@Override
	public TypedObject createRefundOrderPreview(final List<ObjectValueContainer> containers)
	{
		deleteRefundOrderPreview();
		final ReturnRequestModel request = createRequest(containers, true);
		refundOrderPreview = request == null ? null : getCockpitTypeService().wrapItem(request);
		return refundOrderPreview;
	}

	@Override
	public void deleteRefundOrderPreview()
	{
		if (refundOrderPreview != null)
		{
			getModelService().remove(refundOrderPreview.getObject());
			refundOrderPreview = null;
		}
	}

	@Override
	public TypedObject getRefundOrderPreview()
	{
		return refundOrderPreview;
	}

	/**
	 * Requests the refunds of the preview and tells the widgets of the order.
	 *
	 * @return the requested return request, null without a preview
	 */
	@Override
	public TypedObject createRefundRequest()
	{
		final TypedObject request = refundOrderPreview;
		if (request == null)
		{
			return null;
		}
		getReturnService().requestReturn((ReturnRequestModel) request.getObject());
		refundOrderPreview = null;
		returnRequested();
		return request;
	}

	/**
	 * A return request of the current order with a replacement entry per filled row (the caller has validated the rows),
	 * requested at once.
	 */
	@Override
	public TypedObject createReplacementRequest(final List<ObjectValueContainer> containers)
	{
		final ReturnRequestModel request = createRequest(containers, false);
		if (request == null)
		{
			return null;
		}
		getReturnService().requestReturn(request);
		returnRequested();
		return getCockpitTypeService().wrapItem(request);
	}

	/**
	 * Reads the current order anew (its return requests) and tells the widgets of the order.
	 */
	protected void returnRequested()
	{
		getModelService().refresh(getCurrentOrder().getObject());
		dispatchEvent(null, this, null);
	}

	protected ReturnRequestModel createRequest(final List<ObjectValueContainer> containers, final boolean refund)
	{
		final TypedObject order = getCurrentOrder();
		if (order == null)
		{
			return null;
		}
		final ReturnRequestModel request = getReturnService().createReturnRequest((OrderModel) order.getObject());
		try
		{
			for (final ObjectValueContainer container : containers)
			{
				final Long quantity = (Long) getValue(container, QUANTITY);
				if (quantity != null)
				{
					final AbstractOrderEntryModel entry = (AbstractOrderEntryModel) ((TypedObject) container.getObject())
							.getObject();
					final ReturnReason reason = (ReturnReason) getValue(container, REASON);
					final String notes = (String) getValue(container, NOTES);
					if (refund)
					{
						getReturnService().createRefund(request, entry, quantity.longValue(), reason, notes);
					}
					else
					{
						getReturnService().createReplacement(request, entry, quantity.longValue(), reason, notes);
					}
				}
			}
		}
		catch (final RuntimeException e)
		{
			// a row that the service refuses leaves no request behind
			getModelService().remove(request);
			throw e;
		}
		return request;
	}

	/**
	 * @return the current value of the container's property of the qualifier, null where it holds none
	 */
	protected Object getValue(final ObjectValueContainer container, final String qualifier)
	{
		for (final ObjectValueContainer.ObjectValueHolder holder : container.getAllValues())
		{
			if (qualifier.equals(holder.getPropertyDescriptor().getQualifier()))
			{
				return holder.getCurrentValue();
			}
		}
		return null;
	}

	protected OrderManagementActionsWidgetController getOrderManagementActionsWidgetController()
	{
		return orderManagementActionsWidgetController;
	}

	@Required
	public void setOrderManagementActionsWidgetController(
			final OrderManagementActionsWidgetController orderManagementActionsWidgetController)
	{
		this.orderManagementActionsWidgetController = orderManagementActionsWidgetController;
	}

	protected ReturnService getReturnService()
	{
		return returnService;
	}

	@Required
	public void setReturnService(final ReturnService returnService)
	{
		this.returnService = returnService;
	}
}
