package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents collection of <code>BMECatImportBatchJobs</code> DTO objects.
 */
@XmlRootElement(name="bmecatimportbatchjobs")
public class BMECatImportBatchJobsDTO extends AbstractCollectionDTO {  
	/**
	 * Stays null after the default constructor until a list is passed in by constructor or setter.
	 */
	private List<BMECatImportBatchJobDTO> bmecatimportbatchjobsList;

    /**
     * Default constructor 
     */
    public BMECatImportBatchJobsDTO() {
    }

    /**
     * Constructs DTO with specific list of items. 
     * 
     * @param bmecatimportbatchjobsList list of DTO representations of <code>BMECatImportBatchJob</code> objects.  
     */
    public BMECatImportBatchJobsDTO(final List<BMECatImportBatchJobDTO> bmecatimportbatchjobsList) {
		// Stores the given list by reference, so callers that keep modifying it also modify this
		// DTO.
		this.bmecatimportbatchjobsList = bmecatimportbatchjobsList;
    }

    /**
     * Gets the list of <code>BMECatImportBatchJob</code> DTOs. 
     * 
     * @return list of the <code>BMECatImportBatchJob</code> DTOs.
     */
    @XmlElement(name="bmecatimportbatchjob")
    public List<BMECatImportBatchJobDTO> getBMECatImportBatchJobs() {
	// May return null; when present, each entry is marshalled as a bmecatimportbatchjob element.
	return bmecatimportbatchjobsList;
    }

    /**
     * Sets the list of <code>BMECatImportBatchJob</code> DTOs.
     *
     * @param bmecatimportbatchjobsList list of the <code>BMECatImportBatchJob</code> DTOs.  
     */
    public void setBMECatImportBatchJobs(final List<BMECatImportBatchJobDTO> bmecatimportbatchjobsList) {
		this.bmecatimportbatchjobsList = bmecatimportbatchjobsList;
    }
}
