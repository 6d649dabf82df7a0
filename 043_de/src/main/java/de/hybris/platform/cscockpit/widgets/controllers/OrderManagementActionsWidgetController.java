/*
 * Declares yes-or-no checks for full or partial cancellation, refund and replacement of an order,
 * plus access to that order as a TypedObject.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;

public interface OrderManagementActionsWidgetController extends WidgetController
{
	public boolean isFullCancelPossible();

	public boolean isPartialCancelPossible();

	public boolean isRefundPossible();

	public boolean isReplacePossible();

	public TypedObject getOrder();


}
