/*
 * Wraps a list of AutoCometJobDTO for XML, under root element autocometjobs with one autocometjob
 * element per entry. The list is held by reference and is null after the no-argument constructor.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "autocometjobs")
public class AutoCometJobsDTO extends AbstractCollectionDTO {

	private List<AutoCometJobDTO> autocometjobsList;

	public AutoCometJobsDTO() {
		//empty public constructor
	}

	public AutoCometJobsDTO(List<AutoCometJobDTO> _autocometjobs) {
		autocometjobsList = _autocometjobs;
	}

	@XmlElement(name = "autocometjob")
	public List<AutoCometJobDTO> getAutoCometJobs() {
		return this.autocometjobsList;
	}

	/**
	 * This replaces the reference only; nothing is recorded in modifiedPropsSet.
	 */
	public void setAutoCometJobs(List<AutoCometJobDTO> _autocometjobsList) {
		this.autocometjobsList = _autocometjobsList;
	}
}
