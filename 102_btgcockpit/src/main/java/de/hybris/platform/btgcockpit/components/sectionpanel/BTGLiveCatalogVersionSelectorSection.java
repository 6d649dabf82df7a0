/*
 * Extends the live catalog version selector so that it also drives the live segment selector
 * section. When the CMS is told about the current catalog version, the segment section is added to
 * the navigation area once, starting hidden. URL-change and perspective-init events from this
 * area's own perspective then query the segments for the active site and the previewed catalog
 * versions. The result fills the segment section, which is shown, or cleared and hidden when
 * empty. The site services come from the Spring context on first use.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel;

import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.segment.SegmentService;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.CMSSiteService;
import de.hybris.platform.cms2.servicelayer.services.admin.CMSAdminSiteService;
import de.hybris.platform.cmscockpit.components.sectionpanel.LiveCatalogVersionSectionSelectorSection;
import de.hybris.platform.cmscockpit.events.impl.CmsPerspectiveInitEvent;
import de.hybris.platform.cmscockpit.events.impl.CmsUrlChangeEvent;
import de.hybris.platform.cmscockpit.session.impl.LiveEditBrowserModel;
import de.hybris.platform.cmscockpit.session.impl.LiveEditNavigationArea;
import de.hybris.platform.cockpit.components.sectionpanel.AbstractSectionPanelModel;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UINavigationArea;

import java.util.Collection;
import java.util.Collections;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zkplus.spring.SpringUtil;

/**
 * Live catalog version selector section that also manages the live segment selector section, filling it with the
 * segments of the active site and the previewed catalog versions.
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
		// The parent class's work runs first, and only then is the segment section brought into
		// the navigation area.
		super.informCmsAboutCurrentCatalogVersion();

		final UINavigationArea navigationArea = getNavigationAreaModel().getNavigationArea();

		if (navigationArea instanceof LiveEditNavigationArea)
		{
			final LiveSegmentSelectorSection segmentSection = getLiveSegmentSelectorSection();

			// A registered section is only hidden; an unregistered one is made invisible before it
			// is added, so it is never added twice and never appears before segments are loaded.
			if (getNavigationAreaModel().getSections().contains(segmentSection))
			{
				getNavigationAreaModel().hideSection(segmentSection);
			}
			else
			{
				segmentSection.setVisible(false);
				getNavigationAreaModel().addSection(segmentSection);
			}
		}
	}

	protected LiveSegmentSelectorSection getLiveSegmentSelectorSection()
	{
		// Each call asks the Spring context for the bean by name, and no reference is kept in this
		// class.
		return (LiveSegmentSelectorSection) SpringUtil.getBean("LiveSegmentSelectorSection");
	}

	public SegmentService getSegmentService()
	{
		return segmentService;
	}

	@Required
	public void setSegmentService(final SegmentService segmentService)
	{
		this.segmentService = segmentService;
	}

	protected CMSAdminSiteService getCMSAdminSiteService()
	{
		// The service is looked up on the first call and cached in the field, so later calls skip
		// the Spring lookup.
		if (adminSiteService == null)
		{
			adminSiteService = (CMSAdminSiteService) SpringUtil.getBean("cmsAdminSiteService");
		}
		return adminSiteService;
	}

	protected CMSSiteService getCMSSiteService()
	{
		if (cmsSiteService == null)
		{
			cmsSiteService = (CMSSiteService) SpringUtil.getBean("cmsSiteService");
		}
		return cmsSiteService;
	}


	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		// Events whose source is not this navigation area's perspective return here, before the
		// parent class sees them.
		if (!event.getSource().equals(getNavigationAreaModel().getNavigationArea().getPerspective()))
		{
			// ignore events that come from other perspectives
			return;
		}

		super.onCockpitEvent(event);
		if (event instanceof CmsUrlChangeEvent || event instanceof CmsPerspectiveInitEvent)
		{
			final UINavigationArea navigationArea = getNavigationAreaModel().getNavigationArea();
			final BrowserModel currentBrowserModel = navigationArea.getPerspective().getBrowserArea().getFocusedBrowser();

			// With no active site, or a focused browser that is not a live edit browser, the
			// segment section is left untouched.
			final CMSSiteModel currentSiteModel = getCMSAdminSiteService().getActiveSite();
			if (currentBrowserModel instanceof LiveEditBrowserModel && currentSiteModel != null)
			{
				final LiveEditBrowserModel liveEditBrowserModel = (LiveEditBrowserModel) currentBrowserModel;
				// Preview data must exist and carry at least one catalog version; otherwise
				// nothing is queried.
				if (liveEditBrowserModel.getPreviewData() != null
						&& CollectionUtils.isNotEmpty(liveEditBrowserModel.getPreviewData().getCatalogVersions()))
				{
					final LiveSegmentSelectorSection segmentSection = getLiveSegmentSelectorSection();
					// Segments are filtered by the active site, passed as a one-element list, and
					// by the preview's catalog versions.
					final Collection<BTGSegmentModel> segments = getSegmentService().getSegments(
							Collections.singletonList(currentSiteModel), null, liveEditBrowserModel.getPreviewData()
									.getCatalogVersions());
					segmentSection.setItems(getTypeService().wrapItems(segments));

					// Only a section already registered in the navigation area is refreshed and
					// shown; the panel model is told of the update when it is an
					// AbstractSectionPanelModel.
					if (getNavigationAreaModel().getSections().contains(segmentSection))
					{
						final SectionPanelModel sectionPanelModel = navigationArea.getSectionModel();
						if (sectionPanelModel instanceof AbstractSectionPanelModel)
						{
							((AbstractSectionPanelModel) sectionPanelModel).sectionUpdated(segmentSection);
						}
						getNavigationAreaModel().showSection(segmentSection);
					}
					// An empty result is first shown and then cleared and hidden here; for a site
					// with no segments, the section ends hidden with an empty item list.
					if (CollectionUtils.isEmpty(segments))
					{
						if (getNavigationAreaModel().getSections().contains(segmentSection))
						{
							segmentSection.setItems(Collections.EMPTY_LIST);
							getNavigationAreaModel().hideSection(segmentSection);
						}
					}
				}
			}
		}
	}
}
