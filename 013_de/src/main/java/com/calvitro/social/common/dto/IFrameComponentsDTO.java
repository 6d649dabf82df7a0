/*
 * Wraps a list of iframe component DTOs so that a collection travels as one iframecomponents XML
 * document, with each entry written as an iframecomponent element.
 */
package com.calvitro.social.common.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "iframecomponents")
public class IFrameComponentsDTO extends AbstractCollectionDTO {

	private List<IFrameComponentDTO> iframecomponentsList;

	/**
	 * Empty constructor that JAXB uses when reading XML.
	 */
	public IFrameComponentsDTO() {
	}

	/**
	 * Keeps the caller's list by reference, not as a copy.
	 */
	public IFrameComponentsDTO(List<IFrameComponentDTO> iframecomponentsList) {
		this.iframecomponentsList = iframecomponentsList;
	}

	@XmlElement(name = "iframecomponent")
	public List<IFrameComponentDTO> getIFrameComponents() {
		return iframecomponentsList;
	}

	public void setIFrameComponents(List<IFrameComponentDTO> iframecomponentsList) {
		this.iframecomponentsList = iframecomponentsList;
	}
}
