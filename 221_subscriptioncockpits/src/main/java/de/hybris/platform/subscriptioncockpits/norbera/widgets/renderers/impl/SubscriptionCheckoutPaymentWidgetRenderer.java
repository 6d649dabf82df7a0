/*
 * Handles paying with a stored card at checkout. It reads the amount and the CV2 from their inputs
 * and ignores the event when the amount is missing or negative, the CV2 is blank or the item is
 * empty. Otherwise it asks the controller to process the payment. On success the model listeners
 * are notified and an event is dispatched. A payment failure shows an error box and still
 * dispatches, a validation failure shows an error box only, and any other exception is logged and
 * rethrown.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.impl.DefaultListboxWidget;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.models.impl.CheckoutPaymentWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.CheckoutPaymentWidgetRenderer;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Decimalbox;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Textbox;

public class SubscriptionCheckoutPaymentWidgetRenderer extends CheckoutPaymentWidgetRenderer
{
	private static final Logger LOG = Logger.getLogger(SubscriptionCheckoutPaymentWidgetRenderer.class);


	protected void handlePayUsingStoredCardEvent(final DefaultListboxWidget<CheckoutPaymentWidgetModel, CheckoutController> widget,
			final Event event, final TypedObject item, final Decimalbox amountInput, final Textbox cv2Input)
			throws Exception
	{
		final BigDecimal amount = amountInput.getValue();
		final String cv2 = cv2Input.getValue();
		// Only negative amounts are rejected, so an amount of 0 still reaches the controller.
		if ((amount == null) || (amount.compareTo(BigDecimal.ZERO) < 0) || StringUtils.isBlank(cv2) || item.getObject() == null)
		{
			return;
		}
		try
		{
			// A false result returns without notifying or dispatching.
			if (!widget.getWidgetController().processPayment(item, amount, cv2))
			{
				return;
			}
			widget.getWidgetModel().notifyListeners();
			widget.getWidgetController().dispatchEvent(null, widget, null);
		}
		catch (final PaymentException pex)
		{
			LOG.debug("Payemnt exception", pex);
			Messagebox.show(pex.getMessage(), LabelUtils.getLabel(widget, "failedToAuthorise", new Object[0]), 1,
					"z-msgbox z-msgbox-error");
			// Unlike a validation failure, a payment failure still dispatches an event after the
			// message box.
			widget.getWidgetController().dispatchEvent(null, widget, null);
		}
		catch (final ValidationException vex)
		{
			LOG.debug("Validation exception", vex);
			// The cause message is appended after " - ", so "Invalid" with cause "Expired" shows
			// "Invalid - Expired".
			Messagebox.show(vex.getMessage()
					+ ((vex.getCause() == null) ? "" : new StringBuilder(" - ").append(vex.getCause().getMessage()).toString()),
					LabelUtils.getLabel(widget, "failedToValidate", new Object[0]), 1, "z-msgbox z-msgbox-error");
		}
		catch (final Exception ex)
		{
			LOG.error("Failed to use existing stored card", ex);
			// Rethrown after logging so the caller still receives the failure.
			throw ex;
		}
	}
}
