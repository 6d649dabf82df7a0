package de.hybris.platform.oblarix.items;

/**
 * One entry of a range dimension: its bounds, whether each bound belongs to the entry, and the name shown for it.
 */
public class RangeEntry
{
	private String lowerBound;
	private String upperBound;
	private Boolean includeLowerBound;
	private Boolean includeUpperBound;
	private String name;

	public String getLowerBound()
	{
		return lowerBound;
	}

	public void setLowerBound(final String lowerBound)
	{
		this.lowerBound = lowerBound;
	}

	public String getUpperBound()
	{
		return upperBound;
	}

	public void setUpperBound(final String upperBound)
	{
		this.upperBound = upperBound;
	}

	public Boolean getIncludeLowerBound()
	{
		return includeLowerBound;
	}

	public void setIncludeLowerBound(final Boolean includeLowerBound)
	{
		this.includeLowerBound = includeLowerBound;
	}

	public Boolean getIncludeUpperBound()
	{
		return includeUpperBound;
	}

	public void setIncludeUpperBound(final Boolean includeUpperBound)
	{
		this.includeUpperBound = includeUpperBound;
	}

	/**
	 * @return the name shown for the entry
	 */
	public String getDisplayName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}
}
