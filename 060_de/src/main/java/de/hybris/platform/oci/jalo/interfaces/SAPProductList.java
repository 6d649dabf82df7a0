/*
 * Read-only, index-based access to a sequence of SAPProduct values.
 */
package de.hybris.platform.oci.jalo.interfaces;

public interface SAPProductList
{
	public SAPProduct getProduct(int index);

	public int size();
}
