/*
 * Models a CMS restriction: a CMS item with a localized type label and links to pages, components
 * and inverse restrictions. It holds pages and components as plain collections, while the page and
 * component models hold their restrictions as lists.
 */
package de.hybris.platform.cms2.model.restrictions;

import de.hybris.platform.cms2.model.contents.CMSItemModel;
import de.hybris.platform.cms2.model.contents.components.AbstractCMSComponentModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;


/**
 * The model of the type AbstractRestriction.
 */
public class AbstractRestrictionModel extends CMSItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractRestriction";
	public static final String TYPE = "type";
	public static final String PAGES = "pages";
	public static final String COMPONENTS = "components";
	public static final String INVERSERESTRICTIONS = "inverseRestrictions";

	public AbstractRestrictionModel()
	{
		super();
	}

	public AbstractRestrictionModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getType()
	{
		// A null locale leaves the language choice to the persistence context. type has readers
		// only in this class.
		return getType(null);
	}

	public String getType(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(TYPE, loc);
	}

	public Collection<AbstractPageModel> getPages()
	{
		return getPersistenceContext().getPropertyValue(PAGES);
	}

	/**
	 * Replaces the whole pages collection stored under its qualifier. setComponents does the same
	 * for components.
	 */
	public void setPages(final Collection<AbstractPageModel> value)
	{
		getPersistenceContext().setPropertyValue(PAGES, value);
	}

	public Collection<AbstractCMSComponentModel> getComponents()
	{
		return getPersistenceContext().getPropertyValue(COMPONENTS);
	}

	public void setComponents(final Collection<AbstractCMSComponentModel> value)
	{
		getPersistenceContext().setPropertyValue(COMPONENTS, value);
	}

	/**
	 * inverseRestrictions is write-only in this class: it has a setter but no getter.
	 */
	public void setInverseRestrictions(final Collection<CMSInverseRestrictionModel> value)
	{
		getPersistenceContext().setPropertyValue(INVERSERESTRICTIONS, value);
	}
}
