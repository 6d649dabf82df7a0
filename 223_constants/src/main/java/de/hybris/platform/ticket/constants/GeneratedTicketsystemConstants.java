/*
 * Holds the string codes for the ticketsystem extension: the extension name, type codes, attribute
 * names added to Employee and BaseStore, enumeration value codes and relation names, each group in
 * its own nested static class. There are no methods and no state beyond these static final
 * strings, so no order of calls or initialization is needed.
 */
package de.hybris.platform.ticket.constants;

/**
 * Code that refers to this class gets deprecation warnings, while the unused and cast warnings
 * inside it are suppressed.
 */
@Deprecated
@SuppressWarnings({"unused","cast"})
public class GeneratedTicketsystemConstants
{
	// A plain literal, so unlike the interned fields below it is a compile-time constant.
	public static final String EXTENSIONNAME = "ticketsystem";
	// Type codes, each the capitalized name of a ticket-system type and looked up by its exact
	// spelling.
	public static class TC
	{
		/**
		 * Because each value comes from a call to intern, these fields are not constant
		 * expressions: they cannot serve as switch case labels, and other classes read them at run
		 * time rather than inlining them.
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
	}
	// Attribute names grouped by the type that owns them, written in lowercase.
	public static class Attributes
	{
		public static class Employee
		{
			public static final String TICKETSTORES = "ticketstores".intern();
		}
		public static class BaseStore
		{
			public static final String TICKETEMPLOYEES = "ticketemployees".intern();
			public static final String TICKETGROUPS = "ticketgroups".intern();
		}
	}
	// One nested class per enumeration type, each field holding one value code of that
	// enumeration.
	public static class Enumerations
	{
		public static class CsInterventionType
		{
			public static final String CALL = "Call".intern();
			public static final String IM = "IM".intern();
			public static final String EMAIL = "Email".intern();
		}
		public static class CsEventReason
		{
			/**
			 * The same code "Complaint" also appears under CsTicketCategory, so pick the nested
			 * class of the enumeration meant rather than matching on the string alone.
			 */
			public static final String COMPLAINT = "Complaint".intern();
			public static final String FIRSTCONTACT = "FirstContact".intern();
			public static final String UPDATE = "Update".intern();
		}
		public static class CsTicketCategory
		{
			public static final String COMPLAINT = "Complaint".intern();
			public static final String NOTE = "Note".intern();
			public static final String FRAUD = "Fraud".intern();
			public static final String PROBLEM = "Problem".intern();
			public static final String INCIDENT = "Incident".intern();
		}
		public static class CsEmailRecipients
		{
			public static final String CUSTOMER = "Customer".intern();
			public static final String ASSIGNEDAGENT = "AssignedAgent".intern();
			public static final String ASSIGNEDGROUP = "AssignedGroup".intern();
		}
		public static class CsTicketState
		{
			public static final String OPEN = "Open".intern();
			public static final String NEW = "New".intern();
			public static final String CLOSED = "Closed".intern();
		}
		public static class CsResolutionType
		{
			/**
			 * "Closed" is also a CsTicketState code, so the two can only be told apart by which
			 * enumeration they belong to.
			 */
			public static final String CLOSED = "Closed".intern();
			public static final String CLOSEDDUPLICATE = "ClosedDuplicate".intern();
		}
		public static class CsTicketPriority
		{
			public static final String LOW = "Low".intern();
			public static final String MEDIUM = "Medium".intern();
			public static final String HIGH = "High".intern();
		}
	}
	// Relation names, most of them joining two type names with "2".
	public static class Relations
	{
		public static final String AGENT2BASESTORE = "Agent2BaseStore".intern();
		public static final String CSAGENTGROUP2BASESTORE = "CsAgentGroup2BaseStore".intern();
		public static final String CSTICKETEVENT2CSTICKETEMAIL = "CsTicketEvent2CsTicketEmail".intern();
		public static final String CSTICKETEVENT2CSTICKETCHANGEENTRY = "CsTicketEvent2CsTicketChangeEntry".intern();
	}
	
	// Being protected, the constructor cannot be called from outside the package except by a
	// subclass, while the class can still be extended.
	protected GeneratedTicketsystemConstants()
	{
	}
	
	
}
