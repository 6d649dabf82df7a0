/*
 * Carries a site map configuration as a JAXB-serializable transfer object bound to
 * SiteMapConfigModel, with pk named as its identifying property. Getters return the stored
 * references as they are. Each setter first adds the property's name to the inherited
 * modifiedPropsSet and then stores the value. As a result, the recorded names reflect which
 * setters were called, whether or not the value changed or was null.
 */
package de.hybris.platform.acceleratorservices.dto;

import de.hybris.platform.acceleratorservices.model.SiteMapConfigModel;
import de.hybris.platform.commons.dto.renderer.RendererTemplateDTO;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sitemapconfig")
@GraphNode(target = SiteMapConfigModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "pk" })
@SuppressWarnings("all")
public class SiteMapConfigDTO extends ItemDTO
{
	private String _configId;
	private Collection<String> _customUrls;
	private Collection<SiteMapLanguageCurrencyDTO> _siteMapLanguageCurrencies;
	private Collection<SiteMapPageDTO> _siteMapPages;
	private RendererTemplateDTO _siteMapTemplate;

	public String getConfigId()
	{
		return _configId;
	}

	// Serialized as a customUrls wrapper element holding one value element per string.
	@XmlElementWrapper(name = "customUrls")
	@XmlElement(name = "value")
	public Collection<String> getCustomUrls()
	{
		return _customUrls;
	}

	// Each entry becomes a siteMapLanguageCurrency element inside a siteMapLanguageCurrencies
	// wrapper.
	@XmlElementWrapper(name = "siteMapLanguageCurrencies")
	@XmlElement(name = "siteMapLanguageCurrency")
	public Collection<SiteMapLanguageCurrencyDTO> getSiteMapLanguageCurrencies()
	{
		return _siteMapLanguageCurrencies;
	}

	// Each page becomes a siteMapPage element inside a siteMapPages wrapper.
	@XmlElementWrapper(name = "siteMapPages")
	@XmlElement(name = "siteMapPage")
	public Collection<SiteMapPageDTO> getSiteMapPages()
	{
		return _siteMapPages;
	}

	public RendererTemplateDTO getSiteMapTemplate()
	{
		return _siteMapTemplate;
	}

	public void setConfigId(final String value)
	{
		modifiedPropsSet.add("configId");
		_configId = value;
	}

	// The caller's collection is kept by reference, so later changes to it show through
	// getCustomUrls.
	public void setCustomUrls(final Collection<String> value)
	{
		modifiedPropsSet.add("customUrls");
		_customUrls = value;
	}

	public void setSiteMapLanguageCurrencies(final Collection<SiteMapLanguageCurrencyDTO> value)
	{
		modifiedPropsSet.add("siteMapLanguageCurrencies");
		_siteMapLanguageCurrencies = value;
	}

	public void setSiteMapPages(final Collection<SiteMapPageDTO> value)
	{
		modifiedPropsSet.add("siteMapPages");
		_siteMapPages = value;
	}

	public void setSiteMapTemplate(final RendererTemplateDTO value)
	{
		modifiedPropsSet.add("siteMapTemplate");
		_siteMapTemplate = value;
	}
}
