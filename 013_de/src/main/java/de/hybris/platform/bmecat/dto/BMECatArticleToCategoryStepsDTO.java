/*
 * Holds a list of article-to-category step DTOs as one XML document; the getter's element name
 * makes each item marshal as a bmecatarticletocategorystep element directly under the
 * bmecatarticletocategorysteps root.
 */
package de.hybris.platform.bmecat.dto;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="bmecatarticletocategorysteps")
public class BMECatArticleToCategoryStepsDTO extends de.hybris.platform.webservices.dto.AbstractCollectionDTO {
	private java.util.List<BMECatArticleToCategoryStepDTO> bmecatarticletocategorystepsList;

	/**
	 * Leaves the list null, so the getter returns null until a list is passed in.
	 */
	public BMECatArticleToCategoryStepsDTO() {
		// default constructor
	}

	public BMECatArticleToCategoryStepsDTO(final java.util.List<BMECatArticleToCategoryStepDTO> bmecatarticletocategorystepsList) {
		this.bmecatarticletocategorystepsList = bmecatarticletocategorystepsList;
	}

	@XmlElement(name="bmecatarticletocategorystep")
	public java.util.List<BMECatArticleToCategoryStepDTO> getBMECatArticleToCategorySteps() {
		return this.bmecatarticletocategorystepsList;
	}

	/**
	 * Keeps the caller's list reference as given and records nothing in a modified-property set.
	 */
	public void setBMECatArticleToCategorySteps(final java.util.List<BMECatArticleToCategoryStepDTO> bmecatarticletocategorystepsList) {
		this.bmecatarticletocategorystepsList = bmecatarticletocategorystepsList;
	}
}
