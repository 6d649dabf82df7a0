/*
 * Wraps a list of PlaceholderDTO objects as the placeholders XML root, each written as a
 * placeholder element. The constructor and setter store the given reference as is, and nothing is
 * tracked as modified.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "placeholders")
public class PlaceholdersDTO extends AbstractCollectionDTO
{

	private List<PlaceholderDTO> placeholdersList;


	public PlaceholdersDTO()
	{
		// empty
	}

	public PlaceholdersDTO(final List<PlaceholderDTO> placeholdersList)
	{
		this.placeholdersList = placeholdersList;
	}

	@XmlElement(name = "placeholder")
	public List<PlaceholderDTO> getPlaceholders()
	{
		return this.placeholdersList;
	}

	public void setPlaceholders(final List<PlaceholderDTO> placeholdersList)
	{
		this.placeholdersList = placeholdersList;
	}

}
