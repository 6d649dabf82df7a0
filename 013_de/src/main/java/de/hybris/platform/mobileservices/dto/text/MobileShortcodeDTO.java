package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.CountryDTO;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO class for the 'MobileShortcode' Item
 */
@XmlRootElement(name="mobileshortcode")
@GraphNode(target = MobileShortcodeModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class MobileShortcodeDTO extends ItemDTO
{
	/**
	 * XML binding goes through the public getter/setter pairs, not these private fields, so
	 * element names follow the property names. alternativeReplyRoute and connectedShortcodes point
	 * at other shortcodes. A shortcode that reaches itself through them forms a reference cycle,
	 * which the XML binding cannot write as nested elements.
	 */
	private MobileShortcodeDTO _alternativeReplyRoute;
	private String _state;
	private CountryDTO _country;
	private String _keywordPrefix;
	private Collection<PhoneNumberListDTO> _testingPhoneNumbers;
	private Collection<MobileCostPlanDTO> _costPlans;
	private Collection<MobileCostPlanDTO> _revenuePlans;
	private Collection<MobileShortcodeDTO> _connectedShortcodes;
	private Collection<PhoneNumberListDTO> _phoneNumberFilters;
	private MobileAggregatorDTO _aggregator;
	private String _networkType;
	private MobileReceiveGenericActionDTO _defaultAction;
	private String _supportedMessageType;
	/**
	 * An Integer, so null means not set, which differs from 0.
	 */
	private Integer _messageMaxSize;
	private String _code;
	private Collection<MobileActionAssignmentDTO> _assignments;
	
	/**
	* getter for the aggregator attribute
	*/
	public MobileAggregatorDTO getAggregator()
	 {
		return _aggregator;
      }
	
	/**
	* getter for the alternativeReplyRoute attribute
	*/
	public MobileShortcodeDTO getAlternativeReplyRoute()
	 {
		return _alternativeReplyRoute;
      }
	
	/**
	* getter for the assignments attribute
	*/
	@XmlElementWrapper(name="assignments")
	@XmlElement(name="mobileActionAssignment")
	public Collection<MobileActionAssignmentDTO> getAssignments()
	 {
		// Returns the held collection itself, not a copy. Adding or removing elements through it
		// bypasses the setter, so the change is not recorded in modifiedPropsSet. A null
		// collection writes no wrapper element; an empty one writes an empty wrapper.
		return _assignments;
      }
	
	/**
	* getter for the code attribute
	*/
	public String getCode()
	 {
		return _code;
      }
	
	/**
	* getter for the connectedShortcodes attribute
	*/
	@XmlElementWrapper(name="connectedShortcodes")
	@XmlElement(name="mobileShortcode")
	public Collection<MobileShortcodeDTO> getConnectedShortcodes()
	 {
		// Entries may include this shortcode or ones that refer back to it, which makes a cycle
		// when written as XML.
		return _connectedShortcodes;
      }
	
	/**
	* getter for the costPlans attribute
	*/
	@XmlElementWrapper(name="costPlans")
	@XmlElement(name="mobileCostPlan")
	public Collection<MobileCostPlanDTO> getCostPlans()
	 {
		return _costPlans;
      }
	
	/**
	* getter for the country attribute
	*/
	public CountryDTO getCountry()
	 {
		return _country;
      }
	
	/**
	* getter for the defaultAction attribute
	*/
	public MobileReceiveGenericActionDTO getDefaultAction()
	 {
		return _defaultAction;
      }
	
	/**
	* getter for the keywordPrefix attribute
	*/
	public String getKeywordPrefix()
	 {
		return _keywordPrefix;
      }
	
	/**
	* getter for the messageMaxSize attribute
	*/
	public Integer getMessageMaxSize()
	 {
		return _messageMaxSize;
      }
	
	/**
	* getter for the networkType attribute
	*/
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getNetworkType()
	 {
		return _networkType;
      }
	
	/**
	* getter for the phoneNumberFilters attribute
	*/
	@XmlElementWrapper(name="phoneNumberFilters")
	@XmlElement(name="phoneNumberList")
	public Collection<PhoneNumberListDTO> getPhoneNumberFilters()
	 {
		return _phoneNumberFilters;
      }
	
	/**
	* getter for the revenuePlans attribute
	*/
	@XmlElementWrapper(name="revenuePlans")
	@XmlElement(name="mobileCostPlan")
	public Collection<MobileCostPlanDTO> getRevenuePlans()
	 {
		// The item element "mobileCostPlan" is shared with costPlans, just as testingPhoneNumbers
		// and phoneNumberFilters share "phoneNumberList". Only the wrapper name tells them apart,
		// so wrapper names must stay distinct.
		return _revenuePlans;
      }
	
	/**
	* getter for the state attribute
	*/
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getState()
	 {
		// state, networkType and supportedMessageType hold enum values as strings. Each getter
		// carries StringToHybrisEnumValueConverter and each setter carries
		// HybrisEnumValueToStringConverter, so rename or retype the pair together.
		return _state;
      }
	
	/**
	* getter for the supportedMessageType attribute
	*/
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getSupportedMessageType()
	 {
		return _supportedMessageType;
      }
	
	/**
	* getter for the testingPhoneNumbers attribute
	*/
	@XmlElementWrapper(name="testingPhoneNumbers")
	@XmlElement(name="phoneNumberList")
	public Collection<PhoneNumberListDTO> getTestingPhoneNumbers()
	 {
		return _testingPhoneNumbers;
      }
	
	/**
	* setter for the aggregator attribute
	*/
	public void setAggregator(final MobileAggregatorDTO value)
	 {
		// Records the property name even when value is null or equal to the current value. The
		// string must equal the property name exactly, so a renamed property needs this literal
		// changed too.
		modifiedPropsSet.add("aggregator");
		_aggregator = value;
     }
	
	/**
	* setter for the alternativeReplyRoute attribute
	*/
	public void setAlternativeReplyRoute(final MobileShortcodeDTO value)
	 {
		modifiedPropsSet.add("alternativeReplyRoute");
		_alternativeReplyRoute = value;
     }
	
	/**
	* setter for the assignments attribute
	*/
	public void setAssignments(final  Collection<MobileActionAssignmentDTO> value)
	{
		modifiedPropsSet.add("assignments");
		// Stores the caller's collection without copying it. Later changes the caller makes to it
		// show up here without being recorded.
		_assignments = value;
    }
	
	/**
	* setter for the code attribute
	*/
	public void setCode(final String value)
	 {
		modifiedPropsSet.add("code");
		_code = value;
     }
	
	/**
	* setter for the connectedShortcodes attribute
	*/
	public void setConnectedShortcodes(final  Collection<MobileShortcodeDTO> value)
	{
		modifiedPropsSet.add("connectedShortcodes");
		_connectedShortcodes = value;
    }
	
	/**
	* setter for the costPlans attribute
	*/
	public void setCostPlans(final  Collection<MobileCostPlanDTO> value)
	{
		modifiedPropsSet.add("costPlans");
		_costPlans = value;
    }
	
	/**
	* setter for the country attribute
	*/
	public void setCountry(final CountryDTO value)
	 {
		modifiedPropsSet.add("country");
		_country = value;
     }
	
	/**
	* setter for the defaultAction attribute
	*/
	public void setDefaultAction(final MobileReceiveGenericActionDTO value)
	 {
		modifiedPropsSet.add("defaultAction");
		_defaultAction = value;
     }
	
	/**
	* setter for the keywordPrefix attribute
	*/
	public void setKeywordPrefix(final String value)
	 {
		modifiedPropsSet.add("keywordPrefix");
		_keywordPrefix = value;
     }
	
	/**
	* setter for the messageMaxSize attribute
	*/
	public void setMessageMaxSize(final Integer value)
	 {
		modifiedPropsSet.add("messageMaxSize");
		_messageMaxSize = value;
     }
	
	/**
	* setter for the networkType attribute
	*/
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setNetworkType(final String value)
	 {
		modifiedPropsSet.add("networkType");
		_networkType = value;
     }
	
	/**
	* setter for the phoneNumberFilters attribute
	*/
	public void setPhoneNumberFilters(final  Collection<PhoneNumberListDTO> value)
	{
		modifiedPropsSet.add("phoneNumberFilters");
		_phoneNumberFilters = value;
    }
	
	/**
	* setter for the revenuePlans attribute
	*/
	public void setRevenuePlans(final  Collection<MobileCostPlanDTO> value)
	{
		modifiedPropsSet.add("revenuePlans");
		_revenuePlans = value;
    }
	
	/**
	* setter for the state attribute
	*/
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setState(final String value)
	 {
		modifiedPropsSet.add("state");
		_state = value;
     }
	
	/**
	* setter for the supportedMessageType attribute
	*/
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setSupportedMessageType(final String value)
	 {
		modifiedPropsSet.add("supportedMessageType");
		_supportedMessageType = value;
     }
	
	/**
	* setter for the testingPhoneNumbers attribute
	*/
	public void setTestingPhoneNumbers(final  Collection<PhoneNumberListDTO> value)
	{
		modifiedPropsSet.add("testingPhoneNumbers");
		_testingPhoneNumbers = value;
    }
}
