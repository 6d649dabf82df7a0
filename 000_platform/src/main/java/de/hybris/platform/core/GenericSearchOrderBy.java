package de.hybris.platform.core;

/**
 * A sort criterion of a {@link GenericQuery}: a field, ascending or descending.
 */
public class GenericSearchOrderBy
{
	private final GenericSearchField field;
	private final boolean ascending;

	public GenericSearchOrderBy(final GenericSearchField field, final boolean ascending)
	{
		this.field = field;
		this.ascending = ascending;
	}

	public GenericSearchField getField()
	{
		return field;
	}

	public boolean isAscending()
	{
		return ascending;
	}
}
