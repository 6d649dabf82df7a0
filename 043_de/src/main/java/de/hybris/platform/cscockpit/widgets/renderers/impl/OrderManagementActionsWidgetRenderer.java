package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.cscockpit.widgets.controllers.OrderManagementActionsWidgetController;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.norbera.utils.LabelUtils;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * Renders the actions on the call's order (the widget model's item): a button that opens the full cancellation of the
 * order in a popup and one that opens its partial cancellation, each only where the controller allows it.
 */
public class OrderManagementActionsWidgetRenderer extends
		AbstractCsWidgetRenderer<Widget<DefaultItemWidgetModel<TypedObject>, OrderManagementActionsWidgetController>>
{
	protected static final String CSS_ORDER_MANAGEMENT_ACTIONS = "csOrderManagementActions";
	protected static final String CSS_ORDER_CANCELLATION_POPUP = "csOrderCancellationPopup";

	private PopupWidgetHelper popupWidgetHelper;
	private String fullCancellationWidgetConfig;
	private String partialCancellationWidgetConfig;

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
		if (!offered)
		{
			container.appendChild(new Label(LabelUtils.getLabel(widget, "noActions")));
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
