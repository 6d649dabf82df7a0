/*
 * Holds the values of a MobileMessageContextModel. These cover incoming and outgoing text, message
 * ids and engine ids; the phone number and shortcode in raw and normalized form; the matched
 * shortcode, action and action assignment; price and revenue with their currencies; error codes
 * with descriptions; a failure count; and a status. Every setter first adds its property name to
 * the inherited modifiedPropsSet and then stores the value, while the getters only read. The four
 * string properties aggregatorError, messageError, status and type carry GraphProperty annotations
 * that attach one converter class to the getter and a different converter class to the setter. The
 * GraphNode annotation names pk as the identifying property.
 */
package de.hybris.platform.mobileservices.dto.text;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.CurrencyDTO;
import de.hybris.platform.core.dto.user.UserDTO;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.servicelayer.dto.action.AbstractActionDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Instance of mobilemessagecontext represents DTO object of {@link MobileMessageContextModel}
 * 
 */

@GraphNode(target = MobileMessageContextModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "mobilemessagecontext")
public class MobileMessageContextDTO extends ItemDTO
{
	/**
	 * The incoming and outgoing sides each have their own engine id, message id and text. Only the
	 * outgoing side has a subject and a shortcode field.
	 */
	private String _incomingEngineId;
	private String _messageErrorDescription;
	/**
	 * Kept apart from _countryIsoCode; this class does not relate the two or derive one from the
	 * other.
	 */
	private String _phoneCountryIsoCode;
	private String _outgoingText;
	private UserDTO _user;
	private AbstractActionDTO _matchedAction;
	private String _aggregatorErrorDescription;
	private MobileShortcodeDTO _matchedShortcode;
	private String _messageError;
	/**
	 * The raw number. _normalizedPhoneNumber is a separate field that this class never derives
	 * from it, so the two can disagree unless the caller sets both.
	 */
	private String _phoneNumber;
	private String _rawMessageDetails;
	/**
	 * Revenue and price are separate amounts, each with its own currency field. Nothing here ties
	 * an amount to its currency or requires both to be set.
	 */
	private BigDecimal _revenue;
	private String _incomingText;
	private String _optSessionId;
	/**
	 * Boxed, like _usingDefaultAction and _failures, so null can stand for a value never set,
	 * distinct from false or zero.
	 */
	private Boolean _isLink;
	private String _outgoingEngineId;
	/**
	 * One of the four string properties with converter annotations; see getType and setType.
	 */
	private String _type;
	private CurrencyDTO _priceCurrency;
	private BigDecimal _price;
	private Boolean _usingDefaultAction;
	private String _outgoingSubject;
	private String _incomingMessageId;
	private MobileActionAssignmentDTO _matchedActionAssignment;
	private String _normalizedShortcode;
	private MobileShortcodeDTO _outgoingShortcode;
	private String _outgoingMessageId;
	/**
	 * An Integer with no range check, so negative or null values are stored exactly as given.
	 */
	private Integer _failures;
	private String _normalizedPhoneNumber;
	private String _status;
	private String _optTariff;
	/**
	 * A plain string, distinct from the MobileShortcodeDTO references held in _matchedShortcode
	 * and _outgoingShortcode.
	 */
	private String _shortcode;
	private String _countryIsoCode;
	private String _optOperator;
	private String _aggregatorError;
	private CurrencyDTO _revenueCurrency;

	/**
	 * The getter carries StringToHybrisEnumValueConverter, and setAggregatorError carries
	 * HybrisEnumValueToStringConverter. The same pairing is used for messageError, status and
	 * type, so a new property of this kind should follow it.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getAggregatorError()
	{
		return _aggregatorError;
	}

	public String getAggregatorErrorDescription()
	{
		return _aggregatorErrorDescription;
	}

	public String getCountryIsoCode()
	{
		return _countryIsoCode;
	}

	public Integer getFailures()
	{
		return _failures;
	}

	public String getIncomingEngineId()
	{
		return _incomingEngineId;
	}

	public String getIncomingMessageId()
	{
		return _incomingMessageId;
	}

	public String getIncomingText()
	{
		return _incomingText;
	}

	/**
	 * Because the getter is named getIsLink, the bean property is isLink, the same key that
	 * setIsLink records.
	 */
	public Boolean getIsLink()
	{
		return _isLink;
	}

	/**
	 * Typed as AbstractActionDTO, so it can hold an instance of any subclass of that type.
	 */
	public AbstractActionDTO getMatchedAction()
	{
		return _matchedAction;
	}

	public MobileActionAssignmentDTO getMatchedActionAssignment()
	{
		return _matchedActionAssignment;
	}

	public MobileShortcodeDTO getMatchedShortcode()
	{
		return _matchedShortcode;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getMessageError()
	{
		return _messageError;
	}

	public String getMessageErrorDescription()
	{
		return _messageErrorDescription;
	}

	public String getNormalizedPhoneNumber()
	{
		return _normalizedPhoneNumber;
	}

	public String getNormalizedShortcode()
	{
		return _normalizedShortcode;
	}

	public String getOptOperator()
	{
		return _optOperator;
	}

	public String getOptSessionId()
	{
		return _optSessionId;
	}

	public String getOptTariff()
	{
		return _optTariff;
	}

	public String getOutgoingEngineId()
	{
		return _outgoingEngineId;
	}

	public String getOutgoingMessageId()
	{
		return _outgoingMessageId;
	}

	public MobileShortcodeDTO getOutgoingShortcode()
	{
		return _outgoingShortcode;
	}

	public String getOutgoingSubject()
	{
		return _outgoingSubject;
	}

	public String getOutgoingText()
	{
		return _outgoingText;
	}

	public String getPhoneCountryIsoCode()
	{
		return _phoneCountryIsoCode;
	}

	public String getPhoneNumber()
	{
		return _phoneNumber;
	}

	public BigDecimal getPrice()
	{
		return _price;
	}

	public CurrencyDTO getPriceCurrency()
	{
		return _priceCurrency;
	}

	public String getRawMessageDetails()
	{
		return _rawMessageDetails;
	}

	public BigDecimal getRevenue()
	{
		return _revenue;
	}

	public CurrencyDTO getRevenueCurrency()
	{
		return _revenueCurrency;
	}

	public String getShortcode()
	{
		return _shortcode;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getStatus()
	{
		return _status;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getType()
	{
		return _type;
	}

	public UserDTO getUser()
	{
		return _user;
	}

	public Boolean getUsingDefaultAction()
	{
		return _usingDefaultAction;
	}

	/**
	 * Carries the converter class opposite to the one on getAggregatorError. The stored string is
	 * whatever the caller passes, with no check here that it names a known value.
	 */
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setAggregatorError(final String value)
	{
		// Added before the assignment and whether or not the value changes, so setting the same
		// value again still marks aggregatorError as modified.
		modifiedPropsSet.add("aggregatorError");
		_aggregatorError = value;
	}

	public void setAggregatorErrorDescription(final String value)
	{
		modifiedPropsSet.add("aggregatorErrorDescription");
		_aggregatorErrorDescription = value;
	}

	public void setCountryIsoCode(final String value)
	{
		modifiedPropsSet.add("countryIsoCode");
		_countryIsoCode = value;
	}

	/**
	 * Accepts null, which clears the count while still marking failures as modified.
	 */
	public void setFailures(final Integer value)
	{
		modifiedPropsSet.add("failures");
		_failures = value;
	}

	public void setIncomingEngineId(final String value)
	{
		modifiedPropsSet.add("incomingEngineId");
		_incomingEngineId = value;
	}

	public void setIncomingMessageId(final String value)
	{
		modifiedPropsSet.add("incomingMessageId");
		_incomingMessageId = value;
	}

	public void setIncomingText(final String value)
	{
		modifiedPropsSet.add("incomingText");
		_incomingText = value;
	}

	/**
	 * Records isLink, which matches the property name taken from getIsLink rather than the field
	 * name _isLink.
	 */
	public void setIsLink(final Boolean value)
	{
		modifiedPropsSet.add("isLink");
		_isLink = value;
	}

	public void setMatchedAction(final AbstractActionDTO value)
	{
		modifiedPropsSet.add("matchedAction");
		_matchedAction = value;
	}

	public void setMatchedActionAssignment(final MobileActionAssignmentDTO value)
	{
		modifiedPropsSet.add("matchedActionAssignment");
		_matchedActionAssignment = value;
	}

	public void setMatchedShortcode(final MobileShortcodeDTO value)
	{
		modifiedPropsSet.add("matchedShortcode");
		_matchedShortcode = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setMessageError(final String value)
	{
		modifiedPropsSet.add("messageError");
		_messageError = value;
	}

	public void setMessageErrorDescription(final String value)
	{
		modifiedPropsSet.add("messageErrorDescription");
		_messageErrorDescription = value;
	}

	public void setNormalizedPhoneNumber(final String value)
	{
		modifiedPropsSet.add("normalizedPhoneNumber");
		_normalizedPhoneNumber = value;
	}

	public void setNormalizedShortcode(final String value)
	{
		modifiedPropsSet.add("normalizedShortcode");
		_normalizedShortcode = value;
	}

	public void setOptOperator(final String value)
	{
		modifiedPropsSet.add("optOperator");
		_optOperator = value;
	}

	public void setOptSessionId(final String value)
	{
		modifiedPropsSet.add("optSessionId");
		_optSessionId = value;
	}

	public void setOptTariff(final String value)
	{
		modifiedPropsSet.add("optTariff");
		_optTariff = value;
	}

	public void setOutgoingEngineId(final String value)
	{
		modifiedPropsSet.add("outgoingEngineId");
		_outgoingEngineId = value;
	}

	public void setOutgoingMessageId(final String value)
	{
		modifiedPropsSet.add("outgoingMessageId");
		_outgoingMessageId = value;
	}

	public void setOutgoingShortcode(final MobileShortcodeDTO value)
	{
		modifiedPropsSet.add("outgoingShortcode");
		_outgoingShortcode = value;
	}

	public void setOutgoingSubject(final String value)
	{
		modifiedPropsSet.add("outgoingSubject");
		_outgoingSubject = value;
	}

	public void setOutgoingText(final String value)
	{
		modifiedPropsSet.add("outgoingText");
		_outgoingText = value;
	}

	public void setPhoneCountryIsoCode(final String value)
	{
		modifiedPropsSet.add("phoneCountryIsoCode");
		_phoneCountryIsoCode = value;
	}

	public void setPhoneNumber(final String value)
	{
		modifiedPropsSet.add("phoneNumber");
		_phoneNumber = value;
	}

	/**
	 * Updates only the amount; setPriceCurrency has to be called separately to set or change the
	 * currency.
	 */
	public void setPrice(final BigDecimal value)
	{
		modifiedPropsSet.add("price");
		_price = value;
	}

	public void setPriceCurrency(final CurrencyDTO value)
	{
		modifiedPropsSet.add("priceCurrency");
		_priceCurrency = value;
	}

	public void setRawMessageDetails(final String value)
	{
		modifiedPropsSet.add("rawMessageDetails");
		_rawMessageDetails = value;
	}

	/**
	 * Like setPrice, this sets the amount alone; the currency goes through setRevenueCurrency.
	 */
	public void setRevenue(final BigDecimal value)
	{
		modifiedPropsSet.add("revenue");
		_revenue = value;
	}

	public void setRevenueCurrency(final CurrencyDTO value)
	{
		modifiedPropsSet.add("revenueCurrency");
		_revenueCurrency = value;
	}

	public void setShortcode(final String value)
	{
		modifiedPropsSet.add("shortcode");
		_shortcode = value;
	}

	/**
	 * Status is held as a plain string, and the converter class on this setter is the only
	 * conversion attached to it in this class.
	 */
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setStatus(final String value)
	{
		modifiedPropsSet.add("status");
		_status = value;
	}

	/**
	 * Follows the same annotation pattern as setStatus; type has no default and stays null until
	 * it is set.
	 */
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setType(final String value)
	{
		modifiedPropsSet.add("type");
		_type = value;
	}

	public void setUser(final UserDTO value)
	{
		modifiedPropsSet.add("user");
		_user = value;
	}

	public void setUsingDefaultAction(final Boolean value)
	{
		modifiedPropsSet.add("usingDefaultAction");
		_usingDefaultAction = value;
	}
}
