/*
 * Exposes BMECatImportBatchJobModel to the web-service object graph, with code as its unique-id
 * property, and marshals it as a bmecatimportbatchjob XML element. Every property is inherited
 * from BatchJobDTO.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImportBatchJobModel;
import de.hybris.platform.cronjob.dto.BatchJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = BMECatImportBatchJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "bmecatimportbatchjob")
public class BMECatImportBatchJobDTO extends BatchJobDTO {  

}
