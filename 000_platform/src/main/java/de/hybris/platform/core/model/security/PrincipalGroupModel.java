/*
 * Typed view of a PrincipalGroup, a principal with a set of member principals and a localized
 * name, read through the persistence context inherited from ItemModel. It adds only getters, so
 * members and locName can't be changed through this class.
 */
package de.hybris.platform.core.model.security;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Locale;
import java.util.Set;


/**
 * The model of the type PrincipalGroup.
 */
public class PrincipalGroupModel extends PrincipalModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PrincipalGroup";
	public static final String LOCNAME = "locName";
	public static final String MEMBERS = "members";

	public PrincipalGroupModel()
	{
		super();
	}

	public PrincipalGroupModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getLocName()
	{
		return getLocName(null);
	}

	public String getLocName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(LOCNAME, loc);
	}

	public Set<PrincipalModel> getMembers()
	{
		return getPersistenceContext().getPropertyValue(MEMBERS);
	}
}
