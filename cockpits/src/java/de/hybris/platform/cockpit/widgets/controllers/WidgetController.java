package de.hybris.platform.cockpit.widgets.controllers;

/**
 * What a widget's user actions go to: a (session) bean of the widget's configuration, shared by the widgets that work
 * together.
 */
public interface WidgetController
{
	// a type of the widgets' controllers; their actions are the sub type's
}
