/*
 * Renders a single red "end call" button. A click on it ends the current call through the call
 * context controller and then dispatches an event with this widget as its source.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.models.MapWidgetModel;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractCsWidgetRenderer;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;

public class EndCallWidgetRenderer extends AbstractCsWidgetRenderer<Widget<MapWidgetModel<String, String>, CallContextController>>
{
	protected static final String CSS_BTNRED = "btnred";
	protected static final String COCKPIT_ID_ENDCALL_BUTTON = "EndCall_EndCall_EndCurrentCall_button";

	protected HtmlBasedComponent createContentInternal(final Widget<MapWidgetModel<String, String>, CallContextController> widget,
			HtmlBasedComponent rootContainer)
	{
		Div endCallContainer = new Div();
		Button endCallButton = new Button(LabelUtils.getLabel(widget, "endCallBtn", new Object[0]));
		endCallButton.setSclass("btnred");
		endCallButton.setParent(endCallContainer);
		// The test ID is only applied when the current cockpit session uses test IDs.
		if(UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(endCallButton, "EndCall_EndCall_EndCurrentCall_button");
		}
		endCallButton.addEventListener("onClick", new EventListener()
		{
			public void onEvent(Event event) throws Exception
			{
				EndCallWidgetRenderer.this.handleEndCallClickEvent(widget, event);
			}
		});
		return endCallContainer;
	}

	/**
	 * The click event is unused. The call is ended before the event is dispatched, so the dispatch
	 * only happens after the controller has processed endCall.
	 */
	protected void handleEndCallClickEvent(Widget<MapWidgetModel<String, String>, CallContextController> widget, Event event)
	{
		((CallContextController) widget.getWidgetController()).endCall();
		((CallContextController) widget.getWidgetController()).dispatchEvent(null, widget, null);
	}
}
