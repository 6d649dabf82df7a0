/*
 * Advanced search adapter base that prepares consignment search data before a subclass adds its
 * own filters. addSearchDataConditions keeps a reference to the search data, empties any delivery
 * mode conditions it already has, and only then calls addFilterConditions. The kept reference is
 * what getAdvancedSearchData returns afterwards.
 */
package de.hybris.platform.warehousingbackoffice.widgets.consignment;

import com.calvitro.backoffice.widgets.advancedsearch.AbstractInitAdvancedSearchAdapter;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;

import de.hybris.platform.order.DeliveryModeService;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;

import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.zk.ui.select.annotation.WireVariable;

/**
 * Base advanced search adapter for consignments: clears existing delivery mode conditions and lets subclasses add their
 * own filter conditions
 */
public abstract class AbstractConsignmentFilterController extends AbstractInitAdvancedSearchAdapter
{

	private static final long serialVersionUID = -2881634666234197537L;

	@WireVariable
	private DeliveryModeService deliveryModeService;

	private AdvancedSearchData searchData;

	@Override
	public void addSearchDataConditions(final AdvancedSearchData searchData)
	{
		// A null argument is ignored entirely: the stored search data keeps its previous value and
		// the subclass hook does not run.
		if (searchData != null)
		{
			this.searchData = searchData;

			// Clearing before the hook runs keeps delivery mode conditions from an earlier search
			// from being combined with the ones the subclass adds.
			if (Objects.nonNull(searchData.getConditions(ConsignmentModel.DELIVERYMODE))
					&& CollectionUtils.isNotEmpty(searchData.getConditions(ConsignmentModel.DELIVERYMODE)))
			{
				searchData.getConditions(ConsignmentModel.DELIVERYMODE).clear();
			}
			addFilterConditions(searchData);
		}
	}

	/**
	 * Called only with non-null search data, after delivery mode conditions are cleared;
	 * implementations add their conditions to the given object.
	 */
	public abstract void addFilterConditions(final AdvancedSearchData searchData);

	/**
	 * @return the deliveryModeService
	 */
	protected DeliveryModeService getDeliveryModeService()
	{
		return deliveryModeService;
	}

	/**
	 * @param deliveryModeService
	 *           the deliveryModeService to set
	 */
	public void setDeliveryModeService(final DeliveryModeService deliveryModeService)
	{
		this.deliveryModeService = deliveryModeService;
	}

	/**
	 * Returns null until addSearchDataConditions has run once with non-null data.
	 */
	public AdvancedSearchData getAdvancedSearchData()
	{
		return searchData;
	}
}
