package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents collection of <code>BMECatImportCronJobs</code> DTO objects.
 */
@XmlRootElement(name="bmecatimportcronjobs")
public class BMECatImportCronJobsDTO extends AbstractCollectionDTO {  
	/**
	 * Null after the default constructor until a list is supplied through the constructor or the
	 * setter.
	 */
	private List<BMECatImportCronJobDTO> bmecatimportcronjobsList;

    /**
     * Default constructor 
     */
    public BMECatImportCronJobsDTO() {
    }

    /**
     * Constructs DTO with specific list of items. 
     * 
     * @param bmecatimportcronjobsList list of DTO representations of <code>BMECatImportCronJob</code> objects.  
     */
    public BMECatImportCronJobsDTO(final List<BMECatImportCronJobDTO> bmecatimportcronjobsList) {
		// The list is kept by reference, not copied, so outside changes to it remain visible here.
		this.bmecatimportcronjobsList = bmecatimportcronjobsList;
    }

    /**
     * Gets the list of <code>BMECatImportCronJob</code> DTOs. 
     * 
     * @return list of the <code>BMECatImportCronJob</code> DTOs.
     */
    @XmlElement(name="bmecatimportcronjob")
    public List<BMECatImportCronJobDTO> getBMECatImportCronJobs() {
	// May be null; each entry is marshalled as a bmecatimportcronjob element.
	return bmecatimportcronjobsList;
    }

    /**
     * Sets the list of <code>BMECatImportCronJob</code> DTOs.
     *
     * @param bmecatimportcronjobsList list of the <code>BMECatImportCronJob</code> DTOs.  
     */
    public void setBMECatImportCronJobs(final List<BMECatImportCronJobDTO> bmecatimportcronjobsList) {
		this.bmecatimportcronjobsList = bmecatimportcronjobsList;
    }
}
