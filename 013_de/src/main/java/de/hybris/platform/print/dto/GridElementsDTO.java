/*
 * Wraps a list of GridElementDTO for XML, rooted at "gridelements" with each entry written as a
 * "gridelement" element.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="gridelements")
public class GridElementsDTO extends AbstractCollectionDTO {
	
	private List<GridElementDTO> gridelementsList;
	
	public GridElementsDTO()
	{
		super();
	}

	public GridElementsDTO(final List<GridElementDTO> gridelementsList)
	{
		super();
		// Stores the caller's list itself, so later changes to that list show in this wrapper; the
		// no-arg constructor leaves it null.
		this.gridelementsList = gridelementsList;
	}

	@XmlElement(name="gridelement")
	public List<GridElementDTO> getGridElements() {
			return this.gridelementsList;
	}

	public void setGridElements(final List<GridElementDTO> gridelementsList)
	{
		this.gridelementsList = gridelementsList;
	}
}
