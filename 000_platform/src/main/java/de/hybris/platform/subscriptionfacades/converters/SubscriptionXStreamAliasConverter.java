package de.hybris.platform.subscriptionfacades.converters;

import de.hybris.platform.commercefacades.product.data.PriceData;
import de.hybris.platform.commercefacades.product.data.ProductData;

import com.thoughtworks.xstream.XStream;


/**
 * Writes a product's data as XML (XStream), its classes under short aliases (product, price), so that a cart entry
 * keeps the product as it was when it was added.
 */
public class SubscriptionXStreamAliasConverter
{
	private final XStream xstream;

	public SubscriptionXStreamAliasConverter()
	{
		xstream = new XStream();
		xstream.alias("product", ProductData.class);
		xstream.alias("price", PriceData.class);
	}

	/**
	 * @return the product's data as XML; null for none
	 */
	public String getXStreamXmlFromSubscriptionProductData(final ProductData productData)
	{
		return productData == null ? null : xstream.toXML(productData);
	}
}
