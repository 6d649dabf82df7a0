/*
 * XML wrapper rooted at "grids" whose list entries appear as "grid" elements; the list is held by
 * reference and is null until set.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="grids")
public class GridsDTO extends AbstractCollectionDTO {
	
	private List<GridDTO> gridsList;
	
	public GridsDTO()
	{
		super();
	}

	public GridsDTO(final List<GridDTO> gridsList)
	{
		super();
		this.gridsList = gridsList;
	}

	@XmlElement(name="grid")
	public List<GridDTO> getGrids() {
			return this.gridsList;
	}

	public void setGrids(final List<GridDTO> gridsList)
	{
		this.gridsList = gridsList;
	}
}
