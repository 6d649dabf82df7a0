/*
 * Wraps TOCBlockDTO objects under a <tocblocks> root, with one <tocblock> child each. The
 * accessors are named getTOCBlocks and setTOCBlocks, and the list reference is stored without
 * copying.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "tocblocks")
public class TOCBlocksDTO extends AbstractCollectionDTO
{
	private List<TOCBlockDTO> tocblocksList;
	
	public TOCBlocksDTO()
	{
		
	}
	
	public TOCBlocksDTO(List<TOCBlockDTO> tocblocksList)
	{
		this.tocblocksList = tocblocksList;
	}
	
	@XmlElement(name = "tocblock")
	public List<TOCBlockDTO> getTOCBlocks()
	{
		return tocblocksList;
	}

	public void setTOCBlocks(List<TOCBlockDTO> tocblocksList)
	{
		this.tocblocksList = tocblocksList;
	}
}
