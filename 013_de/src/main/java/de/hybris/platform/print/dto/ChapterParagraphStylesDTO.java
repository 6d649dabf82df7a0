/*
 * Wraps a list of ChapterParagraphStyleDTO under one chapterparagraphstyles root so JAXB can
 * marshal or unmarshal the set as a unit.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "chapterparagraphstyles")
public class ChapterParagraphStylesDTO extends AbstractCollectionDTO
{

	private List<ChapterParagraphStyleDTO> chapterparagraphstylesList;

	public ChapterParagraphStylesDTO()
	{
		//default for jaxb
	}

	public ChapterParagraphStylesDTO(final List<ChapterParagraphStyleDTO> chapterparagraphstylesList)
	{
		this.chapterparagraphstylesList = chapterparagraphstylesList;
	}

	/**
	 * Entries are written directly under the root as repeated chapterparagraphstyle elements with
	 * no extra wrapper; the getter returns the stored list itself.
	 */
	@XmlElement(name = "chapterparagraphstyle")
	public List<ChapterParagraphStyleDTO> getChapterParagraphStyles()
	{
		return chapterparagraphstylesList;
	}

	public void setChapterParagraphStyles(final List<ChapterParagraphStyleDTO> chapterparagraphstylesList)
	{
		this.chapterparagraphstylesList = chapterparagraphstylesList;
	}
}
