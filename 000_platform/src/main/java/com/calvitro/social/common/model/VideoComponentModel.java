/*
 * Service-layer model of the VideoComponent type: a simple CMS component with a title, a video
 * URL, a video media, a starting-picture media and an autoplay flag, each read and written through
 * the persistence context under its qualifier constant.
 */
package com.calvitro.social.common.model;

import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type VideoComponent.
 */
public class VideoComponentModel extends SimpleCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "VideoComponent";
	public static final String TITLE = "title";
	public static final String VIDEOURL = "videoUrl";
	public static final String VIDEOMEDIA = "videoMedia";
	/**
	 * Both media qualifiers hold MediaModel values and only these names tell the video from its
	 * starting picture, so swapping the two constants would swap the two media.
	 */
	public static final String STARTINGPICTUREMEDIA = "startingPictureMedia";
	public static final String AUTOPLAY = "autoplay";

	public VideoComponentModel()
	{
		super();
	}

	public VideoComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTitle()
	{
		return getPersistenceContext().getPropertyValue(TITLE);
	}

	public void setTitle(final String value)
	{
		getPersistenceContext().setPropertyValue(TITLE, value);
	}

	public String getVideoUrl()
	{
		return getPersistenceContext().getPropertyValue(VIDEOURL);
	}

	public void setVideoUrl(final String value)
	{
		getPersistenceContext().setPropertyValue(VIDEOURL, value);
	}

	public MediaModel getVideoMedia()
	{
		return getPersistenceContext().getPropertyValue(VIDEOMEDIA);
	}

	public void setVideoMedia(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(VIDEOMEDIA, value);
	}

	public MediaModel getStartingPictureMedia()
	{
		return getPersistenceContext().getPropertyValue(STARTINGPICTUREMEDIA);
	}

	public void setStartingPictureMedia(final MediaModel value)
	{
		getPersistenceContext().setPropertyValue(STARTINGPICTUREMEDIA, value);
	}

	/**
	 * Autoplay is a Boolean wrapper: if the context holds null for it, a caller unboxing it into
	 * boolean gets a NullPointerException.
	 */
	public Boolean getAutoplay()
	{
		return getPersistenceContext().getPropertyValue(AUTOPLAY);
	}

	public void setAutoplay(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(AUTOPLAY, value);
	}
}
