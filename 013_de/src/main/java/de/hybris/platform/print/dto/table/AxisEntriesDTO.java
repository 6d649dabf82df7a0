/*
 * Wraps a list of AxisEntryDTO under root element axisentries with one axisentry element per
 * entry, storing whatever list reference it is given, null included.
 */
package de.hybris.platform.print.dto.table;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="axisentries")
public class AxisEntriesDTO extends AbstractCollectionDTO
{
	private List<AxisEntryDTO> axisentriesList;

	public  AxisEntriesDTO()
	{
		// default constructor
	}

	public  AxisEntriesDTO(final List<AxisEntryDTO> axisentriesList)
	{
		this.axisentriesList = axisentriesList;
	}

	@XmlElement(name="axisentry")
	public List<AxisEntryDTO> getAxisEntries()
	{
		return axisentriesList;
	}


	public void setAxisEntries(final List<AxisEntryDTO> axisentriesList)
	{
		this.axisentriesList = axisentriesList;
	}

}
