/*
 * Answers delivery questions for an order through the jalo layer. A cost comes from the source
 * DeliveryMode, asked with the current session context and the source order, and a mode counts as
 * able to deliver when that same cost call succeeds. The supported modes are all delivery modes,
 * fetched in code order by flexible search, that are active and able to deliver. The supported
 * addresses come from the order's user.
 */
package de.hybris.platform.commerceservices.delivery.impl;

import de.hybris.platform.commerceservices.delivery.DeliveryService;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;
import de.hybris.platform.jalo.order.delivery.JaloDeliveryModeException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.util.PriceValue;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;


/**
 * The delivery services of the commerce layer: what a delivery mode would cost an order, and the shipping addresses
 * of its user.
 */
public class DefaultDeliveryService implements DeliveryService
{
	private static final Logger LOG = Logger.getLogger(DefaultDeliveryService.class);

	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Override
	public List<AddressModel> getSupportedDeliveryAddressesForOrder(final AbstractOrderModel abstractOrder,
			final boolean visibleAddressesOnly)
	{
		ServicesUtil.validateParameterNotNull(abstractOrder, "abstractOrder model cannot be null");
		final List<AddressModel> result = new ArrayList<AddressModel>();
		final UserModel user = abstractOrder.getUser();
		if (user != null && user.getAddresses() != null)
		{
			for (final AddressModel address : user.getAddresses())
			{
				// A null shipping flag counts as a shipping address, and only an explicit FALSE
				// excludes one. Duplicates, the copies that orders hold, are dropped only when
				// visibleAddressesOnly is true.
				if (!Boolean.FALSE.equals(address.getShippingAddress())
						&& !(visibleAddressesOnly && Boolean.TRUE.equals(address.getDuplicate())))
				{
					result.add(address);
				}
			}
		}
		return result;
	}

	/**
	 * Asks the delivery mode for its cost for the order (as if the order had chosen it); a mode that can't tell costs
	 * nothing, in the order's currency.
	 */
	@Override
	public PriceValue getDeliveryCostForDeliveryModeAndAbstractOrder(final DeliveryModeModel deliveryMode,
			final AbstractOrderModel abstractOrder)
	{
		ServicesUtil.validateParameterNotNull(deliveryMode, "deliveryMode model cannot be null");
		ServicesUtil.validateParameterNotNull(abstractOrder, "abstractOrder model cannot be null");
		// Saving pushes unsaved changes of the order model to its item, which the jalo cost call
		// below reads.
		getModelService().save(abstractOrder);
		final DeliveryMode mode = getModelService().getSource(deliveryMode);
		try
		{
			return mode.getCost(JaloSession.getCurrentSession().getSessionContext(),
					(AbstractOrder) getModelService().getSource(abstractOrder));
		}
		catch (final JaloDeliveryModeException e)
		{
			LOG.warn("no cost of delivery mode " + deliveryMode.getCode() + " for order " + abstractOrder.getCode() + ": "
					+ e.getMessage());
			// The fallback price is zero in the order's currency, net when the order's net flag is
			// TRUE (null counts as gross), so the order must have a currency here.
			return new PriceValue(abstractOrder.getCurrency().getIsocode(), 0, Boolean.TRUE.equals(abstractOrder.getNet()));
		}
	}

	@Override
	public List<DeliveryModeModel> getSupportedDeliveryModesForOrder(final AbstractOrderModel abstractOrder)
	{
		ServicesUtil.validateParameterNotNull(abstractOrder, "abstractOrder model cannot be null");
		// Fetches every delivery mode ordered by code, so the result keeps code order; all
		// filtering happens in the loop below.
		final List<DeliveryModeModel> modes = getFlexibleSearchService().<DeliveryModeModel> search(
				"SELECT {pk} FROM {DeliveryMode} ORDER BY {code}").getResult();
		final List<DeliveryModeModel> result = new ArrayList<DeliveryModeModel>();
		for (final DeliveryModeModel mode : modes)
		{
			// A null ACTIVE counts as active, and only FALSE excludes a mode. Because &&
			// short-circuits, canDeliver runs only for active modes.
			if (!Boolean.FALSE.equals(getModelService().getAttributeValue(mode, DeliveryModeModel.ACTIVE))
					&& canDeliver(mode, abstractOrder))
			{
				result.add(mode);
			}
		}
		return result;
	}

	/**
	 * @return whether the mode can tell its cost for the order (a zone delivery mode can't where no zone holds the
	 *         delivery country)
	 */
	protected boolean canDeliver(final DeliveryModeModel deliveryMode, final AbstractOrderModel abstractOrder)
	{
		// Judges delivery by trying the cost call and discards the cost: any
		// JaloDeliveryModeException means no. The order isn't saved first here, so the call sees
		// the order item as last saved.
		final DeliveryMode mode = getModelService().getSource(deliveryMode);
		try
		{
			mode.getCost(JaloSession.getCurrentSession().getSessionContext(),
					(AbstractOrder) getModelService().getSource(abstractOrder));
			return true;
		}
		catch (final JaloDeliveryModeException e)
		{
			return false;
		}
	}

	protected FlexibleSearchService getFlexibleSearchService()
	{
		return flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
