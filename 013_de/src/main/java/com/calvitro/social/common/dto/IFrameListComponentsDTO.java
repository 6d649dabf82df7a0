/*
 * Wraps a list of iframe list component DTOs so that a collection travels as one
 * iframelistcomponents XML document, with each entry written as an iframelistcomponent element.
 */
package com.calvitro.social.common.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "iframelistcomponents")
public class IFrameListComponentsDTO extends AbstractCollectionDTO {

	private List<IFrameListComponentDTO> iframelistcomponentsList;

	/**
	 * Empty constructor that JAXB uses when reading XML.
	 */
	public IFrameListComponentsDTO() {
	}

	/**
	 * Keeps the passed list by reference.
	 */
	public IFrameListComponentsDTO(List<IFrameListComponentDTO> iframelistcomponentsList) {
		this.iframelistcomponentsList = iframelistcomponentsList;
	}

	@XmlElement(name = "iframelistcomponent")
	public List<IFrameListComponentDTO> getIFrameListComponents() {
		return iframelistcomponentsList;
	}

	public void setIFrameListComponents(List<IFrameListComponentDTO> iframelistcomponentsList) {
		this.iframelistcomponentsList = iframelistcomponentsList;
	}
}
