/*
 * Wraps a list of LinkChangeDescriptorDTO objects so that JAXB can marshal them under the root
 * element linkchangedescriptors.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "linkchangedescriptors")
public class LinkChangeDescriptorsDTO extends AbstractCollectionDTO
{
	private List<LinkChangeDescriptorDTO> linkchangedescriptorsList;

	public LinkChangeDescriptorsDTO()
	{
		// default constructor
	}

	public LinkChangeDescriptorsDTO(final List<LinkChangeDescriptorDTO> linkchangedescriptorsList)
	{
		this.linkchangedescriptorsList = linkchangedescriptorsList;
	}

	/**
	 * Returns the stored list without copying it; each entry becomes a linkchangedescriptor
	 * element directly under the root, with no wrapper element.
	 */
	@XmlElement(name = "linkchangedescriptor")
	public List<LinkChangeDescriptorDTO> getLinkChangeDescriptors()
	{
		return linkchangedescriptorsList;
	}

	public void setLinkChangeDescriptors(final List<LinkChangeDescriptorDTO> linkchangedescriptorsList)
	{
		this.linkchangedescriptorsList = linkchangedescriptorsList;
	}
}
