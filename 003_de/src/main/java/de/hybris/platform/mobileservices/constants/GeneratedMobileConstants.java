/*
 * Holds the string codes of the mobileservices extension in nested holder classes: TC for item
 * type codes, Relations for relation names, Attributes for one attribute name on User, and
 * Enumerations with one nested class per enumeration type listing its value codes. No class here
 * has state or behaviour beyond static final fields, so there is no call order to keep. Every
 * field except EXTENSIONNAME is set through String.intern(). That makes those fields initialized
 * at class load rather than compile-time constants.
 */
package de.hybris.platform.mobileservices.constants;

/**
 * MobileConstants extends this class and suppresses the deprecation warning, so callers can reach
 * the same codes as MobileConstants.TC and the like without touching the deprecated name.
 */
@Deprecated
public class GeneratedMobileConstants
{
	/**
	 * This is a plain literal, so unlike the fields below it is a compile-time constant. Compilers
	 * copy its value into every class that reads it, so a change only takes effect in those
	 * classes once they are recompiled.
	 */
	public static final String EXTENSIONNAME = "mobileservices";

	/**
	 * Each type code equals its constant name written in upper camel case, for example
	 * MOBILESHORTCODE holds MobileShortcode and USERPHONENUMBER holds UserPhoneNumber.
	 */
	public static class TC
	{
		/**
		 * Calling intern() on a literal returns the pooled instance the literal already is, so the
		 * value itself is unchanged. Because the initializer is a method call, the field is not a
		 * constant expression: it cannot be used as a switch case label or annotation value, and
		 * readers fetch it at run time instead of inlining it.
		 */
		public static final String ABSTRACTMOBILESENDACTION = "AbstractMobileSendAction".intern();
		public static final String ENGINESTYPE = "EnginesType".intern();
		public static final String MESSAGETYPE = "MessageType".intern();
		public static final String MOBILEACTIONASSIGNMENT = "MobileActionAssignment".intern();
		public static final String MOBILEACTIONASSIGNMENTSTATETYPE = "MobileActionAssignmentStateType".intern();
		public static final String MOBILEACTIONKEYWORD = "MobileActionKeyword".intern();
		public static final String MOBILEACTIVESTATETYPE = "MobileActiveStateType".intern();
		public static final String MOBILEAGGREGATOR = "MobileAggregator".intern();
		public static final String MOBILEAGGREGATORERROR = "MobileAggregatorError".intern();
		public static final String MOBILEAGGREGATORPARAMETER = "MobileAggregatorParameter".intern();
		public static final String MOBILECOSTPLAN = "MobileCostPlan".intern();
		public static final String MOBILEKEYWORDTYPE = "MobileKeywordType".intern();
		public static final String MOBILEMESSAGECONTEXT = "MobileMessageContext".intern();
		public static final String MOBILEMESSAGEERROR = "MobileMessageError".intern();
		public static final String MOBILEMESSAGESTATUS = "MobileMessageStatus".intern();
		public static final String MOBILERECEIVEANDSENDCATALOGACTION = "MobileReceiveAndSendCatalogAction".intern();
		public static final String MOBILERECEIVEANDSENDCATEGORYACTION = "MobileReceiveAndSendCategoryAction".intern();
		public static final String MOBILERECEIVEANDSENDITEMACTION = "MobileReceiveAndSendItemAction".intern();
		public static final String MOBILERECEIVEANDSENDPRODUCTACTION = "MobileReceiveAndSendProductAction".intern();
		public static final String MOBILERECEIVEANDSENDTEXTACTION = "MobileReceiveAndSendTextAction".intern();
		public static final String MOBILERECEIVEANDSUBSCRIBEACTION = "MobileReceiveAndSubscribeAction".intern();
		public static final String MOBILERECEIVEGENERICACTION = "MobileReceiveGenericAction".intern();
		public static final String MOBILESENDITEMLINKACTION = "MobileSendItemLinkAction".intern();
		public static final String MOBILESENDLINKACTION = "MobileSendLinkAction".intern();
		public static final String MOBILESENDMESSAGECRONJOB = "MobileSendMessageCronJob".intern();
		public static final String MOBILESENDTEXTACTION = "MobileSendTextAction".intern();
		public static final String MOBILESHORTCODE = "MobileShortcode".intern();
		public static final String NETWORKTYPE = "NetworkType".intern();
		public static final String PHONENUMBER = "PhoneNumber".intern();
		public static final String PHONENUMBERFORMAT = "PhoneNumberFormat".intern();
		public static final String PHONENUMBERLIST = "PhoneNumberList".intern();
		public static final String PHONETYPE = "PhoneType".intern();
		public static final String USERPHONENUMBER = "UserPhoneNumber".intern();
	}
	
	/**
	 * Relation names follow the same pattern as TC and keep the exact spelling of the stored name.
	 * For example, CronjobPhoneNumberRelations and CronjobUserRelations end in a plural s, while
	 * CronjobPhoneListRelation does not.
	 */
	public static class Relations
	{
		public static final String AGGREGATORPARAMETERRELATION = "AggregatorParameterRelation".intern();
		public static final String AGGREGATORSHORTCODERELATION = "AggregatorShortCodeRelation".intern();
		public static final String ASSIGNMENTLISTRELATION = "AssignmentListRelation".intern();
		public static final String ASSIGNMENTTESTLISTRELATION = "AssignmentTestListRelation".intern();
		public static final String CRONJOBPHONELISTRELATION = "CronjobPhoneListRelation".intern();
		public static final String CRONJOBPHONENUMBERRELATIONS = "CronjobPhoneNumberRelations".intern();
		public static final String CRONJOBUSERRELATIONS = "CronjobUserRelations".intern();
		public static final String LISTNUMBERRELATION = "ListNumberRelation".intern();
		public static final String SENDACTIONSPHONELISTRELATION = "SendActionsPhoneListRelation".intern();
		public static final String SHORTCODEALTERNATIVEROUTERELATION = "ShortcodeAlternativeRouteRelation".intern();
		public static final String SHORTCODECOSTRELATION = "ShortcodeCostRelation".intern();
		public static final String SHORTCODELISTRELATION = "ShortcodeListRelation".intern();
		public static final String SHORTCODEREVENUERELATION = "ShortcodeRevenueRelation".intern();
		public static final String SHORTCODESACTIONASSIGNMENTSRELATION = "ShortcodesActionAssignmentsRelation".intern();
		public static final String SHORTCODETESTLISTRELATION = "ShortcodeTestListRelation".intern();
		public static final String USERPHONENUMBERRELATION = "UserPhoneNumberRelation".intern();
	}
	
	/**
	 * Attribute names begin in lower case, unlike the type and relation codes above.
	 */
	public static class Attributes
	{
		public static class User
		{
			/**<i>Generated relation code constant for relation <code>UserPhoneNumberRelation</code> defining source attribute <code>phoneNumbers</code> in extension <code>mobileservices</code>.</i>
			 */
			public static final String PHONENUMBERS = "phoneNumbers".intern();
		}
	}
	
	/**
	 * Every nested class here has a matching type code in TC, for example Enumerations.PhoneType
	 * pairs with TC.PHONETYPE and Enumerations.MobileMessageStatus with TC.MOBILEMESSAGESTATUS.
	 * Each field holds one value code of that enumeration.
	 */
	public static class Enumerations
	{
		/**
		 * These codes are camel case with a lower-case first letter, unlike the upper-case codes
		 * of the other enumerations. String.equals is case-sensitive, so bulkSMSEngine and
		 * BULKSMSENGINE compare unequal.
		 */
		public static class EnginesType
		{
			public static final String BULKSMSENGINE = "bulkSMSEngine".intern();
			public static final String SMPPENGINE = "smppEngine".intern();
			public static final String HTTPENGINE = "httpEngine".intern();
			public static final String MBLOXSMPPENGINE = "mBloxSmppEngine".intern();
			public static final String TESTSENDSMSENGINE = "testSendSMSEngine".intern();
			public static final String BROKENTESTSENDSMSENGINE = "brokenTestSendSMSEngine".intern();
			public static final String UNAVAILABLETESTSENDSMSENGINE = "unavailableTestSendSMSEngine".intern();
		}
		public static class MessageType
		{
			public static final String INCOMING = "INCOMING".intern();
			public static final String TWO_WAY = "TWO_WAY".intern();
			public static final String OUTGOING = "OUTGOING".intern();
		}
		public static class MobileActionAssignmentStateType
		{
			public static final String ACTIVE = "ACTIVE".intern();
			public static final String OFF = "OFF".intern();
			public static final String TESTMODE = "TESTMODE".intern();
		}
		/**
		 * ACTIVE and OFF repeat the codes of MobileActionAssignmentStateType. After interning they
		 * are even the same String instances, so a bare code string does not show which of the two
		 * enumerations it came from.
		 */
		public static class MobileActiveStateType
		{
			public static final String ACTIVE = "ACTIVE".intern();
			public static final String OFF = "OFF".intern();
		}
		public static class MobileAggregatorError
		{
			public static final String NO_CREDIT = "NO_CREDIT".intern();
			public static final String UNAVAILABLE = "UNAVAILABLE".intern();
			public static final String LIMIT_EXCEEDED = "LIMIT_EXCEEDED".intern();
			public static final String REJECTED = "REJECTED".intern();
			public static final String IO_ERROR = "IO_ERROR".intern();
			/**
			 * UNKNOWN also appears in MobileMessageError with the same string, so only the
			 * enclosing class tells the aggregator error and the message error apart.
			 */
			public static final String UNKNOWN = "UNKNOWN".intern();
		}
		public static class MobileKeywordType
		{
			public static final String REGEX = "REGEX".intern();
			public static final String IGNORECASE = "IGNORECASE".intern();
		}
		public static class MobileMessageError
		{
			public static final String FILTERED = "FILTERED".intern();
			public static final String LINKNOTSUPPORTED = "LINKNOTSUPPORTED".intern();
			public static final String WRONGCONFIG = "WRONGCONFIG".intern();
			public static final String NOROUTE = "NOROUTE".intern();
			public static final String UNSUBSCRIBED = "UNSUBSCRIBED".intern();
			public static final String INVALID_PHONE_NUMBER = "INVALID_PHONE_NUMBER".intern();
			public static final String ACTIONMISSING = "ACTIONMISSING".intern();
			public static final String MAX_SIZE_EXCEEDED = "MAX_SIZE_EXCEEDED".intern();
			public static final String UNKNOWN = "UNKNOWN".intern();
		}
		/**
		 * The nine status codes are independent fields; their declaration order sets no ranking or
		 * sequence among them within this class.
		 */
		public static class MobileMessageStatus
		{
			public static final String DISCARDED = "DISCARDED".intern();
			public static final String SCHEDULED = "SCHEDULED".intern();
			public static final String VERIFYING = "VERIFYING".intern();
			public static final String RECEIVED = "RECEIVED".intern();
			public static final String SENT = "SENT".intern();
			public static final String ERROR = "ERROR".intern();
			public static final String PROCESSING = "PROCESSING".intern();
			public static final String PROCCESED = "PROCCESED".intern();
			public static final String DONE = "DONE".intern();
		}
		public static class NetworkType
		{
			public static final String GSM = "GSM".intern();
			public static final String CDMA = "CDMA".intern();
		}
		public static class PhoneNumberFormat
		{
			/**
			 * Both values are plain upper-case words, so the field names equal their codes
			 * exactly.
			 */
			public static final String INTERNATIONAL = "INTERNATIONAL".intern();
			public static final String LOCAL = "LOCAL".intern();
		}
		public static class PhoneType
		{
			public static final String OFFICE = "OFFICE".intern();
			public static final String HOME = "HOME".intern();
			public static final String MOBILE = "MOBILE".intern();
		}
	}
	
	/**
	 * Being protected, the constructor lets MobileConstants extend this class. It still blocks
	 * instantiation from classes outside this package that are not subclasses.
	 */
	protected GeneratedMobileConstants()
	{
	}
	
	
}
