/*
 * Typed view of a Principal item, the base of the group and user models in this document, which
 * reads and writes its attributes through the persistence context inherited from ItemModel. Each
 * getter returns whatever the context holds under its key constant, and each setter stores the
 * given value under the same key, so a getter and setter pair must use the same constant. The
 * publication and catalog-version lists and allGroups have getters only, while groups can be both
 * read and replaced.
 */
package de.hybris.platform.core.model.security;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.print.model.PublicationComponentModel;
import de.hybris.platform.print.model.PublicationModel;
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
	/**
	 * These are the keys passed to the persistence context; changing one makes both accessors of
	 * that attribute address a different attribute.
	 */
	public static final String WRITEPUBLICATION = "writePublication";
	public static final String READPUBLICATION = "readPublication";
	public static final String WRITEPUBLICATIONCOMPONENT = "writePublicationComponent";
	public static final String READPUBLICATIONCOMPONENT = "readPublicationComponent";
	public static final String WRITABLECATALOGVERSIONS = "writableCatalogVersions";
	public static final String READABLECATALOGVERSIONS = "readableCatalogVersions";
	public static final String DESCRIPTION = "description";
	public static final String NAME = "name";
	public static final String UID = "uid";
	public static final String DISPLAYNAME = "displayName";
	public static final String ALLGROUPS = "allGroups";
	public static final String GROUPS = "groups";
	public static final String DN = "DN";

	public PrincipalModel()
	{
		super();
	}

	public PrincipalModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public List<PublicationModel> getWritePublication()
	{
		return getPersistenceContext().getPropertyValue(WRITEPUBLICATION);
	}

	public List<PublicationModel> getReadPublication()
	{
		return getPersistenceContext().getPropertyValue(READPUBLICATION);
	}

	public List<PublicationComponentModel> getWritePublicationComponent()
	{
		return getPersistenceContext().getPropertyValue(WRITEPUBLICATIONCOMPONENT);
	}

	public List<PublicationComponentModel> getReadPublicationComponent()
	{
		return getPersistenceContext().getPropertyValue(READPUBLICATIONCOMPONENT);
	}

	public List<CatalogVersionModel> getWritableCatalogVersions()
	{
		return getPersistenceContext().getPropertyValue(WRITABLECATALOGVERSIONS);
	}

	public List<CatalogVersionModel> getReadableCatalogVersions()
	{
		return getPersistenceContext().getPropertyValue(READABLECATALOGVERSIONS);
	}

	public String getDescription()
	{
		return getPersistenceContext().getPropertyValue(DESCRIPTION);
	}

	public void setDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(DESCRIPTION, value);
	}

	public String getName()
	{
		return getPersistenceContext().getPropertyValue(NAME);
	}

	public void setName(final String value)
	{
		getPersistenceContext().setPropertyValue(NAME, value);
	}

	public String getUid()
	{
		return getPersistenceContext().getPropertyValue(UID);
	}

	public void setUid(final String value)
	{
		getPersistenceContext().setPropertyValue(UID, value);
	}

	/**
	 * Only the display name is localized here, while name and description are plain values; this
	 * overload passes a null locale to the Locale form.
	 */
	public String getDisplayName()
	{
		return getDisplayName(null);
	}

	public String getDisplayName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(DISPLAYNAME, loc);
	}

	/**
	 * allGroups is a separate key from groups: setGroups writes only the groups key and leaves
	 * allGroups alone in this class.
	 */
	public Set<PrincipalGroupModel> getAllGroups()
	{
		return getPersistenceContext().getPropertyValue(ALLGROUPS);
	}

	public Set<PrincipalGroupModel> getGroups()
	{
		return getPersistenceContext().getPropertyValue(GROUPS);
	}

	public void setGroups(final Set<PrincipalGroupModel> value)
	{
		getPersistenceContext().setPropertyValue(GROUPS, value);
	}

	/**
	 * DN uses the upper-case key "DN", unlike the lower camel-case keys of the other attributes.
	 */
	public String getDN()
	{
		return getPersistenceContext().getPropertyValue(DN);
	}

	public void setDN(final String value)
	{
		getPersistenceContext().setPropertyValue(DN, value);
	}
}
