/*
 * Wraps a list of ImportCockpitJobDTO objects for XML transfer, on top of AbstractCollectionDTO.
 * Each entry is written as an "importcockpitjob" element inside the "importcockpitjobs" root.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a collection of "importcockpitjob" elements.
 */
@XmlRootElement(name = "importcockpitjobs")
public class ImportCockpitJobsDTO extends AbstractCollectionDTO
{
	/*
	 * List for "importcockpitjob" elements.
	 */
	private List<ImportCockpitJobDTO> importcockpitjobsList;

	// default constructor
	public ImportCockpitJobsDTO()
	{
		super();
	}

	// constructor
	public ImportCockpitJobsDTO(final List<ImportCockpitJobDTO> importcockpitjobsList)
	{
		// Stores the given reference as is, so the caller and this object share one list.
		this.importcockpitjobsList = importcockpitjobsList;
	}

	// getter with XML serialization metadata
	@XmlElement(name = "importcockpitjob")
	public List<ImportCockpitJobDTO> getImportCockpitJobs()
	{
		return importcockpitjobsList;
	}

	/**
	 * Replaces the list reference; null leaves the getter returning null.
	 */
	public void setImportCockpitJobs(final List<ImportCockpitJobDTO> importcockpitjobsList)
	{
		this.importcockpitjobsList = importcockpitjobsList;
	}

}
