package de.hybris.platform.velbetia.cockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.navigationarea.DefaultNavigationAreaModel;
import de.hybris.platform.cockpit.session.impl.AbstractUINavigationArea;
import de.hybris.platform.velbetia.cockpit.session.impl.VelbetiaNavigationArea;

public class VelbetiaNavigationAreaModel extends DefaultNavigationAreaModel {
  /**
   * Leaves the navigation area unset, so getNavigationArea returns whatever the super class holds.
   */
  public VelbetiaNavigationAreaModel() {
    // no navigation area assigned
  }

  public VelbetiaNavigationAreaModel(final AbstractUINavigationArea navigationArea) {
    super(navigationArea);
  }

  /**
   * Narrows the return type; throws ClassCastException if the stored area is not a
   * VelbetiaNavigationArea.
   */
  @Override
  public VelbetiaNavigationArea getNavigationArea() {
    return (VelbetiaNavigationArea) super.getNavigationArea();
  }
}
