/*
 * Gives the consignment advanced-search filters a common entry point. addSearchDataConditions
 * stores the given search data and clears any delivery-mode conditions it already holds. It then
 * passes the data to the subclass hook addFilterConditions, which adds page-specific conditions.
 * Subclasses look up delivery modes through the wired DeliveryModeService.
 */
package de.hybris.platform.warehousingbackoffice.widgets.consignment;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.backoffice.widgets.advancedsearch.AbstractInitAdvancedSearchAdapter;
import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;

import de.hybris.platform.order.DeliveryModeService;

import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.zk.ui.select.annotation.WireVariable;

/**
 * Controller to add conditions on delivery mode with a default value depending on the page
 */
@Deprecated
public abstract class AbstractConsignmentFilterController extends AbstractInitAdvancedSearchAdapter
{
	private static final long serialVersionUID = -2881634666234197537L;

	@WireVariable
	private transient DeliveryModeService deliveryModeService;
	/**
	 * Holds the latest non-null search data, which getAdvancedSearchData returns. It stays null
	 * until the first such call, and a null argument leaves the earlier value in place.
	 */
	private transient AdvancedSearchData searchData;

	@Override
	public void addSearchDataConditions(final AdvancedSearchData searchData, final Optional<NavigationNode> navigationNode)
	{
		if (searchData != null)
		{
			this.searchData = searchData;
			if (Objects.nonNull(searchData.getConditions("deliveryMode"))
					&& CollectionUtils.isNotEmpty(searchData.getConditions("deliveryMode")))
			{
				searchData.getConditions("deliveryMode").clear();
			}
			addFilterConditions(searchData);
		}
	}

	/**
	 * Called only after existing deliveryMode conditions have been cleared, so implementations add
	 * that field's conditions without old entries beside them.
	 */
	public abstract void addFilterConditions(final AdvancedSearchData searchData);

	protected DeliveryModeService getDeliveryModeService()
	{
		return deliveryModeService;
	}

	public void setDeliveryModeService(final DeliveryModeService deliveryModeService)
	{
		this.deliveryModeService = deliveryModeService;
	}

	public AdvancedSearchData getAdvancedSearchData()
	{
		return searchData;
	}

}
