package de.hybris.platform.europe1.jalo;

/**
 * The jalo item of the type PriceRow.
 */
public class PriceRow extends PDTRow
{
	private static final long serialVersionUID = 1L;
}
