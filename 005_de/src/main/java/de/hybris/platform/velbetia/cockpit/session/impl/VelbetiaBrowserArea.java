package de.hybris.platform.velbetia.cockpit.session.impl;

import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;

import org.apache.log4j.Logger;

/**
 * Search browser area of the financial cockpits.
 */
public class VelbetiaBrowserArea extends DefaultSearchBrowserArea {

  /**
   * All search behaviour comes from DefaultSearchBrowserArea unchanged.
   */
  static final private Logger LOG = Logger.getLogger(VelbetiaBrowserArea.class);

}
