/*
 * Fills a ConsignmentEntryModel from an imported OrderLineQuantity. The ordered and shipped
 * quantities both take the line's quantity value. The entry is linked to the consignment whose
 * code equals the shipment id, found through the injected generic DAO.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.order.OrderLineQuantity;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.internal.dao.GenericDao;

import java.util.Collections;
import java.util.List;

public class OmsOLQReversePopulator implements Populator<OrderLineQuantity, ConsignmentEntryModel>
{
	private GenericDao<ConsignmentModel> consignmentDao;

	@Override
	public void populate(final OrderLineQuantity source, final ConsignmentEntryModel target) throws ConversionException
	{
		// The quantity value is cast to Integer and widened to long, so a value of any other type
		// fails with ClassCastException.
		target.setQuantity(((Integer) source.getQuantity().getValue()).longValue());
		target.setShippedQuantity(((Integer) source.getQuantity().getValue()).longValue());

		final List<ConsignmentModel> consignmentModels = getConsignmentDao().find(
				Collections.singletonMap(ConsignmentModel.CODE, source.getShipment().getShipmentId()));
		// With no matching consignment, the entry stays unlinked; with several matches, the first
		// returned is used.
		if (consignmentModels.size() > 0)
		{
			target.setConsignment(consignmentModels.get(0));
		}

	}

	/**
	 * @return the consignmentDao
	 */
	public GenericDao<ConsignmentModel> getConsignmentDao()
	{
		return consignmentDao;
	}

	/**
	 * @param consignmentDao
	 *           the consignmentDao to set
	 */
	public void setConsignmentDao(final GenericDao<ConsignmentModel> consignmentDao)
	{
		this.consignmentDao = consignmentDao;
	}

}
