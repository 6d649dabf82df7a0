/*
 * Live edit site selector that, after the base class tells the CMS about a site change, removes
 * the live segment selector section from the navigation area model. It also forwards each cockpit
 * event it receives to those of its sub-sections that accept events.
 */
package de.hybris.platform.btgcockpit.components.sectionpanel;

import de.hybris.platform.cmscockpit.components.navigationarea.LiveEditNavigationAreaModel;
import de.hybris.platform.cmscockpit.components.sectionpanel.LiveSiteSectionSelectorSection;
import de.hybris.platform.cmscockpit.session.impl.LiveEditNavigationArea;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.session.UINavigationArea;

import org.apache.log4j.Logger;
import org.zkoss.zkplus.spring.SpringUtil;

/**
 * Extended {@link LiveSiteSectionSelectorSection} for BTG cockpit
 * 
 */
public class BTGLiveSiteSelectorSection extends LiveSiteSectionSelectorSection
{
	private static final Logger LOG = Logger.getLogger(BTGLiveSiteSelectorSection.class);
	private static final String LIVE_SEGMENT_SELECTOR_SECTION_ID = "LiveSegmentSelectorSection";

	@Override
	protected void informCmsAboutCurrentSiteChanged()
	{
		// Removing the section drops the previous site's segment list. The catalog version
		// selector adds the section again whenever it finds it missing.
		super.informCmsAboutCurrentSiteChanged();
		final UINavigationArea liveEditNavigationArea = getNavigationAreaModel().getNavigationArea();
		if (liveEditNavigationArea instanceof LiveEditNavigationArea)
		{
			final LiveSegmentSelectorSection segmentSection = getLiveSegmentSelectorSection();
			// The cast assumes the model is a LiveEditNavigationAreaModel whenever its area is a
			// LiveEditNavigationArea.
			final LiveEditNavigationAreaModel navigationAreaModel = (LiveEditNavigationAreaModel) this.getNavigationAreaModel();
			if (navigationAreaModel.getSections().contains(segmentSection))
			{
				navigationAreaModel.removeSection(segmentSection);
			}
		}
	}

	protected LiveSegmentSelectorSection getLiveSegmentSelectorSection()
	{
		return (LiveSegmentSelectorSection) SpringUtil.getBean(LIVE_SEGMENT_SELECTOR_SECTION_ID);
	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		super.onCockpitEvent(event);
		// Sub-sections receive the event only after the base class has handled it.
		for (final Section section : getSubSections())
		{
			if (section instanceof CockpitEventAcceptor)
			{
				final CockpitEventAcceptor sectionAcceptor = (CockpitEventAcceptor) section;
				sectionAcceptor.onCockpitEvent(event);
			}
		}
	}

}
