/*
 * Holds a list of export cron job DTOs as one XML document; the getter's element name makes each
 * item marshal as a bmecatexportcronjob element directly under the bmecatexportcronjobs root.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatexportcronjobs")
public class BMECatExportCronJobsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatExportCronJobDTO> bmecatexportcronjobsList;

	/**
	 * Leaves the list null, so the getter returns null until a list is passed in.
	 */
	public BMECatExportCronJobsDTO() {
		// default constructor
	}

	public BMECatExportCronJobsDTO(final java.util.List<BMECatExportCronJobDTO> bmecatexportcronjobsList) {
		this.bmecatexportcronjobsList = bmecatexportcronjobsList;
	}

	@XmlElement(name="bmecatexportcronjob")
	public java.util.List<BMECatExportCronJobDTO> getBMECatExportCronJobs() {
		return this.bmecatexportcronjobsList;
	}

	/**
	 * Keeps the caller's list reference as given.
	 */
	public void setBMECatExportCronJobs(final java.util.List<BMECatExportCronJobDTO> bmecatexportcronjobsList) {
		this.bmecatexportcronjobsList = bmecatexportcronjobsList;
	}
}
