/*
 * Wraps a list of BMECatMediaProcessCronJobDTO objects so that JAXB can marshal them as one
 * document under the root element bmecatmediaprocesscronjobs.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatmediaprocesscronjobs")
public class BMECatMediaProcessCronJobsDTO extends AbstractCollectionDTO
{
	/**
	 * The constructor and the setter keep the caller's list by reference, so changes to it after
	 * the call still show here.
	 */
	private List<BMECatMediaProcessCronJobDTO> bmecatmediaprocesscronjobsList;

	public BMECatMediaProcessCronJobsDTO()
	{
		// default constructor
	}

	public BMECatMediaProcessCronJobsDTO(final List<BMECatMediaProcessCronJobDTO> bmecatmediaprocesscronjobsList)
	{
		this.bmecatmediaprocesscronjobsList = bmecatmediaprocesscronjobsList;
	}

	/**
	 * Each entry is marshalled as a repeated bmecatmediaprocesscronjob element directly under the
	 * root; a null list gives a root with no children.
	 */
	@XmlElement(name = "bmecatmediaprocesscronjob")
	public List<BMECatMediaProcessCronJobDTO> getBMECatMediaProcessCronJobs()
	{
		return bmecatmediaprocesscronjobsList;
	}

	public void setBMECatMediaProcessCronJobs(final List<BMECatMediaProcessCronJobDTO> bmecatmediaprocesscronjobsList)
	{
		this.bmecatmediaprocesscronjobsList = bmecatmediaprocesscronjobsList;
	}
}
