package de.hybris.platform.btg.data;

import de.hybris.platform.core.PK;


/**
 * A cached result of a segment, with the PKs of its user and segment.
 */
public class BTGSegmentResultData extends BTGAbstractResultData
{
	private static final long serialVersionUID = 1L;

	private PK user;
	private PK segment;

	public PK getUser()
	{
		return user;
	}

	public void setUser(final PK user)
	{
		this.user = user;
	}

	public PK getSegment()
	{
		return segment;
	}

	public void setSegment(final PK segment)
	{
		this.segment = segment;
	}
}
