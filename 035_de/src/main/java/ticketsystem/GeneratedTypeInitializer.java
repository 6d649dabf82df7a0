/*
 * Registers a ticket-handling data model with the platform type system. The model covers tickets,
 * ticket events, change-log entries, agent groups, ticket e-mails, session events and a cron job
 * type, along with relations, enumerations and list collection types. performCreateTypes declares
 * every type by name. performModifyTypes adds attributes and relation ends to those types and to
 * existing ones. performCreateObjects adds enumeration values, connects the relations and sets
 * item, attribute and default properties. The stages share no fields and link only through type
 * and qualifier strings, so every name used in a later stage must match one declared earlier or a
 * type that already exists.
 */
package ticketsystem;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.ticket.events.jalo.CsCustomerEvent;
import de.hybris.platform.ticket.events.jalo.CsTicketChangeEventCsAgentGroupEntry;
import de.hybris.platform.ticket.events.jalo.CsTicketChangeEventCsTicketCategoryEntry;
import de.hybris.platform.ticket.events.jalo.CsTicketChangeEventCsTicketPriorityEntry;
import de.hybris.platform.ticket.events.jalo.CsTicketChangeEventCsTicketStateEntry;
import de.hybris.platform.ticket.events.jalo.CsTicketChangeEventEmployeeEntry;
import de.hybris.platform.ticket.events.jalo.CsTicketChangeEventEntry;
import de.hybris.platform.ticket.events.jalo.CsTicketChangeEventStringEntry;
import de.hybris.platform.ticket.events.jalo.CsTicketEmail;
import de.hybris.platform.ticket.events.jalo.CsTicketEvent;
import de.hybris.platform.ticket.events.jalo.CsTicketResolutionEvent;
import de.hybris.platform.ticket.jalo.CsAgentGroup;
import de.hybris.platform.ticket.jalo.CsTicket;
import de.hybris.platform.ticket.jalo.CsTicketEventEmailConfiguration;
import de.hybris.platform.ticketsystem.events.jalo.SessionEndEvent;
import de.hybris.platform.ticketsystem.events.jalo.SessionEvent;
import de.hybris.platform.ticketsystem.events.jalo.SessionStartEvent;
import de.hybris.platform.ticketsystem.jalo.SessionEventsRemovalCronJob;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; every step goes through the inherited create and set helpers,
 * identified only by the type and attribute names passed to them.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	/**
	 * Passes the manager and parameter map to the base class; the perform methods receive the same
	 * two values again but none of them reads either one.
	 */
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	/**
	 * Removes nothing, because the body is empty. It is the only perform method not declared
	 * final, so a subclass may override it while the other three stay fixed.
	 */
	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
	}

	/**
	 * Declares the item, relation, enumeration and collection types without any attributes. Each
	 * subtype whose supertype is also declared here comes after it: SessionStartEvent and
	 * SessionEndEvent follow SessionEvent, the six change-entry subtypes follow
	 * CsTicketChangeEventEntry, CsCustomerEvent follows CsTicketEvent, and CsTicketResolutionEvent
	 * follows CsCustomerEvent. Supertypes such as CronJob, GenericItem, UserGroup and Comment are
	 * not declared in this class and must already exist.
	 */
	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Every type whose supertype is GenericItem passes a persistence deployment name as its
		// fourth argument. All other types, including each subtype declared in this method, pass
		// null there and name no deployment of their own.
		createItemType(
			"SessionEventsRemovalCronJob",
			"CronJob",
			SessionEventsRemovalCronJob.class,
			null,
			false,
			null,
			false
		);
		// Common base of the two session types that follow. The eventTime, agent, sessionID,
		// baseSite and groups attributes added to it later therefore belong to both
		// SessionStartEvent and SessionEndEvent.
		createItemType(
			"SessionEvent",
			"GenericItem",
			SessionEvent.class,
			"de.hybris.platform.persistence.ticketsystem_SessionEvent",
			false,
			null,
			false
		);
		createItemType(
			"SessionStartEvent",
			"SessionEvent",
			SessionStartEvent.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"SessionEndEvent",
			"SessionEvent",
			SessionEndEvent.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsTicketEventEmailConfiguration",
			"GenericItem",
			CsTicketEventEmailConfiguration.class,
			"de.hybris.platform.persistence.ticketsystem_CsTicketEventEmailConfiguration",
			false,
			null,
			false
		);
		createItemType(
			"CsTicket",
			"GenericItem",
			CsTicket.class,
			"de.hybris.platform.persistence.ticketsystem_CsTicket",
			false,
			null,
			false
		);
		// Extends UserGroup. CsTicket.assignedGroup, CsTicketChangeEventCsAgentGroupEntry and the
		// CsAgentGroup2BaseStore relation all refer to this type by name.
		createItemType(
			"CsAgentGroup",
			"UserGroup",
			CsAgentGroup.class,
			null,
			false,
			null,
			false
		);
		// Extends Comment rather than GenericItem. It is the parent of CsCustomerEvent and the
		// source type of both CsTicketEvent2CsTicketEmail and CsTicketEvent2CsTicketChangeEntry.
		createItemType(
			"CsTicketEvent",
			"Comment",
			CsTicketEvent.class,
			null,
			false,
			null,
			false
		);
		// Root of the change-log hierarchy. It receives the altered attribute plus old and new
		// values stored both as String and as java.lang.Object, while each of the six subtypes
		// below adds its own typed oldValue and newValue pair.
		createItemType(
			"CsTicketChangeEventEntry",
			"GenericItem",
			CsTicketChangeEventEntry.class,
			"de.hybris.platform.persistence.ticketsystem_CsTicketChangeEventEntry",
			false,
			null,
			false
		);
		createItemType(
			"CsTicketChangeEventStringEntry",
			"CsTicketChangeEventEntry",
			CsTicketChangeEventStringEntry.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsTicketChangeEventCsTicketCategoryEntry",
			"CsTicketChangeEventEntry",
			CsTicketChangeEventCsTicketCategoryEntry.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsTicketChangeEventCsTicketPriorityEntry",
			"CsTicketChangeEventEntry",
			CsTicketChangeEventCsTicketPriorityEntry.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsTicketChangeEventCsTicketStateEntry",
			"CsTicketChangeEventEntry",
			CsTicketChangeEventCsTicketStateEntry.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsTicketChangeEventEmployeeEntry",
			"CsTicketChangeEventEntry",
			CsTicketChangeEventEmployeeEntry.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsTicketChangeEventCsAgentGroupEntry",
			"CsTicketChangeEventEntry",
			CsTicketChangeEventCsAgentGroupEntry.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsCustomerEvent",
			"CsTicketEvent",
			CsCustomerEvent.class,
			null,
			false,
			null,
			false
		);
		createItemType(
			"CsTicketResolutionEvent",
			"CsCustomerEvent",
			CsTicketResolutionEvent.class,
			null,
			false,
			null,
			false
		);
		// Target type of CsTicketEvent2CsTicketEmail. Its body attribute is the only attribute in
		// this class that is given an SQL column definition.
		createItemType(
			"CsTicketEmail",
			"GenericItem",
			CsTicketEmail.class,
			"de.hybris.platform.persistence.ticketsystem_CsTicketEmail",
			false,
			null,
			false
		);
		// The two event relations pass no deployment name and true as the last argument. The two
		// BaseStore relations below instead pass a link deployment name and false.
		createRelationType(
			"CsTicketEvent2CsTicketEmail",
			null,
			true
		);
		createRelationType(
			"CsTicketEvent2CsTicketChangeEntry",
			null,
			true
		);
		createRelationType(
			"Agent2BaseStore",
			"de.hybris.platform.persistence.link.ticketsystem_Agent2BaseStore",
			false
		);
		createRelationType(
			"CsAgentGroup2BaseStore",
			"de.hybris.platform.persistence.link.ticketsystem_CsAgentGroup2BaseStore",
			false
		);
		// Only declares the enumeration types here. Their values are added at the start of
		// performCreateObjects, and their default properties are set at its end.
		createEnumerationType(
			"CsTicketPriority",
			null
		);
		createEnumerationType(
			"CsTicketCategory",
			null
		);
		createEnumerationType(
			"CsTicketState",
			null
		);
		createEnumerationType(
			"CsInterventionType",
			null
		);
		createEnumerationType(
			"CsEventReason",
			null
		);
		createEnumerationType(
			"CsResolutionType",
			null
		);
		createEnumerationType(
			"CsEmailRecipients",
			null
		);
		createEnumerationType(
			"EventType",
			null
		);
		// Each collection type names its element type as a string. PrincipalGroup and
		// AttributeDescriptor come from outside this class, while CsTicketEvent and CsTicket are
		// declared earlier in this method. All four collection types pass the same third argument,
		// 2.
		createCollectionType(
			"PrincipalGroupListModel",
			"PrincipalGroup",
			2
		);
		createCollectionType(
			"CsTicketEventList",
			"CsTicketEvent",
			2
		);
		createCollectionType(
			"CsTicketList",
			"CsTicket",
			2
		);
		createCollectionType(
			"TicketsystemAttributeDescriptorList",
			"AttributeDescriptor",
			2
		);
	}

	/**
	 * Adds attributes to the types declared in performCreateTypes and one dynamic attribute to the
	 * existing Customer type, then creates the relation end attributes. Attribute value types are
	 * given as strings. For example, SessionEvent.groups needs PrincipalGroupListModel,
	 * CsTicket.events needs CsTicketEventList and Customer.tickets needs CsTicketList, all
	 * declared in the previous stage.
	 */
	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		single_createattr_SessionEvent_eventTime();
		single_createattr_SessionEvent_agent();
		single_createattr_SessionEvent_sessionID();
		single_createattr_SessionEvent_baseSite();
		single_createattr_SessionEvent_groups();
		single_createattr_SessionStartEvent_customer();
		single_createattr_SessionEndEvent_customer();
		single_createattr_CsTicketEventEmailConfiguration_code();
		single_createattr_CsTicketEventEmailConfiguration_plainTextTemplate();
		single_createattr_CsTicketEventEmailConfiguration_htmlTemplate();
		single_createattr_CsTicketEventEmailConfiguration_subject();
		single_createattr_CsTicketEventEmailConfiguration_eventType();
		single_createattr_CsTicketEventEmailConfiguration_alteredAttributes();
		single_createattr_CsTicketEventEmailConfiguration_recipientType();
		single_createattr_CsTicket_ticketID();
		single_createattr_CsTicket_customer();
		single_createattr_CsTicket_order();
		single_createattr_CsTicket_headline();
		single_createattr_CsTicket_category();
		single_createattr_CsTicket_priority();
		single_createattr_CsTicket_state();
		single_createattr_CsTicket_assignedAgent();
		single_createattr_CsTicket_assignedGroup();
		single_createattr_CsTicket_resolution();
		single_createattr_CsTicket_baseSite();
		single_createattr_CsTicket_events();
		single_createattr_CsAgentGroup_emailDistributionList();
		single_createattr_CsAgentGroup_defaultAssignee();
		single_createattr_CsTicketEvent_startDateTime();
		single_createattr_CsTicketEvent_endDateTime();
		single_createattr_CsTicketEvent_ticket();
		// The base change-entry attributes come first, followed by the old and new pairs of each
		// subtype, in the same order the subtypes were declared.
		single_createattr_CsTicketChangeEventEntry_alteredAttribute();
		single_createattr_CsTicketChangeEventEntry_oldStringValue();
		single_createattr_CsTicketChangeEventEntry_newStringValue();
		single_createattr_CsTicketChangeEventEntry_oldBinaryValue();
		single_createattr_CsTicketChangeEventEntry_newBinaryValue();
		single_createattr_CsTicketChangeEventStringEntry_oldValue();
		single_createattr_CsTicketChangeEventStringEntry_newValue();
		single_createattr_CsTicketChangeEventCsTicketCategoryEntry_oldValue();
		single_createattr_CsTicketChangeEventCsTicketCategoryEntry_newValue();
		single_createattr_CsTicketChangeEventCsTicketPriorityEntry_oldValue();
		single_createattr_CsTicketChangeEventCsTicketPriorityEntry_newValue();
		single_createattr_CsTicketChangeEventCsTicketStateEntry_oldValue();
		single_createattr_CsTicketChangeEventCsTicketStateEntry_newValue();
		single_createattr_CsTicketChangeEventEmployeeEntry_oldValue();
		single_createattr_CsTicketChangeEventEmployeeEntry_newValue();
		single_createattr_CsTicketChangeEventCsAgentGroupEntry_oldValue();
		single_createattr_CsTicketChangeEventCsAgentGroupEntry_newValue();
		single_createattr_CsCustomerEvent_interventionType();
		single_createattr_CsCustomerEvent_reason();
		single_createattr_CsTicketResolutionEvent_resolutionType();
		single_createattr_CsTicketEmail_messageId();
		single_createattr_CsTicketEmail_from();
		single_createattr_CsTicketEmail_to();
		single_createattr_CsTicketEmail_subject();
		single_createattr_CsTicketEmail_body();
		// Customer is not declared in this class. This call gives it a dynamic tickets attribute,
		// which single_setAttributeProperties_Customer_tickets later binds to
		// ticketsAttributeHandler.
		single_createattr_Customer_tickets();
		// The arguments list the source qualifier, type and settings, then the target qualifier,
		// type and settings. For this relation the source end is ticket of type CsTicketEvent and
		// the target end is emails of type CsTicketEmail. The last value, 2, differs from the 1
		// used by the change-entry relation below.
		createRelationAttributes(
			"CsTicketEvent2CsTicketEmail",
			false,
			"ticket",
			"CsTicketEvent",
			true,
			31,
			false,
			false,
			0,
			"emails",
			"CsTicketEmail",
			true,
			31,
			true,
			true,
			2
		);
		// Same source settings as the e-mail relation. The target end entries of type
		// CsTicketChangeEventEntry differs from emails in two places: it ends with false and 1
		// where emails has true and 2.
		createRelationAttributes(
			"CsTicketEvent2CsTicketChangeEntry",
			false,
			"event",
			"CsTicketEvent",
			true,
			31,
			false,
			false,
			0,
			"entries",
			"CsTicketChangeEventEntry",
			true,
			31,
			true,
			false,
			1
		);
		// Both BaseStore relations use identical settings on both ends and share the target
		// qualifier ticketstores. That qualifier is placed on Employee for this relation and on
		// CsAgentGroup for the next one, so it ends up on two different types.
		createRelationAttributes(
			"Agent2BaseStore",
			false,
			"ticketemployees",
			"Employee",
			true,
			31,
			true,
			true,
			2,
			"ticketstores",
			"BaseStore",
			true,
			31,
			true,
			true,
			2
		);
		createRelationAttributes(
			"CsAgentGroup2BaseStore",
			false,
			"ticketgroups",
			"CsAgentGroup",
			true,
			31,
			true,
			true,
			2,
			"ticketstores",
			"BaseStore",
			true,
			31,
			true,
			true,
			2
		);
	}

	/**
	 * Adds eventTime to SessionEvent as java.util.Date. It follows the pattern of most property
	 * attributes here: a null third argument, 31, a null sixth argument and a null
	 * column-definition map.
	 */
	public void single_createattr_SessionEvent_eventTime() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SessionEvent",
			"eventTime",
			null,
			"java.util.Date",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed Employee, a type not declared in this class. The same type is used for
	 * CsTicket.assignedAgent and CsAgentGroup.defaultAssignee.
	 */
	public void single_createattr_SessionEvent_agent() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SessionEvent",
			"agent",
			null,
			"Employee",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * String session identifier. Its matching property setter is the only one on SessionEvent that
	 * passes true as its third argument.
	 */
	public void single_createattr_SessionEvent_sessionID() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SessionEvent",
			"sessionID",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * BaseSite reference on SessionEvent. CsTicket.baseSite uses the same type and the same
	 * arguments.
	 */
	public void single_createattr_SessionEvent_baseSite() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SessionEvent",
			"baseSite",
			null,
			"BaseSite",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by the PrincipalGroupListModel collection, so this call depends on that collection
	 * having been declared in performCreateTypes.
	 */
	public void single_createattr_SessionEvent_groups() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SessionEvent",
			"groups",
			null,
			"PrincipalGroupListModel",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * customer is declared separately on SessionStartEvent and SessionEndEvent rather than once on
	 * SessionEvent, so each subtype carries its own User-typed attribute.
	 */
	public void single_createattr_SessionStartEvent_customer() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SessionStartEvent",
			"customer",
			null,
			"User",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Identical to SessionStartEvent.customer apart from the owning type.
	 */
	public void single_createattr_SessionEndEvent_customer() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"SessionEndEvent",
			"customer",
			null,
			"User",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Passes 2069 where most property attributes pass 31; CsTicketResolutionEvent.resolutionType
	 * is the only other attribute using 2069. The matching setter for code also passes true as its
	 * third argument.
	 */
	public void single_createattr_CsTicketEventEmailConfiguration_code() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEventEmailConfiguration",
			"code",
			null,
			"java.lang.String",
			2069,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * The plain-text and HTML templates are two separate RendererTemplate references with
	 * identical settings. RendererTemplate is not declared in this class.
	 */
	public void single_createattr_CsTicketEventEmailConfiguration_plainTextTemplate() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEventEmailConfiguration",
			"plainTextTemplate",
			null,
			"RendererTemplate",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Same RendererTemplate type and same arguments as plainTextTemplate.
	 */
	public void single_createattr_CsTicketEventEmailConfiguration_htmlTemplate() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEventEmailConfiguration",
			"htmlTemplate",
			null,
			"RendererTemplate",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * String subject on the configuration. It is separate from CsTicketEmail.subject, which
	 * belongs to a different type.
	 */
	public void single_createattr_CsTicketEventEmailConfiguration_subject() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEventEmailConfiguration",
			"subject",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed CommentType, which is neither declared here nor the same as the EventType enumeration
	 * that this class declares.
	 */
	public void single_createattr_CsTicketEventEmailConfiguration_eventType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEventEmailConfiguration",
			"eventType",
			null,
			"CommentType",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by TicketsystemAttributeDescriptorList, the last collection type declared in
	 * performCreateTypes, whose elements are AttributeDescriptor.
	 */
	public void single_createattr_CsTicketEventEmailConfiguration_alteredAttributes() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEventEmailConfiguration",
			"alteredAttributes",
			null,
			"TicketsystemAttributeDescriptorList",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by the CsEmailRecipients enumeration. Its three values are the only ones created with
	 * false as the second argument of createEnumerationValues.
	 */
	public void single_createattr_CsTicketEventEmailConfiguration_recipientType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEventEmailConfiguration",
			"recipientType",
			null,
			"CsEmailRecipients",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Passes 2077, a value no other attribute here uses. Its matching setter passes true as the
	 * third argument, as do the setters for sessionID and code.
	 */
	public void single_createattr_CsTicket_ticketID() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"ticketID",
			null,
			"java.lang.String",
			2077,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * User reference on the ticket. Customer.tickets is a separate dynamic attribute created on
	 * its own, not a relation end paired with this one.
	 */
	public void single_createattr_CsTicket_customer() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"customer",
			null,
			"User",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * References AbstractOrder, a type that is not declared in this class.
	 */
	public void single_createattr_CsTicket_order() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"order",
			null,
			"AbstractOrder",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Plain string headline using the common property pattern of 31 with no column definition.
	 */
	public void single_createattr_CsTicket_headline() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"headline",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by the CsTicketCategory enumeration, whose six values (Problem, Incident, Complaint,
	 * Fraud, Note, Enquiry) are created in performCreateObjects.
	 */
	public void single_createattr_CsTicket_category() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"category",
			null,
			"CsTicketCategory",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by CsTicketPriority, which receives the three values Low, Medium and High.
	 */
	public void single_createattr_CsTicket_priority() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"priority",
			null,
			"CsTicketPriority",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by CsTicketState, which receives the three values New, Open and Closed.
	 */
	public void single_createattr_CsTicket_state() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"state",
			null,
			"CsTicketState",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Employee reference, the same type that CsTicketChangeEventEmployeeEntry uses for its old and
	 * new values.
	 */
	public void single_createattr_CsTicket_assignedAgent() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"assignedAgent",
			null,
			"Employee",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * CsAgentGroup reference, the same type that CsTicketChangeEventCsAgentGroupEntry uses for its
	 * old and new values.
	 */
	public void single_createattr_CsTicket_assignedGroup() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"assignedGroup",
			null,
			"CsAgentGroup",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * A single CsTicketResolutionEvent reference. That type sits two levels below CsTicketEvent,
	 * through CsCustomerEvent.
	 */
	public void single_createattr_CsTicket_resolution() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"resolution",
			null,
			"CsTicketResolutionEvent",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * BaseSite reference with the same arguments as SessionEvent.baseSite.
	 */
	public void single_createattr_CsTicket_baseSite() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicket",
			"baseSite",
			null,
			"BaseSite",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Uses createJaloAttribute instead of createPropertyAttribute and so takes no
	 * column-definition map. It passes 29 where most attributes pass 31, and its type is the
	 * CsTicketEventList collection.
	 */
	public void single_createattr_CsTicket_events() throws JaloBusinessException
	{
		createJaloAttribute(
			"CsTicket",
			"events",
			"CsTicketEventList",
			null,
			29
		);
	}

	/**
	 * Plain string on the agent group, with the common property pattern.
	 */
	public void single_createattr_CsAgentGroup_emailDistributionList() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsAgentGroup",
			"emailDistributionList",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Employee reference on the agent group, typed the same as CsTicket.assignedAgent.
	 */
	public void single_createattr_CsAgentGroup_defaultAssignee() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsAgentGroup",
			"defaultAssignee",
			null,
			"Employee",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Date attributes added to CsTicketEvent are also present on CsCustomerEvent and
	 * CsTicketResolutionEvent, which derive from it.
	 */
	public void single_createattr_CsTicketEvent_startDateTime() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEvent",
			"startDateTime",
			null,
			"java.util.Date",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Same java.util.Date type and arguments as startDateTime.
	 */
	public void single_createattr_CsTicketEvent_endDateTime() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEvent",
			"endDateTime",
			null,
			"java.util.Date",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Also a Jalo attribute typed CsTicket, but it passes 31 rather than the 29 used by
	 * CsTicket.events. The CsTicketEvent2CsTicketEmail relation also uses the qualifier ticket,
	 * but places it on CsTicketEmail, so the two attributes have different owners.
	 */
	public void single_createattr_CsTicketEvent_ticket() throws JaloBusinessException
	{
		createJaloAttribute(
			"CsTicketEvent",
			"ticket",
			"CsTicket",
			null,
			31
		);
	}

	/**
	 * References the AttributeDescriptor that changed, the same element type held by
	 * TicketsystemAttributeDescriptorList.
	 */
	public void single_createattr_CsTicketChangeEventEntry_alteredAttribute() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventEntry",
			"alteredAttribute",
			null,
			"AttributeDescriptor",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * The old value as a String, stored on the base entry so that every subtype has it.
	 */
	public void single_createattr_CsTicketChangeEventEntry_oldStringValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventEntry",
			"oldStringValue",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * The new value as a String, the counterpart of oldStringValue.
	 */
	public void single_createattr_CsTicketChangeEventEntry_newStringValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventEntry",
			"newStringValue",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * The old value typed java.lang.Object, unlike the String-typed pair above.
	 */
	public void single_createattr_CsTicketChangeEventEntry_oldBinaryValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventEntry",
			"oldBinaryValue",
			null,
			"java.lang.Object",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * The new value as java.lang.Object, the counterpart of oldBinaryValue.
	 */
	public void single_createattr_CsTicketChangeEventEntry_newBinaryValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventEntry",
			"newBinaryValue",
			null,
			"java.lang.Object",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * String-typed oldValue on the string entry subtype. It is separate from the inherited
	 * oldStringValue on the base entry.
	 */
	public void single_createattr_CsTicketChangeEventStringEntry_oldValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventStringEntry",
			"oldValue",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * String-typed newValue, the counterpart of oldValue on this subtype.
	 */
	public void single_createattr_CsTicketChangeEventStringEntry_newValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventStringEntry",
			"newValue",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by the CsTicketCategory enumeration, matching CsTicket.category.
	 */
	public void single_createattr_CsTicketChangeEventCsTicketCategoryEntry_oldValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsTicketCategoryEntry",
			"oldValue",
			null,
			"CsTicketCategory",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Same CsTicketCategory type as oldValue on this subtype.
	 */
	public void single_createattr_CsTicketChangeEventCsTicketCategoryEntry_newValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsTicketCategoryEntry",
			"newValue",
			null,
			"CsTicketCategory",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by CsTicketPriority, matching CsTicket.priority.
	 */
	public void single_createattr_CsTicketChangeEventCsTicketPriorityEntry_oldValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsTicketPriorityEntry",
			"oldValue",
			null,
			"CsTicketPriority",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Same CsTicketPriority type as oldValue on this subtype.
	 */
	public void single_createattr_CsTicketChangeEventCsTicketPriorityEntry_newValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsTicketPriorityEntry",
			"newValue",
			null,
			"CsTicketPriority",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by CsTicketState, matching CsTicket.state.
	 */
	public void single_createattr_CsTicketChangeEventCsTicketStateEntry_oldValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsTicketStateEntry",
			"oldValue",
			null,
			"CsTicketState",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Same CsTicketState type as oldValue on this subtype.
	 */
	public void single_createattr_CsTicketChangeEventCsTicketStateEntry_newValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsTicketStateEntry",
			"newValue",
			null,
			"CsTicketState",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Employee-typed old value, matching CsTicket.assignedAgent.
	 */
	public void single_createattr_CsTicketChangeEventEmployeeEntry_oldValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventEmployeeEntry",
			"oldValue",
			null,
			"Employee",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Same Employee type as oldValue on this subtype.
	 */
	public void single_createattr_CsTicketChangeEventEmployeeEntry_newValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventEmployeeEntry",
			"newValue",
			null,
			"Employee",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * CsAgentGroup-typed old value, matching CsTicket.assignedGroup.
	 */
	public void single_createattr_CsTicketChangeEventCsAgentGroupEntry_oldValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsAgentGroupEntry",
			"oldValue",
			null,
			"CsAgentGroup",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Same CsAgentGroup type as oldValue on this subtype.
	 */
	public void single_createattr_CsTicketChangeEventCsAgentGroupEntry_newValue() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketChangeEventCsAgentGroupEntry",
			"newValue",
			null,
			"CsAgentGroup",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by CsInterventionType, which receives the five values Email, Call, IM, TicketMessage
	 * and Private.
	 */
	public void single_createattr_CsCustomerEvent_interventionType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsCustomerEvent",
			"interventionType",
			null,
			"CsInterventionType",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Typed by CsEventReason, whose values are Complaint, Update and FirstContact. Its Complaint
	 * is a separate value from the Complaint in CsTicketCategory.
	 */
	public void single_createattr_CsCustomerEvent_reason() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsCustomerEvent",
			"reason",
			null,
			"CsEventReason",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * Passes 2069, as CsTicketEventEmailConfiguration.code does. It is typed by CsResolutionType,
	 * whose values are Closed and ClosedDuplicate, separate from the Closed value in
	 * CsTicketState.
	 */
	public void single_createattr_CsTicketResolutionEvent_resolutionType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketResolutionEvent",
			"resolutionType",
			null,
			"CsResolutionType",
			2069,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * String message identifier on the e-mail, using the common property pattern.
	 */
	public void single_createattr_CsTicketEmail_messageId() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEmail",
			"messageId",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * A single String holds the from value, with no list type.
	 */
	public void single_createattr_CsTicketEmail_from() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEmail",
			"from",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * A single String holds the to value, like from.
	 */
	public void single_createattr_CsTicketEmail_to() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEmail",
			"to",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * String subject of the e-mail, separate from CsTicketEventEmailConfiguration.subject.
	 */
	public void single_createattr_CsTicketEmail_subject() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute(
			"CsTicketEmail",
			"subject",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * The only property attribute in this class that builds a non-null column-definition map
	 * rather than passing null.
	 */
	public void single_createattr_CsTicketEmail_body() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = new HashMap<>();
		// One entry keyed _no_db_ gives body the column type HYBRIS.LONG_STRING. The map is raw,
		// so any key and value types compile.
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute(
			"CsTicketEmail",
			"body",
			null,
			"java.lang.String",
			31,
			null,
			sqlColumnDefinitions
		);
	}

	/**
	 * The only call to createDynamicAttribute. It gives Customer a tickets attribute typed
	 * CsTicketList without a column-definition map.
	 */
	public void single_createattr_Customer_tickets() throws JaloBusinessException
	{
		createDynamicAttribute(
			"Customer",
			"tickets",
			"CsTicketList",
			null,
			31
		);
	}

	/**
	 * Runs after the types and attributes exist. It first adds enumeration values, then sets
	 * relation end properties and connects the four relations, then sets item and attribute
	 * properties type by type, and finally sets default properties on the collection and
	 * enumeration types. The attribute and relation properties refer by qualifier to attributes
	 * created in performModifyTypes.
	 */
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Each list fixes the values of one enumeration declared in performCreateTypes. For
		// example, CsTicketPriority gets three values in the order Low, Medium, High.
		createEnumerationValues(
			"CsTicketPriority",
			true,
			Arrays.asList(new String[]{ "Low", "Medium", "High" })
		);
		createEnumerationValues(
			"CsTicketCategory",
			true,
			Arrays.asList(new String[]{ "Problem", "Incident", "Complaint", "Fraud", "Note", "Enquiry" })
		);
		createEnumerationValues(
			"CsTicketState",
			true,
			Arrays.asList(new String[]{ "New", "Open", "Closed" })
		);
		createEnumerationValues(
			"CsInterventionType",
			true,
			Arrays.asList(new String[]{ "Email", "Call", "IM", "TicketMessage", "Private" })
		);
		createEnumerationValues(
			"CsEventReason",
			true,
			Arrays.asList(new String[]{ "Complaint", "Update", "FirstContact" })
		);
		createEnumerationValues(
			"CsResolutionType",
			true,
			Arrays.asList(new String[]{ "Closed", "ClosedDuplicate" })
		);
		// The only enumeration created with false as its second argument; every other
		// createEnumerationValues call passes true.
		createEnumerationValues(
			"CsEmailRecipients",
			false,
			Arrays.asList(new String[]{ "Customer", "AssignedAgent", "AssignedGroup" })
		);
		// EventType gets five values, written in upper case, unlike the other enumerations.
		createEnumerationValues(
			"EventType",
			true,
			Arrays.asList(new String[]{ "EVENTS", "START_SESSION_EVENT", "END_SESSION_EVENT", "AGENT_LOGIN", "AGENT_LOGOUT" })
		);
		// Sets the source-end properties of all four relations first, then the target ends, and
		// only then calls connectRelation. Each source method writes to the target type: the
		// ticket end of CsTicketEvent2CsTicketEmail is set on CsTicketEmail.
		single_setRelAttributeProperties_CsTicketEvent2CsTicketEmail_source();
		single_setRelAttributeProperties_CsTicketEvent2CsTicketChangeEntry_source();
		single_setRelAttributeProperties_Agent2BaseStore_source();
		single_setRelAttributeProperties_CsAgentGroup2BaseStore_source();
		single_setRelAttributeProperties_CsTicketEvent2CsTicketEmail_target();
		single_setRelAttributeProperties_CsTicketEvent2CsTicketChangeEntry_target();
		single_setRelAttributeProperties_Agent2BaseStore_target();
		single_setRelAttributeProperties_CsAgentGroup2BaseStore_target();
		// Repeats the qualifiers and types given to createRelationAttributes for this relation, so
		// both calls must name the same ends. All four connectRelation calls end with true, true.
		connectRelation(
			"CsTicketEvent2CsTicketEmail",
			false,
			"ticket",
			"CsTicketEvent",
			true,
			31,
			"emails",
			"CsTicketEmail",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"CsTicketEvent2CsTicketChangeEntry",
			false,
			"event",
			"CsTicketEvent",
			true,
			31,
			"entries",
			"CsTicketChangeEventEntry",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"Agent2BaseStore",
			false,
			"ticketemployees",
			"Employee",
			true,
			31,
			"ticketstores",
			"BaseStore",
			true,
			31,
			true,
			true
		);
		connectRelation(
			"CsAgentGroup2BaseStore",
			false,
			"ticketgroups",
			"CsAgentGroup",
			true,
			31,
			"ticketstores",
			"BaseStore",
			true,
			31,
			true,
			true
		);
		// Each item type gets its own new, empty custom property map, so no map is shared between
		// calls. All item types here pass the same false, true, true, null.
		final Map customPropsMap = new HashMap<>();
		setItemTypeProperties(
			"SessionEventsRemovalCronJob",
			false,
			true,
			true,
			null,
			customPropsMap
		);
		final Map customPropsMap1 = new HashMap<>();
		setItemTypeProperties(
			"SessionEvent",
			false,
			true,
			true,
			null,
			customPropsMap1
		);
		// Attribute properties follow the item properties of their owning type, in the same order
		// as their creation in performModifyTypes.
		single_setAttributeProperties_SessionEvent_eventTime();
		single_setAttributeProperties_SessionEvent_agent();
		single_setAttributeProperties_SessionEvent_sessionID();
		single_setAttributeProperties_SessionEvent_baseSite();
		single_setAttributeProperties_SessionEvent_groups();
		final Map customPropsMap2 = new HashMap<>();
		setItemTypeProperties(
			"SessionStartEvent",
			false,
			true,
			true,
			null,
			customPropsMap2
		);
		single_setAttributeProperties_SessionStartEvent_customer();
		final Map customPropsMap3 = new HashMap<>();
		setItemTypeProperties(
			"SessionEndEvent",
			false,
			true,
			true,
			null,
			customPropsMap3
		);
		single_setAttributeProperties_SessionEndEvent_customer();
		final Map customPropsMap4 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketEventEmailConfiguration",
			false,
			true,
			true,
			null,
			customPropsMap4
		);
		single_setAttributeProperties_CsTicketEventEmailConfiguration_code();
		single_setAttributeProperties_CsTicketEventEmailConfiguration_plainTextTemplate();
		single_setAttributeProperties_CsTicketEventEmailConfiguration_htmlTemplate();
		single_setAttributeProperties_CsTicketEventEmailConfiguration_subject();
		single_setAttributeProperties_CsTicketEventEmailConfiguration_eventType();
		single_setAttributeProperties_CsTicketEventEmailConfiguration_alteredAttributes();
		single_setAttributeProperties_CsTicketEventEmailConfiguration_recipientType();
		final Map customPropsMap5 = new HashMap<>();
		setItemTypeProperties(
			"CsTicket",
			false,
			true,
			true,
			null,
			customPropsMap5
		);
		single_setAttributeProperties_CsTicket_ticketID();
		single_setAttributeProperties_CsTicket_customer();
		single_setAttributeProperties_CsTicket_order();
		single_setAttributeProperties_CsTicket_headline();
		single_setAttributeProperties_CsTicket_category();
		single_setAttributeProperties_CsTicket_priority();
		single_setAttributeProperties_CsTicket_state();
		single_setAttributeProperties_CsTicket_assignedAgent();
		single_setAttributeProperties_CsTicket_assignedGroup();
		single_setAttributeProperties_CsTicket_resolution();
		single_setAttributeProperties_CsTicket_baseSite();
		single_setAttributeProperties_CsTicket_events();
		final Map customPropsMap6 = new HashMap<>();
		setItemTypeProperties(
			"CsAgentGroup",
			false,
			true,
			true,
			null,
			customPropsMap6
		);
		single_setAttributeProperties_CsAgentGroup_emailDistributionList();
		single_setAttributeProperties_CsAgentGroup_defaultAssignee();
		final Map customPropsMap7 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketEvent",
			false,
			true,
			true,
			null,
			customPropsMap7
		);
		single_setAttributeProperties_CsTicketEvent_startDateTime();
		single_setAttributeProperties_CsTicketEvent_endDateTime();
		single_setAttributeProperties_CsTicketEvent_ticket();
		final Map customPropsMap8 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketChangeEventEntry",
			false,
			true,
			true,
			null,
			customPropsMap8
		);
		single_setAttributeProperties_CsTicketChangeEventEntry_alteredAttribute();
		single_setAttributeProperties_CsTicketChangeEventEntry_oldStringValue();
		single_setAttributeProperties_CsTicketChangeEventEntry_newStringValue();
		single_setAttributeProperties_CsTicketChangeEventEntry_oldBinaryValue();
		single_setAttributeProperties_CsTicketChangeEventEntry_newBinaryValue();
		final Map customPropsMap9 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketChangeEventStringEntry",
			false,
			true,
			true,
			null,
			customPropsMap9
		);
		single_setAttributeProperties_CsTicketChangeEventStringEntry_oldValue();
		single_setAttributeProperties_CsTicketChangeEventStringEntry_newValue();
		final Map customPropsMap10 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketChangeEventCsTicketCategoryEntry",
			false,
			true,
			true,
			null,
			customPropsMap10
		);
		single_setAttributeProperties_CsTicketChangeEventCsTicketCategoryEntry_oldValue();
		single_setAttributeProperties_CsTicketChangeEventCsTicketCategoryEntry_newValue();
		final Map customPropsMap11 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketChangeEventCsTicketPriorityEntry",
			false,
			true,
			true,
			null,
			customPropsMap11
		);
		single_setAttributeProperties_CsTicketChangeEventCsTicketPriorityEntry_oldValue();
		single_setAttributeProperties_CsTicketChangeEventCsTicketPriorityEntry_newValue();
		final Map customPropsMap12 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketChangeEventCsTicketStateEntry",
			false,
			true,
			true,
			null,
			customPropsMap12
		);
		single_setAttributeProperties_CsTicketChangeEventCsTicketStateEntry_oldValue();
		single_setAttributeProperties_CsTicketChangeEventCsTicketStateEntry_newValue();
		final Map customPropsMap13 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketChangeEventEmployeeEntry",
			false,
			true,
			true,
			null,
			customPropsMap13
		);
		single_setAttributeProperties_CsTicketChangeEventEmployeeEntry_oldValue();
		single_setAttributeProperties_CsTicketChangeEventEmployeeEntry_newValue();
		final Map customPropsMap14 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketChangeEventCsAgentGroupEntry",
			false,
			true,
			true,
			null,
			customPropsMap14
		);
		single_setAttributeProperties_CsTicketChangeEventCsAgentGroupEntry_oldValue();
		single_setAttributeProperties_CsTicketChangeEventCsAgentGroupEntry_newValue();
		final Map customPropsMap15 = new HashMap<>();
		setItemTypeProperties(
			"CsCustomerEvent",
			false,
			true,
			true,
			null,
			customPropsMap15
		);
		single_setAttributeProperties_CsCustomerEvent_interventionType();
		single_setAttributeProperties_CsCustomerEvent_reason();
		final Map customPropsMap16 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketResolutionEvent",
			false,
			true,
			true,
			null,
			customPropsMap16
		);
		single_setAttributeProperties_CsTicketResolutionEvent_resolutionType();
		final Map customPropsMap17 = new HashMap<>();
		setItemTypeProperties(
			"CsTicketEmail",
			false,
			true,
			true,
			null,
			customPropsMap17
		);
		single_setAttributeProperties_CsTicketEmail_messageId();
		single_setAttributeProperties_CsTicketEmail_from();
		single_setAttributeProperties_CsTicketEmail_to();
		single_setAttributeProperties_CsTicketEmail_subject();
		single_setAttributeProperties_CsTicketEmail_body();
		final Map customPropsMap18 = new HashMap<>();
		// Customer is not declared here, so changeMetaType is used instead of
		// setItemTypeProperties before its tickets attribute is configured.
		changeMetaType(
			"Customer",
			null,
			customPropsMap18
		);
		single_setAttributeProperties_Customer_tickets();
		// Sets default properties on the four collection types first, then on the eight
		// enumeration types, all with true, true, null.
		setDefaultProperties(
			"PrincipalGroupListModel",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsTicketEventList",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsTicketList",
			true,
			true,
			null
		);
		setDefaultProperties(
			"TicketsystemAttributeDescriptorList",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsTicketPriority",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsTicketCategory",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsTicketState",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsInterventionType",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsEventReason",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsResolutionType",
			true,
			true,
			null
		);
		setDefaultProperties(
			"CsEmailRecipients",
			true,
			true,
			null
		);
		setDefaultProperties(
			"EventType",
			true,
			true,
			null
		);
	}

	/**
	 * Each setter passes its own empty map and the same trailing arguments: null, null, null,
	 * true, true, null, the map, null. Only the third argument varies, and in this case it is
	 * false.
	 */
	public void single_setAttributeProperties_SessionEvent_eventTime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"SessionEvent",
			"eventTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Same settings as eventTime, with false as the third argument.
	 */
	public void single_setAttributeProperties_SessionEvent_agent() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"SessionEvent",
			"agent",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Passes true as the third argument, unlike the other SessionEvent attributes.
	 */
	public void single_setAttributeProperties_SessionEvent_sessionID() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"SessionEvent",
			"sessionID",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Same settings as the SessionEvent.agent setter.
	 */
	public void single_setAttributeProperties_SessionEvent_baseSite() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"SessionEvent",
			"baseSite",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Same settings as the other SessionEvent setters except sessionID.
	 */
	public void single_setAttributeProperties_SessionEvent_groups() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"SessionEvent",
			"groups",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Sets the SessionStartEvent customer attribute with the false pattern.
	 */
	public void single_setAttributeProperties_SessionStartEvent_customer() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"SessionStartEvent",
			"customer",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Mirrors the SessionStartEvent customer setter for SessionEndEvent.
	 */
	public void single_setAttributeProperties_SessionEndEvent_customer() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"SessionEndEvent",
			"customer",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Passes true as the third argument, as the setters for sessionID and ticketID do.
	 */
	public void single_setAttributeProperties_CsTicketEventEmailConfiguration_code() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEventEmailConfiguration",
			"code",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Uses the false pattern, like every other configuration attribute apart from code.
	 */
	public void single_setAttributeProperties_CsTicketEventEmailConfiguration_plainTextTemplate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEventEmailConfiguration",
			"plainTextTemplate",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Same settings as plainTextTemplate.
	 */
	public void single_setAttributeProperties_CsTicketEventEmailConfiguration_htmlTemplate() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEventEmailConfiguration",
			"htmlTemplate",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Sets the configuration subject with the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEventEmailConfiguration_subject() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEventEmailConfiguration",
			"subject",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Sets eventType with the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEventEmailConfiguration_eventType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEventEmailConfiguration",
			"eventType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Sets alteredAttributes with the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEventEmailConfiguration_alteredAttributes() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEventEmailConfiguration",
			"alteredAttributes",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Sets recipientType with the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEventEmailConfiguration_recipientType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEventEmailConfiguration",
			"recipientType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * Passes true as the third argument, the only CsTicket attribute to do so.
	 */
	public void single_setAttributeProperties_CsTicket_ticketID() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"ticketID",
			true,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The ticket customer setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_customer() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"customer",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The order setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_order() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"order",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The headline setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_headline() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"headline",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The category setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_category() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"category",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The priority setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_priority() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"priority",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The state setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_state() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"state",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The assignedAgent setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_assignedAgent() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"assignedAgent",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The assignedGroup setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_assignedGroup() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"assignedGroup",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The resolution setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_resolution() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"resolution",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The ticket baseSite setter uses the common false pattern.
	 */
	public void single_setAttributeProperties_CsTicket_baseSite() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"baseSite",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The Jalo attribute events takes the same property arguments as the property attributes.
	 */
	public void single_setAttributeProperties_CsTicket_events() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicket",
			"events",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The agent group's distribution list uses the false pattern.
	 */
	public void single_setAttributeProperties_CsAgentGroup_emailDistributionList() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsAgentGroup",
			"emailDistributionList",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The defaultAssignee setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsAgentGroup_defaultAssignee() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsAgentGroup",
			"defaultAssignee",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The event start date uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEvent_startDateTime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEvent",
			"startDateTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The event end date uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEvent_endDateTime() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEvent",
			"endDateTime",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The Jalo ticket reference on the event uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEvent_ticket() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEvent",
			"ticket",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The alteredAttribute setter of the base change entry uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventEntry_alteredAttribute() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEntry",
			"alteredAttribute",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The oldStringValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventEntry_oldStringValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEntry",
			"oldStringValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The newStringValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventEntry_newStringValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEntry",
			"newStringValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The oldBinaryValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventEntry_oldBinaryValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEntry",
			"oldBinaryValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The newBinaryValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventEntry_newBinaryValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEntry",
			"newBinaryValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The string entry's oldValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventStringEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventStringEntry",
			"oldValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The string entry's newValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventStringEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventStringEntry",
			"newValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The category entry's oldValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsTicketCategoryEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsTicketCategoryEntry",
			"oldValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The category entry's newValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsTicketCategoryEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsTicketCategoryEntry",
			"newValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The priority entry's oldValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsTicketPriorityEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsTicketPriorityEntry",
			"oldValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The priority entry's newValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsTicketPriorityEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsTicketPriorityEntry",
			"newValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The state entry's oldValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsTicketStateEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsTicketStateEntry",
			"oldValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The state entry's newValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsTicketStateEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsTicketStateEntry",
			"newValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The employee entry's oldValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventEmployeeEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEmployeeEntry",
			"oldValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The employee entry's newValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventEmployeeEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEmployeeEntry",
			"newValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The agent group entry's oldValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsAgentGroupEntry_oldValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsAgentGroupEntry",
			"oldValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The agent group entry's newValue setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketChangeEventCsAgentGroupEntry_newValue() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventCsAgentGroupEntry",
			"newValue",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The interventionType setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsCustomerEvent_interventionType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsCustomerEvent",
			"interventionType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The reason setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsCustomerEvent_reason() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsCustomerEvent",
			"reason",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The resolutionType setter uses the false pattern, even though the attribute was created with
	 * 2069.
	 */
	public void single_setAttributeProperties_CsTicketResolutionEvent_resolutionType() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketResolutionEvent",
			"resolutionType",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The messageId setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEmail_messageId() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEmail",
			"messageId",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The from setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEmail_from() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEmail",
			"from",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The to setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEmail_to() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEmail",
			"to",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The e-mail subject setter uses the false pattern.
	 */
	public void single_setAttributeProperties_CsTicketEmail_subject() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEmail",
			"subject",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The body setter uses the same settings as the other e-mail attributes. Its column definition
	 * was given when the attribute was created, not here.
	 */
	public void single_setAttributeProperties_CsTicketEmail_body() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEmail",
			"body",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The only setter whose last argument is not null. It names ticketsAttributeHandler for the
	 * dynamic tickets attribute created on Customer.
	 */
	public void single_setAttributeProperties_Customer_tickets() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"Customer",
			"tickets",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			"ticketsAttributeHandler"
		);
	}

	/**
	 * The source end of CsTicketEvent2CsTicketEmail is the qualifier ticket of type CsTicketEvent,
	 * so its properties are set on the opposite type, CsTicketEmail.
	 */
	public void single_setRelAttributeProperties_CsTicketEvent2CsTicketEmail_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEmail",
			"ticket",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The target end emails of type CsTicketEmail is set on the opposite type, CsTicketEvent.
	 */
	public void single_setRelAttributeProperties_CsTicketEvent2CsTicketEmail_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEvent",
			"emails",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The source qualifier event is set on CsTicketChangeEventEntry, the target type of
	 * CsTicketEvent2CsTicketChangeEntry.
	 */
	public void single_setRelAttributeProperties_CsTicketEvent2CsTicketChangeEntry_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketChangeEventEntry",
			"event",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The target qualifier entries is set on CsTicketEvent, the source type of the same relation.
	 */
	public void single_setRelAttributeProperties_CsTicketEvent2CsTicketChangeEntry_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsTicketEvent",
			"entries",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The source qualifier ticketemployees, whose type is Employee, is set on BaseStore.
	 */
	public void single_setRelAttributeProperties_Agent2BaseStore_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"BaseStore",
			"ticketemployees",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The target qualifier ticketstores, whose type is BaseStore, is set on Employee.
	 */
	public void single_setRelAttributeProperties_Agent2BaseStore_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"Employee",
			"ticketstores",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The source qualifier ticketgroups, whose type is CsAgentGroup, is set on BaseStore.
	 */
	public void single_setRelAttributeProperties_CsAgentGroup2BaseStore_source() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"BaseStore",
			"ticketgroups",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

	/**
	 * The shared qualifier ticketstores is set on CsAgentGroup here, and on Employee for the
	 * Agent2BaseStore relation.
	 */
	public void single_setRelAttributeProperties_CsAgentGroup2BaseStore_target() throws JaloBusinessException
	{
		final Map customPropsMap = new HashMap<>();
		setAttributeProperties(
			"CsAgentGroup",
			"ticketstores",
			false,
			null,
			null,
			null,
			true,
			true,
			null,
			customPropsMap,
			null
		);
	}

}
