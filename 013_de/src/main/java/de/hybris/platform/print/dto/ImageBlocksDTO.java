/*
 * Wraps ImageBlockDTO entries for XML under "imageblocks", each written as an "imageblock"
 * element.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="imageblocks")
public class ImageBlocksDTO extends AbstractCollectionDTO {
	
	private List<ImageBlockDTO> imageblocksList;
	
	public ImageBlocksDTO()
	{
		super();
	}

	public ImageBlocksDTO(final List<ImageBlockDTO> imageblocksList)
	{
		super();
		// Holds the passed list itself; getImageBlocks returns that same reference, or null if
		// nothing was supplied.
		this.imageblocksList = imageblocksList;
	}

	@XmlElement(name="imageblock")
	public List<ImageBlockDTO> getImageBlocks() {
			return this.imageblocksList;
	}

	public void setImageBlocks(final List<ImageBlockDTO> imageblocksList)
	{
		this.imageblocksList = imageblocksList;
	}
}
