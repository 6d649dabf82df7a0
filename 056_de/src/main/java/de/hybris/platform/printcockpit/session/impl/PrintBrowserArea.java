package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.PK;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;

import java.util.HashMap;
import java.util.List;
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
	private boolean splitModeActive = false;
	private BrowserModel splitOwner;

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
	 * Turns the split view on or off at once, without redrawing the area: while it is on, the browser that the focused
	 * browser opens at position 1 (a page browser's product search) is its split partner, which
	 * {@link #closeSplittedBrowser()} closes again. It stays off while the area is not splittable.
	 */
	public void setSplitModeActiveDirectly(final boolean splitModeActive)
	{
		this.splitModeActive = splitModeActive && isSplittable();
		this.splitOwner = this.splitModeActive ? getFocusedBrowser() : null;
	}

	@Override
	public boolean isSplitModeActive()
	{
		return splitModeActive;
	}

	/**
	 * Ends the split view of the area: the browser at position 1 (the split partner) is closed and the browser that
	 * opened the split comes to the front again. Nothing happens while the split view is off.
	 */
	public void closeSplittedBrowser()
	{
		if (splitModeActive)
		{
			splitModeActive = false;
			final BrowserModel owner = splitOwner;
			splitOwner = null;
			final List<BrowserModel> browsers = getBrowsers();
			if (browsers.size() > 1 && browsers.get(1) != owner)
			{
				close(browsers.get(1));
			}
			if (owner != null && getBrowsers().contains(owner))
			{
				setFocusedBrowser(owner);
			}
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

	/**
	 * @param defaultMode
	 *           the mode to take if the user chose none for the browser's current page (its page's own double-page
	 *           setting)
	 * @return the preview page mode (true: double pages) that the user chose for the page browser's current page
	 */
	public boolean fetchPreviewPageMode(final PrintPageBrowserModel model, final boolean defaultMode)
	{
		final TypedObject page = model.getCurrentPageObject();
		final Boolean chosen = page == null || !(page.getObject() instanceof PublicationComponentModel) ? null
				: previewPageModes.get(((PublicationComponentModel) page.getObject()).getPk());
		return chosen == null ? defaultMode : chosen.booleanValue();
	}
}
