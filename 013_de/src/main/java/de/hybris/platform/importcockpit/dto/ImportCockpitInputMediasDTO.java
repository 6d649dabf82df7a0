/*
 * Wraps a list of ImportCockpitInputMediaDTO objects for XML transfer, on top of
 * AbstractCollectionDTO. The getter's XmlElement annotation writes each entry as an
 * "importcockpitinputmedia" element.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a collection of "importcockpitinputmedia" elements.
 */
@XmlRootElement(name = "importcockpitinputmedias")
public class ImportCockpitInputMediasDTO extends AbstractCollectionDTO
{
	/*
	 * List for "importcockpitinputmedia" elements.
	 */
	private List<ImportCockpitInputMediaDTO> importcockpitinputmediasList;

	// default constructor
	public ImportCockpitInputMediasDTO()
	{
		// The list stays null until the setter is called.
		super();
	}

	// constructor
	public ImportCockpitInputMediasDTO(final List<ImportCockpitInputMediaDTO> importcockpitinputmediasList)
	{
		// Keeps the caller's list reference without copying it, so edits to that list show through
		// the getter.
		this.importcockpitinputmediasList = importcockpitinputmediasList;
	}

	// getter with XML serialization metadata
	@XmlElement(name = "importcockpitinputmedia")
	public List<ImportCockpitInputMediaDTO> getImportCockpitInputMedias()
	{
		return importcockpitinputmediasList;
	}

	/**
	 * Replaces the whole list reference; passing null clears it.
	 */
	public void setImportCockpitInputMedias(final List<ImportCockpitInputMediaDTO> importcockpitinputmediasList)
	{
		this.importcockpitinputmediasList = importcockpitinputmediasList;
	}

}
