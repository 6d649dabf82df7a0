/*
 * Wraps StyleContainerDTO objects under a <stylecontainers> root, with each entry written as a
 * <stylecontainer> child. Both constructors and the setter keep the caller's list reference, and
 * nothing here records modified properties.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "stylecontainers")
public class StyleContainersDTO extends AbstractCollectionDTO
{
	private List<StyleContainerDTO> stylecontainersList;
	
	public StyleContainersDTO()
	{
		
	}
	
	public StyleContainersDTO(List<StyleContainerDTO> stylecontainersList)
	{
		this.stylecontainersList = stylecontainersList;
	}
	
	@XmlElement(name = "stylecontainer")
	public List<StyleContainerDTO> getStyleContainers()
	{
		return stylecontainersList;
	}

	public void setStyleContainers(List<StyleContainerDTO> stylecontainersList)
	{
		this.stylecontainersList = stylecontainersList;
	}
}
