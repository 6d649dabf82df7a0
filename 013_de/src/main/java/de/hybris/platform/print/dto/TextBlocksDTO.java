/*
 * Wraps a list of TextBlockDTO objects as one XML document with root element textblocks, each item
 * written as a textblock element; the list is held by reference and stays null after the default
 * constructor until set.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="textblocks")
public class TextBlocksDTO extends AbstractCollectionDTO
{
	private List<TextBlockDTO> textblocksList;

	public  TextBlocksDTO()
	{
		// default constructor
	}

	public  TextBlocksDTO(final List<TextBlockDTO> textblocksList)
	{
		this.textblocksList = textblocksList;
	}

	@XmlElement(name="textblock")
	public List<TextBlockDTO> getTextBlocks()
	{
		return textblocksList;
	}


	public void setTextBlocks(final List<TextBlockDTO> textblocksList)
	{
		this.textblocksList = textblocksList;
	}

}
