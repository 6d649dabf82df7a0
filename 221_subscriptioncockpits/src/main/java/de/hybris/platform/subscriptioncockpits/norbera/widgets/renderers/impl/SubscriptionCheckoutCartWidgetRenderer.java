/*
 * Renders a cart entry's block in the checkout cart listbox. When the entry's order has a billing
 * time it uses subscription pricing, and otherwise it defers to the inherited rendering. For
 * subscription carts it builds nested divs. The first is a totals block holding the prices for
 * each billing time and a quantity box. The second is an actions block with an optional row
 * message, a change-quantity button wired to that box, and a split button. The configured column
 * properties come last. Prices come from running the injected populator into a fresh
 * OrderEntryData and sorting the result. Amounts are formatted with a currency format built for
 * the cart's currency.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnConfiguration;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.commercefacades.order.data.OrderEntryData;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartEntryModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.models.impl.CheckoutCartWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.CheckoutCartWidgetRenderer;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.subscriptionfacades.data.OrderEntryPriceData;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderEntryPopulator;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Longbox;

public class SubscriptionCheckoutCartWidgetRenderer extends CheckoutCartWidgetRenderer
{
	/**
	 * Injected through the required setter and used by getEntryPriceDataForOrderEntry to fill in
	 * the prices for each billing time.
	 */
	private SubscriptionOrderEntryPopulator subscriptionOrderEntryPopulator;


	@Override
	protected HtmlBasedComponent createCartEntryInformationBlock(final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget, final TypedObject cartEntry)
	{
		final Div container = new Div();
		final CartEntryModel cartEntryModel = (CartEntryModel) cartEntry.getObject();
		final AbstractOrderModel orderModel = cartEntryModel.getOrder();
		// An order without a billing time is treated as a non-subscription cart and is rendered
		// wholly by the superclass.
		if (orderModel.getBillingTime() == null)
		{
			return super.createCartEntryInformationBlock(widget, cartEntry);
		}
		// Nesting is container > csProperties > csEntryTotals > price div; the action container is
		// a sibling of the totals inside csProperties, and the column properties are added to
		// csProperties last, so they follow the actions.
		final Div cartEntryPropertiesContainer = createContainer(container, "csProperties");
		final Div cartEntryTotalsContainer = createContainer(cartEntryPropertiesContainer, "csEntryTotals");
		final Div priceContainer = new Div();
		priceContainer.setParent(cartEntryTotalsContainer);
		// Prices are added before the quantity input, so the quantity label and box come after all
		// price labels in the same div.
		addEntryPricesToPriceContainer(widget, cartEntryModel, priceContainer);
		// The returned box is passed to the quantity-change listener below, which reads the
		// entered value from it when the button is clicked.
		final Longbox quantityInput = createQuantityInputForPriceContainer(widget, cartEntryModel, priceContainer);
		final Div actionContainer = createContainer(cartEntryPropertiesContainer, "csCartLineActions");
		final String rowMessage = getRowActionMessage(cartEntry);
		// A null message means no message label is added to the actions block.
		if (rowMessage != null)
		{
			final Label rowMessageLabel = new Label(rowMessage);
			rowMessageLabel.setSclass("csCartEntryMessage");
			actionContainer.appendChild(rowMessageLabel);
		}
		final Button changeCartEntryQtyButton = new Button(LabelUtils.getLabel(widget, "changeCartEntryQtyBtn", new Object[0]));
		changeCartEntryQtyButton.setParent(actionContainer);
		changeCartEntryQtyButton.setSclass("btngreen");
		final EventListener basketListener = createCartEntryQtyChangeEventListener(widget, cartEntry, quantityInput);
		changeCartEntryQtyButton.addEventListener("onClick", basketListener);
		final Button splitCartEntryButton = new Button(LabelUtils.getLabel(widget, "splitCartEntryBtn", new Object[0]));
		splitCartEntryButton.setParent(actionContainer);
		splitCartEntryButton.setSclass("btngreen");
		// Splitting needs at least two units; a null quantity unboxes to 0, so quantity 1 or null
		// disables the button and 3 enables it.
		splitCartEntryButton.setDisabled(SafeUnbox.toLong(cartEntryModel.getQuantity(), 0L) < 2L);
		splitCartEntryButton.addEventListener("onClick", createSplitCartEntryEventListener(widget, cartEntry));
		final List<ColumnConfiguration> columns = getColumnConfigurations();
		getPropertyRendererHelper().buildPropertyValuesFromColumnConfigs(cartEntry, columns, cartEntryPropertiesContainer);
		return container;
	}

	protected Longbox createQuantityInputForPriceContainer(final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget, final CartEntryModel cartEntryModel,
			final Div priceContainer)
	{
		final Longbox quantityInput = new Longbox();
		// With no quantity the box is left empty rather than showing 0.
		if (cartEntryModel.getQuantity() != null)
		{
			quantityInput.setValue(cartEntryModel.getQuantity());
		}
		quantityInput.setWidth("33px");
		priceContainer.appendChild(new Label(LabelUtils.getLabel(widget, "qty", new Object[0])));
		priceContainer.appendChild(quantityInput);
		return quantityInput;
	}

	/**
	 * Creates a styled div already attached to the given parent, so callers can nest containers
	 * without appending them again.
	 */
	protected Div createContainer(final Div parentContainer, final String sclass)
	{
		final Div container = new Div();
		container.setSclass(sclass);
		container.setParent(parentContainer);
		return container;
	}

	/**
	 * Fills a new OrderEntryData from the entry and returns its prices sorted by
	 * BillingTimePriceDataComparator; a null or empty list yields Collections.emptyList(), which
	 * cannot be modified.
	 */
	protected List<OrderEntryPriceData> getEntryPriceDataForOrderEntry(final AbstractOrderEntryModel entryModel)
	{
		final OrderEntryData orderEntryData = new OrderEntryData();
		getSubscriptionOrderEntryPopulator().populate(entryModel, orderEntryData);
		final List<OrderEntryPriceData> entryPrices = orderEntryData.getOrderEntryPrices();
		if (CollectionUtils.isEmpty(entryPrices))
		{
			return Collections.emptyList();
		}
		Collections.sort(entryPrices, new BillingTimePriceDataComparator());
		return entryPrices;
	}

	/**
	 * Emits up to three labels for each price entry: the billing time name, a previous price and a
	 * current price. For example, base 10.00 with quantity 3 and total 25.00 gives base value
	 * 30.00 > 25.00, so the output is "Name:", "30.00" as the previous price and "25.00" as the
	 * current price.
	 */
	protected void addEntryPricesToPriceContainer(final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget,
			final CartEntryModel cartEntryModel, final Div priceContainer)
	{
		final Long qty = cartEntryModel.getQuantity();
		final NumberFormat currencyInstance = createCurrencyInstance(widget);
		final List<OrderEntryPriceData> entryPrices = getEntryPriceDataForOrderEntry(cartEntryModel);
		for (final OrderEntryPriceData entryPrice : entryPrices)
		{
			// Entries without a billing time are skipped, since the name label needs it.
			if (entryPrice.getBillingTime() == null)
			{
				continue;
			}
			// A missing base price counts as zero.
			final BigDecimal basePrice = entryPrice.getBasePrice() == null ? BigDecimal.valueOf(0.0D) : entryPrice.getBasePrice()
					.getValue();
			// base price for the whole quantity, rounded half up to two decimals
			final Double basePriceValue = 
			BigDecimal.valueOf(basePrice.doubleValue() * ((qty == null) ? 0 : qty.intValue())).setScale(2, 4).doubleValue();

			// A zero amount is formatted as an empty string rather than a formatted zero.
			final String basePriceString = (BigDecimal.valueOf(basePriceValue.doubleValue()).compareTo(BigDecimal.ZERO) == 0)
					? "" : currencyInstance.format(basePriceValue);
			final BigDecimal totalPrice = entryPrice.getTotalPrice() == null ? BigDecimal.valueOf(0.0D) : entryPrice.getTotalPrice()
					.getValue();
			// The total price is used as supplied, without multiplying it by the quantity.
			final Double totalPriceValue = Double.valueOf(totalPrice.doubleValue());

			final String totalPriceString = (BigDecimal.valueOf(totalPriceValue.doubleValue()).compareTo(BigDecimal.ZERO) == 0)
					? "" : currencyInstance.format(totalPriceValue);
			// A billing time whose base value and total are both zero or less gets no labels at
			// all.
			if (totalPriceValue.doubleValue() > 0.0D || basePriceValue.doubleValue() > 0.0D)
			{
				createPriceLabel(new StringBuilder(String.valueOf(entryPrice.getBillingTime().getName())).append(":").toString(), "csPriceName",
						priceContainer);
			}
			// The previous price is shown only when the quantity-scaled base exceeds the total;
			// with base 25.00 and total 25.00, only the current price appears.
			if (basePriceValue.doubleValue() > totalPriceValue.doubleValue())
			{
				createPriceLabel(basePriceString, "csCheckoutPreviousPrice", priceContainer);
			}
			if (totalPriceValue.doubleValue() > 0.0D)
			{
				createPriceLabel(totalPriceString, "csCheckoutCurrentPrice", priceContainer);
			}
		}
	}

	/**
	 * Sets the cart's currency inside executeInLocalView, so the switch to that currency is
	 * confined to the local view while the format is created.
	 */
	protected NumberFormat createCurrencyInstance(final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget)
	{
		// The cart is read from the widget model and cast to AbstractOrderModel to reach its
		// currency.
		final CurrencyModel cartCurrencyModel = ((AbstractOrderModel) widget.getWidgetModel().getCart().getObject()).getCurrency();
		NumberFormat currencyInstance = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
		{

			public Object execute()
			{
				getCommonI18NService().setCurrentCurrency(cartCurrencyModel);
				return getFormatFactory().createCurrencyFormat();
			}
		});

		return currencyInstance;
	}

	/**
	 * Each price label carries the shared csPrice class plus the given one.
	 */
	protected void createPriceLabel(final String labelValue, final String cssClass, final Div parentContainer)
	{
		final Label label = new Label(labelValue);
		label.setSclass(CssUtils.combine(new String[]
		{ "csPrice", cssClass }));
		parentContainer.appendChild(label);
	}

	protected SubscriptionOrderEntryPopulator getSubscriptionOrderEntryPopulator()
	{
		return this.subscriptionOrderEntryPopulator;
	}

	@Required
	public void setSubscriptionOrderEntryPopulator(final SubscriptionOrderEntryPopulator subscriptionOrderEntryPopulator)
	{
		this.subscriptionOrderEntryPopulator = subscriptionOrderEntryPopulator;
	}
}
