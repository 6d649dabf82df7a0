/*
 * Wraps a list of ImportCockpitMappingDTO objects for XML transfer, on top of
 * AbstractCollectionDTO. Each entry is written as an "importcockpitmapping" element inside the
 * "importcockpitmappings" root.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a collection of "importcockpitmapping" elements.
 */
@XmlRootElement(name = "importcockpitmappings")
public class ImportCockpitMappingsDTO extends AbstractCollectionDTO
{
	/*
	 * List for "importcockpitmapping" elements.
	 */
	private List<ImportCockpitMappingDTO> importcockpitmappingsList;

	// default constructor
	public ImportCockpitMappingsDTO()
	{
		super();
	}

	// constructor
	public ImportCockpitMappingsDTO(final List<ImportCockpitMappingDTO> importcockpitmappingsList)
	{
		// Stores the given reference as is, so the caller and this object share one list.
		this.importcockpitmappingsList = importcockpitmappingsList;
	}

	// getter with XML serialization metadata
	@XmlElement(name = "importcockpitmapping")
	public List<ImportCockpitMappingDTO> getImportCockpitMappings()
	{
		return importcockpitmappingsList;
	}

	/**
	 * Replaces the list reference; null leaves the getter returning null.
	 */
	public void setImportCockpitMappings(final List<ImportCockpitMappingDTO> importcockpitmappingsList)
	{
		this.importcockpitmappingsList = importcockpitmappingsList;
	}

}
