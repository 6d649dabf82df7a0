/*
 * Narrows the content inherited from MobileReceiveAndSendItemActionDTO to a CatalogDTO, and maps
 * to MobileReceiveAndSendCatalogActionModel with code as the identifying property.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.catalog.dto.CatalogDTO;
import de.hybris.platform.mobileservices.model.text.MobileReceiveAndSendCatalogActionModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Instance of mobilereceiveandsendcatalogaction represents DTO object of {@link MobileReceiveAndSendCatalogActionModel}
 * 
 */

@GraphNode(target = MobileReceiveAndSendCatalogActionModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "mobilereceiveandsendcatalogaction")
public class MobileReceiveAndSendCatalogActionDTO extends MobileReceiveAndSendItemActionDTO
{
	// A covariant override that casts the superclass value. Null content stays null, while content
	// of any other DTO type throws ClassCastException here.
	@Override
	public CatalogDTO getContent()
	{
		return (CatalogDTO) super.getContent();
	}
}
