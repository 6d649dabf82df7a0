/*
 * Service-layer model of the AbstractMediaContainerComponent type: a simple CMS component holding
 * one media container, read and written through the persistence context.
 */
package com.calvitro.addoncommon.model;

import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractMediaContainerComponent.
 */
public class AbstractMediaContainerComponentModel extends SimpleCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractMediaContainerComponent";
	/**
	 * Qualifier under which both the getter and the setter keep the container in the persistence
	 * context, so both must use this same string.
	 */
	public static final String MEDIA = "media";

	public AbstractMediaContainerComponentModel()
	{
		super();
	}

	public AbstractMediaContainerComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public MediaContainerModel getMedia()
	{
		return getPersistenceContext().getPropertyValue(MEDIA);
	}

	public void setMedia(final MediaContainerModel value)
	{
		getPersistenceContext().setPropertyValue(MEDIA, value);
	}
}
