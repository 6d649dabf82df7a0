package de.hybris.platform.btgcockpit.components.sectionpanel.renderer;

import de.hybris.platform.cmscockpit.components.sectionpanel.renderer.CatalogVersionSectionSelectorSectionRenderer;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.ListitemRenderer;

/**
 * The implementation of the Catalog Version selector in the BTG perspective UI.
 * This class modifies the catalog version selector by leaving the caption content empty (this makes the combo
 * box invisible.)
 */
public class BTGCatalogVersionSectionSelectorSectionRenderer extends CatalogVersionSectionSelectorSectionRenderer
{
    private static final Logger LOG = Logger.getLogger(BTGCatalogVersionSectionSelectorSectionRenderer.class.getName());

    /**
     * Builds a new anonymous renderer on every call. Its caption hook returns null, so no caption
     * component is built for any catalog version entry.
     */
    public ListitemRenderer getListRenderer()
    {
        return new CatalogVersionSelectorListRenderer(this)
        {

            @Override
            protected Component loadCaptionComponent(final HtmlBasedComponent parent, final TypedObject currentTypedObjectValue)
            {
                // This should stay empty in order to keep the control invisible.
                return null;
            }
        };
    }

}
