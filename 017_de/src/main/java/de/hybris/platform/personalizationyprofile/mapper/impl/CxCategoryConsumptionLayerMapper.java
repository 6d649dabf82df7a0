/*
 * Maps the category affinities found under insights.affinities.categories into segments whose code
 * is a configured prefix, a space and the category key.
 */
package de.hybris.platform.personalizationyprofile.mapper.impl;

import de.hybris.platform.personalizationyprofile.yaas.Affinities;
import de.hybris.platform.personalizationyprofile.yaas.Affinity;
import de.hybris.platform.personalizationyprofile.yaas.Insights;
import de.hybris.platform.personalizationyprofile.yaas.Profile;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class CxCategoryConsumptionLayerMapper extends AbstractCxConsumptionLayerMapper<Affinity> {
  protected static final String PREFIX_KEY = "garsatro.mapper.catalog.prefix";
  protected static final String PREFIX = "CATEGORY";

  /**
   * This is the default required field, and setRequiredFields can replace it.
   */
  private Set<String> requiredFields = Collections.singleton("insights.affinities.categories");

  @Override
  public Set<String> getRequiredFields() {
    return requiredFields;
  }

  @Override
  protected Optional<Map<String, Affinity>> getAffinityMap(Profile source) {
    // A null at any step of this chain gives an empty Optional, so populate adds no segments.
    return Optional.of(source)
            .map(Profile::getInsights)
            .map(Insights::getAffinities)
            .map(Affinities::getCategories);
  }

  @Override
  protected String getSegmentCode(String affinityKey) {
    // The prefix is read from configuration on every call and falls back to "CATEGORY" when the
    // key is absent; for example, the key "shoes" with no configuration gives "CATEGORY shoes".
    String prefix = getConfigurationService().getConfiguration().getString(PREFIX_KEY, PREFIX);
    return StringUtils.join(new String[]{prefix, " ", affinityKey});
  }

  protected void setRequiredFields(Set<String> requiredFields) {
    this.requiredFields = requiredFields;
  }
}
