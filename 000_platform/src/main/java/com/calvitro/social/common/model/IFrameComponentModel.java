/*
 * Service-layer model of the IFrameComponent type: a simple CMS component referring to one IFrame
 * item, stored in the persistence context.
 */
package com.calvitro.social.common.model;

import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type IFrameComponent.
 */
public class IFrameComponentModel extends SimpleCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IFrameComponent";
	public static final String IFRAME = "iframe";

	public IFrameComponentModel()
	{
		super();
	}

	public IFrameComponentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The return type is inferred from IFrameModel, so a stored value of another type fails here
	 * with a ClassCastException.
	 */
	public IFrameModel getIframe()
	{
		return getPersistenceContext().getPropertyValue(IFRAME);
	}

	public void setIframe(final IFrameModel value)
	{
		getPersistenceContext().setPropertyValue(IFRAME, value);
	}
}
