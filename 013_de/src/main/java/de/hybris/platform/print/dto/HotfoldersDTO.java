/*
 * XML wrapper rooted at "hotfolders" that lists HotfolderDTO entries as "hotfolder" elements.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="hotfolders")
public class HotfoldersDTO extends AbstractCollectionDTO {
	
	private List<HotfolderDTO> hotfoldersList;
	
	public HotfoldersDTO()
	{
		super();
	}

	public HotfoldersDTO(final List<HotfolderDTO> hotfoldersList)
	{
		super();
		// Keeps the given list by reference with no copy; the no-arg constructor leaves it null
		// until setHotfolders is called.
		this.hotfoldersList = hotfoldersList;
	}

	@XmlElement(name="hotfolder")
	public List<HotfolderDTO> getHotfolders() {
			return this.hotfoldersList;
	}

	public void setHotfolders(final List<HotfolderDTO> hotfoldersList)
	{
		this.hotfoldersList = hotfoldersList;
	}
}
