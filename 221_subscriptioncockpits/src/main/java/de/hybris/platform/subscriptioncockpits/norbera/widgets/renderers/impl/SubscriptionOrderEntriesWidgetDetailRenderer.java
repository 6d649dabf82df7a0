/*
 * Renders the expandable detail of an order as a labelled listbox with one row per order entry.
 * The first entry decides the layout. When its master order (the parent order, or the order
 * itself) has no billing time, the parent class renders the list. Otherwise the header holds
 * product, quantity and one column per OrderPriceData of the master order. Each row holds the
 * product name, the quantity and one price cell per OrderEntryPriceData of its entry. Prices use a
 * currency format for the entry's order currency, built in a local session view.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.commercefacades.order.data.OrderData;
import de.hybris.platform.commercefacades.order.data.OrderEntryData;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.OrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.widgets.renderers.details.impl.AbstractConfigurableListboxWidgetDetailRenderer;
import de.hybris.platform.norbera.widgets.renderers.details.impl.OrderEntriesWidgetDetailRenderer;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.subscriptionfacades.data.OrderEntryPriceData;
import de.hybris.platform.subscriptionfacades.data.OrderPriceData;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderEntryPopulator;
import de.hybris.platform.subscriptionfacades.order.converters.populator.SubscriptionOrderPopulator;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class SubscriptionOrderEntriesWidgetDetailRenderer extends AbstractConfigurableListboxWidgetDetailRenderer<Widget>
{

	/**
	 * The logger is created for OrderEntriesWidgetDetailRenderer, so messages are logged under
	 * that class's category.
	 */
	private static final Logger LOG = Logger.getLogger(OrderEntriesWidgetDetailRenderer.class);
	protected static final String CSS_ORDER_DETAILS_LABEL = "csOrderDetailsLabel";
	protected static final String CSS_ORDER_DETAILS_CONSIGNMENTS = "csOrderDetailsConsignments";

	private SubscriptionOrderEntryPopulator subscriptionOrderEntryPopulator;
	private SubscriptionOrderPopulator subscriptionOrderPopulator;
	private FormatFactory formatFactory;
	private CommonI18NService commonI18NService;
	private SessionService sessionService;

	/**
	 * Returns null, after logging an error, when the item is not an OrderModel, and returns null
	 * without logging when the order has no entries.
	 */
	@Override
	public HtmlBasedComponent createContent(final Object context, final TypedObject item, final Widget widget)
	{
		if (!(item.getObject() instanceof OrderModel))
		{
			LOG.error(new StringBuilder("Detail unexpected type. Expected OrderModel for [").append(item).append("]").toString());
			return null;
		}

		final OrderModel order = (OrderModel) item.getObject();

		final List<AbstractOrderEntryModel> orderEntries = order.getEntries();

		if (CollectionUtils.isNotEmpty(orderEntries))
		{
			final Div detailContainer = new Div();

			final Label orderDetailsLabel = new Label(LabelUtils.getLabel("norbera.widget.customer.orderconsignments",
					"orderDetails"));
			orderDetailsLabel.setSclass(CSS_ORDER_DETAILS_LABEL);
			orderDetailsLabel.setParent(detailContainer);
			// The consignments style becomes the listbox's CSS class and the prefix of its header
			// class.
			createContentList(detailContainer, context, orderEntries, CSS_ORDER_DETAILS_CONSIGNMENTS);

			return detailContainer;
		}
		return null;
	}

	@Override
	protected void createContentList(final HtmlBasedComponent parent, final Object context,
			final Collection<? extends ItemModel> entries, final String listboxStyle)
	{

		// Only the first entry is inspected. An empty collection, or one whose first element is
		// not an order entry, skips delegation and gets a listbox whose header populateHeaderRow
		// leaves without columns.
		if (CollectionUtils.isNotEmpty(entries) && entries.iterator().next() instanceof AbstractOrderEntryModel)
		{

			final AbstractOrderEntryModel entryModel = (AbstractOrderEntryModel) entries.iterator().next();
			// The master order is the parent when one exists, so sub-orders follow their parent's
			// billing time.
			final AbstractOrderModel masterOrder = entryModel.getOrder().getParent() == null ? entryModel.getOrder() :

				entryModel.getOrder().getParent();

				if (masterOrder.getBillingTime() == null)
				{
					super.createContentList(parent, context, entries, listboxStyle);
					return;
				}
		}

		final Listbox listBox = new Listbox();
		listBox.setParent(parent);

		final Listhead headRow = new Listhead();
		headRow.setParent(listBox);
		if (listboxStyle != null)
		{
			listBox.setSclass(listboxStyle);
			// The header class is the style plus "Header", for example
			// "csOrderDetailsConsignmentsHeader".
			headRow.setSclass(new StringBuilder(String.valueOf(listboxStyle)).append("Header").toString());
		}

		// The inherited prependHeader adds its columns before the product, quantity and
		// billing-time columns.
		prependHeader(headRow);
		populateHeaderRow(headRow, entries);

		for (final ItemModel entry : entries)
		{
			renderListEntry(entry, listBox);
		}
	}

	/**
	 * The entry is wrapped into a TypedObject for the inherited prependDataRow. populateDataRow
	 * then appends the cells after the prepended ones, in header order.
	 */
	protected void renderListEntry(final ItemModel entry, final Listbox listBox)
	{
		final TypedObject entryTypedObject = getCockpitTypeService().wrapItem(entry);

		final Listitem row = new Listitem();
		row.setParent(listBox);

		prependDataRow(row, entryTypedObject);

		populateDataRow(row, entry);
	}

	/**
	 * Only OrderEntryModel entries get product, quantity and price cells; other entries keep just
	 * the prepended cells.
	 */
	protected void populateDataRow(final Listitem row, final ItemModel entry)
	{
		if (entry instanceof OrderEntryModel)
		{
			final OrderEntryModel entryModel = (OrderEntryModel) entry;

			final OrderEntryData orderEntryData = new OrderEntryData();
			getSubscriptionOrderEntryPopulator().populate(entryModel, orderEntryData);

			final List<OrderEntryPriceData> entryPrices = orderEntryData.getOrderEntryPrices();
			final CurrencyModel orderCurrencyModel = entryModel.getOrder().getCurrency();
			// Setting the order's currency inside executeInLocalView gives a format in that
			// currency without changing the session's current currency.
			final NumberFormat currencyInstance = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
			{
				@Override
				public Object execute()
				{
					getCommonI18NService().setCurrentCurrency(orderCurrencyModel);
					return getFormatFactory().createCurrencyFormat();
				}
			});

			// Product and quantity cells come first, matching the first two header columns built
			// in populateHeaderRow.
			final Listcell productCell = new Listcell(entryModel.getProduct().getName());
			productCell.setParent(row);
			final Listcell quantityCell = new Listcell(entryModel.getQuantity().toString());
			quantityCell.setParent(row);

			for (final OrderEntryPriceData entryPrice : entryPrices)
			{
				// A missing base price counts as zero. The unit base is multiplied by quantity and
				// rounded half-up to two decimals; for example, 2.50 × 3 gives 7.50.
				final BigDecimal basePrice = entryPrice.getBasePrice() == null ? BigDecimal.valueOf(0.0) : entryPrice.getBasePrice()
						.getValue();
				final BigDecimal adjustedBasePrice = BigDecimal
						.valueOf(basePrice.doubleValue() * entryModel.getQuantity().intValue())
						.setScale(2, BigDecimal.ROUND_HALF_UP);
				final BigDecimal totalPrice = entryPrice.getTotalPrice() == null ? BigDecimal.valueOf(0.0) : entryPrice.getTotalPrice()
						.getValue();

				// The scaled base goes first and the total second; buildPriceCell shows the base
				// only when the total is below it.
				final Listcell priceCell = buildPriceCell(adjustedBasePrice, totalPrice, currencyInstance);
				priceCell.setParent(row);
			}

		}
	}

	/**
	 * Rules, traced: base 0 and total 0 (or null) gives "-". Base 30 with total 25 gives "30" as
	 * previous, a spacer, then "25" as current. Base 30 with total 30 or 40 gives only the total.
	 * Base 30 with total 0 gives only "30" as previous. Base 30 with a null total gives an empty
	 * cell.
	 */
	protected Listcell buildPriceCell(final BigDecimal basePrice, final BigDecimal totalPrice,
			final NumberFormat currencyInstance)
	{
		final Listcell listCell = new Listcell();

		boolean displayBothPrices = false;

		// Display a dash if both base price and total price are missing or zero
		if (((basePrice == null || basePrice.compareTo(BigDecimal.ZERO) == 0) && (totalPrice == null || totalPrice
				.compareTo(BigDecimal.ZERO) == 0)))
		{
			listCell.appendChild(new Label("-"));
			return listCell;
		}

		else
		{
			if (basePrice != null && basePrice.doubleValue() > 0.00)
			{
				if (totalPrice != null && totalPrice.doubleValue() < basePrice.doubleValue())
				{
					createPriceLabel(currencyInstance, basePrice.doubleValue(), listCell, "csCustomerOrdersPreviousPrice");
					displayBothPrices = true;
				}
			}
			if (totalPrice != null && totalPrice.doubleValue() > 0.00)
			{
				if (displayBothPrices)
				{
					listCell.appendChild(new Label("  "));
				}
				createPriceLabel(currencyInstance, totalPrice.doubleValue(), listCell, "csCustomerOrdersCurrentPrice");
			}
		}

		return listCell;
	}

	/**
	 * Formats the amount with the given currency format and tags the label with csPrice plus the
	 * given class.
	 */
	protected void createPriceLabel(final NumberFormat currencyInstance, final double priceValue, final Listcell listCell,
			final String csClass)
	{
		final Label basePriceLabel = new Label(currencyInstance.format(priceValue));
		basePriceLabel.setSclass(CssUtils.combine(new String[]
				{ "csPrice", csClass }));
		listCell.appendChild(basePriceLabel);
	}


	/**
	 * Leaves the header without columns when there are no entries or the first one is not an order
	 * entry. Otherwise it casts the master order to OrderModel and asks the populator for its
	 * billing-time prices.
	 */
	protected void populateHeaderRow(final Listhead row, final Collection<? extends ItemModel> entries)
	{
		if (CollectionUtils.isEmpty(entries) || !(entries.iterator().next() instanceof AbstractOrderEntryModel))
		{
			return;
		}
		final AbstractOrderEntryModel entryModel = (AbstractOrderEntryModel) entries.iterator().next();
		final AbstractOrderModel masterOrder = entryModel.getOrder().getParent() == null ? entryModel.getOrder() :

			entryModel.getOrder().getParent();

			final OrderData orderData = new OrderData();
			getSubscriptionOrderPopulator().populate((OrderModel) masterOrder, orderData);
			final List<OrderPriceData> orderPrices = orderData.getOrderPrices();

			// Column headers
			final Listheader productHeader = new Listheader(LabelUtils.getLabel("norbera.widget.customer.orderconsignments",
					"product"));
			row.appendChild(productHeader);

			final Listheader quantityHeader = new Listheader(LabelUtils.getLabel("norbera.widget.customer.orderconsignments",
					"quantity"));
			quantityHeader.setWidth("100px");
			row.appendChild(quantityHeader);

			for (final OrderPriceData col : orderPrices)
			{
				// Only a null nameInOrder falls back to the billing time's name; an empty one is
				// used as it is.
				final Listheader header = new Listheader(col.getBillingTime().getNameInOrder() == null ? col.getBillingTime()
						.getName() :

							col.getBillingTime().getNameInOrder());
				header.setTooltiptext(col.getBillingTime().getDescription());
				// Each billing-time column gets its description as a tooltip and a CSS class of
				// "csProp" plus the sanitized billing time code.
				header.setSclass(new StringBuilder("csProp").append(CssUtils.sanitizeForCss(col.getBillingTime().getCode()))
						.toString());
				header.setWidth("150px");
				row.appendChild(header);
			}

	}

	protected SubscriptionOrderEntryPopulator getSubscriptionOrderEntryPopulator()
	{
		return subscriptionOrderEntryPopulator;
	}

	@Required
	public void setSubscriptionOrderEntryPopulator(final SubscriptionOrderEntryPopulator subscriptionOrderEntryPopulator)
	{
		this.subscriptionOrderEntryPopulator = subscriptionOrderEntryPopulator;
	}


	protected SubscriptionOrderPopulator getSubscriptionOrderPopulator()
	{
		return subscriptionOrderPopulator;
	}

	@Required
	public void setSubscriptionOrderPopulator(final SubscriptionOrderPopulator subscriptionOrderPopulator)
	{
		this.subscriptionOrderPopulator = subscriptionOrderPopulator;
	}

	protected FormatFactory getFormatFactory()
	{
		return formatFactory;
	}

	/**
	 * Required; supplies the currency formats used for the row price cells.
	 */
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

	/**
	 * Required; supplies the local session views in which the order currency is set before a
	 * currency format is created.
	 */
	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}


}
