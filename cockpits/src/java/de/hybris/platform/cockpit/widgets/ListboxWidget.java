package de.hybris.platform.cockpit.widgets;

import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;


/**
 * A widget whose renderer shows its model's items in a list box, with an input field of its own (a search text).
 */
public interface ListboxWidget<M extends WidgetModel, C extends WidgetController> extends InputWidget<M, C>
{
	// the list box is the renderer's; the type tells renderers and adapters what the widget shows
}
