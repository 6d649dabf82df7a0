/*
 * Wraps a list of PageDTO under a "pages" root, with each page written as a direct "page" child.
 * The constructor and the setter store the caller's list reference, and nothing here tracks
 * changes.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pages")
public class PagesDTO extends AbstractCollectionDTO {

	private List<PageDTO> pagesList;

	public PagesDTO()
	{
		// Default constructor
	}

	public PagesDTO(List<PageDTO> pagesList)
	{
		this.pagesList = pagesList;
	}

	@XmlElement(name = "page")
	public List<PageDTO> getPages()
	{
		return pagesList;
	}

	public void setPages(List<PageDTO> pagesList)
	{
		this.pagesList = pagesList;
	}
}
