/*
 * Supplies the cockpit's label, icon and description for a Grid from its own attributes: its name,
 * its preview image URL passed through UITools.getAdjustedUrl, and its description. Each
 * language-aware overload ignores the ISO code and delegates to its plain counterpart, so every
 * language sees the same values.
 */
package de.hybris.platform.printcockpit.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractObjectLabelProvider;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.jalo.Grid;

public class GridLabelProvider extends AbstractObjectLabelProvider<Grid>
{
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemLabel(final Grid grid)
	{
		return grid.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemLabel(final Grid grid, final String languageIso)
	{
		// The ISO code is ignored, so grid names are not read per language here.
		return getItemLabel(grid);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getIconPath(final Grid item)
	{
		return UITools.getAdjustedUrl(item.getPreviewImageUrl());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getIconPath(final Grid item, final String languageIso)
	{
		return getIconPath(item);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemDescription(final Grid item)
	{
		return item.getDescription();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getItemDescription(final Grid item, final String languageIso)
	{
		return getItemDescription(item);
	}

}
