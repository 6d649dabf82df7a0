/*
 * Holds a list of category step DTOs as one XML document, each item marshalled as a
 * bmecatcategorystep element directly under the bmecatcategorysteps root.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatcategorysteps")
public class BMECatCategoryStepsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatCategoryStepDTO> bmecatcategorystepsList;

	/**
	 * Leaves the list null until a list is supplied.
	 */
	public BMECatCategoryStepsDTO() {
		// default constructor
	}

	public BMECatCategoryStepsDTO(final java.util.List<BMECatCategoryStepDTO> bmecatcategorystepsList) {
		this.bmecatcategorystepsList = bmecatcategorystepsList;
	}

	@XmlElement(name="bmecatcategorystep")
	public java.util.List<BMECatCategoryStepDTO> getBMECatCategorySteps() {
		return this.bmecatcategorystepsList;
	}

	/**
	 * Keeps the caller's list reference as given.
	 */
	public void setBMECatCategorySteps(final java.util.List<BMECatCategoryStepDTO> bmecatcategorystepsList) {
		this.bmecatcategorystepsList = bmecatcategorystepsList;
	}
}
