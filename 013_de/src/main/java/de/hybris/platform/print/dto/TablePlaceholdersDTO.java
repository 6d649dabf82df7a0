/*
 * Wraps TablePlaceholderDTO objects under a <tableplaceholders> root, with each written as a
 * <tableplaceholder> child and no separate wrapper. The list given to the constructor or setter is
 * kept by reference, and a null list leaves the root element empty.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "tableplaceholders")
public class TablePlaceholdersDTO extends AbstractCollectionDTO
{
	private List<TablePlaceholderDTO> tableplaceholdersList;
	
	public TablePlaceholdersDTO()
	{
		
	}
	
	public TablePlaceholdersDTO(List<TablePlaceholderDTO> tableplaceholdersList)
	{
		this.tableplaceholdersList = tableplaceholdersList;
	}
	
	@XmlElement(name = "tableplaceholder")
	public List<TablePlaceholderDTO> getTablePlaceholders()
	{
		return tableplaceholdersList;
	}

	public void setTablePlaceholders(List<TablePlaceholderDTO> tableplaceholdersList)
	{
		this.tableplaceholdersList = tableplaceholdersList;
	}
}
