/*
 * Wraps a list of CellStyleDTO for XML, under root element cellstyles with one cellstyle element
 * per entry. The list is kept by reference, as given.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cellstyles")
public class CellStylesDTO extends AbstractCollectionDTO {

	private List<CellStyleDTO> cellstylesList;

	public CellStylesDTO() {
		//empty public constructor
	}

	public CellStylesDTO(List<CellStyleDTO> _cellstyles) {
		cellstylesList = _cellstyles;
	}

	/**
	 * The entries are not wrapped, so each cellstyle element sits directly under the root.
	 */
	@XmlElement(name = "cellstyle")
	public List<CellStyleDTO> getCellStyles() {
		return this.cellstylesList;
	}

	public void setCellStyles(List<CellStyleDTO> _cellstylesList) {
		this.cellstylesList = _cellstylesList;
	}
}
