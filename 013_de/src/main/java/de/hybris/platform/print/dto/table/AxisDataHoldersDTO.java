/*
 * Wraps a list of AxisDataHolderDTO under root element axisdataholders, one axisdataholder element
 * per entry; both constructors and the setter keep the given list reference directly, and the
 * setter marks nothing as modified.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="axisdataholders")
public class AxisDataHoldersDTO extends AbstractCollectionDTO
{
	private List<AxisDataHolderDTO> axisdataholdersList;

	public  AxisDataHoldersDTO()
	{
		// default constructor
	}

	public  AxisDataHoldersDTO(final List<AxisDataHolderDTO> axisdataholdersList)
	{
		this.axisdataholdersList = axisdataholdersList;
	}

	@XmlElement(name="axisdataholder")
	public List<AxisDataHolderDTO> getAxisDataHolders()
	{
		return axisdataholdersList;
	}


	public void setAxisDataHolders(final List<AxisDataHolderDTO> axisdataholdersList)
	{
		this.axisdataholdersList = axisdataholdersList;
	}

}
