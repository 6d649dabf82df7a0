package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents collection of <code>BMECatImportSteps</code> DTO objects.
 */
@XmlRootElement(name="bmecatimportsteps")
public class BMECatImportStepsDTO extends AbstractCollectionDTO {  
	/**
	 * Unset, and so null, until the list constructor or the setter assigns it.
	 */
	private List<BMECatImportStepDTO> bmecatimportstepsList;

    /**
     * Default constructor 
     */
    public BMECatImportStepsDTO() {
    }

    /**
     * Constructs DTO with specific list of items. 
     * 
     * @param bmecatimportstepsList list of DTO representations of <code>BMECatImportStep</code> objects.  
     */
    public BMECatImportStepsDTO(final List<BMECatImportStepDTO> bmecatimportstepsList) {
		// Holds the passed list directly, so changes the caller makes later are shared with this
		// DTO.
		this.bmecatimportstepsList = bmecatimportstepsList;
    }

    /**
     * Gets the list of <code>BMECatImportStep</code> DTOs. 
     * 
     * @return list of the <code>BMECatImportStep</code> DTOs.
     */
    @XmlElement(name="bmecatimportstep")
    public List<BMECatImportStepDTO> getBMECatImportSteps() {
	// Returns the held reference, possibly null, with one bmecatimportstep element per entry.
	return bmecatimportstepsList;
    }

    /**
     * Sets the list of <code>BMECatImportStep</code> DTOs.
     *
     * @param bmecatimportstepsList list of the <code>BMECatImportStep</code> DTOs.  
     */
    public void setBMECatImportSteps(final List<BMECatImportStepDTO> bmecatimportstepsList) {
		this.bmecatimportstepsList = bmecatimportstepsList;
    }
}
