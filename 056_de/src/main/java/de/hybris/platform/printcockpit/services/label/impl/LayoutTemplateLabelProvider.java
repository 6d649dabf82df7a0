/*
 * Supplies the label, icon and description for a LayoutTemplate: its code as the label, its
 * preview image URL passed through UITools.getAdjustedUrl as the icon, and its description. The
 * language-aware overloads drop the ISO code and call the plain ones, so the output does not vary
 * by language.
 */
package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.jalo.LayoutTemplate;

public class LayoutTemplateLabelProvider extends AbstractObjectLabelProvider<LayoutTemplate>
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemLabel(final LayoutTemplate lt)
	{
		// The code, not a localized name, keeps the label identical in every language.
		return lt.getCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemLabel(final LayoutTemplate lt, final String languageIso)
	{
		return getItemLabel(lt);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getIconPath(final LayoutTemplate item)
	{
		return UITools.getAdjustedUrl(item.getPreviewImageUrl());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getIconPath(final LayoutTemplate item, final String languageIso)
	{
		return getIconPath(item);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemDescription(final LayoutTemplate item)
	{
		return item.getDescription();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemDescription(final LayoutTemplate item, final String languageIso)
	{
		return getItemDescription(item);
	}
}
