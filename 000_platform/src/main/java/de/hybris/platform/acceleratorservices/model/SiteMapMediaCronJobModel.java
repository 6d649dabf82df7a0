/*
 * Model of the SiteMapMediaCronJob type, a cron job that adds a CMS site and a limit on URLs per
 * site map file to what CronJobModel holds. Both values are read and written through the inherited
 * persistence context under the constants below.
 */
package de.hybris.platform.acceleratorservices.model;

import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SiteMapMediaCronJob.
 */
public class SiteMapMediaCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SiteMapMediaCronJob";
	public static final String CONTENTSITE = "contentSite";
	public static final String SITEMAPURLLIMITPERFILE = "siteMapUrlLimitPerFile";

	public SiteMapMediaCronJobModel()
	{
		super();
	}

	public SiteMapMediaCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CMSSiteModel getContentSite()
	{
		return getPersistenceContext().getPropertyValue(CONTENTSITE);
	}

	public void setContentSite(final CMSSiteModel value)
	{
		getPersistenceContext().setPropertyValue(CONTENTSITE, value);
	}

	/**
	 * The limit is an Integer returned as stored; no default or range check is applied here, so
	 * zero, negative or null values pass through unchanged.
	 */
	public Integer getSiteMapUrlLimitPerFile()
	{
		return getPersistenceContext().getPropertyValue(SITEMAPURLLIMITPERFILE);
	}

	public void setSiteMapUrlLimitPerFile(final Integer value)
	{
		getPersistenceContext().setPropertyValue(SITEMAPURLLIMITPERFILE, value);
	}
}
