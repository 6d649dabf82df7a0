/*
 * Wraps a list of video component DTOs so that a collection travels as one videocomponents XML
 * document, with each entry written as a videocomponent element.
 */
package com.calvitro.social.common.dto;

import de.hybris.platform.webservices.dto.AbstractCollectionDTO;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "videocomponents")
public class VideoComponentsDTO extends AbstractCollectionDTO {

	private List<VideoComponentDTO> videocomponentsList;

	/**
	 * Empty constructor that JAXB uses when reading XML.
	 */
	public VideoComponentsDTO() {
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public VideoComponentsDTO(List<VideoComponentDTO> videocomponentsList) {
		this.videocomponentsList = videocomponentsList;
	}

	@XmlElement(name = "videocomponent")
	public List<VideoComponentDTO> getVideoComponents() {
		return videocomponentsList;
	}

	public void setVideoComponents(List<VideoComponentDTO> videocomponentsList) {
		this.videocomponentsList = videocomponentsList;
	}
}
