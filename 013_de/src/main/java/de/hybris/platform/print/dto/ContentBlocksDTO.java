/*
 * Wraps a list of ContentBlockDTO objects as a <contentblocks> XML document.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "contentblocks")
public class ContentBlocksDTO extends AbstractCollectionDTO
{

	private List<ContentBlockDTO> contentblocksList;


	public ContentBlocksDTO()
	{
	}


	/**
	 * The given list is stored by reference, not copied, and may be null.
	 */
	public ContentBlocksDTO(final List<ContentBlockDTO> contentblocksList)
	{
		this.contentblocksList = contentblocksList;
	}


	@XmlElement(name = "contentblock")
	public List<ContentBlockDTO> getContentBlocks()
	{
		return contentblocksList;
	}

	public void setContentBlocks(final List<ContentBlockDTO> contentblocksList)
	{
		this.contentblocksList = contentblocksList;
	}
}
