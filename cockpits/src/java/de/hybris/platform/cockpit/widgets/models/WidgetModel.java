package de.hybris.platform.cockpit.widgets.models;

/**
 * The data that a widget shows, made for each widget from the class of its configuration.
 */
public interface WidgetModel
{
	// a type of the widgets' data; what it holds is the sub type's
}
