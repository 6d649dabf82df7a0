/*
 * Models what every CMS page shares: an approval status, a localized title and type, a master
 * template, default-page and restriction flags, the relations that place content slots on the page
 * at positions, and links to localized pages and an original page. Boolean flags come in two
 * shapes: isX methods turn null into false, while getDefaultPage returns the stored Boolean, null
 * included. Some attributes go one way only in this class: approvalStatus can be set but not read,
 * and contentSlots, copyToCatalogsDisabled and localizedPages can be read but not set.
 */
package de.hybris.platform.cms2.model.pages;

import de.hybris.platform.cms2.enums.CmsApprovalStatus;
import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.cms2.model.relations.ContentSlotForPageModel;
import de.hybris.platform.cms2.model.restrictions.AbstractRestrictionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.List;
import java.util.Locale;


/**
 * The model of the type AbstractPage.
 */
public class AbstractPageModel extends CMSItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractPage";
	public static final String APPROVALSTATUS = "approvalStatus";
	public static final String TITLE = "title";
	public static final String MASTERTEMPLATE = "masterTemplate";
	public static final String DEFAULTPAGE = "defaultPage";
	public static final String ONLYONERESTRICTIONMUSTAPPLY = "onlyOneRestrictionMustApply";
	public static final String COPYTOCATALOGSDISABLED = "copyToCatalogsDisabled";
	public static final String CONTENTSLOTS = "contentSlots";
	public static final String TYPE = "type";
	public static final String RESTRICTIONS = "restrictions";
	public static final String LOCALIZEDPAGES = "localizedPages";
	public static final String ORIGINALPAGE = "originalPage";

	public AbstractPageModel()
	{
		super();
	}

	public AbstractPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public void setApprovalStatus(final CmsApprovalStatus value)
	{
		// Stores a CmsApprovalStatus such as CHECK, APPROVED or UNAPPROVED. Any value made through
		// CmsApprovalStatus.valueOf is accepted as well.
		getPersistenceContext().setPropertyValue(APPROVALSTATUS, value);
	}

	public String getTitle()
	{
		return getTitle(null);
	}

	public String getTitle(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TITLE, loc);
	}

	public void setTitle(final String value)
	{
		// A null locale leaves the choice of language to the persistence context, as getTitle()
		// does when it reads.
		setTitle(value, null);
	}

	public void setTitle(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(TITLE, loc, value);
	}

	/**
	 * Typed as ItemModel, so the model accepts any item as master template. Callers that need a
	 * more specific type have to cast.
	 */
	public ItemModel getMasterTemplate()
	{
		return getPersistenceContext().getPropertyValue(MASTERTEMPLATE);
	}

	public void setMasterTemplate(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(MASTERTEMPLATE, value);
	}

	/**
	 * One attribute, two readers: getDefaultPage gives null when nothing is stored, while
	 * isDefaultPage gives false for both null and FALSE.
	 */
	public Boolean getDefaultPage()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTPAGE);
	}

	public boolean isDefaultPage()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(DEFAULTPAGE));
	}

	public void setDefaultPage(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTPAGE, value);
	}

	public boolean isOnlyOneRestrictionMustApply()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ONLYONERESTRICTIONMUSTAPPLY));
	}

	public void setOnlyOneRestrictionMustApply(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ONLYONERESTRICTIONMUSTAPPLY, value);
	}

	public boolean isCopyToCatalogsDisabled()
	{
		// Returns true only when TRUE is stored; null and FALSE both give false. There is no
		// setter for it in this class.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(COPYTOCATALOGSDISABLED));
	}

	public List<ContentSlotForPageModel> getContentSlots()
	{
		// Each ContentSlotForPageModel in the list ties one content slot to a position string for
		// a page.
		return getPersistenceContext().getPropertyValue(CONTENTSLOTS);
	}

	public String getType()
	{
		return getType(null);
	}

	public String getType(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TYPE, loc);
	}

	public List<AbstractRestrictionModel> getRestrictions()
	{
		return getPersistenceContext().getPropertyValue(RESTRICTIONS);
	}

	public void setRestrictions(final List<AbstractRestrictionModel> value)
	{
		getPersistenceContext().setPropertyValue(RESTRICTIONS, value);
	}

	public Collection<AbstractPageModel> getLocalizedPages()
	{
		return getPersistenceContext().getPropertyValue(LOCALIZEDPAGES);
	}

	public AbstractPageModel getOriginalPage()
	{
		return getPersistenceContext().getPropertyValue(ORIGINALPAGE);
	}

	public void setOriginalPage(final AbstractPageModel value)
	{
		getPersistenceContext().setPropertyValue(ORIGINALPAGE, value);
	}
}
