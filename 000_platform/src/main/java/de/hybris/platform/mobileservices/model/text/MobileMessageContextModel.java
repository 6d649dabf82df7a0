/*
 * Collects what is known about one message exchange: incoming and outgoing ids and texts, the
 * phone number in raw and normalized form, country codes, type, status, error codes with
 * descriptions, the matched assignment, action and shortcodes, a failure count, price and revenue
 * with their currencies, operator details, raw details and engine ids. Each property is a pair of
 * accessors over one attribute key in the persistence context, and the model keeps no Java fields
 * of its own. Each setter writes only its own key, so attributes can be set one at a time and in
 * any order.
 */
package de.hybris.platform.mobileservices.model.text;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.mobileservices.enums.MessageType;
import de.hybris.platform.mobileservices.enums.MobileAggregatorError;
import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import java.math.BigDecimal;


/**
 * The model of the type MobileMessageContext.
 */
public class MobileMessageContextModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileMessageContext";
	/**
	 * Incoming and outgoing ids and texts use separate keys, so recording outgoing data never
	 * overwrites the incoming values.
	 */
	public static final String INCOMINGMESSAGEID = "incomingMessageId";
	public static final String INCOMINGTEXT = "incomingText";
	public static final String OUTGOINGMESSAGEID = "outgoingMessageId";
	public static final String OUTGOINGTEXT = "outgoingText";
	public static final String OUTGOINGSUBJECT = "outgoingSubject";
	/**
	 * The raw and normalized phone numbers are independent attributes. Setting phoneNumber does
	 * not derive or update normalizedPhoneNumber, so both must be written when the number changes.
	 */
	public static final String PHONENUMBER = "phoneNumber";
	public static final String NORMALIZEDPHONENUMBER = "normalizedPhoneNumber";
	/**
	 * Two country ISO codes are kept, countryIsoCode and phoneCountryIsoCode, and neither setter
	 * touches the other.
	 */
	public static final String COUNTRYISOCODE = "countryIsoCode";
	public static final String PHONECOUNTRYISOCODE = "phoneCountryIsoCode";
	public static final String TYPE = "type";
	public static final String USER = "user";
	/**
	 * Status and message type are separate enum attributes and must each be set on their own.
	 */
	public static final String STATUS = "status";
	public static final String USINGDEFAULTACTION = "usingDefaultAction";
	/**
	 * Errors come in two independent pairs, a message error and an aggregator error, each with its
	 * own free-text description. Clearing an error value leaves its description in place unless
	 * the description is also set.
	 */
	public static final String MESSAGEERROR = "messageError";
	public static final String MESSAGEERRORDESCRIPTION = "messageErrorDescription";
	public static final String AGGREGATORERROR = "aggregatorError";
	public static final String AGGREGATORERRORDESCRIPTION = "aggregatorErrorDescription";
	public static final String ISLINK = "isLink";
	/**
	 * shortcode and normalizedShortcode are plain strings, whereas matchedShortcode and
	 * outgoingShortcode hold shortcode models.
	 */
	public static final String SHORTCODE = "shortcode";
	public static final String NORMALIZEDSHORTCODE = "normalizedShortcode";
	public static final String MATCHEDACTIONASSIGNMENT = "matchedActionAssignment";
	public static final String MATCHEDACTION = "matchedAction";
	public static final String MATCHEDSHORTCODE = "matchedShortcode";
	public static final String OUTGOINGSHORTCODE = "outgoingShortcode";
	public static final String FAILURES = "failures";
	public static final String PRICE = "price";
	public static final String PRICECURRENCY = "priceCurrency";
	public static final String REVENUE = "revenue";
	public static final String REVENUECURRENCY = "revenueCurrency";
	/**
	 * The three opt fields are free strings stored and returned unchanged.
	 */
	public static final String OPTOPERATOR = "optOperator";
	public static final String OPTTARIFF = "optTariff";
	public static final String OPTSESSIONID = "optSessionId";
	public static final String RAWMESSAGEDETAILS = "rawMessageDetails";
	public static final String INCOMINGENGINEID = "incomingEngineId";
	public static final String OUTGOINGENGINEID = "outgoingEngineId";

	public MobileMessageContextModel()
	{
		super();
	}

	public MobileMessageContextModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getIncomingMessageId()
	{
		return getPersistenceContext().getPropertyValue(INCOMINGMESSAGEID);
	}

	public void setIncomingMessageId(final String value)
	{
		getPersistenceContext().setPropertyValue(INCOMINGMESSAGEID, value);
	}

	public String getIncomingText()
	{
		return getPersistenceContext().getPropertyValue(INCOMINGTEXT);
	}

	public void setIncomingText(final String value)
	{
		getPersistenceContext().setPropertyValue(INCOMINGTEXT, value);
	}

	public String getOutgoingMessageId()
	{
		return getPersistenceContext().getPropertyValue(OUTGOINGMESSAGEID);
	}

	public void setOutgoingMessageId(final String value)
	{
		getPersistenceContext().setPropertyValue(OUTGOINGMESSAGEID, value);
	}

	public String getOutgoingText()
	{
		return getPersistenceContext().getPropertyValue(OUTGOINGTEXT);
	}

	public void setOutgoingText(final String value)
	{
		getPersistenceContext().setPropertyValue(OUTGOINGTEXT, value);
	}

	public String getOutgoingSubject()
	{
		return getPersistenceContext().getPropertyValue(OUTGOINGSUBJECT);
	}

	public void setOutgoingSubject(final String value)
	{
		getPersistenceContext().setPropertyValue(OUTGOINGSUBJECT, value);
	}

	public String getPhoneNumber()
	{
		return getPersistenceContext().getPropertyValue(PHONENUMBER);
	}

	public void setPhoneNumber(final String value)
	{
		getPersistenceContext().setPropertyValue(PHONENUMBER, value);
	}

	public String getNormalizedPhoneNumber()
	{
		return getPersistenceContext().getPropertyValue(NORMALIZEDPHONENUMBER);
	}

	public void setNormalizedPhoneNumber(final String value)
	{
		getPersistenceContext().setPropertyValue(NORMALIZEDPHONENUMBER, value);
	}

	public String getCountryIsoCode()
	{
		return getPersistenceContext().getPropertyValue(COUNTRYISOCODE);
	}

	public void setCountryIsoCode(final String value)
	{
		getPersistenceContext().setPropertyValue(COUNTRYISOCODE, value);
	}

	public String getPhoneCountryIsoCode()
	{
		return getPersistenceContext().getPropertyValue(PHONECOUNTRYISOCODE);
	}

	public void setPhoneCountryIsoCode(final String value)
	{
		getPersistenceContext().setPropertyValue(PHONECOUNTRYISOCODE, value);
	}

	public MessageType getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final MessageType value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	public UserModel getUser()
	{
		return getPersistenceContext().getPropertyValue(USER);
	}

	public void setUser(final UserModel value)
	{
		getPersistenceContext().setPropertyValue(USER, value);
	}

	public MobileMessageStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final MobileMessageStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	/**
	 * Returns the stored Boolean unchanged. Unlike the aggregator's isAvailable, there is no
	 * helper here that maps null to false, so use Boolean.TRUE.equals before branching on it.
	 */
	public Boolean getUsingDefaultAction()
	{
		return getPersistenceContext().getPropertyValue(USINGDEFAULTACTION);
	}

	public void setUsingDefaultAction(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(USINGDEFAULTACTION, value);
	}

	public MobileMessageError getMessageError()
	{
		return getPersistenceContext().getPropertyValue(MESSAGEERROR);
	}

	public void setMessageError(final MobileMessageError value)
	{
		getPersistenceContext().setPropertyValue(MESSAGEERROR, value);
	}

	public String getMessageErrorDescription()
	{
		return getPersistenceContext().getPropertyValue(MESSAGEERRORDESCRIPTION);
	}

	public void setMessageErrorDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(MESSAGEERRORDESCRIPTION, value);
	}

	public MobileAggregatorError getAggregatorError()
	{
		return getPersistenceContext().getPropertyValue(AGGREGATORERROR);
	}

	public void setAggregatorError(final MobileAggregatorError value)
	{
		getPersistenceContext().setPropertyValue(AGGREGATORERROR, value);
	}

	public String getAggregatorErrorDescription()
	{
		return getPersistenceContext().getPropertyValue(AGGREGATORERRORDESCRIPTION);
	}

	public void setAggregatorErrorDescription(final String value)
	{
		getPersistenceContext().setPropertyValue(AGGREGATORERRORDESCRIPTION, value);
	}

	/**
	 * This is also a boxed Boolean, so unboxing it directly in an if throws NullPointerException
	 * when it holds null.
	 */
	public Boolean getIsLink()
	{
		return getPersistenceContext().getPropertyValue(ISLINK);
	}

	public void setIsLink(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ISLINK, value);
	}

	public String getShortcode()
	{
		return getPersistenceContext().getPropertyValue(SHORTCODE);
	}

	public void setShortcode(final String value)
	{
		getPersistenceContext().setPropertyValue(SHORTCODE, value);
	}

	public String getNormalizedShortcode()
	{
		return getPersistenceContext().getPropertyValue(NORMALIZEDSHORTCODE);
	}

	public void setNormalizedShortcode(final String value)
	{
		getPersistenceContext().setPropertyValue(NORMALIZEDSHORTCODE, value);
	}

	/**
	 * The matched assignment's action is a receive action. matchedAction, by contrast, is typed as
	 * the broader AbstractActionModel, so it can also hold a send action.
	 */
	public MobileActionAssignmentModel getMatchedActionAssignment()
	{
		return getPersistenceContext().getPropertyValue(MATCHEDACTIONASSIGNMENT);
	}

	public void setMatchedActionAssignment(final MobileActionAssignmentModel value)
	{
		getPersistenceContext().setPropertyValue(MATCHEDACTIONASSIGNMENT, value);
	}

	public AbstractActionModel getMatchedAction()
	{
		return getPersistenceContext().getPropertyValue(MATCHEDACTION);
	}

	public void setMatchedAction(final AbstractActionModel value)
	{
		getPersistenceContext().setPropertyValue(MATCHEDACTION, value);
	}

	public MobileShortcodeModel getMatchedShortcode()
	{
		return getPersistenceContext().getPropertyValue(MATCHEDSHORTCODE);
	}

	public void setMatchedShortcode(final MobileShortcodeModel value)
	{
		getPersistenceContext().setPropertyValue(MATCHEDSHORTCODE, value);
	}

	public MobileShortcodeModel getOutgoingShortcode()
	{
		return getPersistenceContext().getPropertyValue(OUTGOINGSHORTCODE);
	}

	public void setOutgoingShortcode(final MobileShortcodeModel value)
	{
		getPersistenceContext().setPropertyValue(OUTGOINGSHORTCODE, value);
	}

	/**
	 * A boxed count, so check for null before incrementing. For example, a stored 2 written back
	 * as getFailures() + 1 becomes 3, but a null throws on unboxing.
	 */
	public Integer getFailures()
	{
		return getPersistenceContext().getPropertyValue(FAILURES);
	}

	public void setFailures(final Integer value)
	{
		getPersistenceContext().setPropertyValue(FAILURES, value);
	}

	/**
	 * Price and revenue each pair a BigDecimal amount with its own currency attribute. A price of
	 * 1.50 in one currency and revenue of 0.75 in another can therefore be stored together.
	 */
	public BigDecimal getPrice()
	{
		return getPersistenceContext().getPropertyValue(PRICE);
	}

	public void setPrice(final BigDecimal value)
	{
		getPersistenceContext().setPropertyValue(PRICE, value);
	}

	public CurrencyModel getPriceCurrency()
	{
		return getPersistenceContext().getPropertyValue(PRICECURRENCY);
	}

	public void setPriceCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(PRICECURRENCY, value);
	}

	public BigDecimal getRevenue()
	{
		return getPersistenceContext().getPropertyValue(REVENUE);
	}

	public void setRevenue(final BigDecimal value)
	{
		getPersistenceContext().setPropertyValue(REVENUE, value);
	}

	public CurrencyModel getRevenueCurrency()
	{
		return getPersistenceContext().getPropertyValue(REVENUECURRENCY);
	}

	public void setRevenueCurrency(final CurrencyModel value)
	{
		getPersistenceContext().setPropertyValue(REVENUECURRENCY, value);
	}

	public String getOptOperator()
	{
		return getPersistenceContext().getPropertyValue(OPTOPERATOR);
	}

	public void setOptOperator(final String value)
	{
		getPersistenceContext().setPropertyValue(OPTOPERATOR, value);
	}

	public String getOptTariff()
	{
		return getPersistenceContext().getPropertyValue(OPTTARIFF);
	}

	public void setOptTariff(final String value)
	{
		getPersistenceContext().setPropertyValue(OPTTARIFF, value);
	}

	public String getOptSessionId()
	{
		return getPersistenceContext().getPropertyValue(OPTSESSIONID);
	}

	public void setOptSessionId(final String value)
	{
		getPersistenceContext().setPropertyValue(OPTSESSIONID, value);
	}

	/**
	 * The raw message details are held as one string, separate from the individual fields above.
	 */
	public String getRawMessageDetails()
	{
		return getPersistenceContext().getPropertyValue(RAWMESSAGEDETAILS);
	}

	public void setRawMessageDetails(final String value)
	{
		getPersistenceContext().setPropertyValue(RAWMESSAGEDETAILS, value);
	}

	/**
	 * Incoming and outgoing engine ids are plain strings, distinct from the aggregator's engine
	 * enum.
	 */
	public String getIncomingEngineId()
	{
		return getPersistenceContext().getPropertyValue(INCOMINGENGINEID);
	}

	public void setIncomingEngineId(final String value)
	{
		getPersistenceContext().setPropertyValue(INCOMINGENGINEID, value);
	}

	public String getOutgoingEngineId()
	{
		return getPersistenceContext().getPropertyValue(OUTGOINGENGINEID);
	}

	public void setOutgoingEngineId(final String value)
	{
		getPersistenceContext().setPropertyValue(OUTGOINGENGINEID, value);
	}
}
