/*
 * Holds a reference to an original product for ProductUpdateVersionModel, both as a nested
 * ProductDTO and as a product code string, and is marshalled as "productupdateversion".
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.ProductUpdateVersionModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.product.ProductDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ProductUpdateVersionModel.class, factory = GenericNodeFactory.class, uidProperties = {"pk"})
@XmlRootElement(name="productupdateversion")
public class ProductUpdateVersionDTO extends ItemDTO
{
	

	private ProductDTO _originalProduct;

	

	private String _originalProductCode;

	
	
	
	
	
	public ProductDTO getOriginalProduct()
	{
		return _originalProduct;
	} 
	
	public String getOriginalProductCode()
	{
		return _originalProductCode;
	} 
	
	
	// The two properties are set independently. Nothing here keeps the code string equal to the
	// nested product's code, and each setter records only its own name.
	public void setOriginalProduct(final ProductDTO value)
	{
		modifiedPropsSet.add("originalProduct");
		_originalProduct = value;
	}
	
	
	public void setOriginalProductCode(final String value)
	{
		modifiedPropsSet.add("originalProductCode");
		_originalProductCode = value;
	}
	

}
