package de.hybris.platform.cmscockpit.session.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.preview.PreviewDataModel;
import de.hybris.platform.cmscockpit.events.impl.CmsUrlChangeEvent;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;

import java.util.UUID;


/**
 * The browser of a live-edit perspective: the storefront preview that runs with its preview data (the frontend user,
 * the active site and catalog version). Each preview data runs in a frontend session of its own
 * ({@link #getPreviewSessionId()}); loading the preview anew tells the perspective with a {@link CmsUrlChangeEvent}.
 */
public class LiveEditBrowserModel implements BrowserModel
{
	private PreviewDataModel previewData;
	private String previewSessionId;

	/**
	 * @return the preview data that the preview runs with, null while none is set
	 */
	public PreviewDataModel getPreviewData()
	{
		return previewData;
	}

	/**
	 * Makes the preview run with the data, in a new frontend session.
	 */
	public void setPreviewData(final PreviewDataModel previewData)
	{
		this.previewData = previewData;
		this.previewSessionId = previewData == null ? null : UUID.randomUUID().toString();
	}

	/**
	 * @return the catalog version that the preview shows (its preview data's active one), null without preview data
	 */
	public CatalogVersionModel getActiaveCatalogVersion()
	{
		return previewData == null ? null : previewData.getActiveCatalogVersion();
	}

	/**
	 * @return the ID of the frontend session that the preview runs in, null without preview data
	 */
	public String getPreviewSessionId()
	{
		return previewSessionId;
	}

	/**
	 * Loads the preview anew: the perspective whose browser area shows this browser gets a {@link CmsUrlChangeEvent}.
	 */
	@Override
	public void updateItems()
	{
		final UIBrowserArea area = getArea();
		if (area != null && area.getPerspective() != null)
		{
			area.getPerspective().onCockpitEvent(new CmsUrlChangeEvent(area.getPerspective()));
		}
	}
}
