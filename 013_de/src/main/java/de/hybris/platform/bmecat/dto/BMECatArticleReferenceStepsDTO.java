/*
 * Holds a list of article reference step DTOs as one XML document; the getter's element name makes
 * each item marshal as a bmecatarticlereferencestep element directly under the
 * bmecatarticlereferencesteps root, with no wrapper element between them.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatarticlereferencesteps")
public class BMECatArticleReferenceStepsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatArticleReferenceStepDTO> bmecatarticlereferencestepsList;

	/**
	 * Leaves the list null, so the getter returns null until a list is passed in.
	 */
	public BMECatArticleReferenceStepsDTO() {
		// default constructor
	}

	public BMECatArticleReferenceStepsDTO(final java.util.List<BMECatArticleReferenceStepDTO> bmecatarticlereferencestepsList) {
		this.bmecatarticlereferencestepsList = bmecatarticlereferencestepsList;
	}

	@XmlElement(name="bmecatarticlereferencestep")
	public java.util.List<BMECatArticleReferenceStepDTO> getBMECatArticleReferenceSteps() {
		return this.bmecatarticlereferencestepsList;
	}

	/**
	 * Keeps the caller's list reference as given and, unlike the step setters, adds nothing to a
	 * modified-property set.
	 */
	public void setBMECatArticleReferenceSteps(final java.util.List<BMECatArticleReferenceStepDTO> bmecatarticlereferencestepsList) {
		this.bmecatarticlereferencestepsList = bmecatarticlereferencestepsList;
	}
}
