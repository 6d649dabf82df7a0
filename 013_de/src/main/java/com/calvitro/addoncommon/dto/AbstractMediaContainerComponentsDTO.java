/*
 * Wraps a list of media container component DTOs so that a whole collection travels as one
 * abstractmediacontainercomponents XML document, with each entry written as an
 * abstractmediacontainercomponent element.
 */
package com.calvitro.addoncommon.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "abstractmediacontainercomponents")
public class AbstractMediaContainerComponentsDTO extends AbstractCollectionDTO {

	private List<AbstractMediaContainerComponentDTO> abstractmediacontainercomponentsList;

	/**
	 * JAXB needs this no-argument constructor to create the object when reading XML.
	 */
	public AbstractMediaContainerComponentsDTO() {
	}

	/**
	 * The list reference itself is kept, not a copy, so later changes the caller makes to it show
	 * through the getter.
	 */
	public AbstractMediaContainerComponentsDTO(List<AbstractMediaContainerComponentDTO> abstractmediacontainercomponentsList) {
		this.abstractmediacontainercomponentsList = abstractmediacontainercomponentsList;
	}

	@XmlElement(name = "abstractmediacontainercomponent")
	public List<AbstractMediaContainerComponentDTO> getAbstractMediaContainerComponents() {
		return abstractmediacontainercomponentsList;
	}

	public void setAbstractMediaContainerComponents(List<AbstractMediaContainerComponentDTO> abstractmediacontainercomponentsList) {
		this.abstractmediacontainercomponentsList = abstractmediacontainercomponentsList;
	}
}
