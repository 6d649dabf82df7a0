/*
 * Holds the setting of a CMS preview: a user, the active CMS site and the active catalog version,
 * each stored under its qualifier through the persistence context. activeSite has a setter but no
 * getter in this class, while user and activeCatalogVersion can be both read and written.
 */
package de.hybris.platform.cms2.model.preview;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PreviewData.
 */
public class PreviewDataModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PreviewData";
	public static final String USER = "user";
	public static final String ACTIVESITE = "activeSite";
	public static final String ACTIVECATALOGVERSION = "activeCatalogVersion";

	public PreviewDataModel()
	{
		super();
	}

	public PreviewDataModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}

	public void setActiveSite(final CMSSiteModel value)
	{
		getPersistenceContext().setPropertyValue(ACTIVESITE, value);
	}

	public CatalogVersionModel getActiveCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(ACTIVECATALOGVERSION);
	}

	public void setActiveCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(ACTIVECATALOGVERSION, value);
	}
}
