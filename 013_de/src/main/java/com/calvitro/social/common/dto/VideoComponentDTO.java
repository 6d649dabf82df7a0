/*
 * Describes a video CMS component for the web services: a title, an autoplay flag, a video media
 * item, a video URL and a media item for the starting picture. GraphNode maps it to
 * VideoComponentModel by uid, and JAXB writes it as a videocomponent element. Each setter records
 * its property name in modifiedPropsSet before storing the value.
 */
package com.calvitro.social.common.dto;

import com.calvitro.social.common.model.VideoComponentModel;

import de.hybris.platform.cms2.dto.contents.components.SimpleCMSComponentDTO;
import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = VideoComponentModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
@XmlRootElement(name = "videocomponent")
public class VideoComponentDTO extends SimpleCMSComponentDTO {

	private MediaDTO _startingPictureMedia;
	private MediaDTO _videoMedia;
	/**
	 * Because this is a Boolean wrapper, autoplay can be null as well as true or false.
	 */
	private Boolean _autoplay;
	private String _videoUrl;
	private String _title;

	public Boolean getAutoplay() {
		return _autoplay;
	}

	public MediaDTO getStartingPictureMedia() {
		return _startingPictureMedia;
	}

	public String getTitle() {
		return _title;
	}

	public MediaDTO getVideoMedia() {
		return _videoMedia;
	}

	public String getVideoUrl() {
		return _videoUrl;
	}

	public void setAutoplay(Boolean value) {
		modifiedPropsSet.add("autoplay");
		_autoplay = value;
	}

	public void setStartingPictureMedia(MediaDTO value) {
		// The two media setters record different names, "startingPictureMedia" and "videoMedia",
		// although both values are of type MediaDTO.
		modifiedPropsSet.add("startingPictureMedia");
		_startingPictureMedia = value;
	}

	public void setTitle(String value) {
		modifiedPropsSet.add("title");
		_title = value;
	}

	public void setVideoMedia(MediaDTO value) {
		modifiedPropsSet.add("videoMedia");
		_videoMedia = value;
	}

	public void setVideoUrl(String value) {
		modifiedPropsSet.add("videoUrl");
		_videoUrl = value;
	}
}
