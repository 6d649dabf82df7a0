/*
 * Draws each entry of the checkout's basket as one block in a master-detail list box: the entry's
 * configured column properties, its total price, the undiscounted price struck through when it is
 * higher, a quantity box with a change button, and a split button. Prices are formatted in the
 * currency of the entry's order, with a number format built inside a local session view. Both
 * buttons go through the widget's controllers and, only after an action has been carried out,
 * dispatch an event through the basket controller so that the widgets listening to it can draw
 * themselves anew.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.models.impl.CheckoutCartWidgetModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.order.InvalidCartException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Messagebox;


/**
 * Renders the entries of the checkout's basket, one block each: the entry's configured properties, its price for the
 * whole quantity (the undiscounted one struck through where the total is lower), its quantity with a button that
 * changes it, and a button that splits the entry into two.
 */
public class CheckoutCartWidgetRenderer
		extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<ListboxWidget<CheckoutCartWidgetModel, CheckoutController>, TypedObject, TypedObject, Object>
{
	private FormatFactory formatFactory;
	private CommonI18NService commonI18NService;
	private SessionService sessionService;

	@Override
	protected Object populateHeaderRow(final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget,
			final Listhead headRow)
	{
		// The list has a single header column, and no context is shared between the rows, so null
		// is returned and populateMasterRow never reads its rowContext.
		headRow.appendChild(new Listheader(LabelUtils.getLabel(widget, "cartEntries")));
		return null;
	}

	@Override
	protected void populateMasterRow(final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget,
			final Listitem masterRow, final Object rowContext, final TypedObject item)
	{
		final Listcell cell = new Listcell();
		cell.setSclass(CSS_MASTER_CONTENT_CELL);
		cell.setParent(masterRow);
		cell.appendChild(createCartEntryInformationBlock(widget, item));
	}

	/**
	 * The block of one entry of the basket.
	 */
	protected HtmlBasedComponent createCartEntryInformationBlock(
			final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget, final TypedObject cartEntry)
	{
		final AbstractOrderEntryModel entry = (AbstractOrderEntryModel) cartEntry.getObject();
		final Div container = new Div();
		final Div properties = createDiv(container, "csProperties");
		// The prices and actions divs below are nested inside this properties div, not beside it,
		// so they follow the column values.
		getPropertyRendererHelper().buildPropertyValuesFromColumnConfigs(cartEntry, getColumnConfigurations(), properties);

		final Div prices = createDiv(properties, "csEntryTotals");
		// The currency comes from the entry's order, so an entry must belong to an order that has
		// a currency.
		final NumberFormat currencyFormat = createCurrencyFormat(entry.getOrder().getCurrency());
		final double total = SafeUnbox.toDouble(entry.getTotalPrice(), 0d);
		// A null price or quantity counts as 0. Rounding to two places half up keeps float noise
		// out of the comparison: a base price of 0.1 times 3 gives 0.30000000000000004, which
		// rounds to 0.30 and so equals a total of 0.30, and no struck-through price is shown.
		final double undiscounted = BigDecimal.valueOf(SafeUnbox.toDouble(entry.getBasePrice(), 0d)
				* SafeUnbox.toLong(entry.getQuantity(), 0L)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		// Example: base price 9.99 and quantity 3 give 29.97; with a total of 25.00, 29.97 appears
		// first as the previous price, then 25.00 as the current one.
		if (undiscounted > total)
		{
			createPriceLabel(prices, currencyFormat.format(undiscounted), CSS_PREVIOUS_PRICE);
		}
		createPriceLabel(prices, currencyFormat.format(total), CSS_CURRENT_PRICE);
		final Longbox quantityInput = new Longbox();
		quantityInput.setValue(entry.getQuantity());
		quantityInput.setWidth("33px");
		prices.appendChild(new Label(LabelUtils.getLabel(widget, "qty")));
		prices.appendChild(quantityInput);

		final Div actions = createDiv(properties, "csCartLineActions");
		// The message shows only when the entry names a delivery date.
		final String rowMessage = getRowActionMessage(cartEntry);
		if (rowMessage != null)
		{
			final Label message = new Label(rowMessage);
			message.setSclass(CSS_CART_ENTRY_MESSAGE);
			actions.appendChild(message);
		}
		final Button change = new Button(LabelUtils.getLabel(widget, "changeCartEntryQtyBtn"));
		change.setSclass(CSS_BTNGREEN);
		change.setParent(actions);
		change.addEventListener("onClick", createCartEntryQtyChangeEventListener(widget, cartEntry, quantityInput));
		final Button split = new Button(LabelUtils.getLabel(widget, "splitCartEntryBtn"));
		split.setSclass(CSS_BTNGREEN);
		split.setParent(actions);
		// An entry with a single piece can't be split, so the button is disabled below 2; a null
		// quantity counts as 0 and disables it too.
		split.setDisabled(SafeUnbox.toLong(entry.getQuantity(), 0L) < 2L);
		split.addEventListener("onClick", createSplitCartEntryEventListener(widget, cartEntry));
		return container;
	}

	/**
	 * @return the note shown beside an entry's buttons: the day it is to be delivered on, if one is named; else null
	 */
	protected String getRowActionMessage(final TypedObject cartEntry)
	{
		final AbstractOrderEntryModel entry = (AbstractOrderEntryModel) cartEntry.getObject();
		if (entry.getNamedDeliveryDate() == null)
		{
			return null;
		}
		// The date uses the medium style of the JVM's default locale, not the locale of the
		// cockpit session.
		return LabelUtils.getLabel("csCheckoutCart", "namedDeliveryDate",
				DateFormat.getDateInstance(DateFormat.MEDIUM).format(entry.getNamedDeliveryDate()));
	}

	/**
	 * @return a listener that gives the entry the quantity typed into the box, through the basket controller
	 */
	protected EventListener createCartEntryQtyChangeEventListener(
			final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget, final TypedObject cartEntry,
			final Longbox quantityInput)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				// An empty box does nothing; any number typed in is handed to the basket
				// controller as it stands.
				if (quantityInput.getValue() != null)
				{
					widget.getWidgetController().getBasketController().setQuantity(cartEntry, quantityInput.getValue().longValue());
					widget.getWidgetController().getBasketController().dispatchEvent(null, widget, Collections.<String, Object> emptyMap());
				}
			}
		};
	}

	/**
	 * @return a listener that splits the entry through the checkout controller (an entry of two or more pieces)
	 */
	protected EventListener createSplitCartEntryEventListener(
			final ListboxWidget<CheckoutCartWidgetModel, CheckoutController> widget, final TypedObject cartEntry)
	{
		return new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws InterruptedException
			{
				try
				{
					// The basket event is dispatched only when the split reports a change; a
					// refused split leaves the widgets as they are.
					if (widget.getWidgetController().splitCartEntry(cartEntry))
					{
						widget.getWidgetController().getBasketController()
								.dispatchEvent(null, widget, Collections.<String, Object> emptyMap());
					}
				}
				catch (final InvalidCartException e)
				{
					// The exception's message is shown in an error box titled with the widget's
					// "splitFailed" label, instead of being passed on to the event thread.
					Messagebox.show(e.getMessage(), LabelUtils.getLabel(widget, "splitFailed"), Messagebox.OK, Messagebox.ERROR);
				}
			}
		};
	}

	protected NumberFormat createCurrencyFormat(final CurrencyModel currency)
	{
		// Setting the current currency inside executeInLocalView confines the change to this call,
		// so the agent's session keeps its own currency while the format picks up the order's.
		return (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				getCommonI18NService().setCurrentCurrency(currency);
				return getFormatFactory().createCurrencyFormat();
			}
		});
	}

	/**
	 * The new div is attached to the parent before it is returned, so callers only fill it.
	 */
	private static Div createDiv(final HtmlBasedComponent parent, final String sclass)
	{
		final Div div = new Div();
		div.setSclass(sclass);
		div.setParent(parent);
		return div;
	}

	private static void createPriceLabel(final Div parent, final String value, final String sclass)
	{
		final Label label = new Label(value);
		// Each price label carries the shared price class plus the class that marks it as the
		// previous or the current price.
		label.setSclass(CssUtils.combine(CSS_PRICE, sclass));
		parent.appendChild(label);
	}

	protected FormatFactory getFormatFactory()
	{
		return formatFactory;
	}

	@Required
	public void setFormatFactory(final FormatFactory formatFactory)
	{
		this.formatFactory = formatFactory;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}
}
