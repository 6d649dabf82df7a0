package de.hybris.platform.jalo.numberseries;

/**
 * A number series of the tenant as {@link NumberSeriesManager} read it: its key and the last number drawn.
 */
public class NumberSeries
{
	private final String key;
	private final long currentValue;

	public NumberSeries(final String key, final long currentValue)
	{
		this.key = key;
		this.currentValue = currentValue;
	}

	public String getKey()
	{
		return key;
	}

	/**
	 * @return the number drawn last (one less than the start value if none was drawn yet)
	 */
	public long getCurrentValue()
	{
		return currentValue;
	}
}
