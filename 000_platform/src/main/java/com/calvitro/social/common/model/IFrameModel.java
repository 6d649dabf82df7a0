/*
 * Service-layer model of the IFrame type, a plain item describing an embedded frame: its URL and
 * title, Integer width, height and margins, Boolean border and scrollbar flags, and CSS class and
 * style strings. Each getter and setter pair reads or writes one value in the persistence context
 * under the qualifier constant of the same name; IFrameComponentModel and IFrameListComponentModel
 * refer to items of this type.
 */
package com.calvitro.social.common.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type IFrame.
 */
public class IFrameModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * _TYPECODE is the type's code; each other constant is the attribute qualifier that its
	 * accessor pair passes to the persistence context, so changing one string changes which
	 * property both methods reach.
	 */
	public static final String _TYPECODE = "IFrame";
	public static final String URL = "url";
	public static final String TITLE = "title";
	public static final String WIDTH = "width";
	public static final String HEIGHT = "height";
	public static final String MARGINWIDTH = "marginWidth";
	public static final String MARGINHEIGHT = "marginHeight";
	public static final String BORDER = "border";
	public static final String SCROLLBARS = "scrollbars";
	public static final String CSSCLASS = "cssClass";
	public static final String CSSSTYLE = "cssStyle";

	public IFrameModel()
	{
		super();
	}

	public IFrameModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getUrl()
	{
		return getPersistenceContext().getPropertyValue(URL);
	}

	public void setUrl(final String value)
	{
		getPersistenceContext().setPropertyValue(URL, value);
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
	 * Width, height and both margins are Integer wrappers: if the context holds null for one of
	 * them, unboxing it into an int throws a NullPointerException.
	 */
	public Integer getWidth()
	{
		return getPersistenceContext().getPropertyValue(WIDTH);
	}

	public void setWidth(final Integer value)
	{
		getPersistenceContext().setPropertyValue(WIDTH, value);
	}

	public Integer getHeight()
	{
		return getPersistenceContext().getPropertyValue(HEIGHT);
	}

	public void setHeight(final Integer value)
	{
		getPersistenceContext().setPropertyValue(HEIGHT, value);
	}

	public Integer getMarginWidth()
	{
		return getPersistenceContext().getPropertyValue(MARGINWIDTH);
	}

	public void setMarginWidth(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MARGINWIDTH, value);
	}

	public Integer getMarginHeight()
	{
		return getPersistenceContext().getPropertyValue(MARGINHEIGHT);
	}

	public void setMarginHeight(final Integer value)
	{
		getPersistenceContext().setPropertyValue(MARGINHEIGHT, value);
	}

	/**
	 * Border and scrollbars come back as Boolean, so the same null rule holds for any caller that
	 * unboxes them into boolean.
	 */
	public Boolean getBorder()
	{
		return getPersistenceContext().getPropertyValue(BORDER);
	}

	public void setBorder(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(BORDER, value);
	}

	public Boolean getScrollbars()
	{
		return getPersistenceContext().getPropertyValue(SCROLLBARS);
	}

	public void setScrollbars(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SCROLLBARS, value);
	}

	public String getCssClass()
	{
		return getPersistenceContext().getPropertyValue(CSSCLASS);
	}

	public void setCssClass(final String value)
	{
		getPersistenceContext().setPropertyValue(CSSCLASS, value);
	}

	public String getCssStyle()
	{
		return getPersistenceContext().getPropertyValue(CSSSTYLE);
	}

	public void setCssStyle(final String value)
	{
		getPersistenceContext().setPropertyValue(CSSSTYLE, value);
	}
}
