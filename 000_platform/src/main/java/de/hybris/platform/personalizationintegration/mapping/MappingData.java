package de.hybris.platform.personalizationintegration.mapping;

import java.io.Serializable;
import java.util.List;


/**
 * What the profile mappers make of an outside profile: the segments of the user.
 */
public class MappingData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<SegmentMappingData> segments;

	public List<SegmentMappingData> getSegments()
	{
		return segments;
	}

	public void setSegments(final List<SegmentMappingData> segments)
	{
		this.segments = segments;
	}
}
