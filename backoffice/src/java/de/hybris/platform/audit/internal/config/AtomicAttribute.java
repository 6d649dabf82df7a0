package de.hybris.platform.audit.internal.config;

/**
 * An attribute of plain values that an audit report covers.
 */
public class AtomicAttribute
{
	private final String qualifier;

	public AtomicAttribute(final String qualifier)
	{
		this.qualifier = qualifier;
	}

	public String getQualifier()
	{
		return qualifier;
	}
}
