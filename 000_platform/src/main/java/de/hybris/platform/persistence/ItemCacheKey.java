package de.hybris.platform.persistence;

/**
 * A value that an item's entity state keeps in its cache key map beside its fields, under a qualifier.
 */
public abstract class ItemCacheKey
{
	private final String qualifier;

	protected ItemCacheKey(final String qualifier)
	{
		this.qualifier = qualifier;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	public abstract Object getValue();

	/**
	 * @return a copy whose value can be changed without changing this one's
	 */
	public abstract ItemCacheKey getCopy();
}
