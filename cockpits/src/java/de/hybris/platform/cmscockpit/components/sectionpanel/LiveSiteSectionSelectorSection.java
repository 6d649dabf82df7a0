package de.hybris.platform.cmscockpit.components.sectionpanel;

import de.hybris.platform.cms2.model.preview.PreviewDataModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.services.admin.impl.DefaultCMSAdminSiteService;
import de.hybris.platform.cmscockpit.components.navigationarea.LiveEditNavigationAreaModel;
import de.hybris.platform.cmscockpit.session.impl.LiveEditBrowserModel;
import de.hybris.platform.cockpit.components.navigationarea.DefaultSectionSelectorSection;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.Collections;

import org.zkoss.spring.SpringUtil;


/**
 * The site section of a live-edit perspective: the site chosen becomes the CMS admin site service's active site and the
 * active site of the preview data that the perspective's preview runs with (new preview data, for the anonymous
 * frontend user, where the preview has none yet); its sub sections (the site's catalog versions) start anew.
 */
public class LiveSiteSectionSelectorSection extends SiteSectionSelectorSection
{
	@Override
	public void selectionChanged()
	{
		informCmsAboutCurrentSiteChanged();
		super.selectionChanged();
	}

	/**
	 * Makes the chosen site the active one of the CMS admin session and of the navigation area's preview; the sub sections lose
	 * their choice.
	 */
	protected void informCmsAboutCurrentSiteChanged()
	{
		final CMSSiteModel site = getSelectedItem() == null ? null : (CMSSiteModel) getSelectedItem().getObject();
		((SessionService) SpringUtil.getBean("sessionService")).setAttribute(DefaultCMSAdminSiteService.ACTIVE_SITE, site);
		for (final Section section : getSubSections())
		{
			if (section instanceof DefaultSectionSelectorSection)
			{
				((DefaultSectionSelectorSection) section).setSelectedItems(Collections.EMPTY_LIST);
			}
		}
		final LiveEditBrowserModel preview = getLiveEditBrowserModel();
		if (preview != null)
		{
			PreviewDataModel previewData = preview.getPreviewData();
			if (previewData == null)
			{
				previewData = ((ModelService) SpringUtil.getBean("modelService")).create(PreviewDataModel.class);
				previewData.setUser(((UserService) SpringUtil.getBean("userService")).getAnonymousUser());
				preview.setPreviewData(previewData);
			}
			previewData.setActiveSite(site);
			previewData.setActiveCatalogVersion(null);
			preview.updateItems();
		}
	}

	/**
	 * @return the preview of the live-edit navigation area that the section belongs to, null for none
	 */
	protected LiveEditBrowserModel getLiveEditBrowserModel()
	{
		return getNavigationAreaModel() instanceof LiveEditNavigationAreaModel ? ((LiveEditNavigationAreaModel) getNavigationAreaModel())
				.getLiveEditBrowserModel() : null;
	}
}
