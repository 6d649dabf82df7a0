/*
 * Pairs a cell's display string with the raw object behind it and a convert flag, and all three
 * are fixed at construction.
 */
package de.hybris.platform.print.util.table;

public class TableCellValue
{
	private final String value;
	private final Object rawValue;
	private final boolean convert;

	public TableCellValue(final String value, final Object rawValue, final boolean convert)
	{
		this.value = value;
		this.rawValue = rawValue;
		this.convert = convert;
	}

	public String getValue()
	{
		return this.value;
	}

	public Object getRawValue()
	{
		return this.rawValue;
	}

	public boolean isConvert()
	{
		return this.convert;
	}
}
