/*
 * Turns the affinity map of a profile into segment mapping entries and appends them to the
 * target's segment list. populate asks the subclass for the map, builds one SegmentMappingData per
 * entry through createSegmentMappingList and createSegmentMapping, and passes the new list to the
 * normalizeAffinity hook before appending. Subclasses supply the map and the segment code. The
 * affinity strategy must be set before populate runs on a non-empty map.
 */
package de.hybris.platform.personalizationyprofile.mapper.impl;

import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationintegration.mapping.SegmentMappingData;
import de.hybris.platform.personalizationyprofile.mapper.CxConsumptionLayerProfileMapper;
import de.hybris.platform.personalizationyprofile.mapper.affinity.CxConsumptionLayerAffinityStrategy;
import de.hybris.platform.personalizationyprofile.yaas.Affinity;
import de.hybris.platform.personalizationyprofile.yaas.Profile;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public abstract class AbstractCxConsumptionLayerMapper<T extends Affinity> implements CxConsumptionLayerProfileMapper {
  private ConfigurationService configurationService;
  private CxConsumptionLayerAffinityStrategy affinityStrategy;

  @Override
  public void populate(Profile source, MappingData target) {
    // A null source, a null target or a null segment list leaves the target unchanged.
    if (source == null || target == null || target.getSegments() == null) {
      return;
    }

    // An empty Optional becomes an empty list, so nothing is appended.
    List<SegmentMappingData> segmentMappings =
            getAffinityMap(source)
                    .map(this::createSegmentMappingList)
                    .orElse(Collections.emptyList());

    // This runs before appending, so a subclass sees and adjusts only the new entries, never
    // segments already in the target.
    normalizeAffinity(segmentMappings);

    target.getSegments().addAll(segmentMappings);
  }

  protected abstract Optional<Map<String, T>> getAffinityMap(Profile source);

  protected List<SegmentMappingData> createSegmentMappingList(Map<String, T> affinityMap) {
    return affinityMap
            .entrySet()
            .stream()
            .map(entry -> createSegmentMapping(entry.getKey(), entry.getValue()))
            .collect(Collectors.toList());
  }

  protected SegmentMappingData createSegmentMapping(String affinityKey, T affinity) {
    SegmentMappingData segmentMappingData = new SegmentMappingData();
    segmentMappingData.setCode(getSegmentCode(affinityKey));
    // The affinity value comes only from the injected strategy; if no strategy was set, this
    // throws a NullPointerException for any entry.
    segmentMappingData.setAffinity(affinityStrategy.extract(affinity));
    return segmentMappingData;
  }

  protected abstract String getSegmentCode(String affinityKey);

  /**
   * This is a hook for subclasses; by default the values stay as the strategy extracted them.
   */
  protected void normalizeAffinity(List<SegmentMappingData> data) {
    // do nothing by default
  }

  public void setConfigurationService(ConfigurationService configurationService) {
    this.configurationService = configurationService;
  }

  protected ConfigurationService getConfigurationService() {
    return configurationService;
  }

  public void setAffinityStrategy(CxConsumptionLayerAffinityStrategy affinityStrategy) {
    this.affinityStrategy = affinityStrategy;
  }

  protected CxConsumptionLayerAffinityStrategy getAffinityStrategy() {
    return affinityStrategy;
  }
}
