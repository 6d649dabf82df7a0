/*
 * Adds behaviour to a print grid: finding its elements by numeric id, locating its preview image
 * in the comet configuration, and resolving its left, middle and right neighbouring grids.
 * Neighbours are stored only as integer ids and turned back into grids through the configuration's
 * getGridById. Clearing a neighbour writes id 0. Removing a grid also resets the grid id of every
 * page that referred to it.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.constants.GeneratedPrintConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Grid extends GeneratedGrid
{
	private static final Logger LOG = Logger.getLogger(Grid.class.getName());

	/**
	 * @param id: id of grid element to be retrieved
	 * @return grid element with the given id or null if not existing
	 */
	public GridElement getElementById(final int id)
	{
		final Map values = new HashMap(2);
		values.put("grid", this);
		values.put("id", Integer.valueOf(id));
		// Binds this grid and the id as the parameters ?grid and ?id instead of building them into
		// the query text.
		final String query = "SELECT {" + GridElement.PK + "} FROM {" + GeneratedPrintConstants.TC.GRIDELEMENT + "} WHERE {"
				+ "grid" + "} = ?grid AND {" + "id" + "} = ?id";
		final SearchResult result = FlexibleSearch.getInstance().search(query, values,
				Collections.singletonList(Item.class), true, true, 0, -1);

		// No match gives null. If several elements share the id, the first row returned is taken,
		// and the query sets no order.
		return result.getResult().isEmpty() ? null : (GridElement) result.getResult().iterator().next();
	}

	@Override
	public Media getPreviewImage(final SessionContext ctx)
	{
		final CometConfiguration config = getCometConfig(ctx);
		if (config != null)
		{
			// Builds the preview file name from the grid id; for example, id 7 gives
			// grids/preview/7.gif. With no configuration the result is null.
			return config.getConfigurationFile("grids/preview/" + this.getIdAsPrimitive() + ".gif");
		}

		return null;
	}

	@Override
	public String getPreviewImageUrl(final SessionContext ctx)
	{
		// Starts as an empty string, so a grid with no preview image yields "" rather than null.
		String url = "";
		final Media media = getPreviewImage();
		if (media != null)
		{
			url = media.getURL();
		}
		return url;
	}

	@Override
	public Grid getLeftGrid(final SessionContext ctx)
	{
		final Integer id = getLeftGridId(ctx);
		// An unset id gives null without touching the configuration. Any other id, including the 0
		// written by setLeftGrid(null), is passed on to getGridById.
		if (id == null)
		{
			return null;
		}
		else
		{
			return getCometConfig().getGridById(id);
		}
	}

	@Override
	public Grid getMiddleGrid(final SessionContext ctx)
	{
		final Integer id = getMiddleGridId(ctx);
		if (id == null)
		{
			return null;
		}
		else
		{
			return getCometConfig().getGridById(id);
		}
	}

	@Override
	public Grid getRightGrid(final SessionContext ctx)
	{
		final Integer id = getRightGridId(ctx);
		if (id == null)
		{
			return null;
		}
		else
		{
			return getCometConfig().getGridById(id);
		}
	}

	@Override
	public void setLeftGrid(final SessionContext ctx, final Grid grid)
	{
		if (grid == null)
		{
			// to be able to unset the referring grid, we set the id of the non existing grid 0
			setLeftGridId(ctx, Integer.valueOf(0));
		}
		else
		{
			setLeftGridId(grid.getId(ctx));
		}
	}

	@Override
	public void setMiddleGrid(final SessionContext ctx, final Grid grid)
	{
		if (grid == null)
		{
			setMiddleGridId(ctx, Integer.valueOf(0));
		}
		else
		{

			setMiddleGridId(grid.getId(ctx));
		}
	}

	@Override
	public void setRightGrid(final SessionContext ctx, final Grid grid)
	{
		if (grid == null)
		{
			setRightGridId(ctx, Integer.valueOf(0));
		}
		else
		{

			setRightGridId(grid.getId(ctx));
		}
	}

	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		// find all pages that are currently referring this grid
		final List<Page> pages = PrintManager.getInstance().getPages(this);
		final boolean hasPages = !pages.isEmpty();

		// delete grid
		super.remove(ctx);

		// clear any grid references
		for (final Page page : pages)
		{
			// The pages were collected before super.remove, while the lookup could still find this
			// grid. Each page that is still alive now gets grid id 0, the same value written for a
			// cleared neighbour.
			if (page != null && page.isAlive())
			{
				page.setGridId(0);
			}
		}
	}

}
