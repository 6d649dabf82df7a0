/*
 * Renders a form for creating a customer address. When both the editor configuration code and type
 * are set, it loads the editors and adds a create button whose listener passes the resulting value
 * container and the configuration type to the controller's createNewCustomerAddress. After a
 * successful creation it runs the popup helper's post-popup action on the new address if one is
 * set, calls the controller's dispatchEvent, notifies the model's listeners and dismisses the
 * current popup. A ValueHandlerException during creation shows an error message box instead, and
 * problems while rendering are only logged.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.models.impl.DefaultMasterDetailListWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PostPopupAction;

import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Messagebox;

public class AddressCreateWidgetRenderer extends
		AbstractCreateItemWidgetRenderer<InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController>>
{
	private static final Logger LOG = Logger.getLogger(AddressCreateWidgetRenderer.class);

	protected static final String CSS_CREATE_ADDRESS_ACTIONS = "csCreateAddressActions";

	/**
	 * Supplies the post-popup action run on the created address and closes the popup after a
	 * successful creation; it must be injected before a create click is handled.
	 */
	private PopupWidgetHelper popupWidgetHelper;

	protected PopupWidgetHelper getPopupWidgetHelper()
	{
		return this.popupWidgetHelper;
	}

	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper)
	{
		this.popupWidgetHelper = popupWidgetHelper;
	}

	/**
	 * Always returns the content div. It holds no form when the configuration code or type is
	 * blank, and if loading the editors throws a ValueHandlerException it keeps only what was
	 * added before the exception.
	 */
	@Override
	protected HtmlBasedComponent createContentInternal(
			final InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Div content = new Div();

		try
		{
			if (StringUtils.isNotBlank(getEditorConfigurationCode())
					&& StringUtils.isNotBlank(getEditorConfigurationType()))
			{
				final Div customerAddressContent = new Div();
				customerAddressContent.setParent(content);
				// This container is captured by the create listener and passed to the controller
				// when the button is clicked.
				final ObjectValueContainer addressObjectValueContainer = loadAndCreateEditors(widget, customerAddressContent);

				final Div itemCreationContent = new Div();
				itemCreationContent.setSclass(CSS_CREATE_ADDRESS_ACTIONS);
				itemCreationContent.setParent(content);

				final Button createButton = new Button(LabelUtils.getLabel(widget, "createButton"));
				createButton.setParent(itemCreationContent);

				createButton.addEventListener(Events.ON_CLICK, createCreateClickEventListener(widget, addressObjectValueContainer,
						getEditorConfigurationType()));

			}
			else
			{
				LOG.warn("Can not load editor widget configuration. Reason: No configuration code specified.");
			}
		}
		catch (final ValueHandlerException e)
		{
			LOG.error("unable to render new customer creation widget", e);
		}

		return content;
	}

	protected EventListener createCreateClickEventListener(
			final InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget,
			final ObjectValueContainer container, final String configurationTypeCode)
	{
		return new CreateClickEventListener(widget, container, configurationTypeCode);
	}


	/**
	 * Captures the widget, value container and configuration type at render time, so each click
	 * works on the same container the editors were loaded with.
	 */
	protected class CreateClickEventListener implements EventListener
	{
		private final InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget;
		private final ObjectValueContainer container;
		private final String configurationTypeCode;

		public CreateClickEventListener(
				final InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget,
				final ObjectValueContainer container, final String configurationTypeCode)
		{
			this.widget = widget;
			this.container = container;
			this.configurationTypeCode = configurationTypeCode;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleCreateClickEvent(this.widget, event, this.container, this.configurationTypeCode);
		}

	}

	/**
	 * The order matters: the address is created first, then the optional post-popup action runs on
	 * it, then the controller dispatches with this renderer as the source and an empty map, then
	 * the model notifies its listeners, and only then is the popup dismissed.
	 */
	protected void handleCreateClickEvent(
			final InputWidget<DefaultMasterDetailListWidgetModel<TypedObject>, CustomerController> widget, final Event event,
			final ObjectValueContainer container, final String configurationTypeCode) throws Exception
	{
		try
		{
			final TypedObject address = widget.getWidgetController().createNewCustomerAddress(container, configurationTypeCode);

			final PostPopupAction postPopupAction = getPopupWidgetHelper().getPostPopupAction();
			// With no post-popup action configured, the creation proceeds without this step.
			if (postPopupAction != null)
			{
				postPopupAction.execute(address);
			}
			widget.getWidgetController().dispatchEvent(null, this, Collections.emptyMap());
			widget.getWidgetModel().notifyListeners();
			// Reached only when every earlier step succeeds; a ValueHandlerException skips it. Any
			// other exception propagates out of onEvent.
			getPopupWidgetHelper().dismissCurrentPopup();
		}
		catch (final ValueHandlerException ex)
		{
			// Shows the exception message under a localized title with an OK button and error
			// icon; the full exception is logged only at debug level.
			Messagebox.show(ex.getMessage(), LabelUtils.getLabel(widget, "unableToCreateAddress"), Messagebox.OK,
					Messagebox.ERROR);
			LOG.debug("unable to create item", ex);
		}
	}
}
