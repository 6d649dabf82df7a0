/*
 * Wraps a list of ChapterDTO under a chapters root so JAXB can carry many chapters in one
 * document, each as a chapter element.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "chapters")
public class ChaptersDTO extends AbstractCollectionDTO
{

	private List<ChapterDTO> chaptersList;

	public ChaptersDTO()
	{
		//default for jaxb
	}

	public ChaptersDTO(final List<ChapterDTO> chaptersList)
	{
		this.chaptersList = chaptersList;
	}

	@XmlElement(name = "chapter")
	public List<ChapterDTO> getChapters()
	{
		return chaptersList;
	}

	/**
	 * Replaces the list reference without copying or tracking changes.
	 */
	public void setChapters(final List<ChapterDTO> chaptersList)
	{
		this.chaptersList = chaptersList;
	}
}
