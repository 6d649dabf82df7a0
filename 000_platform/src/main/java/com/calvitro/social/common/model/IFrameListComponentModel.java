/*
 * Service-layer model of the IFrameListComponent type: a simple CMS component with a title and an
 * ordered list of IFrame items, both read and written through the persistence context under their
 * qualifier constants.
 */
package com.calvitro.social.common.model;

import de.hybris.platform.cms2.model.contents.components.SimpleCMSComponentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type IFrameListComponent.
 */
public class IFrameListComponentModel extends SimpleCMSComponentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "IFrameListComponent";
	public static final String TITLE = "title";
	public static final String ITEMS = "items";

	public IFrameListComponentModel()
	{
		super();
	}

	public IFrameListComponentModel(final ItemModelContext ctx)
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

	/**
	 * The element type IFrameModel is not checked on this read; a list holding other models fails
	 * only when one of its elements is used as an IFrameModel.
	 */
	public List<IFrameModel> getItems()
	{
		return getPersistenceContext().getPropertyValue(ITEMS);
	}

	public void setItems(final List<IFrameModel> value)
	{
		getPersistenceContext().setPropertyValue(ITEMS, value);
	}
}
