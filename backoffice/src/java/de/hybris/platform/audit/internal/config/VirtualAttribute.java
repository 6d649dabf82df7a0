package de.hybris.platform.audit.internal.config;

/**
 * A value that a report computes rather than reads from an attribute.
 */
public class VirtualAttribute
{
	private final String attributeName;

	public VirtualAttribute(final String attributeName)
	{
		this.attributeName = attributeName;
	}

	public String getAttributeName()
	{
		return attributeName;
	}
}
