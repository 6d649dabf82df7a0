/*
 * Declares a BMECat job media as the JAXB root element bmecatjobmedia, linked through GraphNode to
 * BMECatJobMediaModel with code as its uid; everything else comes from JobMediaDTO.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatJobMediaModel;
import de.hybris.platform.cronjob.dto.JobMediaDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatJobMediaModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "bmecatjobmedia")
public class BMECatJobMediaDTO extends JobMediaDTO
{
}
