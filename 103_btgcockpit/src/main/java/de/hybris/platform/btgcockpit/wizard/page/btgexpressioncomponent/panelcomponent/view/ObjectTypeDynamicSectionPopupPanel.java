/*
 * Extends the object type panel so that hovering a type in the combo box shows that type's
 * description in a popup. The renderer labels each item, and a client-side mouse-over handler
 * sends an onUser event back to the server. The server-side listener then fills the popup and
 * opens it against the enclosing Window. All items in one window reuse a single popup, which is
 * cached as an attribute on the window.
 */
package de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.view;

import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.expressioncomponent.model.BTGExpressionComponentModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.ObjectTypeDynamicSectionPanelModel;
import de.hybris.platform.btgcockpit.wizard.page.btgexpressioncomponent.panelcomponent.model.OperandTypeContainer;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Label;
import org.zkoss.zul.Popup;
import org.zkoss.zul.Window;

/**
 * Panel class rendering SW component consisting of a combo box containing object types, each item having its
 * description displayed in a popup (on hover event), and the dynamic section with object fields.
 */
public class ObjectTypeDynamicSectionPopupPanel extends ObjectTypeDynamicSectionPanel
{
	/**
	 * Window attribute key under which that window's shared popup is cached.
	 */
	private static final String ATTR_POPUP = "currentPopup";
	private static final String SCLASS_POPUP_DESC = "popupDescription";

	/**
	 * A null popupPosition falls back to "start_before"; popupHeight is passed straight to the
	 * popup's setHeight.
	 */
	final String popupPosition;
	final String popupHeight;

	public ObjectTypeDynamicSectionPopupPanel(final Component parent, final String emptyElementLabel,
			final ObjectTypeDynamicSectionPanelModel model, final BTGExpressionComponentModel componentModel,
			final String popupPosition, final String popupHeight)
	{
		super(parent, emptyElementLabel, model, componentModel);
		this.popupPosition = popupPosition;
		this.popupHeight = popupHeight;
	}

	@Override
	protected ComboitemRenderer prepareItemRenderer(final String emptyElementLabel)
	{
			ComboitemRenderer comboitemRenderer = new ComboitemRenderer()
			{
				@Override
				public void render(final Comboitem item, final Object data) throws Exception
				{
					// Null data is the empty choice: it shows emptyElementLabel, carries a null
					// value and gets no popup.
					if (data == null)
					{
						item.setLabel(emptyElementLabel);
						item.setValue(null);
					}
					else
					{
						item.setLabel(constructItemLabel((OperandTypeContainer) data));
						item.setValue(data);

						// The window and description are resolved at render time and captured by
						// the listener, so hovering does no lookup of its own.
						final Window window = getWindow(item);
						final String description = constructItemDescription((OperandTypeContainer) data);

						final Popup popup = createPopup(window);

						// On mouse over, the client sends an onUser event with data openPopup; the
						// server listener below does not check the data, so any onUser event on
						// the item opens the popup.
						item.setWidgetListener("onMouseOver", "zAu.send(new zk.Event(this,'onUser','openPopup'));");

						item.addEventListener("onUser", new EventListener()
						{
							@Override
							public void onEvent(final Event event) throws Exception
							{
								if (popup != null)
								{
									showPopup(window, popup, description);
								}
							}
						});
					}
				}

				final void showPopup(final Window window, final Popup currentPopup, final String description)
				{
					// The popup is cleared first, so it only ever shows the description of the
					// item being hovered.
					currentPopup.getChildren().clear();
					currentPopup.appendChild(new Label(description));
					currentPopup.open(window, popupPosition == null ? "start_before" : popupPosition);
				}

				private Popup createPopup(final Component component)
				{
					// The first item rendered in a window creates the popup with a fixed 200px
					// width and caches it, and every later item reuses it.
					Popup popup = (Popup) component.getAttribute(ATTR_POPUP);
					if (popup == null)
					{
						popup = new Popup();
						popup.setSclass(SCLASS_POPUP_DESC);
						popup.setWidth("200px");
						popup.setHeight(popupHeight);
						component.appendChild(popup);
						component.setAttribute(ATTR_POPUP, popup);
					}

					return popup;
				}

				private Window getWindow(final Component component)
				{
					// Looks up the item's next ancestor of type Window through UITools, passing
					// 100 as the limit, and casts the result to Window.
					return (Window) UITools.getNextParentOfType(Window.class, component, 100);
				}
			};

		return comboitemRenderer;
	}

}
