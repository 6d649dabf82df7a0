package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents collection of <code>BMECatImpExScriptMedias</code> DTO objects.
 */
@XmlRootElement(name="bmecatimpexscriptmedias")
public class BMECatImpExScriptMediasDTO extends AbstractCollectionDTO {  
	/**
	 * Null until the list constructor or the setter supplies a list, since the default constructor
	 * leaves it unset.
	 */
	private List<BMECatImpExScriptMediaDTO> bmecatimpexscriptmediasList;

    /**
     * Default constructor 
     */
    public BMECatImpExScriptMediasDTO() {
    }

    /**
     * Constructs DTO with specific list of items. 
     * 
     * @param bmecatimpexscriptmediasList list of DTO representations of <code>BMECatImpExScriptMedia</code> objects.  
     */
    public BMECatImpExScriptMediasDTO(final List<BMECatImpExScriptMediaDTO> bmecatimpexscriptmediasList) {
		// Keeps the caller's list itself rather than a copy, so later changes to that list show up
		// in this DTO.
		this.bmecatimpexscriptmediasList = bmecatimpexscriptmediasList;
    }

    /**
     * Gets the list of <code>BMECatImpExScriptMedia</code> DTOs. 
     * 
     * @return list of the <code>BMECatImpExScriptMedia</code> DTOs.
     */
    @XmlElement(name="bmecatimpexscriptmedia")
    public List<BMECatImpExScriptMediaDTO> getBMECatImpExScriptMedias() {
	// Returns the stored reference, possibly null; each entry is written as one
	// bmecatimpexscriptmedia element.
	return bmecatimpexscriptmediasList;
    }

    /**
     * Sets the list of <code>BMECatImpExScriptMedia</code> DTOs.
     *
     * @param bmecatimpexscriptmediasList list of the <code>BMECatImpExScriptMedia</code> DTOs.  
     */
    public void setBMECatImpExScriptMedias(final List<BMECatImpExScriptMediaDTO> bmecatimpexscriptmediasList) {
		this.bmecatimpexscriptmediasList = bmecatimpexscriptmediasList;
    }
}
