/*
 * Holds a list of export job DTOs as one XML document, each item marshalled as a bmecatexportjob
 * element directly under the bmecatexportjobs root.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatexportjobs")
public class BMECatExportJobsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatExportJobDTO> bmecatexportjobsList;

	/**
	 * Leaves the list null until a list is supplied.
	 */
	public BMECatExportJobsDTO() {
		// default constructor
	}

	public BMECatExportJobsDTO(final java.util.List<BMECatExportJobDTO> bmecatexportjobsList) {
		this.bmecatexportjobsList = bmecatexportjobsList;
	}

	@XmlElement(name="bmecatexportjob")
	public java.util.List<BMECatExportJobDTO> getBMECatExportJobs() {
		return this.bmecatexportjobsList;
	}

	/**
	 * Keeps the caller's list reference as given.
	 */
	public void setBMECatExportJobs(final java.util.List<BMECatExportJobDTO> bmecatexportjobsList) {
		this.bmecatexportjobsList = bmecatexportjobsList;
	}
}
