/*
 * Limits the consignment advanced search to consignments that are not for pickup and are ready to
 * ship. It builds an OR group with one condition for every delivery mode whose code is not
 * "pickup", and an OR group over READY and READY_FOR_SHIPPING. The two groups are added to the
 * search data joined by AND. With modes standard, premium and pickup, for example, the search
 * becomes (mode = standard OR mode = premium) AND (status = READY OR status = READY_FOR_SHIPPING).
 */
package de.hybris.platform.warehousingbackoffice.widgets.consignment;

import com.calvitro.backoffice.widgets.advancedsearch.impl.AdvancedSearchData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionData;
import com.calvitro.backoffice.widgets.advancedsearch.impl.SearchConditionDataList;
import com.calvitro.cockpitng.core.config.impl.jaxb.hybris.advancedsearch.FieldType;
import com.calvitro.cockpitng.search.data.ValueComparisonOperator;

import de.hybris.platform.basecommerce.enums.ConsignmentStatus;
import de.hybris.platform.ordersplitting.model.ConsignmentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsignmentForShipFilterController extends AbstractConsignmentFilterController
{
	private static final long serialVersionUID = -7168590776742104870L;
	/**
	 * The navigation node id from the {@code widgets.xml} configuration
	 */
	public static final String NAVIGATION_NODE_ID = "warehousing.typenode.consignments.toship";

	/**
	 * The excluded code, compared with equals against each mode's code, so only an exact,
	 * case-sensitive match is left out.
	 */
	public static final String PICKUP_CODE = "pickup";

	@Override
	public void addFilterConditions(final AdvancedSearchData searchData)
	{
		final FieldType deliveryModeFieldType = new FieldType();
		deliveryModeFieldType.setDisabled(Boolean.FALSE);
		deliveryModeFieldType.setSelected(Boolean.TRUE);
		deliveryModeFieldType.setName(ConsignmentModel.DELIVERYMODE);

		final FieldType statusFieldType = new FieldType();
		statusFieldType.setDisabled(Boolean.FALSE);
		statusFieldType.setSelected(Boolean.TRUE);
		statusFieldType.setName(ConsignmentModel.STATUS);

		// every delivery mode except pickup
		final List<SearchConditionData> searchDeliveryModeConditions = new ArrayList<>();
		// All modes are read again on every call, so a mode added later joins the OR group on the
		// next search without code changes.
		getDeliveryModeService().getAllDeliveryModes().stream().filter(deliveryMode -> !deliveryMode.getCode().equals(PICKUP_CODE))
				.forEach(
						deliveryMode -> searchDeliveryModeConditions.add(new SearchConditionData(deliveryModeFieldType, deliveryMode,
								ValueComparisonOperator.EQUALS)));
		final SearchConditionDataList deliveryModeConditionsList = SearchConditionDataList.or(searchDeliveryModeConditions);

		final List<SearchConditionData> searchAllowedStatusConditions = new ArrayList<>();
		final List<ConsignmentStatus> allowedStatusList = Arrays.asList(ConsignmentStatus.READY,
				ConsignmentStatus.READY_FOR_SHIPPING);
		allowedStatusList.stream().forEach(
				allowedStatus -> searchAllowedStatusConditions.add(new SearchConditionData(statusFieldType, allowedStatus,
						ValueComparisonOperator.EQUALS)));
		final SearchConditionDataList allowedStatusConditionsList = SearchConditionDataList.or(searchAllowedStatusConditions);

		// Since both groups are ORs, the AND requires a consignment to match at least one listed
		// mode and at least one listed status.
		searchData.addConditionList(ValueComparisonOperator.AND, Arrays.asList(deliveryModeConditionsList, allowedStatusConditionsList));
	}

	/**
	 * Same type code as the pickup adapter; only the navigation node ID and the filter conditions
	 * differ.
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
