/*
 * Limits consignment searches on the to-pickup navigation node to consignments whose delivery mode
 * has code pickup and whose status is READY or READY_FOR_PICKUP. It builds one EQUALS condition
 * for the delivery mode and an OR group for the statuses. It then joins both with AND on the
 * search data handed over by the base class.
 */
package de.hybris.platform.warehousingbackoffice.widgets.consignment;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionDataList;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Controller to add conditions on delivery mode with a default value for pick-up
 */
@Deprecated
public class ConsignmentForPickupFilterController extends AbstractConsignmentFilterController
{
	private static final long serialVersionUID = 2543018089050542958L;
	public static final String NAVIGATION_NODE_ID = "warehousing.typenode.consignments.topickup";
	public static final String PICKUP_CODE = "pickup";

	@Override
	public void addFilterConditions(final AdvancedSearchData searchData)
	{
		final FieldType deliveryModeFieldType = new FieldType();
		deliveryModeFieldType.setDisabled(Boolean.FALSE);
		deliveryModeFieldType.setSelected(Boolean.TRUE);
		deliveryModeFieldType.setName("deliveryMode");

		final FieldType statusFieldType = new FieldType();
		statusFieldType.setDisabled(Boolean.FALSE);
		statusFieldType.setSelected(Boolean.TRUE);
		statusFieldType.setName("status");

		// Looks up one delivery mode by PICKUP_CODE. The whole mode model, not its code string,
		// becomes the compared value.
		final DeliveryModeModel deliveryMode = getDeliveryModeService().getDeliveryModeForCode(PICKUP_CODE);
		final SearchConditionData deliveryModeCondition = new SearchConditionData(deliveryModeFieldType, deliveryMode,
				ValueComparisonOperator.EQUALS);

		final List<SearchConditionData> searchAllowedStatusConditions = new ArrayList<>();
		// Each allowed status becomes its own EQUALS condition, so these two entries yield two
		// conditions that are joined by OR below.
		final List<ConsignmentStatus> allowedStatusList = Arrays.asList(ConsignmentStatus.READY,
				ConsignmentStatus.READY_FOR_PICKUP);
		allowedStatusList.stream()
				.forEach(allowedStatus -> searchAllowedStatusConditions.add(new SearchConditionData(statusFieldType, allowedStatus,
						ValueComparisonOperator.EQUALS)));
		final SearchConditionDataList allowedStatusConditionsList = SearchConditionDataList.or(searchAllowedStatusConditions);

		// Both parts must hold. A READY_FOR_PICKUP consignment with the pickup mode matches, while
		// a READY consignment with any other delivery mode does not.
		searchData.addConditionList(ValueComparisonOperator.AND, Arrays.asList(deliveryModeCondition, allowedStatusConditionsList));
	}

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
