package de.hybris.platform.print.jalo;


/**
 * The style of a table.
 */
public class TableStyle extends GeneratedTableStyle
{
	private static final long serialVersionUID = 1L;
}
