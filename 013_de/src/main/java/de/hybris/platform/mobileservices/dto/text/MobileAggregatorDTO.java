/*
 * Carries a MobileAggregatorModel between the web layer and the model layer, identified by code
 * and serialized as mobileaggregator. It holds an availability flag, the engine and state as
 * strings mapped to enum values, shortcode and parameter collections, and two retry settings. Each
 * setter records its property name in modifiedPropsSet before storing the value, so only assigned
 * properties are marked. The getters only return fields and apply no defaults.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.mobileservices.model.text.MobileAggregatorModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = MobileAggregatorModel.class, factory = GenericNodeFactory.class,
uidProperties =
	{ "code" })
@XmlRootElement(name = "mobileaggregator")
public class MobileAggregatorDTO extends ItemDTO
{
	// code is both the graph uid and, through getCode, an XML attribute rather than a child
	// element.
	private String _code;

	private String _engine;

	// Boxed, so null means the flag was never set, as opposed to false.
	private Boolean _available;

	private Collection<MobileShortcodeDTO> _shortcodes;

	private Collection<MobileAggregatorParameterDTO> _parameters;

	private String _state;

	// Boxed and unchecked, so null, zero or negative values are all stored as given.
	private Integer _maxSendingRetries;

	private Integer _sendingRetryInterval;

	public Boolean getAvailable()
	{
		return _available;
	}

	@XmlAttribute
	public String getCode()
	{
		return _code;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getEngine()
	{
		return _engine;
	}

	/**
	 * @return the maxSendingRetries
	 */
	public Integer getMaxSendingRetries()
	{
		return _maxSendingRetries;
	}

	// Serialized as a parameters element holding one mobileAggregatorParameter element per entry.
	@XmlElementWrapper(name = "parameters")
	@XmlElement(name = "mobileAggregatorParameter")
	public Collection<MobileAggregatorParameterDTO> getParameters()
	{
		return _parameters;
	}

	/**
	 * @return the sendingRetryInterval
	 */
	public Integer getSendingRetryInterval()
	{
		return _sendingRetryInterval;
	}

	// Serialized as a shortcodes element holding one mobileShortcode element per entry.
	@XmlElementWrapper(name = "shortcodes")
	@XmlElement(name = "mobileShortcode")
	public Collection<MobileShortcodeDTO> getShortcodes()
	{
		return _shortcodes;
	}

	// Same converter pairing as for engine: string-to-enum on the getter, enum-to-string on the
	// setter.
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getState()
	{
		return _state;
	}

	public void setAvailable(final Boolean bool)
	{
		this.modifiedPropsSet.add("available");
		_available = bool;
	}

	public void setCode(final String string)
	{
		this.modifiedPropsSet.add("code");
		_code = string;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setEngine(final String string)
	{
		this.modifiedPropsSet.add("engine");
		_engine = string;
	}

	/**
	 * @param maxSendingRetries
	 *           the maxSendingRetries to set
	 */
	public void setMaxSendingRetries(final Integer maxSendingRetries)
	{
		// setMaxSendingRetries(3) adds "maxSendingRetries" to the set and stores 3.
		this.modifiedPropsSet.add("maxSendingRetries");
		_maxSendingRetries = maxSendingRetries;
	}

	public void setParameters(
			final Collection<MobileAggregatorParameterDTO> mobileaggregatorparameterdtos)
	{
		this.modifiedPropsSet.add("parameters");
		_parameters = mobileaggregatorparameterdtos;
	}

	/**
	 * @param sendingRetryInterval
	 *           the sendingRetryInterval to set
	 */
	public void setSendingRetryInterval(final Integer sendingRetryInterval)
	{
		// The recorded name matches the getter's property name, sendingRetryInterval.
		this.modifiedPropsSet.add("sendingRetryInterval");
		_sendingRetryInterval = sendingRetryInterval;
	}

	public void setShortcodes(
			final Collection<MobileShortcodeDTO> mobileshortcodedtos)
	{
		this.modifiedPropsSet.add("shortcodes");
		_shortcodes = mobileshortcodedtos;
	}

	// Keep this converter paired with the one on getState when changing the state property.
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setState(final String string)
	{
		this.modifiedPropsSet.add("state");
		_state = string;
	}

}
