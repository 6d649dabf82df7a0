/*
 * Holds the string codes of the ticketsystem extension as static constants that other code can
 * reference instead of literals. The nested classes group the codes by kind: type codes, attribute
 * qualifiers keyed by the owning type, enumeration value codes per enumeration, and relation
 * names. Each value is passed through intern(), so it is resolved when the class loads rather than
 * inlined at compile time. The whole holder is marked deprecated. A protected constructor allows
 * subclassing but blocks outside instantiation.
 */
package de.hybris.platform.ticket.constants;

@Deprecated
public class GeneratedTicketsystemConstants
{
	/**
	 * Name under which the extension is identified, in lower case.
	 */
	public static final String EXTENSIONNAME = "ticketsystem";
	
	/**
	 * Type codes, each spelled exactly as the matching type name, for example CSTICKET is
	 * "CsTicket".
	 */
	public static class TC
	{
		/**
		 * Calling intern() on a literal returns the same instance, because literals are already
		 * interned. The call still makes the field a non-constant expression, so these fields
		 * cannot serve as switch case labels.
		 */
		public static final String CSAGENTGROUP = "CsAgentGroup".intern();
		public static final String CSCUSTOMEREVENT = "CsCustomerEvent".intern();
		public static final String CSEMAILRECIPIENTS = "CsEmailRecipients".intern();
		public static final String CSEVENTREASON = "CsEventReason".intern();
		public static final String CSINTERVENTIONTYPE = "CsInterventionType".intern();
		public static final String CSRESOLUTIONTYPE = "CsResolutionType".intern();
		public static final String CSTICKET = "CsTicket".intern();
		public static final String CSTICKETCATEGORY = "CsTicketCategory".intern();
		public static final String CSTICKETCHANGEEVENTCSAGENTGROUPENTRY = "CsTicketChangeEventCsAgentGroupEntry".intern();
		public static final String CSTICKETCHANGEEVENTCSTICKETCATEGORYENTRY = "CsTicketChangeEventCsTicketCategoryEntry".intern();
		public static final String CSTICKETCHANGEEVENTCSTICKETPRIORITYENTRY = "CsTicketChangeEventCsTicketPriorityEntry".intern();
		public static final String CSTICKETCHANGEEVENTCSTICKETSTATEENTRY = "CsTicketChangeEventCsTicketStateEntry".intern();
		public static final String CSTICKETCHANGEEVENTEMPLOYEEENTRY = "CsTicketChangeEventEmployeeEntry".intern();
		public static final String CSTICKETCHANGEEVENTENTRY = "CsTicketChangeEventEntry".intern();
		public static final String CSTICKETCHANGEEVENTSTRINGENTRY = "CsTicketChangeEventStringEntry".intern();
		public static final String CSTICKETEMAIL = "CsTicketEmail".intern();
		public static final String CSTICKETEVENT = "CsTicketEvent".intern();
		public static final String CSTICKETEVENTEMAILCONFIGURATION = "CsTicketEventEmailConfiguration".intern();
		public static final String CSTICKETPRIORITY = "CsTicketPriority".intern();
		public static final String CSTICKETRESOLUTIONEVENT = "CsTicketResolutionEvent".intern();
		public static final String CSTICKETSTATE = "CsTicketState".intern();
		public static final String EVENTTYPE = "EventType".intern();
		public static final String SESSIONENDEVENT = "SessionEndEvent".intern();
		public static final String SESSIONEVENT = "SessionEvent".intern();
		public static final String SESSIONEVENTSREMOVALCRONJOB = "SessionEventsRemovalCronJob".intern();
		public static final String SESSIONSTARTEVENT = "SessionStartEvent".intern();
	}
	/**
	 * Attribute qualifiers grouped by the type that carries them, so BaseStore, Customer and
	 * Employee each list only their own added attributes.
	 */
	public static class Attributes
	{
		public static class BaseStore
		{
			/**
			 * Qualifiers are all lower case, unlike the type and enumeration codes.
			 */
			public static final String TICKETEMPLOYEES = "ticketemployees".intern();
			public static final String TICKETGROUPS = "ticketgroups".intern();
		}
		public static class Customer
		{
			public static final String TICKETS = "tickets".intern();
		}
		public static class Employee
		{
			public static final String TICKETSTORES = "ticketstores".intern();
		}
	}
	/**
	 * Enumeration value codes, one nested class per enumeration type named in TC.
	 */
	public static class Enumerations
	{
		public static class CsEmailRecipients
		{
			public static final String CUSTOMER = "Customer".intern();
			public static final String ASSIGNEDAGENT = "AssignedAgent".intern();
			public static final String ASSIGNEDGROUP = "AssignedGroup".intern();
		}
		public static class CsEventReason
		{
			/**
			 * "Complaint" also appears under CsTicketCategory. Because both are interned, they are
			 * the same String instance, and only the enclosing class tells the two meanings apart.
			 */
			public static final String COMPLAINT = "Complaint".intern();
			public static final String UPDATE = "Update".intern();
			public static final String FIRSTCONTACT = "FirstContact".intern();
		}
		public static class CsInterventionType
		{
			public static final String EMAIL = "Email".intern();
			public static final String CALL = "Call".intern();
			public static final String IM = "IM".intern();
			public static final String TICKETMESSAGE = "TicketMessage".intern();
			public static final String PRIVATE = "Private".intern();
		}
		public static class CsResolutionType
		{
			/**
			 * "Closed" is also a CsTicketState code. The string alone does not reveal which
			 * enumeration it came from.
			 */
			public static final String CLOSED = "Closed".intern();
			public static final String CLOSEDDUPLICATE = "ClosedDuplicate".intern();
		}
		public static class CsTicketCategory
		{
			public static final String PROBLEM = "Problem".intern();
			public static final String INCIDENT = "Incident".intern();
			public static final String COMPLAINT = "Complaint".intern();
			public static final String FRAUD = "Fraud".intern();
			public static final String NOTE = "Note".intern();
			public static final String ENQUIRY = "Enquiry".intern();
		}
		public static class CsTicketPriority
		{
			public static final String LOW = "Low".intern();
			public static final String MEDIUM = "Medium".intern();
			public static final String HIGH = "High".intern();
		}
		public static class CsTicketState
		{
			public static final String NEW = "New".intern();
			public static final String OPEN = "Open".intern();
			public static final String CLOSED = "Closed".intern();
		}
		public static class EventType
		{
			/**
			 * These codes are upper case with underscores, unlike the capitalised codes of the
			 * other enumerations. Lookups must use this exact spelling.
			 */
			public static final String EVENTS = "EVENTS".intern();
			public static final String START_SESSION_EVENT = "START_SESSION_EVENT".intern();
			public static final String END_SESSION_EVENT = "END_SESSION_EVENT".intern();
			public static final String AGENT_LOGIN = "AGENT_LOGIN".intern();
			public static final String AGENT_LOGOUT = "AGENT_LOGOUT".intern();
		}
	}
	/**
	 * Relation names read as source2target, for example Agent2BaseStore.
	 */
	public static class Relations
	{
		public static final String AGENT2BASESTORE = "Agent2BaseStore".intern();
		public static final String CSAGENTGROUP2BASESTORE = "CsAgentGroup2BaseStore".intern();
		public static final String CSTICKETEVENT2CSTICKETCHANGEENTRY = "CsTicketEvent2CsTicketChangeEntry".intern();
		public static final String CSTICKETEVENT2CSTICKETEMAIL = "CsTicketEvent2CsTicketEmail".intern();
	}
	
	/**
	 * Being protected, the constructor lets subclasses and classes in the same package create
	 * instances, while other code cannot.
	 */
	protected GeneratedTicketsystemConstants()
	{
		// constants holder, not meant to be instantiated directly
	}
	
	
}
