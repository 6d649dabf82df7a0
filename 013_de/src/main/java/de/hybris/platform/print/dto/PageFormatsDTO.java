/*
 * Wraps a list of PageFormatDTO so that it marshals as a "pageformats" root, with each item
 * written as a direct "pageformat" child and no wrapper. Unlike the item DTOs, its setter records
 * nothing as modified, and both the constructor and the setter keep the caller's list reference.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pageformats")
public class PageFormatsDTO extends AbstractCollectionDTO {

	private List<PageFormatDTO> pageformatsList;

	public PageFormatsDTO()
	{
		// Default constructor
	}

	public PageFormatsDTO(List<PageFormatDTO> pageformatsList)
	{
		this.pageformatsList = pageformatsList;
	}

	@XmlElement(name = "pageformat")
	public List<PageFormatDTO> getPageFormats()
	{
		return pageformatsList;
	}

	public void setPageFormats(List<PageFormatDTO> pageformatsList)
	{
		this.pageformatsList = pageformatsList;
	}
}
