/*
 * Wraps a list of ImportCockpitCronJobDTO objects for XML transfer, on top of
 * AbstractCollectionDTO. Each entry is written as an "importcockpitcronjob" element inside the
 * "importcockpitcronjobs" root.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a collection of "importcockpitcronjob" elements.
 */
@XmlRootElement(name = "importcockpitcronjobs")
public class ImportCockpitCronJobsDTO extends AbstractCollectionDTO
{
	/*
	 * List for "importcockpitcronjob" elements.
	 */
	private List<ImportCockpitCronJobDTO> importcockpitcronjobsList;

	// default constructor
	public ImportCockpitCronJobsDTO()
	{
		super();
	}

	// constructor
	public ImportCockpitCronJobsDTO(final List<ImportCockpitCronJobDTO> importcockpitcronjobsList)
	{
		// Stores the given reference as is, so the caller and this object share one list.
		this.importcockpitcronjobsList = importcockpitcronjobsList;
	}

	// getter with XML serialization metadata
	@XmlElement(name = "importcockpitcronjob")
	public List<ImportCockpitCronJobDTO> getImportCockpitCronJobs()
	{
		return importcockpitcronjobsList;
	}

	/**
	 * Replaces the list reference; null leaves the getter returning null.
	 */
	public void setImportCockpitCronJobs(final List<ImportCockpitCronJobDTO> importcockpitcronjobsList)
	{
		this.importcockpitcronjobsList = importcockpitcronjobsList;
	}

}
