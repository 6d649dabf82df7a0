package de.hybris.platform.cmscockpit.components.sectionpanel.renderer;

import de.hybris.platform.cockpit.components.navigationarea.renderer.AbstracttSectionSelectorSectionListRenderer;
import de.hybris.platform.cockpit.components.navigationarea.renderer.DefaultSectionSelectorSectionRenderer;

import org.zkoss.zul.ListitemRenderer;


/**
 * Draws the catalog version section of a live-edit perspective: an entry for each catalog version of the chosen site.
 */
public class CatalogVersionSectionSelectorSectionRenderer extends DefaultSectionSelectorSectionRenderer
{
	@Override
	public ListitemRenderer getListRenderer()
	{
		return new CatalogVersionSelectorListRenderer(this);
	}

	/**
	 * Draws an entry of the catalog version section: the catalog version's label.
	 */
	public static class CatalogVersionSelectorListRenderer extends AbstracttSectionSelectorSectionListRenderer
	{
		private final DefaultSectionSelectorSectionRenderer sectionRenderer;

		public CatalogVersionSelectorListRenderer(final DefaultSectionSelectorSectionRenderer sectionRenderer)
		{
			this.sectionRenderer = sectionRenderer;
		}

		@Override
		public DefaultSectionSelectorSectionRenderer getSectionRenderer()
		{
			return sectionRenderer;
		}
	}
}
