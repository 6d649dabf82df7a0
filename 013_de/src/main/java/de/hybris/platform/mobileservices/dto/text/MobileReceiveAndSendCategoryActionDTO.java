/*
 * Narrows the content inherited from MobileReceiveAndSendItemActionDTO to a CategoryDTO, and maps
 * to MobileReceiveAndSendCategoryActionModel with code as the identifying property.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.category.dto.CategoryDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendCategoryActionModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Instance of mobilereceiveandsendcategoryaction represents DTO object of {@link MobileReceiveAndSendCategoryActionModel}
 * 
 */

@GraphNode(target = MobileReceiveAndSendCategoryActionModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "mobilereceiveandsendcategoryaction")
public class MobileReceiveAndSendCategoryActionDTO extends MobileReceiveAndSendItemActionDTO
{
	// A covariant override that casts the superclass value. Null passes through as null, and
	// content of any other type throws ClassCastException on this call.
	@Override
	public CategoryDTO getContent()
	{
		return (CategoryDTO) super.getContent();
	}
}
