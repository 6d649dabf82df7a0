package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;
import de.hybris.platform.core.PK;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;


/**
 * The browser area of the print cockpit's perspective: it opens with the welcome browser in front; the publications,
 * chapters and pages that the user opens get browsers beside it.
 */
public class PrintBrowserArea extends DefaultSearchBrowserArea
{
	/** the URL parameter of the publication to open: its PK, as the console's open-publication action sends it */
	public static final String PUBLICATION_PARAMETER = "publication";

	private AdvancedBrowserModel welcomeBrowserModel;

	/** the preview page mode (true: double pages) that the user chose for a page or chapter, by its PK */
	private final Map<PK, Boolean> previewPageModes = new HashMap<PK, Boolean>();

	@Required
	public void setWelcomeBrowserModel(final AdvancedBrowserModel welcomeBrowserModel)
	{
		this.welcomeBrowserModel = welcomeBrowserModel;
	}

	public AdvancedBrowserModel getWelcomeBrowserModel()
	{
		return welcomeBrowserModel;
	}

	/**
	 * Opens the welcome browser in front (once); the publication that the URL names becomes the session's current
	 * publication (each time the page is loaded with one).
	 *
	 * @throws IllegalArgumentException
	 *            if the URL's publication PK names no publication
	 */
	@Override
	public void initialize(final Map<String, Object> params)
	{
		if (!initialized)
		{
			addVisibleBrowser(welcomeBrowserModel, true);
			welcomeBrowserModel.updateItems();
		}
		super.initialize(params);
		final Object publicationPK = params == null ? null : params.get(PUBLICATION_PARAMETER);
		if (publicationPK instanceof String)
		{
			final FenlenoSessionAddon sessionAddon = FenleNoTools.getSessionAddon();
			final Object publication = sessionAddon.getModelService().get(PK.parse((String) publicationPK));
			if (!(publication instanceof PublicationModel))
			{
				throw new IllegalArgumentException("no publication of PK " + publicationPK);
			}
			sessionAddon.setCurrentPublication((PublicationModel) publication);
		}
	}

	/**
	 * Ends the split view of the area, so that the focused browser is shown alone. This area shows one browser at a
	 * time ({@link #isSplitModeActive()} is false): no second browser is open to close.
	 */
	public void closeSplittedBrowser()
	{
		if (isSplitModeActive())
		{
			throw new IllegalStateException("the print browser area shows one browser at a time");
		}
	}

	/**
	 * Remembers the preview page mode that the user chose for the page (or other publication component) while this
	 * area lives, so that its browsers open it in that mode again.
	 *
	 * @param doublePageMode
	 *           true for double pages, false for single pages
	 */
	public void setPreviewPageMode(final PublicationComponentModel component, final boolean doublePageMode)
	{
		previewPageModes.put(component.getPk(), Boolean.valueOf(doublePageMode));
	}
}
