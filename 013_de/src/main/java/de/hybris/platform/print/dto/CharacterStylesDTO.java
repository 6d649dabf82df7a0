/*
 * Wraps a list of CharacterStyleDTO under a characterstyles root element for JAXB.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "characterstyles")
public class CharacterStylesDTO extends AbstractCollectionDTO
{

	private List<CharacterStyleDTO> characterstylesList;

	public CharacterStylesDTO()
	{
		//default for jaxb
	}

	/**
	 * Keeps the passed list itself, so the caller and this wrapper share one list.
	 */
	public CharacterStylesDTO(final List<CharacterStyleDTO> characterstylesList)
	{
		this.characterstylesList = characterstylesList;
	}

	/**
	 * Each entry becomes a characterstyle element directly under the root.
	 */
	@XmlElement(name = "characterstyle")
	public List<CharacterStyleDTO> getCharacterStyles()
	{
		return characterstylesList;
	}

	public void setCharacterStyles(final List<CharacterStyleDTO> characterstylesList)
	{
		this.characterstylesList = characterstylesList;
	}
}
