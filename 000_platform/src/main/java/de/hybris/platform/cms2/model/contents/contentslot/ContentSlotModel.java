/*
 * Models a content slot: a CMS item with a list of components, an active flag, and optional
 * activeFrom and activeUntil dates. It also holds a reference to another slot through originalSlot
 * and a current position kept as a string. Every attribute has a getter and a setter that go
 * through the persistence context under the matching qualifier constant.
 */
package de.hybris.platform.cms2.model.contents.contentslot;

import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;
import java.util.List;


/**
 * The model of the type ContentSlot.
 */
public class ContentSlotModel extends CMSItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ContentSlot";
	public static final String ACTIVE = "active";
	public static final String ACTIVEFROM = "activeFrom";
	public static final String ACTIVEUNTIL = "activeUntil";
	public static final String ORIGINALSLOT = "originalSlot";
	public static final String CURRENTPOSITION = "currentPosition";
	public static final String CMSCOMPONENTS = "cmsComponents";

	public ContentSlotModel()
	{
		super();
	}

	public ContentSlotModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Boolean getActive()
	{
		// The Boolean comes back as stored, so callers must handle null. Unlike the component's
		// isVisible, it doesn't fall back to false.
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	public Date getActiveFrom()
	{
		return getPersistenceContext().getPropertyValue(ACTIVEFROM);
	}

	public void setActiveFrom(final Date value)
	{
		// Either bound may be null. Each setter stores the Date it gets without comparing it with
		// the other bound.
		getPersistenceContext().setPropertyValue(ACTIVEFROM, value);
	}

	public Date getActiveUntil()
	{
		return getPersistenceContext().getPropertyValue(ACTIVEUNTIL);
	}

	public void setActiveUntil(final Date value)
	{
		getPersistenceContext().setPropertyValue(ACTIVEUNTIL, value);
	}

	public ContentSlotModel getOriginalSlot()
	{
		return getPersistenceContext().getPropertyValue(ORIGINALSLOT);
	}

	public void setOriginalSlot(final ContentSlotModel value)
	{
		getPersistenceContext().setPropertyValue(ORIGINALSLOT, value);
	}

	public String getCurrentPosition()
	{
		return getPersistenceContext().getPropertyValue(CURRENTPOSITION);
	}

	public void setCurrentPosition(final String value)
	{
		getPersistenceContext().setPropertyValue(CURRENTPOSITION, value);
	}

	public List<AbstractCMSComponentModel> getCmsComponents()
	{
		return getPersistenceContext().getPropertyValue(CMSCOMPONENTS);
	}

	public void setCmsComponents(final List<AbstractCMSComponentModel> value)
	{
		// Replaces the whole list stored under cmsComponents. Each component model also holds its
		// own slots collection under a separate qualifier.
		getPersistenceContext().setPropertyValue(CMSCOMPONENTS, value);
	}
}
