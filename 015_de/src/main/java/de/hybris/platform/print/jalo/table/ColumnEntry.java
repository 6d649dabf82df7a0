package de.hybris.platform.print.jalo.table;


/**
 * A column of a table.
 */
public class ColumnEntry extends GeneratedColumnEntry
{
	private static final long serialVersionUID = 1L;
}
