package de.hybris.platform.personalizationintegration.mapping.mapper.impl;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.personalizationintegration.mapping.MappingData;
import de.hybris.platform.personalizationintegration.mapping.SegmentMappingData;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;


/**
 * Maps every profile of an outside source to the same configured segments, each with its configured affinity.
 */
public class CxFixedSegmentsProfileMapper<T> implements Populator<T, MappingData>
{
	private Map<String, BigDecimal> segments = Collections.emptyMap();

	@Override
	public void populate(final T source, final MappingData target)
	{
		if (source == null || target == null || target.getSegments() == null)
		{
			return;
		}
		segments.forEach((code, affinity) -> {
			final SegmentMappingData segment = new SegmentMappingData();
			segment.setCode(code);
			segment.setAffinity(affinity);
			target.getSegments().add(segment);
		});
	}

	/**
	 * @param segments
	 *           the affinities of the profiles to the segments, by segment code
	 */
	public void setSegments(final Map<String, BigDecimal> segments)
	{
		this.segments = segments;
	}
}
