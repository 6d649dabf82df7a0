/*
 * Holds a list of article step DTOs as one XML document, each item marshalled as a
 * bmecatarticlestep element directly under the bmecatarticlesteps root.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatarticlesteps")
public class BMECatArticleStepsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatArticleStepDTO> bmecatarticlestepsList;

	/**
	 * Leaves the list null until the other constructor or the setter supplies one.
	 */
	public BMECatArticleStepsDTO() {
		// default constructor
	}

	public BMECatArticleStepsDTO(final java.util.List<BMECatArticleStepDTO> bmecatarticlestepsList) {
		this.bmecatarticlestepsList = bmecatarticlestepsList;
	}

	@XmlElement(name="bmecatarticlestep")
	public java.util.List<BMECatArticleStepDTO> getBMECatArticleSteps() {
		return this.bmecatarticlestepsList;
	}

	/**
	 * Keeps the caller's list reference as given.
	 */
	public void setBMECatArticleSteps(final java.util.List<BMECatArticleStepDTO> bmecatarticlestepsList) {
		this.bmecatarticlestepsList = bmecatarticlestepsList;
	}
}
