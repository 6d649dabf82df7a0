package de.hybris.platform.audit.internal.config;

/**
 * The end of a relation whose other end's items (of a covered type) a report follows.
 */
public class RelationAttribute
{
	private final String relation;
	private final Type type;
	private final Boolean many;

	public RelationAttribute(final String relation, final Type type, final Boolean many)
	{
		this.relation = relation;
		this.type = type;
		this.many = many;
	}

	public String getRelation()
	{
		return relation;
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
