/*
 * Holds a list of article price step DTOs as one XML document; the getter's element name makes
 * each item marshal as a bmecatarticlepricestep element directly under the bmecatarticlepricesteps
 * root, with no extra wrapper.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatarticlepricesteps")
public class BMECatArticlePriceStepsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatArticlePriceStepDTO> bmecatarticlepricestepsList;

	/**
	 * Leaves the list null, so the getter returns null until the other constructor or the setter
	 * supplies a list.
	 */
	public BMECatArticlePriceStepsDTO() {
		// default constructor
	}

	public BMECatArticlePriceStepsDTO(final java.util.List<BMECatArticlePriceStepDTO> bmecatarticlepricestepsList) {
		this.bmecatarticlepricestepsList = bmecatarticlepricestepsList;
	}

	@XmlElement(name="bmecatarticlepricestep")
	public java.util.List<BMECatArticlePriceStepDTO> getBMECatArticlePriceSteps() {
		return this.bmecatarticlepricestepsList;
	}

	/**
	 * Keeps the caller's list reference as given and records nothing about which property changed.
	 */
	public void setBMECatArticlePriceSteps(final java.util.List<BMECatArticlePriceStepDTO> bmecatarticlepricestepsList) {
		this.bmecatarticlepricestepsList = bmecatarticlepricestepsList;
	}
}
