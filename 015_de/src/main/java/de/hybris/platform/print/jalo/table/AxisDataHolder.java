package de.hybris.platform.print.jalo.table;


/**
 * The data provider of an axis of a table, with its parameters.
 */
public class AxisDataHolder extends GeneratedAxisDataHolder
{
	private static final long serialVersionUID = 1L;
}
