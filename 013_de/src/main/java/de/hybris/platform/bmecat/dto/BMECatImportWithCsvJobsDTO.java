/*
 * Wraps a list of BMECatImportWithCsvJobDTO objects so that JAXB can marshal them together under
 * the root element bmecatimportwithcsvjobs.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatimportwithcsvjobs")
public class BMECatImportWithCsvJobsDTO extends AbstractCollectionDTO
{
	/**
	 * The field holds whatever list was passed in, uncopied; the getter returns that same list, so
	 * callers share and can change it.
	 */
	private List<BMECatImportWithCsvJobDTO> bmecatimportwithcsvjobsList;

	public BMECatImportWithCsvJobsDTO()
	{
		// default constructor
	}

	public BMECatImportWithCsvJobsDTO(final List<BMECatImportWithCsvJobDTO> bmecatimportwithcsvjobsList)
	{
		this.bmecatimportwithcsvjobsList = bmecatimportwithcsvjobsList;
	}

	/**
	 * Each entry is marshalled as a repeated bmecatimportwithcsvjob element directly under the
	 * root.
	 */
	@XmlElement(name = "bmecatimportwithcsvjob")
	public List<BMECatImportWithCsvJobDTO> getBMECatImportWithCsvJobs()
	{
		return bmecatimportwithcsvjobsList;
	}

	public void setBMECatImportWithCsvJobs(final List<BMECatImportWithCsvJobDTO> bmecatimportwithcsvjobsList)
	{
		this.bmecatimportwithcsvjobsList = bmecatimportwithcsvjobsList;
	}
}
