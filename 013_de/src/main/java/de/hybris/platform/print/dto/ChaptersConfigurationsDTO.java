/*
 * Wraps a list of ChaptersConfigurationDTO under one chaptersconfigurations root element, each
 * entry written as a chaptersconfiguration element.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "chaptersconfigurations")
public class ChaptersConfigurationsDTO extends AbstractCollectionDTO
{

	private List<ChaptersConfigurationDTO> chaptersconfigurationsList;

	public ChaptersConfigurationsDTO()
	{
		//default for jaxb
	}

	/**
	 * Stores the given list reference as is; the setter does the same and, unlike the item
	 * setters, records no modified property.
	 */
	public ChaptersConfigurationsDTO(final List<ChaptersConfigurationDTO> chaptersconfigurationsList)
	{
		this.chaptersconfigurationsList = chaptersconfigurationsList;
	}

	@XmlElement(name = "chaptersconfiguration")
	public List<ChaptersConfigurationDTO> getChaptersConfigurations()
	{
		return chaptersconfigurationsList;
	}

	public void setChaptersConfigurations(final List<ChaptersConfigurationDTO> chaptersconfigurationsList)
	{
		this.chaptersconfigurationsList = chaptersconfigurationsList;
	}
}
