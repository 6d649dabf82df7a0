/*
 * Carries one site map page entry as a JAXB-serializable transfer object bound to SiteMapPageModel
 * and identified by pk. Code and frequency are held as plain strings, while the annotated
 * interceptors convert between these strings and enum values when the object graph is transformed.
 * Each setter records the property name in modifiedPropsSet before storing the value.
 */
package de.hybris.platform.acceleratorservices.dto;

import de.hybris.platform.acceleratorservices.model.SiteMapPageModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sitemappage")
@GraphNode(target = SiteMapPageModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "pk" })
@SuppressWarnings("all")
public class SiteMapPageDTO extends ItemDTO
{
	private Boolean _active;
	private String _code;
	private String _frequency;
	private Double _priority;

	public Boolean getActive()
	{
		return _active;
	}

	// Marked with the string-to-enum converter, the counterpart of the enum-to-string converter on
	// setCode.
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getCode()
	{
		return _code;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getFrequency()
	{
		return _frequency;
	}

	public Double getPriority()
	{
		return _priority;
	}

	public void setActive(final Boolean value)
	{
		modifiedPropsSet.add("active");
		_active = value;
	}

	// This interceptor turns an incoming enum value into its string form before it is stored here.
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		_code = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setFrequency(final String value)
	{
		modifiedPropsSet.add("frequency");
		_frequency = value;
	}

	public void setPriority(final Double value)
	{
		modifiedPropsSet.add("priority");
		_priority = value;
	}
}
