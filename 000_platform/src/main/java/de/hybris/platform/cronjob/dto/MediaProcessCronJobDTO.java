package de.hybris.platform.cronjob.dto;

import de.hybris.platform.cronjob.model.MediaProcessCronJobModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a cron job that processes a media, identified by its code, with its job and its job media (sub classes
 * narrow their getters).
 */
@XmlRootElement(name = "mediaprocesscronjob")
@GraphNode(target = MediaProcessCronJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
public class MediaProcessCronJobDTO extends CronJobDTO
{
	private JobDTO _job;
	private JobMediaDTO _jobMedia;

	public JobDTO getJob()
	{
		return _job;
	}

	public void setJob(final JobDTO value)
	{
		modifiedPropsSet.add("job");
		_job = value;
	}

	public JobMediaDTO getJobMedia()
	{
		return _jobMedia;
	}

	public void setJobMedia(final JobMediaDTO value)
	{
		modifiedPropsSet.add("jobMedia");
		_jobMedia = value;
	}
}
