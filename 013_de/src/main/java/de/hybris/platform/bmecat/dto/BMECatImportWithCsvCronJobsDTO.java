/*
 * Wraps a list of BMECatImportWithCsvCronJobDTO objects so that JAXB can marshal the whole list as
 * one document under the root element bmecatimportwithcsvcronjobs.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatimportwithcsvcronjobs")
public class BMECatImportWithCsvCronJobsDTO extends AbstractCollectionDTO
{
	/**
	 * The constructor and the setter both store the caller's list by reference, without copying
	 * it, so later changes to that list show up here.
	 */
	private List<BMECatImportWithCsvCronJobDTO> bmecatimportwithcsvcronjobsList;

	public BMECatImportWithCsvCronJobsDTO()
	{
		// default constructor
	}

	public BMECatImportWithCsvCronJobsDTO(final List<BMECatImportWithCsvCronJobDTO> bmecatimportwithcsvcronjobsList)
	{
		this.bmecatimportwithcsvcronjobsList = bmecatimportwithcsvcronjobsList;
	}

	/**
	 * Each entry is written as its own bmecatimportwithcsvcronjob element directly under the root,
	 * with no wrapper element; a null list gives an empty root.
	 */
	@XmlElement(name = "bmecatimportwithcsvcronjob")
	public List<BMECatImportWithCsvCronJobDTO> getBMECatImportWithCsvCronJobs()
	{
		return bmecatimportwithcsvcronjobsList;
	}

	public void setBMECatImportWithCsvCronJobs(final List<BMECatImportWithCsvCronJobDTO> bmecatimportwithcsvcronjobsList)
	{
		this.bmecatimportwithcsvcronjobsList = bmecatimportwithcsvcronjobsList;
	}
}
