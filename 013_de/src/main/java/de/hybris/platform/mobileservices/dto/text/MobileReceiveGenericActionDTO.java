/*
 * Adds no fields to AbstractActionDTO; it only binds the mobilereceivegenericaction root element
 * and the mapping to MobileReceiveGenericActionModel, and the text, item and subscribe receive
 * actions extend it.
 */
package de.hybris.platform.mobileservices.dto.text;

@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileReceiveGenericActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceivegenericaction")
public class MobileReceiveGenericActionDTO extends de.hybris.platform.servicelayer.dto.action.AbstractActionDTO
{

}
