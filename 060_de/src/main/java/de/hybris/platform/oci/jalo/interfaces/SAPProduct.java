package de.hybris.platform.oci.jalo.interfaces;

/**
 * An item of an OCI product list: a product with the quantity, unit and price that the list carries for it.
 */
public interface SAPProduct
{
	public String getProductCode();

	public String getDescription();

	public long getQuantity();

	/**
	 * @return the code of the unit, null if the product has none
	 */
	public String getUnit();

	/**
	 * @return the price of one piece
	 */
	public double getPrice();

	/**
	 * @return the ISO code of the price's currency
	 */
	public String getCurrency();
}
