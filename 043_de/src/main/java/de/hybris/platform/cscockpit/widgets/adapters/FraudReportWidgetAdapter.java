package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.widgets.controllers.OrderFraudController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.fraud.model.FraudSymptomScoringModel;

import java.util.Collections;


/**
 * Adapter of the fraud report widget: its model holds the scored symptoms of the fraud reports of the call's order
 * (none without an order), read anew on each event of the controller (the call's order changed).
 */
public class FraudReportWidgetAdapter extends
		AbstractInitialisingWidgetAdapter<DefaultMasterDetailListWidgetModel<FraudSymptomScoringModel>, OrderFraudController>
{
	@Override
	protected boolean updateModel()
	{
		final TypedObject order = getWidgetController().getCurrentOrder();
		return getWidgetModel().setItems(
				order != null && order.getObject() instanceof OrderModel ? getWidgetController().getFraudSymptoms(order)
						: Collections.<FraudSymptomScoringModel> emptyList());
	}
}
