/*
 * Limits the consignment advanced search to pickup consignments that are ready. It builds one
 * condition for the delivery mode with code "pickup" and an OR group over two statuses. Both are
 * then added to the search data joined by AND, giving (deliveryMode = pickup) AND (status = READY
 * OR status = READY_FOR_PICKUP). The base class has already cleared existing delivery mode
 * conditions when this runs.
 */
package de.hybris.platform.warehousingbackoffice.widgets.consignment;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionDataList;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsignmentForPickupFilterController extends AbstractConsignmentFilterController
{
	private static final long serialVersionUID = 2543018089050542958L;
	/**
	 * The navigation node id from the {@code widgets.xml} configuration
	 */
	public static final String NAVIGATION_NODE_ID = "warehousing.typenode.consignments.topickup";

	public static final String PICKUP_CODE = "pickup";


	@Override
	public void addFilterConditions(final AdvancedSearchData searchData)
	{
		// Both field descriptors are marked enabled and selected and name the consignment
		// attribute that their conditions compare.
		final FieldType deliveryModeFieldType = new FieldType();
		deliveryModeFieldType.setDisabled(Boolean.FALSE);
		deliveryModeFieldType.setSelected(Boolean.TRUE);
		deliveryModeFieldType.setName(ConsignmentModel.DELIVERYMODE);

		final FieldType statusFieldType = new FieldType();
		statusFieldType.setDisabled(Boolean.FALSE);
		statusFieldType.setSelected(Boolean.TRUE);
		statusFieldType.setName(ConsignmentModel.STATUS);

		// Looked up by code on every call, so the condition compares against whatever mode is
		// stored under "pickup" at search time.
		final DeliveryModeModel deliveryMode = getDeliveryModeService().getDeliveryModeForCode(PICKUP_CODE);

		final SearchConditionData deliveryModeCondition = new SearchConditionData(deliveryModeFieldType, deliveryMode,
				ValueComparisonOperator.EQUALS);

		final List<SearchConditionData> searchAllowedStatusConditions = new ArrayList<>();
		final List<ConsignmentStatus> allowedStatusList = Arrays.asList(ConsignmentStatus.READY,
				ConsignmentStatus.READY_FOR_PICKUP);
		// One EQUALS condition per allowed status, so the OR list holds two entries.
		allowedStatusList.stream().forEach(
				allowedStatus -> searchAllowedStatusConditions.add(new SearchConditionData(statusFieldType, allowedStatus,
						ValueComparisonOperator.EQUALS)));
		final SearchConditionDataList allowedStatusConditionsList = SearchConditionDataList.or(searchAllowedStatusConditions);

		// A consignment must match the pickup mode and at least one of the two statuses to be
		// listed.
		searchData.addConditionList(ValueComparisonOperator.AND, Arrays.asList(deliveryModeCondition, allowedStatusConditionsList));
	}

	/**
	 * Restricts the adapter to the Consignment type; getNavigationNodeId ties it to the "topickup"
	 * navigation node.
	 */
	@Override
	public String getTypeCode()
	{
		return "Consignment";
	}

	@Override
	public String getNavigationNodeId()
	{
		return NAVIGATION_NODE_ID;
	}
}
