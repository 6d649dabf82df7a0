/*
 * Wraps a list of IFrameDTOs as one iframes XML document, with each entry written as an iframe
 * element, the same name IFrameDTO uses as its root.
 */
package com.calvitro.social.common.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "iframes")
public class IFramesDTO extends AbstractCollectionDTO {

	private List<IFrameDTO> iframesList;

	public IFramesDTO() {
	}

	/**
	 * Stores the caller's list, not a copy.
	 */
	public IFramesDTO(List<IFrameDTO> iframesList) {
		this.iframesList = iframesList;
	}

	@XmlElement(name = "iframe")
	public List<IFrameDTO> getIFrames() {
		return iframesList;
	}

	public void setIFrames(List<IFrameDTO> iframesList) {
		this.iframesList = iframesList;
	}
}
