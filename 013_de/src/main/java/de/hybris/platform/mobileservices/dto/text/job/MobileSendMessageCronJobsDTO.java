/*
 * Wraps a list of send-message cron job DTOs so JAXB can marshal it under a
 * mobilesendmessagecronjobs root, with each entry written as a mobilesendmessagecronjob element.
 */
package de.hybris.platform.mobileservices.dto.text.job;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "mobilesendmessagecronjobs")
public class MobileSendMessageCronJobsDTO extends AbstractCollectionDTO
{
	private List<MobileSendMessageCronJobDTO> mobilesendmessagecronjobsList;
	
	/**
	 * JAXB needs this no-argument constructor, and it leaves the list null until a setter or
	 * unmarshalling fills it.
	 */
	public MobileSendMessageCronJobsDTO()
	{
		// empty for bean
	}
	
	/**
	 * Stores the caller's list by reference without copying it, so later changes the caller makes
	 * to that list show up in this wrapper.
	 */
	public MobileSendMessageCronJobsDTO(final List<MobileSendMessageCronJobDTO> mobilesendmessagecronjobsList)
	{
		this.mobilesendmessagecronjobsList = mobilesendmessagecronjobsList;
	}
	
	@XmlElement(name = "mobilesendmessagecronjob")
	public List<MobileSendMessageCronJobDTO> getMobileSendMessageCronJobs()
	{
		return mobilesendmessagecronjobsList;
	}
	
	public void setMobileSendMessageCronJobs(final List<MobileSendMessageCronJobDTO> mobilesendmessagecronjobsList)
	{
		this.mobilesendmessagecronjobsList = mobilesendmessagecronjobsList;
	}
	
}
