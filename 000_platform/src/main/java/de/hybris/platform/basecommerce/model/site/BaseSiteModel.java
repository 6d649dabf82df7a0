/*
 * Model of a site item whose attributes are all read from, and the uid and name also written to,
 * the item's persistence context, using the qualifier constants as keys. Name is localized; the
 * other attributes are plain values holding stores, projects, a default language, channel,
 * promotion group and a search configuration.
 */
package de.hybris.platform.basecommerce.model.site;

import de.hybris.platform.commerceservices.enums.SiteChannel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.promotions.model.PromotionGroupModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.yaasconfiguration.model.YaasProjectModel;

import java.util.List;
import java.util.Locale;
import java.util.Set;


/**
 * The model of the type BaseSite.
 */
public class BaseSiteModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code naming the BaseSite item type.
	 */
	public static final String _TYPECODE = "BaseSite";
	/**
	 * Attribute qualifiers used as persistence context keys; changing one changes which attribute
	 * the accessors read or write.
	 */
	public static final String UID = "uid";
	public static final String NAME = "name";
	public static final String STORES = "stores";
	public static final String YAASPROJECTS = "yaasProjects";
	public static final String DEFAULTLANGUAGE = "defaultLanguage";
	public static final String CHANNEL = "channel";
	public static final String DEFAULTPROMOTIONGROUP = "defaultPromotionGroup";
	public static final String LANRINEXCONFIGURATION = "lanriNexConfiguration";

	public BaseSiteModel()
	{
		super();
	}

	public BaseSiteModel(final ItemModelContext ctx)
	{
		super(ctx);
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
	 * Delegates with a null locale, the same as setName(value) does for writing.
	 */
	public String getName()
	{
		return getName(null);
	}

	public String getName(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(NAME, loc);
	}

	public void setName(final String value)
	{
		setName(value, null);
	}

	public void setName(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(NAME, loc, value);
	}

	/**
	 * Returned as the persistence context holds it; only uid and name have setters in this class.
	 */
	public List<BaseStoreModel> getStores()
	{
		return getPersistenceContext().getPropertyValue(STORES);
	}

	public Set<YaasProjectModel> getYaasProjects()
	{
		return getPersistenceContext().getPropertyValue(YAASPROJECTS);
	}

	public LanguageModel getDefaultLanguage()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTLANGUAGE);
	}

	public SiteChannel getChannel()
	{
		return getPersistenceContext().getPropertyValue(CHANNEL);
	}

	public PromotionGroupModel getDefaultPromotionGroup()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTPROMOTIONGROUP);
	}

	/**
	 * Read under the LANRINEXCONFIGURATION qualifier, typed as a Solr facet search configuration.
	 */
	public SolrFacetSearchConfigModel getLanriNexConfiguration()
	{
		return getPersistenceContext().getPropertyValue(LANRINEXCONFIGURATION);
	}
}
