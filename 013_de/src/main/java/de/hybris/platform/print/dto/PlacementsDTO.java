/*
 * Wraps a list of PlacementDTO objects as the placements XML root, with each entry written as a
 * placement element. The constructor and setter keep the caller's list reference, and no
 * modified-property tracking happens here.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "placements")
public class PlacementsDTO extends AbstractCollectionDTO
{

	private List<PlacementDTO> placementsList;


	public PlacementsDTO()
	{
		// empty
	}

	public PlacementsDTO(final List<PlacementDTO> placementsList)
	{
		this.placementsList = placementsList;
	}

	@XmlElement(name = "placement")
	public List<PlacementDTO> getPlacements()
	{
		return this.placementsList;
	}

	public void setPlacements(final List<PlacementDTO> placementsList)
	{
		this.placementsList = placementsList;
	}

}
