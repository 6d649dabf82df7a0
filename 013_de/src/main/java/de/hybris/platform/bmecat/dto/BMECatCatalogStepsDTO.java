/*
 * Holds a list of catalog step DTOs as one XML document, each item marshalled as a
 * bmecatcatalogstep element directly under the bmecatcatalogsteps root.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatcatalogsteps")
public class BMECatCatalogStepsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatCatalogStepDTO> bmecatcatalogstepsList;

	/**
	 * Leaves the list null until a list is supplied.
	 */
	public BMECatCatalogStepsDTO() {
		// default constructor
	}

	public BMECatCatalogStepsDTO(final java.util.List<BMECatCatalogStepDTO> bmecatcatalogstepsList) {
		this.bmecatcatalogstepsList = bmecatcatalogstepsList;
	}

	@XmlElement(name="bmecatcatalogstep")
	public java.util.List<BMECatCatalogStepDTO> getBMECatCatalogSteps() {
		return this.bmecatcatalogstepsList;
	}

	/**
	 * Keeps the caller's list reference as given.
	 */
	public void setBMECatCatalogSteps(final java.util.List<BMECatCatalogStepDTO> bmecatcatalogstepsList) {
		this.bmecatcatalogstepsList = bmecatcatalogstepsList;
	}
}
