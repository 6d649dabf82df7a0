/*
 * XML wrapper rooted at "masterpages" listing MasterPageDTO entries as "masterpage" elements.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="masterpages")
public class MasterPagesDTO extends AbstractCollectionDTO {
	
	private List<MasterPageDTO> masterpagesList;
	
	public MasterPagesDTO()
	{
		super();
	}

	public MasterPagesDTO(final List<MasterPageDTO> masterpagesList)
	{
		super();
		// The list is held by reference with no copy or null check, so getMasterPages may return
		// null or a list the caller still changes.
		this.masterpagesList = masterpagesList;
	}

	@XmlElement(name="masterpage")
	public List<MasterPageDTO> getMasterPages() {
			return this.masterpagesList;
	}

	public void setMasterPages(final List<MasterPageDTO> masterpagesList)
	{
		this.masterpagesList = masterpagesList;
	}
}
