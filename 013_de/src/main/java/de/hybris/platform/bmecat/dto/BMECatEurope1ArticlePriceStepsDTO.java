/*
 * Holds a list of Europe1 article price step DTOs as one XML document; the getter's element name
 * makes each item marshal as a bmecateurope1articlepricestep element directly under the
 * bmecateurope1articlepricesteps root, with no wrapper element.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecateurope1articlepricesteps")
public class BMECatEurope1ArticlePriceStepsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatEurope1ArticlePriceStepDTO> bmecateurope1articlepricestepsList;

	/**
	 * Leaves the list null, so the getter returns null until the other constructor or the setter
	 * supplies a list.
	 */
	public BMECatEurope1ArticlePriceStepsDTO() {
		// default constructor
	}

	public BMECatEurope1ArticlePriceStepsDTO(final java.util.List<BMECatEurope1ArticlePriceStepDTO> bmecateurope1articlepricestepsList) {
		this.bmecateurope1articlepricestepsList = bmecateurope1articlepricestepsList;
	}

	@XmlElement(name="bmecateurope1articlepricestep")
	public java.util.List<BMECatEurope1ArticlePriceStepDTO> getBMECatEurope1ArticlePriceSteps() {
		return this.bmecateurope1articlepricestepsList;
	}

	/**
	 * Keeps the caller's list reference as given and records nothing in a modified-property set.
	 */
	public void setBMECatEurope1ArticlePriceSteps(final java.util.List<BMECatEurope1ArticlePriceStepDTO> bmecateurope1articlepricestepsList) {
		this.bmecateurope1articlepricestepsList = bmecateurope1articlepricestepsList;
	}
}
