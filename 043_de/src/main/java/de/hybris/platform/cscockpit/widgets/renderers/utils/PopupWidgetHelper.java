package de.hybris.platform.cscockpit.widgets.renderers.utils;

import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.impl.DefaultWidgetContainer;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Window;


/**
 * Opens one popup window at a time (per agent session) that holds the widget of a widget configuration bean (the
 * customer search, the address create form, ...), and closes it again.
 */
public class PopupWidgetHelper
{
	private WidgetFactory widgetFactory;
	private Window currentPopup;
	private WidgetContainer currentContainer;
	private PostPopupAction postPopupAction;

	protected WidgetFactory getWidgetFactory()
	{
		return widgetFactory;
	}

	@Required
	public void setWidgetFactory(final WidgetFactory widgetFactory)
	{
		this.widgetFactory = widgetFactory;
	}

	/**
	 * Opens the popup without an action on its result.
	 * 
	 * @see #createPopupWidget(Component, String, String, String, String, PostPopupAction)
	 */
	public Window createPopupWidget(final Component parent, final String widgetConfigCode, final String popupCode,
			final String popupSclass, final String title)
	{
		return createPopupWidget(parent, widgetConfigCode, popupCode, popupSclass, title, null);
	}

	/**
	 * Closes the popup open before and opens a closable window under the parent that holds the widget of the
	 * configuration bean widgetConfigCode (widget code popupCode).
	 * 
	 * @param postPopupAction
	 *           what the popup's widget hands its result to ({@link #getPostPopupAction()}), null for nothing
	 * @return the popup window
	 */
	public Window createPopupWidget(final Component parent, final String widgetConfigCode, final String popupCode,
			final String popupSclass, final String title, final PostPopupAction postPopupAction)
	{
		dismissCurrentPopup();
		final WidgetConfig widgetConfig = (WidgetConfig) SpringUtil.getBean(widgetConfigCode);
		if (widgetConfig == null)
		{
			throw new IllegalArgumentException("no widget configuration " + widgetConfigCode);
		}
		final Window popup = new Window(title, "normal", true);
		popup.setSclass(popupSclass);
		popup.setParent(parent);
		final WidgetContainer container = new DefaultWidgetContainer(getWidgetFactory());
		final Widget widget = container.initialize(Collections.singletonMap(popupCode, widgetConfig)).get(popupCode);
		popup.appendChild(widget);
		popup.addEventListener("onClose", new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				forget(popup);
			}
		});
		this.currentPopup = popup;
		this.currentContainer = container;
		this.postPopupAction = postPopupAction;
		popup.doHighlighted();
		return popup;
	}

	/**
	 * @return the open popup, null if none is open
	 */
	public Window getCurrentPopup()
	{
		return currentPopup;
	}

	/**
	 * @return the action on the open popup's result, null if it has none or none is open
	 */
	public PostPopupAction getPostPopupAction()
	{
		return postPopupAction;
	}

	/**
	 * Closes the open popup, if one is open.
	 */
	public void dismissCurrentPopup()
	{
		final Window popup = currentPopup;
		if (popup != null)
		{
			forget(popup);
			// a popup of an earlier desktop of the session (the page loaded again) goes with that desktop
			final Execution execution = Executions.getCurrent();
			if (execution == null || popup.getDesktop() == null || popup.getDesktop() == execution.getDesktop())
			{
				popup.detach();
			}
		}
	}

	private void forget(final Window popup)
	{
		if (popup == currentPopup)
		{
			currentContainer.cleanup();
			currentPopup = null;
			currentContainer = null;
			postPopupAction = null;
		}
	}
}
