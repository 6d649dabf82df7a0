/*
 * After the base class tells the CMS the current catalog version, this class shows, refreshes or
 * hides the live segment selector section in the navigation area.
 * informCmsAboutCurrentCatalogVersion acts only in a live edit navigation area that has a live
 * edit browser focused and an active site. It then either lists the site's segments for the active
 * catalog version through updateSegmentSection or hides the section through hideSegmentSection.
 * The segment section is a Spring bean looked up by name on each call. The admin site and site
 * services are fetched lazily and cached in fields.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.segment.SegmentService;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.cmscockpit.components.sectionpanel.LiveCatalogVersionSectionSelectorSection;
import de.hybris.platform.cmscockpit.session.impl.LiveEditBrowserModel;
import de.hybris.platform.cmscockpit.session.impl.LiveEditNavigationArea;
import de.hybris.platform.cockpit.components.sectionpanel.AbstractSectionPanelModel;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UINavigationArea;

import java.util.Collection;
import java.util.Collections;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zkplus.spring.SpringUtil;

/**
 * Extended {@link LiveCatalogVersionSectionSelectorSection} for BTG cockpit
 * 
 */
public class BTGLiveCatalogVersionSelectorSection extends LiveCatalogVersionSectionSelectorSection
{
	private static final Logger LOG = Logger.getLogger(BTGLiveCatalogVersionSelectorSection.class);
	private SegmentService segmentService;
	private CMSAdminSiteService adminSiteService;
	private CMSSiteService cmsSiteService;

	@Override
	protected void informCmsAboutCurrentCatalogVersion()
	{
		// The base behaviour runs first, so the segment section is adjusted only after the CMS
		// knows the current catalog version.
		super.informCmsAboutCurrentCatalogVersion();
		final UINavigationArea navigationArea = this.getNavigationAreaModel().getNavigationArea();
		if (navigationArea instanceof LiveEditNavigationArea)
		{
			final BrowserModel currentBrowserModel = navigationArea.getPerspective().getBrowserArea().getFocusedBrowser();
			final CMSSiteModel currentSiteModel = this.getCMSAdminSiteService().getActiveSite();
			// When the focused browser is not a live edit browser or no site is active, the
			// segment section keeps whatever state it had.
			if (currentBrowserModel instanceof LiveEditBrowserModel && currentSiteModel != null)
			{
				final LiveEditBrowserModel liveEditBrowserModel = (LiveEditBrowserModel) currentBrowserModel;
				final LiveSegmentSelectorSection segmentSection = getLiveSegmentSelectorSection();
				// Segments are listed only when both preview data and an active catalog version
				// exist. Otherwise the section is hidden, or added hidden if it is not yet
				// present.
				if (liveEditBrowserModel.getPreviewData() != null && liveEditBrowserModel.getActiaveCatalogVersion() != null)
				{
					updateSegmentSection(segmentSection, currentSiteModel, liveEditBrowserModel,
							(LiveEditNavigationArea) navigationArea);
				}
				else
				{
					hideSegmentSection(segmentSection);
				}
			}
		}
	}

	/**
	 * Loads the segments for the given site and the browser's active catalog version, passing null
	 * for the middle criterion, and stores them as the section's items. An already present section
	 * is redrawn and shown; a missing one is added visible. If the query returned no segments and
	 * the section is in the model, it is emptied and hidden again, so an empty result leaves it
	 * registered but invisible.
	 */
	protected void updateSegmentSection(final LiveSegmentSelectorSection segmentSection, final CMSSiteModel currentSiteModel,
			final LiveEditBrowserModel liveEditBrowserModel, final LiveEditNavigationArea liveEditNavigationArea)
	{
		final Collection<BTGSegmentModel> segments = this.getSegmentService().getSegments(Collections.singletonList(currentSiteModel),
				null, Collections.singletonList(liveEditBrowserModel.getActiaveCatalogVersion()));
		segmentSection.setItems(this.getTypeService().wrapItems(segments));
		if (this.getNavigationAreaModel().getSections().contains(segmentSection))
		{
			final SectionPanelModel sectionPanelModel = liveEditNavigationArea.getSectionModel();
			// Only an AbstractSectionPanelModel offers sectionUpdated, so other panel models are
			// not asked to redraw the section.
			if (sectionPanelModel instanceof AbstractSectionPanelModel)
			{
				((AbstractSectionPanelModel) sectionPanelModel).sectionUpdated(segmentSection);
			}
			this.getNavigationAreaModel().showSection(segmentSection);
		}
		else
		{
			segmentSection.setVisible(true);
			this.getNavigationAreaModel().addSection(segmentSection);
		}
		if (CollectionUtils.isEmpty(segments) && this.getNavigationAreaModel().getSections().contains(segmentSection))
		{
			segmentSection.setItems(Collections.EMPTY_LIST);
			this.getNavigationAreaModel().hideSection(segmentSection);
		}
	}

	/**
	 * A section already in the model is hidden. A section not yet added is marked invisible first
	 * and then added, so it is registered but not displayed.
	 */
	protected void hideSegmentSection(final LiveSegmentSelectorSection segmentSection)
	{
		if (this.getNavigationAreaModel().getSections().contains(segmentSection))
		{
			this.getNavigationAreaModel().hideSection(segmentSection);
		}
		else
		{
			segmentSection.setVisible(false);
			this.getNavigationAreaModel().addSection(segmentSection);
		}
	}

	protected LiveSegmentSelectorSection getLiveSegmentSelectorSection()
	{
		// Looked up from the Spring context by bean name on every call; whether the same instance
		// comes back depends on the bean's scope.
		return (LiveSegmentSelectorSection) SpringUtil.getBean("LiveSegmentSelectorSection");
	}

	/**
	 * @return the segmentService
	 */
	public SegmentService getSegmentService()
	{
		return this.segmentService;
	}

	@Required
	public void setSegmentService(final SegmentService segmentService)
	{
		this.segmentService = segmentService;
	}

	/**
	 * @return the adminSiteService
	 */
	protected CMSAdminSiteService getCMSAdminSiteService()
	{
		// Fetched from the Spring context on first use and cached in the field for later calls.
		if (this.adminSiteService == null)
		{
			this.adminSiteService = (CMSAdminSiteService) SpringUtil.getBean("cmsAdminSiteService");
		}
		return this.adminSiteService;
	}

	/**
	 * @return the cmsSiteService
	 */
	protected CMSSiteService getCMSSiteService()
	{
		// Same lazy lookup as the admin site service: resolved once by bean name, then reused.
		if (this.cmsSiteService == null)
		{
			this.cmsSiteService = (CMSSiteService) SpringUtil.getBean("cmsSiteService");
		}
		return this.cmsSiteService;
	}
}
