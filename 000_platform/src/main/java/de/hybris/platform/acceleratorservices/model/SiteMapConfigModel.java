/*
 * Model of the SiteMapConfig type: an id, a renderer template and three collections, namely site
 * map pages, language and currency pairs, and custom URL strings. Each accessor reads or writes
 * one value in the persistence context inherited from ItemModel under its constant.
 */
package de.hybris.platform.acceleratorservices.model;

import de.hybris.platform.commons.model.renderer.RendererTemplateModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type SiteMapConfig.
 */
public class SiteMapConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SiteMapConfig";
	/**
	 * Property names used as keys; a getter and its setter reach the same stored value only
	 * because they use the same constant.
	 */
	public static final String CONFIGID = "configId";
	public static final String SITEMAPTEMPLATE = "siteMapTemplate";
	public static final String SITEMAPPAGES = "siteMapPages";
	public static final String SITEMAPLANGUAGECURRENCIES = "siteMapLanguageCurrencies";
	public static final String CUSTOMURLS = "customUrls";

	public SiteMapConfigModel()
	{
		super();
	}

	public SiteMapConfigModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getConfigId()
	{
		return getPersistenceContext().getPropertyValue(CONFIGID);
	}

	public void setConfigId(final String value)
	{
		getPersistenceContext().setPropertyValue(CONFIGID, value);
	}

	public RendererTemplateModel getSiteMapTemplate()
	{
		return getPersistenceContext().getPropertyValue(SITEMAPTEMPLATE);
	}

	public void setSiteMapTemplate(final RendererTemplateModel value)
	{
		getPersistenceContext().setPropertyValue(SITEMAPTEMPLATE, value);
	}

	/**
	 * Returns the stored collection with no default applied here; its entries are SiteMapPageModel
	 * items.
	 */
	public Collection<SiteMapPageModel> getSiteMapPages()
	{
		return getPersistenceContext().getPropertyValue(SITEMAPPAGES);
	}

	/**
	 * Stores the collection passed in; this method neither copies it nor checks it for null.
	 */
	public void setSiteMapPages(final Collection<SiteMapPageModel> value)
	{
		getPersistenceContext().setPropertyValue(SITEMAPPAGES, value);
	}

	public Collection<SiteMapLanguageCurrencyModel> getSiteMapLanguageCurrencies()
	{
		return getPersistenceContext().getPropertyValue(SITEMAPLANGUAGECURRENCIES);
	}

	public void setSiteMapLanguageCurrencies(final Collection<SiteMapLanguageCurrencyModel> value)
	{
		getPersistenceContext().setPropertyValue(SITEMAPLANGUAGECURRENCIES, value);
	}

	/**
	 * Custom URLs are plain strings, not models.
	 */
	public Collection<String> getCustomUrls()
	{
		return getPersistenceContext().getPropertyValue(CUSTOMURLS);
	}

	public void setCustomUrls(final Collection<String> value)
	{
		getPersistenceContext().setPropertyValue(CUSTOMURLS, value);
	}
}
