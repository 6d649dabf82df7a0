package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;


/**
 * Adapter of the widget of the basket's applied promotions: its model holds the results of the order promotions applied
 * to the call's basket, read anew on each event of the basket controller (a product added, the call's customer changed).
 */
public class BasketAppliedPromotionsWidgetAdapter extends
		AbstractInitialisingWidgetAdapter<DefaultMasterDetailListWidgetModel<TypedObject>, BasketController>
{
	@Override
	protected boolean updateModel()
	{
		return getWidgetModel().setItems(getWidgetController().getAppliedOrderPromotions());
	}
}
