/*
 * Supplies cockpit labels for geo-area disable rules: the area code as label, the area name as
 * description, and no icon. The language-specific variants ignore the ISO code and delegate to the
 * language-independent ones, so every language gets the same text.
 */
package de.hybris.platform.velbetia.cockpit.labels.impl;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.financialservices.model.DisableRuleGeoAreaModel;

public class DisableRuleGeoAreaLabelProvider extends AbstractModelLabelProvider<DisableRuleGeoAreaModel> {

  @Override
  protected String getItemLabel(final DisableRuleGeoAreaModel disableRule) {

    return disableRule.getAreaCode();
  }

  @Override
  protected String getItemLabel(final DisableRuleGeoAreaModel disableRule, final String languageIso) { // NOSONAR
    // see super-class
    return getItemLabel(disableRule);
  }

  @Override
  protected String getIconPath(final DisableRuleGeoAreaModel disableRule) {
    return null;
  }

  @Override
  protected String getIconPath(final DisableRuleGeoAreaModel disableRule, String languageIso) { // NOSONAR
    // see super-class
    return null;
  }

  @Override
  protected String getItemDescription(final DisableRuleGeoAreaModel disableRule) {
    return disableRule.getAreaName();
  }

  /**
   * Delegating keeps the description identical across languages, as with the label overloads
   * above.
   */
  @Override
  protected String getItemDescription(final DisableRuleGeoAreaModel disableRule, String languageIso) { // NOSONAR
    // see super-class
    return getItemDescription(disableRule);
  }
}
