package de.hybris.platform.mediaconversion.dto.job;

import de.hybris.platform.cronjob.dto.CronJobDTO;
import de.hybris.platform.mediaconversion.model.job.AbstractMediaCronJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a cron job that works on medias, identified by its code.
 */
@XmlRootElement(name = "abstractmediacronjob")
@GraphNode(target = AbstractMediaCronJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class AbstractMediaCronJobDTO extends CronJobDTO
{
}
