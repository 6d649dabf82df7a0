package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;


/**
 * The model of the checkout's payment widget: its items are the customer's stored cards that can pay the basket (its
 * adapter fills them).
 */
public class CheckoutPaymentWidgetModel extends DefaultMasterDetailListWidgetModel<TypedObject>
{
}
