/*
 * Wraps a list of BMECatImportWithCsvTransformJobDTO objects so that JAXB can marshal them
 * together under the root element bmecatimportwithcsvtransformjobs.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bmecatimportwithcsvtransformjobs")
public class BMECatImportWithCsvTransformJobsDTO extends AbstractCollectionDTO
{
	/**
	 * The list is shared with whoever passed it in or reads it through the getter; nothing here
	 * copies it or guards against null.
	 */
	private List<BMECatImportWithCsvTransformJobDTO> bmecatimportwithcsvtransformjobsList;

	public BMECatImportWithCsvTransformJobsDTO()
	{
		// default constructor
	}

	public BMECatImportWithCsvTransformJobsDTO(final List<BMECatImportWithCsvTransformJobDTO> bmecatimportwithcsvtransformjobsList)
	{
		this.bmecatimportwithcsvtransformjobsList = bmecatimportwithcsvtransformjobsList;
	}

	/**
	 * Each entry is written as a bmecatimportwithcsvtransformjob element directly under the root;
	 * an empty or null list gives a root with no children.
	 */
	@XmlElement(name = "bmecatimportwithcsvtransformjob")
	public List<BMECatImportWithCsvTransformJobDTO> getBMECatImportWithCsvTransformJobs()
	{
		return bmecatimportwithcsvtransformjobsList;
	}

	public void setBMECatImportWithCsvTransformJobs(final List<BMECatImportWithCsvTransformJobDTO> bmecatimportwithcsvtransformjobsList)
	{
		this.bmecatimportwithcsvtransformjobsList = bmecatimportwithcsvtransformjobsList;
	}
}
