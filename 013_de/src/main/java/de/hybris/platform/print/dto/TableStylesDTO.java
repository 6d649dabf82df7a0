/*
 * Wraps TableStyleDTO objects under a <tablestyles> root, with one <tablestyle> child per entry.
 * The list passed to the constructor or setter is shared with the caller, and the no-argument
 * constructor serves JAXB unmarshalling.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "tablestyles")
public class TableStylesDTO extends AbstractCollectionDTO
{
	private List<TableStyleDTO> tablestylesList;
	
	public TableStylesDTO()
	{
		
	}
	
	public TableStylesDTO(List<TableStyleDTO> tablestylesList)
	{
		this.tablestylesList = tablestylesList;
	}
	
	@XmlElement(name = "tablestyle")
	public List<TableStyleDTO> getTableStyles()
	{
		return tablestylesList;
	}

	public void setTableStyles(List<TableStyleDTO> tablestylesList)
	{
		this.tablestylesList = tablestylesList;
	}
}
