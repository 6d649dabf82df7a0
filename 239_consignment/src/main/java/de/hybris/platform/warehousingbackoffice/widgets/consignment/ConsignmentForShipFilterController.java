/*
 * Limits consignment searches on the to-ship navigation node to consignments with any delivery
 * mode other than pickup and a status of READY or READY_FOR_SHIPPING. It fetches every delivery
 * mode and turns each non-pickup one into an EQUALS condition, grouped by OR. It builds a second
 * OR group for the statuses and joins the two groups with AND.
 */
package de.hybris.platform.warehousingbackoffice.widgets.consignment;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionDataList;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Controller to add conditions on delivery mode with a default value for shipping
 */
@Deprecated
public class ConsignmentForShipFilterController extends AbstractConsignmentFilterController
{
	private static final long serialVersionUID = -7168590776742104870L;
	public static final String NAVIGATION_NODE_ID = "warehousing.typenode.consignments.toship";
	/**
	 * Used here only to exclude the pickup mode, through an exact, case-sensitive comparison of
	 * codes.
	 */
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

		final List<SearchConditionData> searchDeliveryModeConditions = new ArrayList<>();
		// With modes standard, pickup and express, for example, the filter drops pickup and adds
		// two conditions, so either standard or express matches.
		getDeliveryModeService().getAllDeliveryModes().stream()
				.filter(deliveryMode -> !deliveryMode.getCode().equals(PICKUP_CODE))
				.forEach(deliveryMode -> searchDeliveryModeConditions.add(new SearchConditionData(deliveryModeFieldType,
						deliveryMode, ValueComparisonOperator.EQUALS)));
		final SearchConditionDataList deliveryModeConditionsList = SearchConditionDataList.or(searchDeliveryModeConditions);

		final List<SearchConditionData> searchAllowedStatusConditions = new ArrayList<>();
		// The pickup filter also allows READY, so READY consignments are split between the two
		// pages by delivery mode alone.
		final List<ConsignmentStatus> allowedStatusList = Arrays.asList(ConsignmentStatus.READY,
				ConsignmentStatus.READY_FOR_SHIPPING);
		allowedStatusList.stream()
				.forEach(allowedStatus -> searchAllowedStatusConditions.add(new SearchConditionData(statusFieldType, allowedStatus,
						ValueComparisonOperator.EQUALS)));
		final SearchConditionDataList allowedStatusConditionsList = SearchConditionDataList.or(searchAllowedStatusConditions);

		// A consignment must match one of the non-pickup modes and one of the two statuses. A
		// READY_FOR_SHIPPING consignment that uses pickup is therefore excluded.
		searchData.addConditionList(ValueComparisonOperator.AND, Arrays.asList(deliveryModeConditionsList, allowedStatusConditionsList));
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
