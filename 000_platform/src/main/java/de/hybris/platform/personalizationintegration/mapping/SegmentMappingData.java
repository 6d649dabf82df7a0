package de.hybris.platform.personalizationintegration.mapping;

import java.io.Serializable;
import java.math.BigDecimal;


/**
 * A segment that an outside profile maps a user to: the segment's code and the user's affinity to it.
 */
public class SegmentMappingData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	private BigDecimal affinity;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}

	public BigDecimal getAffinity()
	{
		return affinity;
	}

	public void setAffinity(final BigDecimal affinity)
	{
		this.affinity = affinity;
	}
}
