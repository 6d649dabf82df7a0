/*
 * Wraps a list of CustomPlaceholderDTO objects as a <customplaceholders> XML document for
 * collection transfer.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "customplaceholders")
public class CustomPlaceholdersDTO extends AbstractCollectionDTO
{

	private List<CustomPlaceholderDTO> customplaceholdersList;


	public CustomPlaceholdersDTO()
	{
	}


	public CustomPlaceholdersDTO(final List<CustomPlaceholderDTO> customplaceholdersList)
	{
		this.customplaceholdersList = customplaceholdersList;
	}


	/**
	 * Each entry becomes a repeated <customplaceholder> child with no wrapper. Assigning the list
	 * here does not mark any property as modified.
	 */
	@XmlElement(name = "customplaceholder")
	public List<CustomPlaceholderDTO> getCustomPlaceholders()
	{
		return customplaceholdersList;
	}

	public void setCustomPlaceholders(final List<CustomPlaceholderDTO> customplaceholdersList)
	{
		this.customplaceholdersList = customplaceholdersList;
	}
}
