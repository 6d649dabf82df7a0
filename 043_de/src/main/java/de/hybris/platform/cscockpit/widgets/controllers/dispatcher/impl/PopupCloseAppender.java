/*
 * Hands the chosen item to the current popup window and closes it, then passes the item on to a
 * wrapped appender if one is set. The popup receives an onSelect event carrying the item, followed
 * by an onClose event.
 */
package de.hybris.platform.cscockpit.widgets.controllers.dispatcher.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.widgets.controllers.dispatcher.ItemAppender;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Window;

public class PopupCloseAppender implements ItemAppender<TypedObject> {
	private PopupWidgetHelper popupWidgetHelper;

	/**
	 * Optional, since its setter is not marked Required. When it is null, add only acts on the
	 * popup.
	 */
	private ItemAppender<TypedObject> itemAppender;

	protected PopupWidgetHelper getPopupWidgetHelper() {
		return popupWidgetHelper;
	}

	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper) {
		this.popupWidgetHelper = popupWidgetHelper;
	}

	protected ItemAppender<TypedObject> getItemAppender() {
		return itemAppender;
	}

	public void setItemAppender(final ItemAppender<TypedObject> itemAppender) {
		this.itemAppender = itemAppender;
	}

	@Override
	public void add(final TypedObject item, final long qty) {
		final Window popup = getPopupWidgetHelper().getCurrentPopup();
		if (popup != null) {
			// Posting queues the events instead of handling them at once. They are posted in this
			// order, so onSelect is queued ahead of onClose.
			Events.postEvent("onSelect", getPopupWidgetHelper().getCurrentPopup(), item);
			Events.postEvent("onClose", getPopupWidgetHelper().getCurrentPopup(), null);
		}
		if (getItemAppender() != null) {
			getItemAppender().add(item, qty);
		}
	}

}
