package de.hybris.platform.print.jalo.table;


/**
 * A row or column of a table.
 */
public class AxisEntry extends GeneratedAxisEntry
{
	private static final long serialVersionUID = 1L;
}
