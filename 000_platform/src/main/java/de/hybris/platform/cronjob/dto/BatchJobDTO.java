package de.hybris.platform.cronjob.dto;

import de.hybris.platform.cronjob.model.BatchJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a batch job, identified by its code.
 */
@XmlRootElement(name = "batchjob")
@GraphNode(target = BatchJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class BatchJobDTO extends JobDTO
{
}
