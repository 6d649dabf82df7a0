/*
 * Creates closable popup windows under a parent component, wraps the content in a styled div, and
 * wires one close listener so that closing, cancelling or a control key removes the window from
 * its parent. The window is then shown in ZK's highlighted mode.
 */
package de.hybris.platform.cscockpit.widgets.popup.impl;

import de.hybris.platform.cscockpit.widgets.popup.PopupWindowCloseEventListener;
import de.hybris.platform.cscockpit.widgets.popup.PopupWindowCreator;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;
import org.zkoss.zul.Window;

public class DefaultPopupWindowCreator implements PopupWindowCreator
{
	protected static final String CSS_POPUP_AREA = "csPopupArea";

	private String closePopupCtrlKeys;

	protected String getClosePopupCtrlKeys()
	{
		return this.closePopupCtrlKeys;
	}

	public void setClosePopupCtrlKeys(final String closePopupCtrlKeys)
	{
		this.closePopupCtrlKeys = closePopupCtrlKeys;
	}

	@Override
	public Window createModalPopupWindow(final Component parent, final String title, final String cssClass, final int widthInPx,
			final HtmlBasedComponent content)
	{
		// With no custom listener, a fresh PopupWindowCloseEventListener is created further on.
		return createModalPopupWindow(parent, title, cssClass, widthInPx, content, null);
	}

	@Override
	public Window createModalPopupWindow(final Component parent, final String title, final String cssClass, final int widthInPx,
			final HtmlBasedComponent content, final PopupWindowCloseEventListener popupWindowCloseEventListener)
	{
		final Window window = createBasicWindow(parent, title, cssClass, widthInPx, content);
		final PopupWindowCloseEventListener closeEventListener = popupWindowCloseEventListener != null ? popupWindowCloseEventListener
				: new PopupWindowCloseEventListener();
		// A supplied listener is re-initialised with this parent and window, replacing whatever it
		// was bound to before.
		closeEventListener.initialise(parent, window);
		window.addEventListener(Events.ON_CLOSE, closeEventListener);
		window.addEventListener(Events.ON_CANCEL, closeEventListener);
		// Control keys are only set when configured and non-empty; the ON_CTRL_KEY listener is
		// added either way, and every control-key event closes the window.
		if (getClosePopupCtrlKeys() != null && !getClosePopupCtrlKeys().isEmpty())
		{
			window.setCtrlKeys(getClosePopupCtrlKeys());
		}
		window.addEventListener(Events.ON_CTRL_KEY, closeEventListener);
		window.doHighlighted();
		return window;
	}

	protected Window createBasicWindow(final Component parent, final String title, final String cssClass, final int widthInPx,
			final HtmlBasedComponent content)
	{
		final Window window = new Window(title, "normal", true);
		window.setParent(parent);
		window.setSclass(cssClass);
		// Non-positive widths fall back to the default: 450 gives "450px", while 0 or -5 gives
		// "600px".
		window.setWidth(widthInPx > 0 ? widthInPx + "px" : "600px");
		final Div rootContainer = new Div();
		rootContainer.setSclass(CSS_POPUP_AREA);
		window.appendChild(rootContainer);
		rootContainer.appendChild(content);
		return window;
	}
}
