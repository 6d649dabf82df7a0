/*
 * Renders the order entries table of a customer service widget. populateHeaderRow writes the
 * column headers, and populateMasterRow writes one row for each order entry. Both append their
 * columns in the same order so that each cell sits under its header: entry number, each configured
 * master column, base price, total price, then quantity. Prices use a currency format built for
 * the order's currency rather than the session's. A missing number or price leaves its cell empty.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.ColumnGroupConfiguration;
import de.hybris.platform.cockpit.services.config.impl.DefaultColumnGroupConfiguration;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.cscockpit.widgets.controllers.OrderController;
import de.hybris.platform.cscockpit.widgets.models.impl.OrderItemWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractConfigurableCsMasterDetailListboxWidgetRenderer;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.text.NumberFormat;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;


/**
 * Lists the entries of the call's order: each entry's number, the configured column groups (its product), its base
 * price and total price in the order's currency, and its quantity.
 */
public class OrderDetailsOrderItemsWidgetRenderer
		extends
		AbstractConfigurableCsMasterDetailListboxWidgetRenderer<ListboxWidget<OrderItemWidgetModel, OrderController>, TypedObject, TypedObject, Object>
{
	/**
	 * These three collaborators are used together to format prices: the session service opens a
	 * local view, the i18n service sets the currency inside it, and the format factory builds the
	 * format for that currency.
	 */
	private FormatFactory formatFactory;
	private CommonI18NService commonI18NService;
	private SessionService sessionService;

	@Override
	protected Object populateHeaderRow(final ListboxWidget<OrderItemWidgetModel, OrderController> widget, final Listhead row)
	{
		// The fixed-width entry number column comes first, and populateMasterRow also writes its
		// cell first.
		final Listheader entryNumber = new Listheader(LabelUtils.getLabel(widget, "entryNumber"));
		entryNumber.setWidth("20px");
		row.appendChild(entryNumber);
		for (final ColumnGroupConfiguration col : getMasterColumns())
		{
			// A default configuration gives its label with a fallback; any other configuration
			// gives its plain label.
			row.appendChild(new Listheader(col instanceof DefaultColumnGroupConfiguration ? ((DefaultColumnGroupConfiguration) col)
					.getLabelWithFallback() : col.getLabel()));
		}
		// Base price and total price share one label-and-width pattern, in this order, to match
		// the two price cells appended to each row.
		for (final String price : new String[]
		{ "basePrice", "totalPrice" })
		{
			final Listheader header = new Listheader(LabelUtils.getLabel(widget, price));
			header.setWidth("100px");
			row.appendChild(header);
		}
		final Listheader quantity = new Listheader(LabelUtils.getLabel(widget, "qty"));
		quantity.setWidth("40px");
		row.appendChild(quantity);
		return null;
	}

	@Override
	protected void populateMasterRow(final ListboxWidget<OrderItemWidgetModel, OrderController> widget, final Listitem row,
			final Object context, final TypedObject item)
	{
		final AbstractOrderEntryModel entry = (AbstractOrderEntryModel) item.getObject();
		// A null entry number gives an empty cell, so the column still exists and the cells after
		// it keep their positions.
		row.appendChild(new Listcell(entry.getEntryNumber() == null ? "" : entry.getEntryNumber().toString()));
		for (final ColumnGroupConfiguration col : getMasterColumns())
		{
			final Listcell cell = new Listcell();
			cell.setSclass(CSS_MASTER_CONTENT_CELL);
			row.appendChild(cell);
			// The cell is appended before the helper fills it, so the cells follow
			// getMasterColumns in the same order as the headers.
			getPropertyRendererHelper().buildMasterValue(item, col, cell);
		}
		// The currency comes from the widget model's order currency, so prices show in the order's
		// currency even when the session uses another one.
		final CurrencyModel currency = (CurrencyModel) widget.getWidgetModel().getOrderCurrency().getObject();
		// Setting the current currency inside executeInLocalView changes it only for the body's
		// local session view. The format therefore comes out for the order currency while the
		// user's session currency stays as it was. The format is built again for each row.
		final NumberFormat currencyFormat = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				getCommonI18NService().setCurrentCurrency(currency);
				return getFormatFactory().createCurrencyFormat();
			}
		});
		row.appendChild(createPriceCell(entry.getBasePrice(), currencyFormat));
		row.appendChild(createPriceCell(entry.getTotalPrice(), currencyFormat));
		row.appendChild(new Listcell(entry.getQuantity() == null ? "" : entry.getQuantity().toString()));
	}

	/**
	 * A null price gives an empty label, and the label gets the price styling either way.
	 */
	protected Listcell createPriceCell(final Double price, final NumberFormat currencyFormat)
	{
		final Listcell cell = new Listcell();
		final Label label = new Label(price == null ? "" : currencyFormat.format(price));
		label.setSclass(CssUtils.combine(CSS_PRICE, CSS_CURRENT_PRICE));
		cell.appendChild(label);
		return cell;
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
