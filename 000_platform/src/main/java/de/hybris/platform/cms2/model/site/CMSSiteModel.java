/*
 * Model of the CMSSite type. It adds segments, an active flag, an activeFrom/activeUntil window
 * and content catalogs to the base site. Each accessor reads or writes the persistence context
 * under its matching constant. Segments and content catalogs have getters only, so this class
 * offers no way to set them.
 */
package de.hybris.platform.cms2.model.site;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.cms2.model.contents.ContentCatalogModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Date;
import java.util.List;


/**
 * The model of the type CMSSite.
 */
public class CMSSiteModel extends BaseSiteModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CMSSite";
	public static final String SEGMENTS = "segments";
	public static final String ACTIVE = "active";
	public static final String ACTIVEFROM = "activeFrom";
	public static final String ACTIVEUNTIL = "activeUntil";
	public static final String CONTENTCATALOGS = "contentCatalogs";

	public CMSSiteModel()
	{
		super();
	}

	public CMSSiteModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<BTGSegmentModel> getSegments()
	{
		return getPersistenceContext().getPropertyValue(SEGMENTS);
	}

	/**
	 * The flag comes back as a Boolean object rather than a primitive, so a caller that unboxes it
	 * would throw if no value is held.
	 */
	public Boolean getActive()
	{
		return getPersistenceContext().getPropertyValue(ACTIVE);
	}

	public void setActive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ACTIVE, value);
	}

	/**
	 * The activeFrom and activeUntil dates are stored separately, and nothing here checks that the
	 * start comes before the end.
	 */
	public Date getActiveFrom()
	{
		return getPersistenceContext().getPropertyValue(ACTIVEFROM);
	}

	public void setActiveFrom(final Date value)
	{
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

	public List<ContentCatalogModel> getContentCatalogs()
	{
		return getPersistenceContext().getPropertyValue(CONTENTCATALOGS);
	}
}
