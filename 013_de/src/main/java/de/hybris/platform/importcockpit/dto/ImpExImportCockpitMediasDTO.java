/*
 * Wraps a list of ImpExImportCockpitMediaDTO objects for XML transfer, on top of
 * AbstractCollectionDTO. The list comes in through the constructor or the setter and goes out
 * through the getter, whose XmlElement annotation writes each entry as an
 * "impeximportcockpitmedia" element.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a collection of "impeximportcockpitmedia" elements.
 */
@XmlRootElement(name = "impeximportcockpitmedias")
public class ImpExImportCockpitMediasDTO extends AbstractCollectionDTO
{
	/*
	 * List for "impeximportcockpitmedia" elements.
	 */
	private List<ImpExImportCockpitMediaDTO> impeximportcockpitmediasList;

	// default constructor
	public ImpExImportCockpitMediasDTO()
	{
		// The list stays null until the setter is called.
		super();
	}

	// constructor
	public ImpExImportCockpitMediasDTO(final List<ImpExImportCockpitMediaDTO> impeximportcockpitmediasList)
	{
		// Keeps the caller's list reference without copying it, so later changes to that list show
		// through the getter.
		this.impeximportcockpitmediasList = impeximportcockpitmediasList;
	}

	// getter with XML serialization metadata
	@XmlElement(name = "impeximportcockpitmedia")
	public List<ImpExImportCockpitMediaDTO> getImpExImportCockpitMedias()
	{
		return impeximportcockpitmediasList;
	}

	/**
	 * Replaces the whole list reference; passing null clears it.
	 */
	public void setImpExImportCockpitMedias(final List<ImpExImportCockpitMediaDTO> impeximportcockpitmediasList)
	{
		this.impeximportcockpitmediasList = impeximportcockpitmediasList;
	}

}
