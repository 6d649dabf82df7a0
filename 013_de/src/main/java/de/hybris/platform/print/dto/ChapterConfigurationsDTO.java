/*
 * Wraps a list of ChapterConfigurationDTO for JAXB so a whole set can be sent under one
 * chapterconfigurations root element.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "chapterconfigurations")
public class ChapterConfigurationsDTO extends AbstractCollectionDTO
{

	private List<ChapterConfigurationDTO> chapterconfigurationsList;

	public ChapterConfigurationsDTO()
	{
		//default for jaxb
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through here; nothing
	 * is recorded as modified, unlike the item DTOs.
	 */
	public ChapterConfigurationsDTO(final List<ChapterConfigurationDTO> chapterconfigurationsList)
	{
		this.chapterconfigurationsList = chapterconfigurationsList;
	}

	@XmlElement(name = "chapterconfiguration")
	public List<ChapterConfigurationDTO> getChapterConfigurations()
	{
		return chapterconfigurationsList;
	}

	public void setChapterConfigurations(final List<ChapterConfigurationDTO> chapterconfigurationsList)
	{
		this.chapterconfigurationsList = chapterconfigurationsList;
	}
}
