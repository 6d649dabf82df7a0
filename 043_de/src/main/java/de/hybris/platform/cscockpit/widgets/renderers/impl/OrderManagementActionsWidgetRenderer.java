package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.basecommerce.enums.ReturnStatus;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.widgets.controllers.OrderManagementActionsWidgetController;
import de.hybris.platform.cscockpit.widgets.controllers.ReturnsController;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.widgets.renderers.details.WidgetDetailRenderer;
import de.hybris.platform.returns.model.ReturnRequestModel;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * Renders the actions on the call's order (the widget model's item): buttons that open the full and the partial
 * cancellation of the order and the refund and the replacement of returned goods in a popup, each only where the
 * controller allows it (and the returns ones only where something of the order can still be returned); below them the
 * order's requested returns, each with its entries.
 */
public class OrderManagementActionsWidgetRenderer extends
		AbstractCsWidgetRenderer<Widget<DefaultItemWidgetModel<TypedObject>, OrderManagementActionsWidgetController>>
{
	protected static final String CSS_ORDER_MANAGEMENT_ACTIONS = "csOrderManagementActions";
	protected static final String CSS_ORDER_CANCELLATION_POPUP = "csOrderCancellationPopup";

	private PopupWidgetHelper popupWidgetHelper;
	private String fullCancellationWidgetConfig;
	private String partialCancellationWidgetConfig;
	private String refundWidgetConfig;
	private String replacementWidgetConfig;
	private ReturnsController returnsController;
	private WidgetDetailRenderer<TypedObject, Widget> returnRequestDetailRenderer;

	protected PopupWidgetHelper getPopupWidgetHelper()
	{
		return popupWidgetHelper;
	}

	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper)
	{
		this.popupWidgetHelper = popupWidgetHelper;
	}

	protected String getFullCancellationWidgetConfig()
	{
		return fullCancellationWidgetConfig;
	}

	/**
	 * @param fullCancellationWidgetConfig
	 *           the bean name of the widget configuration that the full cancellation's popup shows
	 */
	@Required
	public void setFullCancellationWidgetConfig(final String fullCancellationWidgetConfig)
	{
		this.fullCancellationWidgetConfig = fullCancellationWidgetConfig;
	}

	protected String getPartialCancellationWidgetConfig()
	{
		return partialCancellationWidgetConfig;
	}

	/**
	 * @param partialCancellationWidgetConfig
	 *           the bean name of the widget configuration that the partial cancellation's popup shows
	 */
	@Required
	public void setPartialCancellationWidgetConfig(final String partialCancellationWidgetConfig)
	{
		this.partialCancellationWidgetConfig = partialCancellationWidgetConfig;
	}

	protected String getRefundWidgetConfig()
	{
		return refundWidgetConfig;
	}

	/**
	 * @param refundWidgetConfig
	 *           the bean name of the widget configuration that the refund's popup shows
	 */
	@Required
	public void setRefundWidgetConfig(final String refundWidgetConfig)
	{
		this.refundWidgetConfig = refundWidgetConfig;
	}

	protected String getReplacementWidgetConfig()
	{
		return replacementWidgetConfig;
	}

	/**
	 * @param replacementWidgetConfig
	 *           the bean name of the widget configuration that the replacement's popup shows
	 */
	@Required
	public void setReplacementWidgetConfig(final String replacementWidgetConfig)
	{
		this.replacementWidgetConfig = replacementWidgetConfig;
	}

	protected ReturnsController getReturnsController()
	{
		return returnsController;
	}

	/**
	 * @param returnsController
	 *           tells whether something of the order can still be returned
	 */
	@Required
	public void setReturnsController(final ReturnsController returnsController)
	{
		this.returnsController = returnsController;
	}

	protected WidgetDetailRenderer<TypedObject, Widget> getReturnRequestDetailRenderer()
	{
		return returnRequestDetailRenderer;
	}

	/**
	 * @param returnRequestDetailRenderer
	 *           draws the entries of a return request of the order
	 */
	@Required
	public void setReturnRequestDetailRenderer(final WidgetDetailRenderer<TypedObject, Widget> returnRequestDetailRenderer)
	{
		this.returnRequestDetailRenderer = returnRequestDetailRenderer;
	}

	@Override
	protected HtmlBasedComponent createContentInternal(
			final Widget<DefaultItemWidgetModel<TypedObject>, OrderManagementActionsWidgetController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Div container = new Div();
		container.setSclass(CSS_ORDER_MANAGEMENT_ACTIONS);
		if (widget.getWidgetModel().getItem() == null)
		{
			container.appendChild(new Label(LabelUtils.getLabel(widget, "noOrder")));
			return container;
		}
		final OrderManagementActionsWidgetController controller = widget.getWidgetController();
		boolean offered = false;
		if (controller.isFullCancelPossible())
		{
			createPopupButton(widget, container, "fullCancelBtn", getFullCancellationWidgetConfig(),
					"csFullOrderCancellationWidget-Popup", "popup.fullCancelTitle");
			offered = true;
		}
		if (controller.isPartialCancelPossible())
		{
			createPopupButton(widget, container, "partialCancelBtn", getPartialCancellationWidgetConfig(),
					"csPartialOrderCancellationWidget-Popup", "popup.partialCancelTitle");
			offered = true;
		}
		final boolean returnable = getReturnsController().canReturn();
		if (returnable && controller.isRefundPossible())
		{
			createPopupButton(widget, container, "refundBtn", getRefundWidgetConfig(), "csRefundWidget-Popup",
					"popup.refundTitle");
			offered = true;
		}
		if (returnable && controller.isReplacePossible())
		{
			createPopupButton(widget, container, "replaceBtn", getReplacementWidgetConfig(), "csReplacementWidget-Popup",
					"popup.replaceTitle");
			offered = true;
		}
		if (!offered)
		{
			container.appendChild(new Label(LabelUtils.getLabel(widget, "noActions")));
		}
		final Object order = widget.getWidgetModel().getItem().getObject();
		if (order instanceof OrderModel)
		{
			for (final ReturnRequestModel request : ((OrderModel) order).getReturnRequests())
			{
				if (ReturnStatus.REQUESTED.equals(request.getStatus()))
				{
					final Div returns = new Div();
					returns.setParent(container);
					returns.appendChild(new Label(LabelUtils.getLabel(widget, "returnRequest", request.getCode())));
					returns.appendChild(getReturnRequestDetailRenderer().createContent(null,
							getCockpitTypeService().wrapItem(request), widget));
				}
			}
		}
		return container;
	}

	/**
	 * A button (label key buttonKey) that opens the widget of the configuration widgetConfig in the popup of the page.
	 */
	protected void createPopupButton(
			final Widget<DefaultItemWidgetModel<TypedObject>, OrderManagementActionsWidgetController> widget, final Div container,
			final String buttonKey, final String widgetConfig, final String popupCode, final String titleKey)
	{
		final Button button = new Button(LabelUtils.getLabel(widget, buttonKey));
		button.setParent(container);
		button.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				getPopupWidgetHelper().createPopupWidget(container, widgetConfig, popupCode, CSS_ORDER_CANCELLATION_POPUP,
						LabelUtils.getLabel(widget, titleKey));
			}
		});
	}
}
