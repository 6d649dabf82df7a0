/*
 * An immutable pair of a container port and a host port, created only through fromTo, with no
 * range check on either number. Equality and hash both use the two numbers, so mappings work as
 * set members or map keys.
 */
package de.hybris.platform.orchestration.configuration;

import java.util.Objects;

/**
 * A container port (from) mapped to a host port (to).
 */
public final class PortMapping
{
	private final int from;
	private final int to;

	private PortMapping(final int from, final int to)
	{
		this.from = from;
		this.to = to;
	}

	public static PortMapping fromTo(final int from, final int to)
	{
		return new PortMapping(from, to);
	}

	public int from()
	{
		return from;
	}

	public int to()
	{
		return to;
	}

	@Override
	public boolean equals(final Object obj)
	{
		// Order matters: fromTo(8080, 80) is not equal to fromTo(80, 8080).
		return obj instanceof PortMapping && ((PortMapping) obj).from == from && ((PortMapping) obj).to == to;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(Integer.valueOf(from), Integer.valueOf(to));
	}

	@Override
	public String toString()
	{
		// For example, fromTo(8080, 80) prints as 8080->80.
		return from + "->" + to;
	}
}
