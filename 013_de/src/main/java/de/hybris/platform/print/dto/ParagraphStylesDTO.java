/*
 * Wraps a list of ParagraphStyleDTO under a "paragraphstyles" root. The constructor and the setter
 * hold the caller's list reference without copying it or marking any change.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "paragraphstyles")
public class ParagraphStylesDTO extends AbstractCollectionDTO {

	private List<ParagraphStyleDTO> paragraphstylesList;

	public ParagraphStylesDTO()
	{
		// Default constructor
	}

	public ParagraphStylesDTO(List<ParagraphStyleDTO> paragraphstylesList)
	{
		this.paragraphstylesList = paragraphstylesList;
	}

	/**
	 * Without an XmlElementWrapper, each style is written directly under the root as a
	 * "paragraphstyle" element. A null list writes no children.
	 */
	@XmlElement(name = "paragraphstyle")
	public List<ParagraphStyleDTO> getParagraphStyles()
	{
		return paragraphstylesList;
	}

	public void setParagraphStyles(List<ParagraphStyleDTO> paragraphstylesList)
	{
		this.paragraphstylesList = paragraphstylesList;
	}
}
