/*
 * Narrows the item action to products: it has the same fields and setters, maps onto
 * MobileReceiveAndSendProductActionModel, and returns the content as a ProductDTO.
 */
package de.hybris.platform.mobileservices.dto.text;

/**
 * Receive an SMS and respond with an SMS containing details of a product.
 *
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendProductActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsendproductaction")
public class MobileReceiveAndSendProductActionDTO extends de.hybris.platform.mobileservices.dto.text.MobileReceiveAndSendItemActionDTO
{
	// The cast passes null through but throws ClassCastException if the inherited setContent was
	// given an ItemDTO that is not a ProductDTO.
	@Override
	public de.hybris.platform.core.dto.product.ProductDTO getContent()
	{
		return (de.hybris.platform.core.dto.product.ProductDTO)super.getContent();
	}
}
