/*
 * Computes the delivery cost of a delivery mode for the cart held by the cockpit basket
 * controller, either as a BigDecimal or as a currency string.
 * getFormattedDeliveryCostForDeliveryMode first calls getDeliveryCostForDeliveryMode, then formats
 * the number in the cart's currency inside a local session view. Both methods return null when
 * there is no cart, when the held object is not a CartModel, or when the delivery service gives no
 * price. The five collaborators are injected through required setters.
 */
package de.hybris.platform.norbera.strategies.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.commerceservices.delivery.DeliveryService;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.norbera.strategies.DeliveryModeCostRetrievalStrategy;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.util.PriceValue;

import java.math.BigDecimal;
import java.text.NumberFormat;

import org.springframework.beans.factory.annotation.Required;

public class DefaultDeliveryModeCostRetrievalStrategy implements DeliveryModeCostRetrievalStrategy {
	private DeliveryService deliveryService;
	private BasketController basketController;
	private CommonI18NService commonI18NService;
	private FormatFactory formatFactory;
	private SessionService sessionService;

	protected DeliveryService getDeliveryService() {
		return deliveryService;
	}

	@Required
	public void setDeliveryService(DeliveryService deliveryService) {
		this.deliveryService = deliveryService;
	}

	protected BasketController getBasketController() {
		return basketController;
	}

	@Required
	public void setBasketController(BasketController basketController) {
		this.basketController = basketController;
	}

	protected CommonI18NService getCommonI18NService() {
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(CommonI18NService commonI18NService) {
		this.commonI18NService = commonI18NService;
	}

	protected FormatFactory getFormatFactory() {
		return formatFactory;
	}

	@Required
	public void setFormatFactory(FormatFactory formatFactory) {
		this.formatFactory = formatFactory;
	}

	protected SessionService getSessionService() {
		return sessionService;
	}

	@Required
	public void setSessionService(SessionService sessionService) {
		this.sessionService = sessionService;
	}

	@Override
	public BigDecimal getDeliveryCostForDeliveryMode(final DeliveryModeModel deliveryMode) {
		final TypedObject cartObject = getBasketController().getCart();

		// The basket controller wraps the cart in a TypedObject; a missing cart, or any object
		// that is not a CartModel, falls through to null.
		if ((cartObject != null) && (cartObject.getObject() instanceof CartModel)) {
			final CartModel cart = (CartModel) cartObject.getObject();

			final PriceValue deliveryCost = getDeliveryService().getDeliveryCostForDeliveryModeAndAbstractOrder(deliveryMode,
					cart);

			if (deliveryCost != null) {
				// PriceValue holds a double, so 4.95 becomes BigDecimal.valueOf(4.95), which is
				// built from the double's decimal string and reads 4.95 rather than its exact
				// binary expansion.
				return BigDecimal.valueOf(deliveryCost.getValue());
			}
		}

		return null;
	}

	@Override
	public String getFormattedDeliveryCostForDeliveryMode(final DeliveryModeModel deliveryMode) {
		final BigDecimal deliveryCost = getDeliveryCostForDeliveryMode(deliveryMode);
		if (deliveryCost != null) {
			// The cart is read again here because the cost method returns only the number.
			final TypedObject cartObject = getBasketController().getCart();

			if ((cartObject != null) && (cartObject.getObject() instanceof CartModel)) {
				final CartModel cart = (CartModel) cartObject.getObject();
				// The current currency is switched inside executeInLocalView, so the formatter
				// uses the cart's currency while the change stays in the local view and is not
				// left in the caller's session.
				final NumberFormat currencyFormatter = (NumberFormat) getSessionService().executeInLocalView(
						new SessionExecutionBody() {
							@Override
							public Object execute() {
								getCommonI18NService().setCurrentCurrency(cart.getCurrency());
								return getFormatFactory().createCurrencyFormat();
							}
						});

				return currencyFormatter.format(deliveryCost.doubleValue());
			}
		}

		return null;
	}

}
