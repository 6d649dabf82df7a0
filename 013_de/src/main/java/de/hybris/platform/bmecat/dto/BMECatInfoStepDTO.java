/*
 * Declares a BMECat info step as the JAXB root element bmecatinfostep, linked through GraphNode to
 * BMECatInfoStepModel with code as its uid; every property comes from BMECatImportStepDTO.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatInfoStepModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatInfoStepModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@XmlRootElement(name = "bmecatinfostep")
public class BMECatInfoStepDTO extends BMECatImportStepDTO
{
}
