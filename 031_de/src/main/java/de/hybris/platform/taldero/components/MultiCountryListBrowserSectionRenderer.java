/*
 * Creates section views for CMS list browser sections: a CmsListBrowserSectionModel is wrapped in
 * a MultiCountryListBrowserSectionComponent sized to full width.
 */
package de.hybris.platform.taldero.components;

import de.hybris.platform.cmscockpit.components.listsectionbrowser.impl.CMSStructListBrowserSectionRenderer;
import de.hybris.platform.cmscockpit.session.impl.CmsListBrowserSectionModel;
import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.session.BrowserSectionModel;

/**
 * Creates the browser section views for CMS list browser sections.
 */
public class MultiCountryListBrowserSectionRenderer extends CMSStructListBrowserSectionRenderer
{
	@Override
	public BrowserComponent createSectionView(final BrowserSectionModel sectionModel)
	{

		if (sectionModel instanceof CmsListBrowserSectionModel)
		{

			final BrowserComponent sectionView = new MultiCountryListBrowserSectionComponent((CmsListBrowserSectionModel) sectionModel);
			sectionView.setWidth("100%");

			return sectionView;
		}

		// Any other section model, including null, is rejected rather than passed to the parent
		// renderer.
		throw new IllegalArgumentException("Section model must be a list browser section model.");
	}


}
