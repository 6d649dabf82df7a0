/*
 * XML wrapper rooted at "itemplacements" whose list entries appear as "itemplacement" elements.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="itemplacements")
public class ItemPlacementsDTO extends AbstractCollectionDTO {
	
	private List<ItemPlacementDTO> itemplacementsList;
	
	public ItemPlacementsDTO()
	{
		super();
	}

	public ItemPlacementsDTO(final List<ItemPlacementDTO> itemplacementsList)
	{
		super();
		// The list is stored by reference, not copied; without this constructor or
		// setItemPlacements the getter returns null.
		this.itemplacementsList = itemplacementsList;
	}

	@XmlElement(name="itemplacement")
	public List<ItemPlacementDTO> getItemPlacements() {
			return this.itemplacementsList;
	}

	public void setItemPlacements(final List<ItemPlacementDTO> itemplacementsList)
	{
		this.itemplacementsList = itemplacementsList;
	}
}
