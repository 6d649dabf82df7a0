/*
 * Carries a site map media cron job as a JAXB-serializable CronJobDTO subtype bound to
 * SiteMapMediaCronJobModel, identified by its code property. Both setters add the property name to
 * modifiedPropsSet before storing the value.
 */
package de.hybris.platform.acceleratorservices.dto;

import de.hybris.platform.acceleratorservices.model.SiteMapMediaCronJobModel;
import de.hybris.platform.cms2.dto.site.CMSSiteDTO;
import de.hybris.platform.cronjob.dto.CronJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sitemapmediacronjob")
@GraphNode(target = SiteMapMediaCronJobModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "code" })
@SuppressWarnings("all")
public class SiteMapMediaCronJobDTO extends CronJobDTO
{
	private CMSSiteDTO _contentSite;
	// Boxed, so it may be null when never set; callers that unbox it must check for null first.
	private Integer _siteMapUrlLimitPerFile;

	public CMSSiteDTO getContentSite()
	{
		return _contentSite;
	}

	public Integer getSiteMapUrlLimitPerFile()
	{
		return _siteMapUrlLimitPerFile;
	}

	public void setContentSite(final CMSSiteDTO value)
	{
		modifiedPropsSet.add("contentSite");
		_contentSite = value;
	}

	public void setSiteMapUrlLimitPerFile(final Integer value)
	{
		modifiedPropsSet.add("siteMapUrlLimitPerFile");
		_siteMapUrlLimitPerFile = value;
	}
}
