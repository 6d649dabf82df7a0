/*
 * Gives a PlaceholderTemplate its code as the label, no icon and an empty description, whatever
 * the language. Each ISO-code overload simply forwards to its plain counterpart.
 */
package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.print.jalo.PlaceholderTemplate;

public class PlaceholderTemplateLabelProvider extends AbstractObjectLabelProvider<PlaceholderTemplate>
{

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getItemLabel(java.lang.Object)
	 */
	@Override
	protected String getItemLabel(final PlaceholderTemplate item)
	{
		// The code serves as the label in every language, since no localized name is read.
		return item.getCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemLabel(final PlaceholderTemplate item, final String languageIso)
	{
		return getItemLabel(item);
	}

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getIconPath(java.lang.Object)
	 */
	@Override
	protected String getIconPath(final PlaceholderTemplate item)
	{
		// Null means that no icon path is supplied for placeholder templates.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getIconPath(final PlaceholderTemplate item, final String languageIso)
	{
		return getIconPath(item);
	}

	/**
	 * @see de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider#getItemDescription(java.lang.Object)
	 */
	@Override
	protected String getItemDescription(final PlaceholderTemplate item)
	{
		// An empty string, rather than null, is returned as the description.
		return "";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemDescription(final PlaceholderTemplate item, final String languageIso)
	{
		return getItemDescription(item);
	}
}
