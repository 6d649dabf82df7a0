/*
 * Lays the placements of a print page onto page numbers and grid element ids, and keeps a page's
 * comments in step with its pages. The model service is used only to tell whether a model is new
 * before reading an attribute's original value. Placements are numbered in one of two ways: a grid
 * mode change numbers every placement again, alternating between the main and alternative grid,
 * while the page mode numbering fills at most two pages. Page alignment counts as left when none
 * is set.
 */
package de.hybris.platform.fenleno.pagemanagment;

import de.hybris.platform.cockpit.model.CommentMetadataModel;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.GridMode;
import de.hybris.platform.print.enums.PageMode;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractPagePlanner implements PagePlanner
{
	/**
	 * Model service for checking model status.
	 */
	private ModelService modelService;


	/**
	 * @return the modelService
	 */
	public ModelService getModelService()
	{
		return modelService;
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * Removes the comment metadata which refers to pages with an index higher than pageNo. Comments that lost metadata
	 * are removed from the page's comment list.
	 *
	 * @param pageModel
	 * @param pageNo
	 */
	protected void removeCommentsMetadataFromPagesHigherThan(final PageModel pageModel, final int pageNo)
	{
		final List<CommentModel> comments = pageModel.getComments();
		if (comments != null)
		{
			// Working copy, so comments can be dropped from the result while the original list is
			// being iterated.
			final List<CommentModel> commentsAfterRemove = new ArrayList<>();
			commentsAfterRemove.addAll(comments);

			for (final CommentModel comment : comments)
			{
				final Collection<CommentMetadataModel> toRemove = new ArrayList<CommentMetadataModel>();
				for (final CommentMetadataModel meta : comment.getCommentMetadata())
				{
					if (meta.getPageIndex().intValue() > pageNo)
					{
						toRemove.add(meta);
						// Each pruned metadata entry is also unlinked from its comment, on top of
						// being taken out of the comment's metadata collection below.
						meta.setComment(null);
					}
				}

				if (!toRemove.isEmpty())
				{
					final Collection<CommentMetadataModel> newMetaDatas = new ArrayList<>(comment.getCommentMetadata());
					newMetaDatas.removeAll(toRemove);
					comment.setCommentMetadata(newMetaDatas);

					// A comment leaves the page's list once any of its metadata is pruned, even if
					// other entries remain; with pageNo 1 and metadata at indexes 0 and 2, the
					// index-2 entry is removed and so is the comment.
					commentsAfterRemove.remove(comment);
				}
			}
			pageModel.setComments(commentsAfterRemove);
		}
	}

	@Override
	public boolean isPageStartLeft(final PageModel page)
	{
		// A page with no alignment is treated as starting on the left.
		if (page.getAlignment() == null
				|| GeneratedPrintConstants.Enumerations.PageAlignment.LEFT.equals(page.getAlignment().getCode()))
		{
			return true;
		}
		return false;
	}

	@Override
	public void handleChangeGridMode(final PageModel page, final GridMode newGridMode)
	{
		// An unchanged mode returns early and leaves placement numbering as it is; the page's
		// current grid mode is dereferenced here.
		if (page.getGridMode().equals(newGridMode))
		{
			return;
		}
		page.setGridMode(newGridMode);
		assignPageNumbersAndGridElementIdsToPlacements(page, page.getGrid(), page.getAlternativeGrid());
	}

	/**
	 * Distributes the placements over the pages, alternating between grid and alternative grid.
	 */
	private void assignPageNumbersAndGridElementIdsToPlacements(final PageModel page, GridModel grid, GridModel altGrid)
	{
		// Without an alternative grid, every page uses the main grid.
		altGrid = altGrid == null ? grid : altGrid;
		final List<PlacementModel> res = new ArrayList<PlacementModel>();
		final Iterator<PlacementModel> iterator = page.getPlacements().iterator();

		int pageNo = 0;
		int gridElId = 1;

		GridModel currentGrid = grid;
		while (iterator.hasNext())
		{
			final PlacementModel placement = iterator.next();

			// Once the current grid's elements are used up, the next page begins with the other
			// grid; a grid of 2 and an alternative grid of 3 give five placements (0,1), (0,2),
			// (1,1), (1,2), (1,3) as (page, element).
			if (gridElId > currentGrid.getElements().size())
			{
				pageNo++;
				gridElId = 1;
				currentGrid = currentGrid == grid ? altGrid : grid;
			}

			placement.setPageNumber(Integer.valueOf(pageNo));
			placement.setGridElementId(Integer.valueOf(gridElId++));

			res.add(placement);
		}


		page.setPlacements(res);
	}


	/**
	 * Returns the original value of a dirty attribute of a persisted model, otherwise the default value.
	 */
	protected <T> T getOrginalValue(final ItemModel model, final String attribute, final T defaultValue)
	{
		// The stored original is returned only when the attribute is dirty, a model service is set
		// and the model is already persisted; in every other case the default is returned, through
		// an unchecked cast.
		return (T) (getContext(model).getValueHistory().isDirty(attribute) && modelService != null && !modelService.isNew(model) ? //
		getContext(model).getValueHistory().getOriginalValue(attribute) : defaultValue);
	}

	private ItemModelContextImpl getContext(final AbstractItemModel model)
	{
		return (ItemModelContextImpl) ModelContextUtils.getItemModelContext(model);
	}



	@Override
	public void assignGridElementIdsToPlacements(final PageModel page)
	{
		final PageMode pageMode = page.getPageMode();
		final List<PlacementModel> placements = page.getPlacements();
		if (PageMode.SINGLE.equals(pageMode))
		{
			int counter = 1;
			for (final PlacementModel placement : placements)
			{
				placement.setGridElementId(Integer.valueOf(counter++));
				placement.setPageNumber(Integer.valueOf(0));
			}
		}
		else if (PageMode.DOUBLE.equals(pageMode))
		{
			// fp and sp are the element counts of the first and second page; a missing alternative
			// grid reuses fp, and a missing main grid makes fp zero.
			final int fp = page.getGrid() != null ? page.getGrid().getElements().size() : 0;
			final int sp = page.getAlternativeGrid() != null ? page.getAlternativeGrid().getElements().size() : fp;

			final List<PlacementModel> fpElements = placements.subList(0, Math.min(fp, placements.size()));

			int gridId = 1;
			for (final PlacementModel placement : fpElements)
			{
				placement.setPageNumber(Integer.valueOf(0));
				placement.setGridElementId(Integer.valueOf(gridId++));
			}
			if (placements.size() > fp)
			{
				// Placements past fp+sp keep their old numbers; with fp 2, sp 3 and seven
				// placements, two go to page 0, three to page 1 with ids 1 to 3, and the last two
				// are left as they were.
				final List<PlacementModel> spElements = placements.subList(fp, Math.min(fp + sp, placements.size()));
				gridId = 1;
				for (final PlacementModel placement : spElements)
				{
					placement.setPageNumber(Integer.valueOf(1));
					placement.setGridElementId(Integer.valueOf(gridId++));
				}
			}

		}
		else
		{
			// Any other page mode, null included, is rejected.
			throw new IllegalArgumentException(new StringBuilder().append("PageMode=").append(page.getPageMode())
					.append(" not supported.").toString());
		}

	}
}
