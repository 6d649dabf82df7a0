/*
 * Exposes BMECatImportStepModel to the web-service object graph, with code as its unique-id
 * property, and marshals it as a bmecatimportstep XML element. Every property is inherited from
 * StepDTO.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImportStepModel;
import de.hybris.platform.cronjob.dto.StepDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatImportStepModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "bmecatimportstep")
public class BMECatImportStepDTO extends StepDTO {  

}
