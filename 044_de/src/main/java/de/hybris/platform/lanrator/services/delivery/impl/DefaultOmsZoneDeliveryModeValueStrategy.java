/*
 * Implements the zone delivery value lookup by checking both arguments and delegating the query to
 * an injected OmsZoneDeliveryModeValueDao. The result, and any not-found exception, come straight
 * from that DAO.
 */
package de.hybris.platform.lanrator.services.delivery.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;
import de.hybris.platform.lanrator.services.delivery.OmsZoneDeliveryModeValueStrategy;
import de.hybris.platform.lanrator.services.query.daos.OmsZoneDeliveryModeValueDao;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import org.springframework.beans.factory.annotation.Required;

public class DefaultOmsZoneDeliveryModeValueStrategy implements OmsZoneDeliveryModeValueStrategy
{
	private OmsZoneDeliveryModeValueDao omsZoneDeliveryModeValueDao;

	@Override
	public OmsZoneDeliveryModeValueModel getZoneDeliveryModeValueForOrder(final AbstractOrderModel abstractOrder,
			final DeliveryModeModel deliveryModeModel)
	{
		// Null arguments are rejected here before the DAO runs, even though the DAO itself would
		// simply skip the delivery mode filter when that mode is null.
		ServicesUtil.validateParameterNotNull(abstractOrder, "abstractOrder model cannot be null");
		ServicesUtil.validateParameterNotNull(deliveryModeModel, "deliveryModeModel model cannot be null");
		return getOmsZoneDeliveryModeValueDao().findOmsZoneDeliveryModeValue(abstractOrder, deliveryModeModel);
	}

	protected OmsZoneDeliveryModeValueDao getOmsZoneDeliveryModeValueDao()
	{
		return omsZoneDeliveryModeValueDao;
	}

	@Required
	public void setOmsZoneDeliveryModeValueDao(final OmsZoneDeliveryModeValueDao omsZoneDeliveryModeValueDao)
	{
		this.omsZoneDeliveryModeValueDao = omsZoneDeliveryModeValueDao;
	}
}
