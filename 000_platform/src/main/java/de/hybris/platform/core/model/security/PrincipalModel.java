package de.hybris.platform.core.model.security;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;
import java.util.Locale;
import java.util.Set;


/**
 * The model of the type Principal.
 */
public class PrincipalModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Principal";
	public static final String WRITABLECATALOGVERSIONS = "writableCatalogVersions";
	public static final String READABLECATALOGVERSIONS = "readableCatalogVersions";
	public static final String UID = "uid";
	public static final String DISPLAYNAME = "displayName";
	public static final String ALLGROUPS = "allGroups";
	public static final String GROUPS = "groups";

	public PrincipalModel()
	{
		super();
	}

	public PrincipalModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<CatalogVersionModel> getWritableCatalogVersions()
	{
		return getPersistenceContext().getPropertyValue(WRITABLECATALOGVERSIONS);
	}

	public List<CatalogVersionModel> getReadableCatalogVersions()
	{
		return getPersistenceContext().getPropertyValue(READABLECATALOGVERSIONS);
	}

	public String getUid()
	{
		return getPersistenceContext().getPropertyValue(UID);
	}

	public void setUid(final String value)
	{
		getPersistenceContext().setPropertyValue(UID, value);
	}

	public String getDisplayName()
	{
		return getDisplayName(null);
	}

	public String getDisplayName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DISPLAYNAME, loc);
	}

	public Set<PrincipalGroupModel> getAllGroups()
	{
		return getPersistenceContext().getPropertyValue(ALLGROUPS);
	}

	public Set<PrincipalGroupModel> getGroups()
	{
		return getPersistenceContext().getPropertyValue(GROUPS);
	}
}
