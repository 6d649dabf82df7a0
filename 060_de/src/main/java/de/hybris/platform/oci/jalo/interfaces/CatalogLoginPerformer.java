/*
 * Defines what a catalog login handler provides: a login step that works on the servlet request,
 * the response and an outbound section and can fail with OciException, plus product lookups
 * returning SAPProductList or SAPProduct and builders for shop, search and detail URLs.
 */
package de.hybris.platform.oci.jalo.interfaces;

import de.hybris.platform.oci.jalo.exception.OciException;
import de.hybris.platform.oci.jalo.utils.OutboundSection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface CatalogLoginPerformer
{
	public abstract void login(HttpServletRequest req, HttpServletResponse resp, OutboundSection sec) throws OciException;

	public abstract SAPProductList backgroundSearch(String namePattern);

	public abstract String getProductSearchURL(String namePattern, String urlSuffix);

	public abstract SAPProduct getProductInfoForValidation(String erpId, double price);
	
	public abstract String getShopURL();
	
	public abstract String getProductDetailURL(String productId);

	public abstract String getHookURLFieldName();

}
