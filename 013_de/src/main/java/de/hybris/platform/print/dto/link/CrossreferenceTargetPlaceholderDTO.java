/*
 * Marks a placeholder as a cross-reference target: it adds no fields to PlaceholderDTO, only its
 * own XML root element crossreferencetargetplaceholder and a GraphNode mapping to
 * CrossreferenceTargetPlaceholderModel, keyed by pk through GenericNodeFactory.
 */
package de.hybris.platform.print.dto.link;

import de.hybris.platform.print.dto.PlaceholderDTO;
import de.hybris.platform.print.model.link.CrossreferenceTargetPlaceholderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(
		target = CrossreferenceTargetPlaceholderModel.class,
		factory = GenericNodeFactory.class ,
		uidProperties= "pk"
	)
@XmlRootElement(name="crossreferencetargetplaceholder")
public class CrossreferenceTargetPlaceholderDTO extends PlaceholderDTO
{

	public  CrossreferenceTargetPlaceholderDTO()
	{
		// default constructor
	}


}
