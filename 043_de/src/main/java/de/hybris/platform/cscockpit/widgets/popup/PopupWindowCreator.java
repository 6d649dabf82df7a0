/*
 * Builds a popup window under a parent component around given content; the second form lets the
 * caller supply its own close listener instead of a default one.
 */
package de.hybris.platform.cscockpit.widgets.popup;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Window;

public interface PopupWindowCreator
{

	public Window createModalPopupWindow(final Component parent, final String title, final String cssClass, final int widthInPx,
			final HtmlBasedComponent content);

	public Window createModalPopupWindow(final Component parent, final String title, final String cssClass, final int widthInPx,
			final HtmlBasedComponent content, PopupWindowCloseEventListener popupWindowCloseEventListener);
}
