/*
 * Turns one wrapped order line quantity into a saved consignment entry of a given consignment. The
 * converter fills a newly created entry. The adapter then links the entry to the consignment if
 * the converter did not, and to the order entry with the same entry number, and saves it. The
 * date-based update is refused, so entries only come from their consignment's update.
 */
package de.hybris.platform.integration.oms.adapter.impl;

import com.calvitro.oms.domain.order.OrderLineQuantity;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.integration.oms.OrderLineQuantityWrapper;
import de.hybris.platform.integration.oms.adapter.OmsSyncAdapter;
import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Required;


/**
 * Makes the consignment entries of a new consignment from the order line quantities of its shipment: each entry
 * carries its quantity for the order entry of the line's entry number.
 */
public class DefaultOmsOlqWrapperSyncAdapter implements OmsSyncAdapter<OrderLineQuantityWrapper, ConsignmentEntryModel>
{
	/**
	 * Fills a fresh ConsignmentEntryModel from the order line quantity; this adapter creates and
	 * supplies the target instance.
	 */
	private Converter<OrderLineQuantity, ConsignmentEntryModel> omsOlqReverseConverter;
	private ModelService modelService;

	/**
	 * @param parent
	 *           the consignment of the quantity's shipment
	 */
	@Override
	public ConsignmentEntryModel update(final OrderLineQuantityWrapper wrapper, final ItemModel parent)
	{
		// The parent must be a ConsignmentModel; any other item type fails this cast with a
		// ClassCastException.
		final ConsignmentModel consignment = (ConsignmentModel) parent;
		final ConsignmentEntryModel entry = getOmsOlqReverseConverter().convert(wrapper.getOrderLineQuantity(),
				getModelService().create(ConsignmentEntryModel.class));
		// A consignment that the converter already set is kept; only a missing one is filled in.
		if (entry.getConsignment() == null)
		{
			entry.setConsignment(consignment);
		}
		// The loop does not stop at a match, so if several order entries share the number, the
		// last one is linked. With no match, the entry keeps whatever order entry the converter
		// set.
		for (final AbstractOrderEntryModel orderEntry : consignment.getOrder().getEntries())
		{
			if (wrapper.getOrderLineEntryNumber().equals(orderEntry.getEntryNumber()))
			{
				entry.setOrderEntry(orderEntry);
			}
		}
		getModelService().save(entry);
		// The consignment is reloaded after the save so that reads of its entries afterwards can
		// include the new one.
		getModelService().refresh(consignment);
		return entry;
	}

	/**
	 * Consignment entries are only made with their consignment (see {@link #update(OrderLineQuantityWrapper, ItemModel)}).
	 */
	@Override
	public ConsignmentEntryModel update(final OrderLineQuantityWrapper wrapper, final Date updateTime)
	{
		throw new UnsupportedOperationException("a consignment entry is synchronized with its consignment");
	}

	protected Converter<OrderLineQuantity, ConsignmentEntryModel> getOmsOlqReverseConverter()
	{
		return omsOlqReverseConverter;
	}

	@Required
	public void setOmsOlqReverseConverter(final Converter<OrderLineQuantity, ConsignmentEntryModel> omsOlqReverseConverter)
	{
		this.omsOlqReverseConverter = omsOlqReverseConverter;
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
