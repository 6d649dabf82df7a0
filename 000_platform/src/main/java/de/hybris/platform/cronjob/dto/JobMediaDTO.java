package de.hybris.platform.cronjob.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.cronjob.model.JobMediaModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a job media, identified by its code.
 */
@XmlRootElement(name = "jobmedia")
@GraphNode(target = JobMediaModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class JobMediaDTO extends MediaDTO
{
}
