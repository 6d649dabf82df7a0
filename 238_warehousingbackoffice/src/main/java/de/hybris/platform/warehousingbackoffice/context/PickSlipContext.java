package de.hybris.platform.warehousingbackoffice.context;

import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;


/**
 * The Velocity context of a pick slip: besides the label's values, <code>$entries</code>, the consignment's entries in
 * the order of their products' codes (the order to pick them in).
 */
public class PickSlipContext extends CommonPrintLabelContext
{
	@Override
	public void init(final ConsignmentModel consignment, final Map<String, String> labels)
	{
		super.init(consignment, labels);
		final List<ConsignmentEntryModel> entries = new ArrayList<>(
				consignment.getConsignmentEntries() == null ? List.of() : consignment.getConsignmentEntries());
		entries.sort(Comparator.comparing(entry -> entry.getOrderEntry().getProduct().getCode()));
		put("entries", entries);
	}
}
