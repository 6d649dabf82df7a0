package de.hybris.platform.europe1.jalo;

/**
 * The jalo item of the type TaxRow.
 */
public class TaxRow extends PDTRow
{
	private static final long serialVersionUID = 1L;
}
