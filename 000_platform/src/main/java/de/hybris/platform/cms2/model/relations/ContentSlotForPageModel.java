/*
 * Models the relation that places a content slot on a page at a position string. It is a CMS
 * relation holding the page, the slot and the position, and AbstractPageModel.getContentSlots
 * returns a list of these. The page reference has a setter but no getter in this class, while slot
 * and position can be both read and written.
 */
package de.hybris.platform.cms2.model.relations;

import de.hybris.platform.cms2.model.contents.contentslot.ContentSlotModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ContentSlotForPage.
 */
public class ContentSlotForPageModel extends CMSRelationModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ContentSlotForPage";
	public static final String POSITION = "position";
	public static final String PAGE = "page";
	public static final String CONTENTSLOT = "contentSlot";

	public ContentSlotForPageModel()
	{
		super();
	}

	public ContentSlotForPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getPosition()
	{
		return getPersistenceContext().getPropertyValue(POSITION);
	}

	/**
	 * The position is a free string. Nothing in this model checks it against the slot's own
	 * currentPosition.
	 */
	public void setPosition(final String value)
	{
		getPersistenceContext().setPropertyValue(POSITION, value);
	}

	public void setPage(final AbstractPageModel value)
	{
		getPersistenceContext().setPropertyValue(PAGE, value);
	}

	public ContentSlotModel getContentSlot()
	{
		return getPersistenceContext().getPropertyValue(CONTENTSLOT);
	}

	public void setContentSlot(final ContentSlotModel value)
	{
		getPersistenceContext().setPropertyValue(CONTENTSLOT, value);
	}
}
