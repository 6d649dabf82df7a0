package de.hybris.platform.util;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;


/**
 * A range of dates as a value of items; two ranges of the same start and end are equal.
 */
public class StandardDateRange implements DateRange, Serializable
{
	private static final long serialVersionUID = 1L;

	private final Date start;
	private final Date end;

	public StandardDateRange(final Date start, final Date end)
	{
		this.start = start;
		this.end = end;
	}

	@Override
	public Date getStart()
	{
		return start;
	}

	@Override
	public Date getEnd()
	{
		return end;
	}

	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof StandardDateRange && Objects.equals(start, ((StandardDateRange) obj).start)
				&& Objects.equals(end, ((StandardDateRange) obj).end);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(start, end);
	}

	@Override
	public String toString()
	{
		return "[" + start + "," + end + "]";
	}
}
