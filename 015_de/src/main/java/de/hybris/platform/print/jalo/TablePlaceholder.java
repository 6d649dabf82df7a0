package de.hybris.platform.print.jalo;


/**
 * A placeholder whose value is a table.
 */
public class TablePlaceholder extends GeneratedTablePlaceholder
{
	private static final long serialVersionUID = 1L;
}
