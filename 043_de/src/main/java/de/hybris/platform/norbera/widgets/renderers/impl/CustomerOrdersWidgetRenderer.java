/*
 * Renders a customer's orders as a master-detail listbox. The header holds the configured columns
 * plus a 95px action column. Each master row holds the configured cells plus an action cell with a
 * select button and, when enabled, an ASM launch link. Selecting an order hands it to the order
 * appender and focuses the order details widget. Each expanded detail row stacks three parts in
 * order: the default detail renderer's content, a totals summary formatted in the order's own
 * currency, and one block per modification record of the order.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractConfigurableCsMasterDetailListboxWidgetRenderer;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.norbera.utils.AsmUtils;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.norbera.utils.WidgetHelper;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.ordermodify.model.OrderModificationRecordModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.text.NumberFormat;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zhtml.Div;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;

public class CustomerOrdersWidgetRenderer
		extends AbstractConfigurableCsMasterDetailListboxWidgetRenderer<ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController>, TypedObject, TypedObject, Object>
{
	/**
	 * Key looked up in the inherited detail renderer map. When no renderer is registered under it,
	 * the records section is left out.
	 */
	protected static final String DETAIL_RENDERER_MODIFICATION_RECORD = "modificationRecords";
	protected static final String CSS_ORDER_DETAILS_SUMMARY = "csOrderDetailsSummary";
	protected static final String CSS_ORDER_LABEL = "csOrderLabel";
	protected static final String CSS_ORDER_DETAILS_NET_PRICING_INFO = "csOrderDetailsNetPricingInfo";
	protected static final String CSS_ORDER_DETAILS_CURRENCY = "csOrderDetailsCurrency";
	protected static final String CSS_ORDER_DETAILS_TAX = "csOrderDetailsTax";
	protected static final String CSS_ORDER_DETAILS_PRICE = "csOrderDetailsPrice";
	/**
	 * Receives the order when its select button is clicked, with Long 1 as the second argument.
	 */
	private ItemAppender<TypedObject> orderAppender;
	private WidgetHelper widgetHelper;
	private FormatFactory formatFactory;
	private CommonI18NService commonI18NService;
	private SessionService sessionService;
	private AsmUtils asmUtils;

	public AsmUtils getAsmUtils()
	{
		return asmUtils;
	}

	@Required
	public void setAsmUtils(final AsmUtils asmUtils)
	{
		this.asmUtils = asmUtils;
	}

	protected WidgetHelper getWidgetHelper()
	{
		return this.widgetHelper;
	}

	@Required
	public void setWidgetHelper(WidgetHelper widgetHelper)
	{
		this.widgetHelper = widgetHelper;
	}

	protected ItemAppender<TypedObject> getOrderAppender()
	{
		return this.orderAppender;
	}

	@Required
	public void setOrderAppender(ItemAppender<TypedObject> orderAppender)
	{
		this.orderAppender = orderAppender;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return this.commonI18NService;
	}

	@Required
	public void setCommonI18NService(CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected SessionService getSessionService()
	{
		return this.sessionService;
	}

	@Required
	public void setSessionService(SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	protected FormatFactory getFormatFactory()
	{
		return this.formatFactory;
	}

	@Required
	public void setFormatFactory(FormatFactory formatFactory)
	{
		this.formatFactory = formatFactory;
	}

	/**
	 * The action header is appended after the configured headers so that it lines up with the
	 * action cell that populateMasterRow appends after the data cells. Null is returned as the
	 * header context.
	 */
	protected Object populateHeaderRow(
			ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, Listhead row)
	{
		populateHeaderRow(widget, row, getColumnConfigurations());
		Listheader actionHeader = new Listheader(LabelUtils.getLabel(widget, "actionHeader", new Object[0]));
		actionHeader.setWidth("95px");
		row.appendChild(actionHeader);
		return null;
	}

	protected void populateMasterRow(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, Listitem row,
			Object context, final TypedObject item)
	{
		// Data cells are filled first, so the action cell comes last in every row, matching the
		// header.
		populateDataRow(widget, row, getColumnConfigurations(), item);
		Div content = new Div();

		final Listcell actionCell = new Listcell();
		content.setParent(actionCell);
		row.appendChild(actionCell);

		// The ASM button is created for every row but only attached when AsmUtils.showAsmButton()
		// is true. The select button is attached for every row.
		final Button launchASM = new Button(LabelUtils.getLabel(widget, "launchASMBtn"));
		final Button selectOrderBtn = new Button(LabelUtils.getLabel(widget, "selectOrderBtn"));
		content.appendChild(selectOrderBtn);

		final EventListener selectOrderEvent = new EventListener()
		{
			@Override
			public void onEvent(Event event) throws Exception
			{
				handleSelectOrderEvent(widget, event, item);
			}
		};

		// The row's order is set as the widget attribute "asm.order" only around the
		// getAsmDeepLink call and removed right after, so the attribute never still holds an
		// earlier row's order while later rows are drawn.
		if (AsmUtils.showAsmButton())
		{
			widget.setAttribute("asm.order", item.getObject());
			launchASM.setHref(asmUtils.getAsmDeepLink(widget));
			widget.removeAttribute("asm.order");
			content.appendChild(launchASM);
		}

		selectOrderBtn.addEventListener("onClick", selectOrderEvent);
	}

	/**
	 * The event argument is unused. After the appender receives the item, the widget
	 * "orderDetailsWidget" in "norbera.browser.order" is focused.
	 */
	protected void handleSelectOrderEvent(
			ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, Event event,
			TypedObject item)
	{
		getOrderAppender().add(item, Long.valueOf(1L));
		getWidgetHelper().focusWidget("norbera.browser.order", "orderDetailsWidget");
	}

	protected void renderDetailRow(
			ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, Listitem row,
			Listcell cell, Object rowContext, Object detailContext, TypedObject item, TypedObject detailItem)
	{
		// Only the "defaultRenderer" entry is checked here. If it is missing or returns null, that
		// part is skipped and the summary and records are still added.
		WidgetDetailRenderer<TypedObject, ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController>> detailRenderer = getDetailRenderer("defaultRenderer");
		if(detailRenderer != null)
		{
			HtmlBasedComponent childContent = detailRenderer.createContent(detailContext, detailItem, widget);
			if(childContent != null)
			{
				cell.appendChild(childContent);
			}
		}
		Component childSummary = renderDetailRowSummary(widget, detailItem);
		if(childSummary != null)
		{
			cell.appendChild(childSummary);
		}
		renderModificationRecords(widget, cell, detailItem);
	}

	/**
	 * Below an order's details, each modification record of the order (its cancellations) with its entries, drawn by
	 * the detail renderer of the key {@value #DETAIL_RENDERER_MODIFICATION_RECORD} where one is set.
	 */
	protected void renderModificationRecords(
			final ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Listcell cell,
			final TypedObject detailItem)
	{
		// Each record is wrapped through the cockpit type service and gets a fresh context from
		// createContext. Null content for a record is skipped, so the other records still appear
		// in order.
		final WidgetDetailRenderer<TypedObject, ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController>> recordRenderer = getDetailRenderers()
				.get(DETAIL_RENDERER_MODIFICATION_RECORD);
		if (recordRenderer != null && detailItem != null && detailItem.getObject() instanceof OrderModel)
		{
			for (final OrderModificationRecordModel record : ((OrderModel) detailItem.getObject()).getModificationRecords())
			{
				final HtmlBasedComponent recordContent = recordRenderer.createContent(recordRenderer.createContext(),
						getCockpitTypeService().wrapItem(record), widget);
				if (recordContent != null)
				{
					cell.appendChild(recordContent);
				}
			}
		}
	}

	/**
	 * A Div is returned in every case. It stays empty when the detail item is null or does not
	 * wrap an OrderModel, and the caller still appends it.
	 */
	protected Component renderDetailRowSummary(
			ListboxWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, TypedObject detailItem)
	{
		Div detailRowSummary = new Div();
		detailRowSummary.setSclass("csOrderDetailsSummary");
		if((detailItem != null) && (detailItem.getObject() instanceof OrderModel))
		{
			OrderModel order = (OrderModel) detailItem.getObject();

			// The boxed totals and the net flag go through SafeUnbox so that primitives reach the
			// formatter and the flag test.
			double subtotal = SafeUnbox.toDouble(order.getSubtotal());
			double totalTax = SafeUnbox.toDouble(order.getTotalTax());
			double totalPrice = SafeUnbox.toDouble(order.getTotalPrice());
			final boolean isNet = SafeUnbox.toBoolean(order.getNet());

			final CurrencyModel orderCurrencyModel = order.getCurrency();
			// The order's currency is set as current inside a local session view, so the format
			// created there uses that currency while the switch stays inside the view. All three
			// amounts of one order share this single format.
			NumberFormat currencyInstance = (NumberFormat) getSessionService().executeInLocalView(new SessionExecutionBody()
			{
				public Object execute()
				{
					CustomerOrdersWidgetRenderer.this.getCommonI18NService().setCurrentCurrency(orderCurrencyModel);

					return CustomerOrdersWidgetRenderer.this.getFormatFactory().createCurrencyFormat();
				}
			});
			// The net flag picks the key: a net order shows "detail.netPricingInfo" and any other
			// shows "detail.grossPricingInfo". Both use the same two CSS classes, and no arguments
			// are passed.
			detailRowSummary.appendChild(makeLabel(widget, isNet ? "detail.netPricingInfo" : "detail.grossPricingInfo",
					CssUtils.combine(new String[] { "csOrderLabel", "csOrderDetailsNetPricingInfo" })));
			// Each amount is formatted first and then passed as the label's single argument, so a
			// subtotal of 12.5 arrives at the label as the currency string the format produces for
			// 12.5.
			detailRowSummary.appendChild(makeLabel(widget, "detail.subtotal",
					CssUtils.combine(new String[] { "csOrderLabel", "csOrderDetailsCurrency" }),
					new Object[] { currencyInstance.format(subtotal) }));
			detailRowSummary.appendChild(makeLabel(widget, "detail.totalTax",
					CssUtils.combine(new String[] { "csOrderLabel", "csOrderDetailsTax" }),
					new Object[] { currencyInstance.format(totalTax) }));
			detailRowSummary.appendChild(makeLabel(widget, "detail.totalPrice",
					CssUtils.combine(new String[] { "csOrderLabel", "csOrderDetailsPrice" }),
					new Object[] { currencyInstance.format(totalPrice) }));
		}
		return detailRowSummary;
	}

	/**
	 * The variable argument list lets callers pass no arguments, as the pricing info label does.
	 * The CSS class string is set unchanged on the new label.
	 */
	protected Label makeLabel(Widget widget, String labelKey, String cssClass, Object... args)
	{
		Label label = new Label(LabelUtils.getLabel(widget, labelKey, args));
		label.setSclass(cssClass);
		return label;
	}
}
