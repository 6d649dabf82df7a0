package de.hybris.platform.cscockpit.widgets.models;

import de.hybris.platform.cockpit.widgets.Widget;

import java.util.List;


/**
 * A widget model that knows the widgets that show it (its listeners that are widgets), so that a hot key can reach them.
 */
public interface WidgetModelAttachedWidgets
{
	List<Widget> getAttachedWidgets();
}
