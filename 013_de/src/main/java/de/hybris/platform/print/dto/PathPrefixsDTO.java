/*
 * Wraps a list of PathPrefixDTO under a "pathprefixs" root, with each entry written as a direct
 * "pathprefix" child. The list reference is stored as given, and the setter marks no property as
 * modified.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pathprefixs")
public class PathPrefixsDTO extends AbstractCollectionDTO {

	private List<PathPrefixDTO> pathprefixsList;

	public PathPrefixsDTO()
	{
		// Default constructor
	}

	public PathPrefixsDTO(List<PathPrefixDTO> pathprefixsList)
	{
		this.pathprefixsList = pathprefixsList;
	}

	@XmlElement(name = "pathprefix")
	public List<PathPrefixDTO> getPathPrefixs()
	{
		return pathprefixsList;
	}

	public void setPathPrefixs(List<PathPrefixDTO> pathprefixsList)
	{
		this.pathprefixsList = pathprefixsList;
	}
}
