package de.hybris.platform.audit.internal.config;

/**
 * An attribute that refers to items of a covered type (one or many).
 */
public class ReferenceAttribute
{
	private final String qualifier;
	private final Type type;
	private final Boolean many;

	public ReferenceAttribute(final String qualifier, final Type type, final Boolean many)
	{
		this.qualifier = qualifier;
		this.type = type;
		this.many = many;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	public Type getType()
	{
		return type;
	}

	public Boolean getMany()
	{
		return many;
	}
}
