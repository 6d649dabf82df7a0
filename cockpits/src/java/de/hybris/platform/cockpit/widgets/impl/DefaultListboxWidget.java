package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;


/**
 * A widget whose renderer draws a list box of its model's items beside an input field (a search pane).
 */
public class DefaultListboxWidget<M extends WidgetModel, C extends WidgetController> extends DefaultInputWidget<M, C> implements
		ListboxWidget<M, C>
{
	private static final long serialVersionUID = 1L;

	public DefaultListboxWidget(final String widgetCode, final String widgetTitle, final M widgetModel,
			final C widgetController, final WidgetContainer widgetContainer)
	{
		super(widgetCode, widgetTitle, widgetModel, widgetController, widgetContainer);
	}
}
