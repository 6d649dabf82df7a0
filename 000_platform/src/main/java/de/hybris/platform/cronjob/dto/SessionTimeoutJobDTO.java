package de.hybris.platform.cronjob.dto;

import de.hybris.platform.cronjob.model.SessionTimeoutJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of the job that closes timed-out sessions, identified by its code.
 */
@XmlRootElement(name = "sessiontimeoutjob")
@GraphNode(target = SessionTimeoutJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class SessionTimeoutJobDTO extends JobDTO
{
	// the properties of a job
}
