/*
 * Wraps a list of BMECatImportWithCsvTransformCronJobDTO objects so that JAXB can marshal them as
 * one document under the root element bmecatimportwithcsvtransformcronjobs.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatimportwithcsvtransformcronjobs")
public class BMECatImportWithCsvTransformCronJobsDTO extends AbstractCollectionDTO
{
	/**
	 * Stays null after the no-argument constructor until the setter is called.
	 */
	private List<BMECatImportWithCsvTransformCronJobDTO> bmecatimportwithcsvtransformcronjobsList;

	public BMECatImportWithCsvTransformCronJobsDTO()
	{
		// default constructor
	}

	/**
	 * Stores the given list itself, not a copy, so changes the caller makes afterwards are visible
	 * here.
	 */
	public BMECatImportWithCsvTransformCronJobsDTO(final List<BMECatImportWithCsvTransformCronJobDTO> bmecatimportwithcsvtransformcronjobsList)
	{
		this.bmecatimportwithcsvtransformcronjobsList = bmecatimportwithcsvtransformcronjobsList;
	}

	/**
	 * Each list entry becomes a repeated bmecatimportwithcsvtransformcronjob element directly
	 * under the root, with no wrapper element.
	 */
	@XmlElement(name = "bmecatimportwithcsvtransformcronjob")
	public List<BMECatImportWithCsvTransformCronJobDTO> getBMECatImportWithCsvTransformCronJobs()
	{
		return bmecatimportwithcsvtransformcronjobsList;
	}

	public void setBMECatImportWithCsvTransformCronJobs(final List<BMECatImportWithCsvTransformCronJobDTO> bmecatimportwithcsvtransformcronjobsList)
	{
		this.bmecatimportwithcsvtransformcronjobsList = bmecatimportwithcsvtransformcronjobsList;
	}
}
