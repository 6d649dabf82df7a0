package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractMainAreaComponentFactory;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSectionMainAreaBrowserComponent;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;


/**
 * The edit view mode of the CMS page browser ({@value #VIEW_MODE_ID}): the page's sections, one below the other, each
 * drawn by its renderer with its buttons.
 */
public class CmsPageMainAreaEditComponentFactory extends AbstractMainAreaComponentFactory
{
	public static final String VIEW_MODE_ID = "EDIT";

	public CmsPageMainAreaEditComponentFactory()
	{
		super(VIEW_MODE_ID, "cmsedit", "edit");
	}

	/**
	 * @return the sections' main area, null for a browser without sections
	 */
	@Override
	public AbstractMainAreaBrowserComponent createInstance(final AdvancedBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		return model instanceof SectionBrowserModel
				? new DefaultSectionMainAreaBrowserComponent((SectionBrowserModel) model, contentBrowser)
				: null;
	}
}
