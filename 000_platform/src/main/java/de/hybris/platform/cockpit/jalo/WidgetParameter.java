package de.hybris.platform.cockpit.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * The jalo item of the type WidgetParameter: a named value of a widget's preferences (such as a report's parameter);
 * its attributes are read and written by qualifier through {@link de.hybris.platform.jalo.Item}.
 */
public class WidgetParameter extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
