/*
 * Adds three composed-type properties, for media, category and product, to BMECatImportStepDTO and
 * declares the result as a JAXB and GraphNode root using code as its uid. Each setter records its
 * property name in the inherited modifiedPropsSet before storing the value, so even a null
 * assignment is recorded as a set property.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatMediaStepModel;
import de.hybris.platform.core.dto.type.ComposedTypeDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatMediaStepModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "bmecatmediastep")
public class BMECatMediaStepDTO extends BMECatImportStepDTO
{
	private ComposedTypeDTO _MediaType;
	private ComposedTypeDTO _CategoryType;
	private ComposedTypeDTO _ProductType;

	public ComposedTypeDTO getCategoryType()
	{
		return _CategoryType;
	}

	public ComposedTypeDTO getMediaType()
	{
		return _MediaType;
	}

	public ComposedTypeDTO getProductType()
	{
		return _ProductType;
	}

	public void setCategoryType(final ComposedTypeDTO value)
	{
		// The recorded names begin with a capital letter, CategoryType here, exactly as written,
		// and differ from the names the getters imply.
		modifiedPropsSet.add("CategoryType");
		_CategoryType = value;
	}

	public void setMediaType(final ComposedTypeDTO value)
	{
		modifiedPropsSet.add("MediaType");
		_MediaType = value;
	}

	public void setProductType(final ComposedTypeDTO value)
	{
		modifiedPropsSet.add("ProductType");
		_ProductType = value;
	}
}
