/*
 * Shows help text for whichever widget currently has focus. It uses the first non-blank of three
 * sources: a ZK label keyed by widget title plus "." plus the focused widget code, the model's
 * entry for that code, or the widget's own "default" label.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.MapWidgetModel;
import de.hybris.platform.norbera.utils.LabelUtils;

import org.apache.commons.lang.StringUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Label;

public class HelpWidgetRenderer extends AbstractCsWidgetRenderer<Widget<MapWidgetModel<String, String>, WidgetController>>
{
	protected static final String CSS_HELP_TEXT = "csHelpText";

	@Override
	public HtmlBasedComponent createContentInternal(
			final Widget<MapWidgetModel<String, String>, WidgetController> widget, final HtmlBasedComponent rootContainer)
	{
		final Label helpLabel = new Label();
		helpLabel.setSclass(CSS_HELP_TEXT);

		final String widgetCode = widget.getWidgetContainer().getFocusedWidgetCode();
		// A blank or null focused code skips both lookups and shows the default label.
		if (StringUtils.isNotBlank(widgetCode))
		{

			// The fallback "" means a missing key gives blank text. For example, title "help" and
			// code "orders" look up the key "help.orders".
			String text = Labels.getLabel(widget.getWidgetTitle() + "." + widgetCode, "");
			if (StringUtils.isNotBlank(text))
			{
				helpLabel.setValue(text);
				return helpLabel;
			}

			// The model is consulted only when the label lookup comes back blank.
			text = widget.getWidgetModel().get(widgetCode);
			if (StringUtils.isNotBlank(text))
			{
				helpLabel.setValue(text);
				return helpLabel;
			}
		}
		helpLabel.setValue(LabelUtils.getLabel(widget, "default"));

		return helpLabel;
	}
}
