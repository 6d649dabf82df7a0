/*
 * Navigation section whose item selection is handled by its publication selector renderer.
 */
package de.hybris.platform.printcockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.navigationarea.NavigationPanelSection;
import de.hybris.platform.cockpit.components.sectionpanel.SectionRenderer;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpit.components.navigationarea.renderer.PublicationSelectorSectionRenderer;

public class PublicationSelectorSection extends NavigationPanelSection
{

	/**
	 * Passes the item and the renderer's own tree to the renderer, which decides the result. The
	 * searchAllNodes flag is not passed on. Any other renderer type yields false.
	 */
	public boolean setSelectedItem(final TypedObject itemToBeSelected, final boolean searchAllNodes)
	{
		final SectionRenderer sectionRenderer = getRenderer();
		if (sectionRenderer instanceof PublicationSelectorSectionRenderer)
		{
			final PublicationSelectorSectionRenderer renderer = (PublicationSelectorSectionRenderer) sectionRenderer;
			return renderer.setSelectedItem(itemToBeSelected, renderer.getTree());
		}
		else
		{
			return false;
		}
	}
}
