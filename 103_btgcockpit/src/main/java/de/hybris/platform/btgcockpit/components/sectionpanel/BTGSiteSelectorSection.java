/*
 * Site selector that, when the chosen site changes, closes the editor, redraws the root section
 * and points the segment browser at that site. If the focused browser is already a
 * BtgcockpitSegmentBrowserModel, it is reset and reloaded in place. Otherwise a new one is
 * created, placed first among the visible browsers and focused. Cockpit events are forwarded to
 * sub-sections that accept them.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel;

import de.hybris.platform.btgcockpit.session.impl.BtgcockpitSegmentBrowserModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cmscockpit.components.sectionpanel.SiteSectionSelectorSection;
import de.hybris.platform.cockpit.components.sectionpanel.AbstractSectionPanelModel;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UINavigationArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;

import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Extended {@link SiteSectionSelectorSection} for BTG cockpit
 * 
 */
public class BTGSiteSelectorSection extends SiteSectionSelectorSection
{
	private static final Logger LOG = Logger.getLogger(BTGSiteSelectorSection.class);

	public void selectionChanged()
	{
		this.closeEditorArea();
		final UINavigationArea navigationArea = this.getNavigationAreaModel().getNavigationArea();
		final UICockpitPerspective currentPerspective = this.getNavigationAreaModel().getNavigationArea().getPerspective();
		final SectionPanelModel sectionPanelModel = navigationArea.getSectionModel();
		// Only an AbstractSectionPanelModel offers sectionUpdated, so other panel models are not
		// asked to redraw the root section.
		if (sectionPanelModel instanceof AbstractSectionPanelModel)
		{
			((AbstractSectionPanelModel) sectionPanelModel).sectionUpdated(this.getRootSection());
		}
		// With no related object the site is null, which later becomes an empty site list rather
		// than a list holding null.
		final CMSSiteModel currentSiteModel = getRelatedObject() == null ? null : (CMSSiteModel) this.getRelatedObject().getObject();
		// The focused browser is read from the current session's perspective, while a new browser
		// is added to the perspective of this section's navigation area.
		final BrowserModel focusedBrowserModel = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea()
				.getFocusedBrowser();
		if (focusedBrowserModel instanceof BtgcockpitSegmentBrowserModel)
		{
			final BtgcockpitSegmentBrowserModel btgBrowserModel = (BtgcockpitSegmentBrowserModel) focusedBrowserModel;
			final List<CMSSiteModel> cmsSiteModel = currentSiteModel == null ? Collections.EMPTY_LIST : Collections
					.singletonList(currentSiteModel);
			btgBrowserModel.setSelectedSites(cmsSiteModel);
			// Catalog versions and the query text are reset so the search is filtered by the site
			// alone before updateItems reloads the results.
			btgBrowserModel.setSelectedCatalogVersions(Collections.EMPTY_LIST);
			btgBrowserModel.setSimpleQuery("");
			btgBrowserModel.updateItems();
		}
		else
		{
			final DefaultSearchBrowserModel searchBrowserModel = createRequiredBrowserModel(currentSiteModel);
			// Index 0 puts the new browser first among the visible browsers before it receives
			// focus.
			currentPerspective.getBrowserArea().addVisibleBrowser(0, searchBrowserModel);
			currentPerspective.getBrowserArea().setFocusedBrowser(searchBrowserModel);
			searchBrowserModel.focus();
		}
		// The browser area is updated after either branch so the changed browser is redrawn.
		currentPerspective.getBrowserArea().update();
	}

	/**
	 * Builds a fresh segment browser with the same reset criteria as the in-place branch of
	 * selectionChanged and loads its items before returning it as the parent search browser type.
	 */
	protected DefaultSearchBrowserModel createRequiredBrowserModel(final CMSSiteModel currentSiteModel)
	{
		final BtgcockpitSegmentBrowserModel btgBrowserModel = new BtgcockpitSegmentBrowserModel();
		final List<CMSSiteModel> cmsSiteModel = currentSiteModel == null ? Collections.EMPTY_LIST : Collections
				.singletonList(currentSiteModel);
		btgBrowserModel.setSelectedSites(cmsSiteModel);
		btgBrowserModel.setSelectedCatalogVersions(Collections.EMPTY_LIST);
		btgBrowserModel.setSimpleQuery("");
		btgBrowserModel.updateItems();
		return btgBrowserModel;
	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		super.onCockpitEvent(event);
		for (final Section section : this.getSubSections())
		{
			if (section instanceof CockpitEventAcceptor)
			{
				final CockpitEventAcceptor sectionAcceptor = (CockpitEventAcceptor) section;
				sectionAcceptor.onCockpitEvent(event);
			}
		}
	}

}
