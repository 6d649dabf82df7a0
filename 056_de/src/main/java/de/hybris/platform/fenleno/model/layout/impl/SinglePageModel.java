package de.hybris.platform.fenleno.model.layout.impl;

import de.hybris.platform.cockpit.components.notifier.Notification;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewPage;
import de.hybris.platform.fenleno.view.layouts.grid.PreviewSlot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;

/**
 * Model with exactly one preview page. Page-level add, delete, move and copy do nothing here.
 */
public class SinglePageModel extends NonSequencePagePreviewModel
{
	private static final Logger LOG = Logger.getLogger(SinglePageModel.class);

	public SinglePageModel(final TypedObject typedPage)
	{
		super(typedPage);
		// Set after `super`, but before `initModel` runs, which needs this list.
		this.previewPages = new ArrayList<>(1);
	}

	@Override
	public void initPreviewPages()
	{
		this.previewPages.clear();
		final PreviewPage firstPreviewPage = createNewPage(this, this.gridWidth, this.gridHeight, 0);
		this.previewPages.add(firstPreviewPage);
	}

	@Override
	public void addNewEmptyPreviewPage(final int destinationIndex)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug("Unsupported: addNewEmptyPreviewPage");
		}
	}

	@Override
	public void deletePreviewPages(final Collection<PreviewPage> pagesToDelete)
	{
		LOG.debug("Unsupported: deletePreviewPages");
	}

	/**
	 * Rebuilds the page's placement list without the given placements and saves the page. No
	 * placement is removed through the model service here. Save failures only become a
	 * notification.
	 */
	@Override
	public void deletePlacements(final Collection<PlacementModel> placementsToDelete)
	{
		final ArrayList<PlacementModel> placements = new ArrayList<>();
		for (final PlacementModel placement : this.page.getPlacements())
		{
			if (!placementsToDelete.contains(placement))
			{
				placements.add(placement);
			}
		}
		this.page.setPlacements(placements);

		try
		{
			getCockpitModelHelper().saveModel(this.page, false, false);
		}
		catch (final ValueHandlerPermissionException e)
		{
			final Notification notification = new Notification(Labels.getLabel("cockpit.permissionerror.general"));
			setNotification(notification);
		}
		catch (final ValueHandlerException e)
		{
			LOG.error(e.getMessage(), e);

			final Notification notification = new Notification(Labels.getLabel("cockpit.error.general"));
			setNotification(notification);
		}
	}

	@Override
	public void copyPlacements(final Collection placementsToCopy, final PreviewSlot copyToSlot)
	{
		LOG.debug("not implemented yet");
	}

	@Override
	public void copyPlacements(final Collection placementsToCopy, final PreviewPage copyToPage)
	{
		LOG.debug("not implemented yet");
	}

	@Override
	public void addPlacements(final Collection<Object> addedPlacements, final PreviewPage dropPage, final boolean overwrite)
	{
		addPlacements(addedPlacements, (PreviewSlot) dropPage.getSlots().get(0), overwrite);
	}

	@Override
	public void copyPreviewPages(final Collection<PreviewPage> pagesToCopy, final int copyToPageIndex)
	{
	}

	@Override
	public void movePreviewPages(final Collection<PreviewPage> pagesToMove, final int moveToPageIndex, final boolean overwrite)
	{
	}

	/**
	 * Capacity equals the number of elements in the page's grid.
	 */
	@Override
	public int getSlotsCapacity()
	{
		return this.page.getGrid().getElements().size();
	}

	@Override
	public boolean isShowDoublePages()
	{
		return false;
	}

	@Override
	public void setShowDoublePages(final boolean show)
	{
		LOG.debug("Unsupported: setShowDoublePages");
	}

	@Override
	public List<PreviewPage[]> getDoublePages()
	{
		return Collections.emptyList();
	}

	/**
	 * Always 1, matching the single page built in `initPreviewPages`.
	 */
	@Override
	public int getPreviewPagesTotalQuantity()
	{
		return 1;
	}

	@Override
	public void removeLastEmptyPage()
	{
	}
}
