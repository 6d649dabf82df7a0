package de.hybris.platform.cockpit.widgets.renderers;

import de.hybris.platform.cockpit.widgets.Widget;

import org.zkoss.zk.ui.api.HtmlBasedComponent;


/**
 * Draws a widget: its caption (null for none) and its content, from the widget's model.
 */
public interface WidgetRenderer<W extends Widget>
{
	HtmlBasedComponent createCaption(W widget);

	HtmlBasedComponent createContent(W widget);
}
