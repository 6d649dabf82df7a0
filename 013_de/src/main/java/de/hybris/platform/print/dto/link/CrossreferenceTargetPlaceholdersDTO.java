/*
 * Wraps a list of CrossreferenceTargetPlaceholderDTO under the root element
 * crossreferencetargetplaceholders, each item written as a crossreferencetargetplaceholder
 * element.
 */
package de.hybris.platform.print.dto.link;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="crossreferencetargetplaceholders")
public class CrossreferenceTargetPlaceholdersDTO extends AbstractCollectionDTO
{
	private List<CrossreferenceTargetPlaceholderDTO> crossreferencetargetplaceholdersList;

	public  CrossreferenceTargetPlaceholdersDTO()
	{
		// default constructor
	}

	/**
	 * Keeps the given list reference rather than a copy, so later changes to the caller's list
	 * show in this DTO.
	 */
	public  CrossreferenceTargetPlaceholdersDTO(final List<CrossreferenceTargetPlaceholderDTO> crossreferencetargetplaceholdersList)
	{
		this.crossreferencetargetplaceholdersList = crossreferencetargetplaceholdersList;
	}

	@XmlElement(name="crossreferencetargetplaceholder")
	public List<CrossreferenceTargetPlaceholderDTO> getCrossreferenceTargetPlaceholders()
	{
		return crossreferencetargetplaceholdersList;
	}


	/**
	 * Unlike the item DTOs, this setter records nothing in a modified-properties set; it simply
	 * replaces the list, null included.
	 */
	public void setCrossreferenceTargetPlaceholders(final List<CrossreferenceTargetPlaceholderDTO> crossreferencetargetplaceholdersList)
	{
		this.crossreferencetargetplaceholdersList = crossreferencetargetplaceholdersList;
	}

}
