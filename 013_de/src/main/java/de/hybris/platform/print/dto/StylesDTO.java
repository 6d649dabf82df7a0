/*
 * Wraps StyleDTO objects under a <styles> root, with one <style> child per entry. The list passed
 * to the constructor or setter is kept as it is, and the no-argument constructor serves JAXB
 * unmarshalling.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "styles")
public class StylesDTO extends AbstractCollectionDTO
{
	private List<StyleDTO> stylesList;
	
	public StylesDTO()
	{
		
	}
	
	public StylesDTO(List<StyleDTO> stylesList)
	{
		this.stylesList = stylesList;
	}
	
	@XmlElement(name = "style")
	public List<StyleDTO> getStyles()
	{
		return stylesList;
	}

	public void setStyles(List<StyleDTO> stylesList)
	{
		this.stylesList = stylesList;
	}
}
