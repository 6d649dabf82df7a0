/*
 * Lazily builds and caches this navigation area's section model as a VelbetiaNavigationAreaModel
 * bound to this area.
 */
package de.hybris.platform.velbetia.cockpit.session.impl;

import de.hybris.platform.cockpit.components.sectionpanel.SectionPanelModel;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea;
import de.hybris.platform.velbetia.cockpit.components.navigationarea.VelbetiaNavigationAreaModel;

import org.apache.log4j.Logger;

public class VelbetiaNavigationArea extends BaseUICockpitNavigationArea {
  static final private Logger LOG = Logger.getLogger(VelbetiaNavigationArea.class);

  @Override
  public SectionPanelModel getSectionModel() {
    // The model is built on the first call only. Later calls reuse the stored one, so initialize()
    // runs again only if the superclass model is reset to null.
    if (super.getSectionModel() == null) {
      final VelbetiaNavigationAreaModel sectionModel = new VelbetiaNavigationAreaModel(this);
      // Initialized before being stored, so the getter never returns an uninitialized model.
      sectionModel.initialize();
      super.setSectionModel(sectionModel);
    }
    return super.getSectionModel();
  }
}
