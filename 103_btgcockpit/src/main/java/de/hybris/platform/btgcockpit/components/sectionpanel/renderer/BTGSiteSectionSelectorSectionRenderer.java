package de.hybris.platform.btgcockpit.components.sectionpanel.renderer;

import de.hybris.platform.cmscockpit.components.sectionpanel.renderer.SiteSectionSelectorSectionRenderer;

import org.zkoss.zk.ui.Component;

/**
 * The implementation of the Site selector in the BTG perspective UI.
 * This class modifies the site selector by leaving the caption content empty (this makes the combo
 * box invisible).
 */
public class BTGSiteSectionSelectorSectionRenderer extends SiteSectionSelectorSectionRenderer
{
    /**
     * Overrides the parent's caption loading with a no-op, so nothing is added under the parent.
     */
    @Override
    protected void loadCaptionComponent(final Component parent)
    {
        //empty content in order to make the site selector invisible
    }
}
