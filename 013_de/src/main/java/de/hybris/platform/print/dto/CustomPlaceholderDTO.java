/*
 * Adds no fields of its own to PlaceholderDTO; it only binds the inherited properties to
 * CustomPlaceholderModel, keyed by "pk", and to the <customplaceholder> root element.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.print.model.CustomPlaceholderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = CustomPlaceholderModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" })
@XmlRootElement(name = "customplaceholder")
public class CustomPlaceholderDTO extends PlaceholderDTO
{

	public CustomPlaceholderDTO()
	{
	}


}
