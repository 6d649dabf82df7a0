/*
 * Registers a mobile-messaging data model with the platform type system: 22 item types, 16
 * relation types, 11 enumeration types and one String-to-String map type, followed by their
 * attributes, enumeration values and attribute defaults. The work is split across three overrides
 * of AbstractTypeInitializer. performCreateTypes declares every type by name and supertype.
 * performModifyTypes adds and redeclares attributes and creates both ends of every relation.
 * performCreateObjects fills in enumeration codes, connects relations and sets type and attribute
 * properties. Types, attributes and qualifiers are referred to only by string, so a rename must be
 * repeated in every call that quotes the name.
 */
package mobileservices;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.mobileservices.jalo.text.AbstractMobileSendAction;
import de.hybris.platform.mobileservices.jalo.text.MobileActionAssignment;
import de.hybris.platform.mobileservices.jalo.text.MobileActionKeyword;
import de.hybris.platform.mobileservices.jalo.text.MobileAggregator;
import de.hybris.platform.mobileservices.jalo.text.MobileAggregatorParameter;
import de.hybris.platform.mobileservices.jalo.text.MobileCostPlan;
import de.hybris.platform.mobileservices.jalo.text.MobileMessageContext;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendCatalogAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendCategoryAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendItemAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendProductAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSendTextAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveAndSubscribeAction;
import de.hybris.platform.mobileservices.jalo.text.MobileReceiveGenericAction;
import de.hybris.platform.mobileservices.jalo.text.MobileSendItemLinkAction;
import de.hybris.platform.mobileservices.jalo.text.MobileSendLinkAction;
import de.hybris.platform.mobileservices.jalo.text.MobileSendTextAction;
import de.hybris.platform.mobileservices.jalo.text.MobileShortcode;
import de.hybris.platform.mobileservices.jalo.text.PhoneNumber;
import de.hybris.platform.mobileservices.jalo.text.PhoneNumberList;
import de.hybris.platform.mobileservices.jalo.text.UserPhoneNumber;
import de.hybris.platform.mobileservices.jalo.text.job.MobileSendMessageCronJob;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields and no logic beyond calls into AbstractTypeInitializer helpers. The three
 * perform overrides are its entry points, and every public single_ method exists to be called from
 * them in a fixed order. Each attribute has one single_createattr_ method and one
 * single_setAttributeProperties_ method, and each relation end has one
 * single_setRelAttributeProperties_ method, so adding an attribute means adding a method to both
 * families and a call in both perform methods.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
    /**
     * Passes the manager and the parameter map to the superclass unchanged. None of the perform
     * methods in this class reads its params argument either.
     */
    public GeneratedTypeInitializer (final ManagerEJB manager, final Map params)
    {
        super(manager,  params);
    }

    /**
     * Empty override: no type, attribute or enumeration value created by this class is removed
     * here, whatever manager and params hold.
     */
    @Override
	protected void performRemoveObjects (final ManagerEJB manager, final Map params) throws JaloBusinessException
    {
    }

    /**
     * Declares every type by name only, with no attributes yet: 22 item types, then 16 relation
     * types, 11 enumeration types and StringMap. Among the item types a supertype always comes
     * before its subtypes, for example MobileReceiveGenericAction before
     * MobileReceiveAndSendItemAction, and that before its product, category and catalog subtypes.
     * Keep that order when adding types, because each subtype names its parent only by string.
     */
    protected final void performCreateTypes (final ManagerEJB manager, final Map params) throws JaloBusinessException
    {
        // First of ten item types that extend GenericItem. Each of the ten passes its own
        // persistence class name as the fourth argument and then false, null, false, while the
        // action and cron job types further down pass null in that position.
        this.createItemType
        (
            "PhoneNumber"
            ,"GenericItem"
            ,PhoneNumber.class
            ,"de.hybris.platform.persistence.mobileservices_PhoneNumber",
                        false,
            null,
            false
        );
        // Holds the lists that PhoneNumber joins through ListNumberRelation. It is also the far
        // end of every filter and test-list relation declared below, so it must exist before
        // performModifyTypes creates relation attributes.
        this.createItemType
        (
            "PhoneNumberList"
            ,"GenericItem"
            ,PhoneNumberList.class
            ,"de.hybris.platform.persistence.mobileservices_PhoneNumberList",
                        false,
            null,
            false
        );
        // Links a User to a PhoneNumber: UserPhoneNumberRelation puts it under User, and its
        // phoneNumber attribute points at the PhoneNumber type declared above.
        this.createItemType
        (
            "UserPhoneNumber"
            ,"GenericItem"
            ,UserPhoneNumber.class
            ,"de.hybris.platform.persistence.mobileservices_UserPhoneNumber",
                        false,
            null,
            false
        );
        // Referenced by MobileActionAssignment.keyword; its own type attribute takes
        // MobileKeywordType codes and defaults to IGNORECASE.
        this.createItemType
        (
            "MobileActionKeyword"
            ,"GenericItem"
            ,MobileActionKeyword.class
            ,"de.hybris.platform.persistence.mobileservices_MobileActionKeyword",
                        false,
            null,
            false
        );
        // Receives 35 property attributes in performModifyTypes, more than any other type here,
        // and is an end of no relation.
        this.createItemType
        (
            "MobileMessageContext"
            ,"GenericItem"
            ,MobileMessageContext.class
            ,"de.hybris.platform.persistence.mobileservices_MobileMessageContext",
                        false,
            null,
            false
        );
        // Pairs a receive action with a keyword. It hangs under a MobileShortcode through
        // ShortcodesActionAssignmentsRelation and has two PhoneNumberList relations of its own,
        // for filters and for testing.
        this.createItemType
        (
            "MobileActionAssignment"
            ,"GenericItem"
            ,MobileActionAssignment.class
            ,"de.hybris.platform.persistence.mobileservices_MobileActionAssignment",
                        false,
            null,
            false
        );
        // Source end of two relations declared below, one to MobileAggregatorParameter and one to
        // MobileShortcode, both with the qualifier aggregator on the far side.
        this.createItemType
        (
            "MobileAggregator"
            ,"GenericItem"
            ,MobileAggregator.class
            ,"de.hybris.platform.persistence.mobileservices_MobileAggregator",
                        false,
            null,
            false
        );
        // Name and value pair that is reached through AggregatorParameterRelation from a
        // MobileAggregator.
        this.createItemType
        (
            "MobileAggregatorParameter"
            ,"GenericItem"
            ,MobileAggregatorParameter.class
            ,"de.hybris.platform.persistence.mobileservices_MobileAggregatorParameter",
                        false,
            null,
            false
        );
        // An end of seven relations: aggregator, assignments, revenue plans, cost plans, two
        // PhoneNumberList relations, and ShortcodeAlternativeRouteRelation, which joins this type
        // to itself.
        this.createItemType
        (
            "MobileShortcode"
            ,"GenericItem"
            ,MobileShortcode.class
            ,"de.hybris.platform.persistence.mobileservices_MobileShortcode",
                        false,
            null,
            false
        );
        // A cost plan can be tied to shortcodes twice, once through ShortcodeRevenueRelation and
        // once through ShortcodeCostRelation, each with its own qualifiers.
        this.createItemType
        (
            "MobileCostPlan"
            ,"GenericItem"
            ,MobileCostPlan.class
            ,"de.hybris.platform.persistence.mobileservices_MobileCostPlan",
                        false,
            null,
            false
        );
        // First type with AbstractAction as supertype and null in place of a persistence class
        // name. It and AbstractMobileSendAction are the only types given true as the last
        // argument, and each is the parent of the action types that follow it.
        this.createItemType
        (
            "MobileReceiveGenericAction"
            ,"AbstractAction"
            ,MobileReceiveGenericAction.class
            ,null,
                        false,
            null,
            true
        );
        // Names MobileReceiveGenericAction as supertype, so this call must stay after the one
        // declaring that type.
        this.createItemType
        (
            "MobileReceiveAndSendTextAction"
            ,"MobileReceiveGenericAction"
            ,MobileReceiveAndSendTextAction.class
            ,null,
                        false,
            null,
            false
        );
        // Parent of the product, category and catalog actions below, so it must be declared before
        // them.
        this.createItemType
        (
            "MobileReceiveAndSendItemAction"
            ,"MobileReceiveGenericAction"
            ,MobileReceiveAndSendItemAction.class
            ,null,
                        false,
            null,
            false
        );
        // Its content attribute is redeclared with the type Product in performModifyTypes,
        // replacing the Item type given to content on MobileReceiveAndSendItemAction.
        this.createItemType
        (
            "MobileReceiveAndSendProductAction"
            ,"MobileReceiveAndSendItemAction"
            ,MobileReceiveAndSendProductAction.class
            ,null,
                        false,
            null,
            false
        );
        // Same shape as the product action; content is redeclared with the type Category.
        this.createItemType
        (
            "MobileReceiveAndSendCategoryAction"
            ,"MobileReceiveAndSendItemAction"
            ,MobileReceiveAndSendCategoryAction.class
            ,null,
                        false,
            null,
            false
        );
        // Third subtype of the item action; content is redeclared with the type Catalog.
        this.createItemType
        (
            "MobileReceiveAndSendCatalogAction"
            ,"MobileReceiveAndSendItemAction"
            ,MobileReceiveAndSendCatalogAction.class
            ,null,
                        false,
            null,
            false
        );
        // Fourth direct subtype of MobileReceiveGenericAction; its list attribute points at a
        // single PhoneNumberList.
        this.createItemType
        (
            "MobileReceiveAndSubscribeAction"
            ,"MobileReceiveGenericAction"
            ,MobileReceiveAndSubscribeAction.class
            ,null,
                        false,
            null,
            false
        );
        // Second action base given true as the last argument. The three send actions below name it
        // as supertype, and it is the source end of SendActionsPhoneListRelation.
        this.createItemType
        (
            "AbstractMobileSendAction"
            ,"AbstractAction"
            ,AbstractMobileSendAction.class
            ,null,
                        false,
            null,
            true
        );
        // Gets a localized template attribute, unlike MobileSendMessageCronJob, whose template is
        // a plain String.
        this.createItemType
        (
            "MobileSendTextAction"
            ,"AbstractMobileSendAction"
            ,MobileSendTextAction.class
            ,null,
                        false,
            null,
            false
        );
        // Gets localized link and subject attributes in performModifyTypes.
        this.createItemType
        (
            "MobileSendLinkAction"
            ,"AbstractMobileSendAction"
            ,MobileSendLinkAction.class
            ,null,
                        false,
            null,
            false
        );
        // Gets a localized subject plus defaultItem and deeplinkUrl attributes.
        this.createItemType
        (
            "MobileSendItemLinkAction"
            ,"AbstractMobileSendAction"
            ,MobileSendItemLinkAction.class
            ,null,
                        false,
            null,
            false
        );
        // Only type built on CronJob. Three relations link it to users, phone numbers and
        // phone-number lists, and its variables attribute uses the StringMap declared at the end
        // of this method.
        this.createItemType
        (
            "MobileSendMessageCronJob"
            ,"CronJob"
            ,MobileSendMessageCronJob.class
            ,null,
                        false,
            null,
            false
        );
        // First of seven relation types created with null and true. In performModifyTypes each of
        // them has 23 or 31 on its source end, and all but ShortcodeAlternativeRouteRelation have
        // 63 on the target end.
        this.createRelationType
        (
            "AggregatorParameterRelation"
            ,null
            ,true
        );
        // Joins MobileAggregator, qualified aggregator, and MobileShortcode, qualified shortcodes,
        // using the same arguments as the parameter relation above.
        this.createRelationType
        (
            "AggregatorShortCodeRelation"
            ,null
            ,true
        );
        // Joins MobileShortcode as shortcode and MobileActionAssignment as assignments.
        this.createRelationType
        (
            "ShortcodesActionAssignmentsRelation"
            ,null
            ,true
        );
        // Both ends are MobileShortcode, qualified connectedShortcodes and alternativeReplyRoute,
        // so the relation joins the type to itself.
        this.createRelationType
        (
            "ShortcodeAlternativeRouteRelation"
            ,null
            ,true
        );
        // Its source end is the platform User type, so the phoneNumbers attribute this relation
        // creates is added to User rather than to a type declared in this class.
        this.createRelationType
        (
            "UserPhoneNumberRelation"
            ,null
            ,true
        );
        // Source qualifier receivingShortcode and target qualifier revenuePlans;
        // ShortcodeCostRelation below joins the same two types under different qualifiers.
        this.createRelationType
        (
            "ShortcodeRevenueRelation"
            ,null
            ,true
        );
        // Twin of the revenue relation, qualified sendingShortcode and costPlans.
        this.createRelationType
        (
            "ShortcodeCostRelation"
            ,null
            ,true
        );
        // First of nine relation types created with a link persistence class name and false. In
        // performModifyTypes all nine pass 15 on both ends.
        this.createRelationType
        (
            "ListNumberRelation"
            ,"de.hybris.platform.persistence.link.mobileservices_ListNumberRelation",
                        false
        );
        // First of three relations whose source type is MobileSendMessageCronJob; all three share
        // one argument pattern on the source side that the other six link relations do not use.
        this.createRelationType
        (
            "CronjobPhoneListRelation"
            ,"de.hybris.platform.persistence.link.mobileservices_CronjobPhoneListRelation",
                        false
        );
        // Its target end is User, so recipients becomes an attribute of MobileSendMessageCronJob
        // that holds users.
        this.createRelationType
        (
            "CronjobUserRelations"
            ,"de.hybris.platform.persistence.link.mobileservices_CronjobUserRelations",
                        false
        );
        // Third cron job relation, pointing the job at PhoneNumber items under phoneNumbers, a
        // qualifier UserPhoneNumberRelation also uses on User.
        this.createRelationType
        (
            "CronjobPhoneNumberRelations"
            ,"de.hybris.platform.persistence.link.mobileservices_CronjobPhoneNumberRelations",
                        false
        );
        // Joins MobileShortcode and PhoneNumberList under the qualifiers blockedShortcodes and
        // phoneNumberFilters.
        this.createRelationType
        (
            "ShortcodeListRelation"
            ,"de.hybris.platform.persistence.link.mobileservices_ShortcodeListRelation",
                        false
        );
        // Same two types as the relation above but under testingShortcodes and
        // testingPhoneNumbers, so a list can serve as a filter and as a test list independently.
        this.createRelationType
        (
            "ShortcodeTestListRelation"
            ,"de.hybris.platform.persistence.link.mobileservices_ShortcodeTestListRelation",
                        false
        );
        // MobileActionAssignment counterpart of ShortcodeListRelation, reusing the qualifier
        // phoneNumberFilters on the assignment side.
        this.createRelationType
        (
            "AssignmentListRelation"
            ,"de.hybris.platform.persistence.link.mobileservices_AssignmentListRelation",
                        false
        );
        // Assignment counterpart of ShortcodeTestListRelation.
        this.createRelationType
        (
            "AssignmentTestListRelation"
            ,"de.hybris.platform.persistence.link.mobileservices_AssignmentTestListRelation",
                        false
        );
        // Joins AbstractMobileSendAction as sendingActions and PhoneNumberList as filterLists. The
        // end sits on the abstract base rather than on each send action.
        this.createRelationType
        (
            "SendActionsPhoneListRelation"
            ,"de.hybris.platform.persistence.link.mobileservices_SendActionsPhoneListRelation",
                        false
        );
        // The enumeration types are declared here without codes; their codes come from
        // createEnumerationValues at the top of performCreateObjects. EnginesType types
        // MobileAggregator.engine.
        this.createEnumerationType
        (
            "EnginesType"
            ,null
        );
        // Types MobileShortcode.networkType, whose default is GSM.
        this.createEnumerationType
        (
            "NetworkType"
            ,null
        );
        // Types PhoneNumber.format, whose default is LOCAL.
        this.createEnumerationType
        (
            "PhoneNumberFormat"
            ,null
        );
        // Types MobileActionKeyword.type, whose default is IGNORECASE.
        this.createEnumerationType
        (
            "MobileKeywordType"
            ,null
        );
        // Types MobileActionAssignment.state; of its three codes ACTIVE, TESTMODE and OFF, the
        // default is OFF.
        this.createEnumerationType
        (
            "MobileActionAssignmentStateType"
            ,null
        );
        // Shares the codes ACTIVE and OFF with the type above but is a separate enumeration, used
        // by MobileAggregator.state and MobileShortcode.state.
        this.createEnumerationType
        (
            "MobileActiveStateType"
            ,null
        );
        // Types UserPhoneNumber.type, whose default is MOBILE.
        this.createEnumerationType
        (
            "PhoneType"
            ,null
        );
        // Types MobileMessageContext.status, which gets no default.
        this.createEnumerationType
        (
            "MobileMessageStatus"
            ,null
        );
        // Types MobileMessageContext.messageError. Its UNKNOWN code is distinct from the UNKNOWN
        // code of MobileAggregatorError because they belong to different types.
        this.createEnumerationType
        (
            "MobileMessageError"
            ,null
        );
        // Types MobileMessageContext.aggregatorError.
        this.createEnumerationType
        (
            "MobileAggregatorError"
            ,null
        );
        // Used twice, by MobileMessageContext.type and by MobileShortcode.supportedMessageType.
        this.createEnumerationType
        (
            "MessageType"
            ,null
        );
        // Map from String to String; MobileSendMessageCronJob.variables is the only attribute here
        // that uses it.
        this.createMapType
        (
            "StringMap"
            ,"java.lang.String"
            ,"java.lang.String"
        );
    }

    /**
     * Adds attributes to the types declared in performCreateTypes in three stages. First come new
     * attributes per type, then both ends of all 16 relations, then redeclarations of type, code,
     * target and content on the action types. The redeclarations of content on the product,
     * category and catalog actions come after MobileReceiveAndSendItemAction.content is created in
     * the first stage, so keep that order if calls are moved.
     */
    protected final void performModifyTypes (final ManagerEJB manager, final Map params) throws JaloBusinessException
    {
        // Attribute creation follows the declaration order of the item types, starting with
        // PhoneNumber. The setAttributeProperties calls in performCreateObjects follow the same
        // order of types.
        single_createattr_PhoneNumber_format();
        single_createattr_PhoneNumber_number();
        single_createattr_PhoneNumber_country();
        single_createattr_PhoneNumber_normalizedNumber();
        single_createattr_PhoneNumberList_code();
        single_createattr_PhoneNumberList_name();
        single_createattr_PhoneNumberList_memberSize();
        single_createattr_UserPhoneNumber_type();
        single_createattr_UserPhoneNumber_phoneNumber();
        single_createattr_UserPhoneNumber_default();
        single_createattr_MobileActionKeyword_type();
        single_createattr_MobileActionKeyword_keyword();
        single_createattr_MobileActionKeyword_keywordLowerCase();
        // MobileMessageContext's 35 attributes, from incomingMessageId to outgoingEngineId.
        single_createattr_MobileMessageContext_incomingMessageId();
        single_createattr_MobileMessageContext_incomingText();
        single_createattr_MobileMessageContext_outgoingMessageId();
        single_createattr_MobileMessageContext_outgoingText();
        single_createattr_MobileMessageContext_outgoingSubject();
        single_createattr_MobileMessageContext_phoneNumber();
        single_createattr_MobileMessageContext_normalizedPhoneNumber();
        single_createattr_MobileMessageContext_countryIsoCode();
        single_createattr_MobileMessageContext_phoneCountryIsoCode();
        single_createattr_MobileMessageContext_type();
        single_createattr_MobileMessageContext_user();
        single_createattr_MobileMessageContext_status();
        single_createattr_MobileMessageContext_usingDefaultAction();
        single_createattr_MobileMessageContext_messageError();
        single_createattr_MobileMessageContext_messageErrorDescription();
        single_createattr_MobileMessageContext_aggregatorError();
        single_createattr_MobileMessageContext_aggregatorErrorDescription();
        single_createattr_MobileMessageContext_isLink();
        single_createattr_MobileMessageContext_shortcode();
        single_createattr_MobileMessageContext_normalizedShortcode();
        single_createattr_MobileMessageContext_matchedActionAssignment();
        single_createattr_MobileMessageContext_matchedAction();
        single_createattr_MobileMessageContext_matchedShortcode();
        single_createattr_MobileMessageContext_outgoingShortcode();
        single_createattr_MobileMessageContext_failures();
        single_createattr_MobileMessageContext_price();
        single_createattr_MobileMessageContext_priceCurrency();
        single_createattr_MobileMessageContext_revenue();
        single_createattr_MobileMessageContext_revenueCurrency();
        single_createattr_MobileMessageContext_optOperator();
        single_createattr_MobileMessageContext_optTariff();
        single_createattr_MobileMessageContext_optSessionId();
        single_createattr_MobileMessageContext_rawMessageDetails();
        single_createattr_MobileMessageContext_incomingEngineId();
        single_createattr_MobileMessageContext_outgoingEngineId();
        single_createattr_MobileActionAssignment_action();
        single_createattr_MobileActionAssignment_keyword();
        single_createattr_MobileActionAssignment_state();
        single_createattr_MobileActionAssignment_language();
        single_createattr_MobileActionAssignment_startDate();
        single_createattr_MobileActionAssignment_endDate();
        single_createattr_MobileAggregator_code();
        single_createattr_MobileAggregator_engine();
        single_createattr_MobileAggregator_maxSendingRetries();
        single_createattr_MobileAggregator_sendingRetryInterval();
        single_createattr_MobileAggregator_available();
        single_createattr_MobileAggregator_state();
        single_createattr_MobileAggregatorParameter_name();
        single_createattr_MobileAggregatorParameter_value();
        single_createattr_MobileShortcode_code();
        single_createattr_MobileShortcode_keywordPrefix();
        single_createattr_MobileShortcode_supportedMessageType();
        single_createattr_MobileShortcode_country();
        single_createattr_MobileShortcode_defaultAction();
        single_createattr_MobileShortcode_networkType();
        single_createattr_MobileShortcode_messageMaxSize();
        single_createattr_MobileShortcode_state();
        single_createattr_MobileCostPlan_price();
        single_createattr_MobileCostPlan_priceCurrency();
        single_createattr_MobileCostPlan_startDate();
        single_createattr_MobileCostPlan_endDate();
        // The action types' own new attributes; their type, code and target are handled at the end
        // of this method by redeclaration.
        single_createattr_MobileReceiveAndSendTextAction_isLink();
        single_createattr_MobileReceiveAndSendTextAction_content();
        single_createattr_MobileReceiveAndSendTextAction_subject();
        single_createattr_MobileReceiveAndSendItemAction_content();
        single_createattr_MobileReceiveAndSendItemAction_deeplinkUrl();
        single_createattr_MobileReceiveAndSendItemAction_subject();
        single_createattr_MobileReceiveAndSendItemAction_isLink();
        single_createattr_MobileReceiveAndSubscribeAction_remove();
        single_createattr_MobileReceiveAndSubscribeAction_list();
        single_createattr_MobileReceiveAndSubscribeAction_successMessage();
        single_createattr_MobileReceiveAndSubscribeAction_defaultErrorMessage();
        single_createattr_AbstractMobileSendAction_defaultLanguage();
        single_createattr_MobileSendTextAction_template();
        single_createattr_MobileSendLinkAction_link();
        single_createattr_MobileSendLinkAction_subject();
        single_createattr_MobileSendItemLinkAction_subject();
        single_createattr_MobileSendItemLinkAction_defaultItem();
        single_createattr_MobileSendItemLinkAction_deeplinkUrl();
        // MobileSendMessageCronJob.variables, created in this group, depends on the StringMap type
        // from performCreateTypes.
        single_createattr_MobileSendMessageCronJob_link();
        single_createattr_MobileSendMessageCronJob_subject();
        single_createattr_MobileSendMessageCronJob_template();
        single_createattr_MobileSendMessageCronJob_deeplinkUrl();
        single_createattr_MobileSendMessageCronJob_variables();
        single_createattr_MobileSendMessageCronJob_item();
        single_createattr_MobileSendMessageCronJob_language();
        // All 16 relation calls use the same argument layout. The relation name and false come
        // first. Each end then has a qualifier, a type name, a boolean, a number, two more
        // booleans and 0, with the source end first. The source qualifier here, aggregator,
        // becomes an attribute of the target type MobileAggregatorParameter, as
        // single_setRelAttributeProperties_AggregatorParameterRelation_source shows.
        this.createRelationAttributes
        (
            "AggregatorParameterRelation"
            ,false
            ,"aggregator"
            ,"MobileAggregator"
            ,true
            ,23
            ,false
            ,false
            ,0
            ,"parameters"
            ,"MobileAggregatorParameter"
            ,true
            ,63
            ,true
            ,false
            ,0
        );
        // Same arguments as the parameter relation, so aggregator also becomes an attribute of
        // MobileShortcode, and shortcodes becomes one of MobileAggregator.
        this.createRelationAttributes
        (
            "AggregatorShortCodeRelation"
            ,false
            ,"aggregator"
            ,"MobileAggregator"
            ,true
            ,23
            ,false
            ,false
            ,0
            ,"shortcodes"
            ,"MobileShortcode"
            ,true
            ,63
            ,true
            ,false
            ,0
        );
        // Puts shortcode on MobileActionAssignment and assignments on MobileShortcode.
        this.createRelationAttributes
        (
            "ShortcodesActionAssignmentsRelation"
            ,false
            ,"shortcode"
            ,"MobileShortcode"
            ,true
            ,23
            ,false
            ,false
            ,0
            ,"assignments"
            ,"MobileActionAssignment"
            ,true
            ,63
            ,true
            ,false
            ,0
        );
        // Both ends name MobileShortcode and use 31. Unlike the other relations created with null,
        // the boolean after the source number is true and the one after the target number is
        // false.
        this.createRelationAttributes
        (
            "ShortcodeAlternativeRouteRelation"
            ,false
            ,"connectedShortcodes"
            ,"MobileShortcode"
            ,true
            ,31
            ,true
            ,false
            ,0
            ,"alternativeReplyRoute"
            ,"MobileShortcode"
            ,true
            ,31
            ,false
            ,false
            ,0
        );
        // Source type User, with 31 rather than the 23 of the aggregator and shortcode relations.
        // The target qualifier phoneNumbers is created on User and the source qualifier user on
        // UserPhoneNumber.
        this.createRelationAttributes
        (
            "UserPhoneNumberRelation"
            ,false
            ,"user"
            ,"User"
            ,true
            ,31
            ,false
            ,false
            ,0
            ,"phoneNumbers"
            ,"UserPhoneNumber"
            ,true
            ,63
            ,true
            ,false
            ,0
        );
        // receivingShortcode lands on MobileCostPlan and revenuePlans on MobileShortcode.
        this.createRelationAttributes
        (
            "ShortcodeRevenueRelation"
            ,false
            ,"receivingShortcode"
            ,"MobileShortcode"
            ,true
            ,31
            ,false
            ,false
            ,0
            ,"revenuePlans"
            ,"MobileCostPlan"
            ,true
            ,63
            ,true
            ,false
            ,0
        );
        // sendingShortcode lands on MobileCostPlan and costPlans on MobileShortcode, so a
        // MobileCostPlan carries both shortcode attributes side by side.
        this.createRelationAttributes
        (
            "ShortcodeCostRelation"
            ,false
            ,"sendingShortcode"
            ,"MobileShortcode"
            ,true
            ,31
            ,false
            ,false
            ,0
            ,"costPlans"
            ,"MobileCostPlan"
            ,true
            ,63
            ,true
            ,false
            ,0
        );
        // Both ends use 15 followed by true; lists goes on PhoneNumber and numbers on
        // PhoneNumberList.
        this.createRelationAttributes
        (
            "ListNumberRelation"
            ,false
            ,"lists"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,false
            ,0
            ,"numbers"
            ,"PhoneNumber"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // Source type MobileSendMessageCronJob with false after it, a pattern shared by the two
        // cron job relations below. The target qualifier recipientPhoneNumberLists is added to the
        // cron job.
        this.createRelationAttributes
        (
            "CronjobPhoneListRelation"
            ,false
            ,""
            ,"MobileSendMessageCronJob"
            ,false
            ,15
            ,true
            ,false
            ,0
            ,"recipientPhoneNumberLists"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // Adds recipients, holding User items, to MobileSendMessageCronJob.
        this.createRelationAttributes
        (
            "CronjobUserRelations"
            ,false
            ,""
            ,"MobileSendMessageCronJob"
            ,false
            ,15
            ,true
            ,false
            ,0
            ,"recipients"
            ,"User"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // Adds phoneNumbers to MobileSendMessageCronJob. UserPhoneNumberRelation creates a
        // phoneNumbers attribute on User, and the two are separate attributes on different types.
        this.createRelationAttributes
        (
            "CronjobPhoneNumberRelations"
            ,false
            ,""
            ,"MobileSendMessageCronJob"
            ,false
            ,15
            ,true
            ,false
            ,0
            ,"phoneNumbers"
            ,"PhoneNumber"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // blockedShortcodes lands on PhoneNumberList and phoneNumberFilters on MobileShortcode.
        this.createRelationAttributes
        (
            "ShortcodeListRelation"
            ,false
            ,"blockedShortcodes"
            ,"MobileShortcode"
            ,true
            ,15
            ,true
            ,false
            ,0
            ,"phoneNumberFilters"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // testingShortcodes lands on PhoneNumberList and testingPhoneNumbers on MobileShortcode.
        this.createRelationAttributes
        (
            "ShortcodeTestListRelation"
            ,false
            ,"testingShortcodes"
            ,"MobileShortcode"
            ,true
            ,15
            ,true
            ,false
            ,0
            ,"testingPhoneNumbers"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // blockedAssignments lands on PhoneNumberList and phoneNumberFilters on
        // MobileActionAssignment. The qualifier repeats the shortcode one without clashing because
        // it sits on a different type.
        this.createRelationAttributes
        (
            "AssignmentListRelation"
            ,false
            ,"blockedAssignments"
            ,"MobileActionAssignment"
            ,true
            ,15
            ,true
            ,false
            ,0
            ,"phoneNumberFilters"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // testingAssignments lands on PhoneNumberList and testingPhoneNumbers on
        // MobileActionAssignment.
        this.createRelationAttributes
        (
            "AssignmentTestListRelation"
            ,false
            ,"testingAssignments"
            ,"MobileActionAssignment"
            ,true
            ,15
            ,true
            ,false
            ,0
            ,"testingPhoneNumbers"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // sendingActions lands on PhoneNumberList and filterLists on AbstractMobileSendAction, the
        // last relation attributes this method creates.
        this.createRelationAttributes
        (
            "SendActionsPhoneListRelation"
            ,false
            ,"sendingActions"
            ,"AbstractMobileSendAction"
            ,true
            ,15
            ,true
            ,false
            ,0
            ,"filterLists"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,false
            ,0
        );
        // Redeclarations run last in this method. type gets ActionType with 2197, code gets String
        // with 23, and target gets 151, the same triple later applied to AbstractMobileSendAction.
        single_createattr_MobileReceiveGenericAction_type();
        single_createattr_MobileReceiveGenericAction_code();
        single_createattr_MobileReceiveGenericAction_target();
        // Each concrete receive action redeclares target again with 151; the defaults they receive
        // in performCreateObjects differ per type.
        single_createattr_MobileReceiveAndSendTextAction_target();
        single_createattr_MobileReceiveAndSendItemAction_target();
        // These three redeclare content with Product, Category and Catalog in place of Item. They
        // can only run once content exists on MobileReceiveAndSendItemAction, which the first
        // stage creates.
        single_createattr_MobileReceiveAndSendProductAction_content();
        single_createattr_MobileReceiveAndSendCategoryAction_content();
        single_createattr_MobileReceiveAndSendCatalogAction_content();
        single_createattr_MobileReceiveAndSubscribeAction_target();
        // Same type, code and target redeclarations as for MobileReceiveGenericAction, applied to
        // the send action base and then to its three subtypes.
        single_createattr_AbstractMobileSendAction_type();
        single_createattr_AbstractMobileSendAction_code();
        single_createattr_AbstractMobileSendAction_target();
        single_createattr_MobileSendTextAction_target();
        single_createattr_MobileSendLinkAction_target();
        single_createattr_MobileSendItemLinkAction_target();
    }

    /**
     * Typed by the PhoneNumberFormat enumeration and created with 7, a number no other attribute
     * here uses. Its default, LOCAL, is only set in performCreateObjects, after that code exists.
     */
    public void single_createattr_PhoneNumber_format() throws JaloBusinessException
    {
        // No method in this class fills this map, so every property attribute is created with null
        // column definitions.
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "PhoneNumber"
            ,"format"
            ,null
            ,"PhoneNumberFormat"
            ,7
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String holding the number; normalizedNumber below is a separate String attribute, and
     * nothing in this class derives one from the other.
     */
    public void single_createattr_PhoneNumber_number() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "PhoneNumber"
            ,"number"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * References the platform Country type with 31; MobileShortcode.country references the same
     * type with 23.
     */
    public void single_createattr_PhoneNumber_country() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "PhoneNumber"
            ,"country"
            ,null
            ,"Country"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Created with 29, the number the two createJaloAttribute calls also use, but through
     * createPropertyAttribute, so it takes a column-definition argument.
     */
    public void single_createattr_PhoneNumber_normalizedNumber() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "PhoneNumber"
            ,"normalizedNumber"
            ,null
            ,"java.lang.String"
            ,29
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String code with 23, the same as MobileAggregator.code and MobileShortcode.code.
     */
    public void single_createattr_PhoneNumberList_code() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "PhoneNumberList"
            ,"code"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * One of five attributes whose type carries the localized: prefix; the other four are the send
     * actions' template, link and two subject attributes.
     */
    public void single_createattr_PhoneNumberList_name() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "PhoneNumberList"
            ,"name"
            ,null
            ,"localized:java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * One of two attributes created through createJaloAttribute, the other being
     * MobileAggregator.available. It takes a type, null and 29 but no column definitions, and
     * performCreateObjects gives it no default.
     */
    public void single_createattr_PhoneNumberList_memberSize() throws JaloBusinessException
    {
        this.createJaloAttribute
        (
            "PhoneNumberList"
            ,"memberSize"
            ,"java.lang.Integer"
            ,null
            ,29
        );
    }

    /**
     * Typed PhoneType; performCreateObjects gives it MOBILE as default.
     */
    public void single_createattr_UserPhoneNumber_type() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "UserPhoneNumber"
            ,"type"
            ,null
            ,"PhoneType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Direct reference to one PhoneNumber, independent of ListNumberRelation, which links numbers
     * to lists.
     */
    public void single_createattr_UserPhoneNumber_phoneNumber() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "UserPhoneNumber"
            ,"phoneNumber"
            ,null
            ,"PhoneNumber"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Boolean whose default is set to Boolean.FALSE later. The name is passed as a string, so it
     * does not clash with the Java keyword default.
     */
    public void single_createattr_UserPhoneNumber_default() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "UserPhoneNumber"
            ,"default"
            ,null
            ,"java.lang.Boolean"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileKeywordType, whose two codes are IGNORECASE and REGEX; the default is
     * IGNORECASE.
     */
    public void single_createattr_MobileActionKeyword_type() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionKeyword"
            ,"type"
            ,null
            ,"MobileKeywordType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * The keyword text itself, a String with 23.
     */
    public void single_createattr_MobileActionKeyword_keyword() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionKeyword"
            ,"keyword"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Second String beside keyword, created with 159, a number no other attribute here uses;
     * nothing in this class fills it from keyword.
     */
    public void single_createattr_MobileActionKeyword_keywordLowerCase() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionKeyword"
            ,"keywordLowerCase"
            ,null
            ,"java.lang.String"
            ,159
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * First of MobileMessageContext's attributes. Incoming and outgoing message ids and texts are
     * four separate String attributes, each created with 31.
     */
    public void single_createattr_MobileMessageContext_incomingMessageId() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"incomingMessageId"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Text of the incoming message, kept apart from outgoingText.
     */
    public void single_createattr_MobileMessageContext_incomingText() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"incomingText"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Id of the outgoing message, a String with 31 like its incoming counterpart.
     */
    public void single_createattr_MobileMessageContext_outgoingMessageId() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"outgoingMessageId"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Text of the outgoing message; outgoingSubject below is stored separately beside it.
     */
    public void single_createattr_MobileMessageContext_outgoingText() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"outgoingText"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Subject stored per message; the text-sending and link-sending action types carry subject
     * attributes of their own.
     */
    public void single_createattr_MobileMessageContext_outgoingSubject() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"outgoingSubject"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Created with 23, unlike most MobileMessageContext strings, which use 31;
     * normalizedPhoneNumber below keeps 31.
     */
    public void single_createattr_MobileMessageContext_phoneNumber() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"phoneNumber"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Stored beside phoneNumber as its own attribute rather than computed in this class.
     */
    public void single_createattr_MobileMessageContext_normalizedPhoneNumber() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"normalizedPhoneNumber"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * A plain String, not a reference to the Country type that PhoneNumber.country and
     * MobileShortcode.country use.
     */
    public void single_createattr_MobileMessageContext_countryIsoCode() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"countryIsoCode"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Second country code String, kept separately from countryIsoCode.
     */
    public void single_createattr_MobileMessageContext_phoneCountryIsoCode() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"phoneCountryIsoCode"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MessageType, the same enumeration as MobileShortcode.supportedMessageType, but this
     * attribute is given no default.
     */
    public void single_createattr_MobileMessageContext_type() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"type"
            ,null
            ,"MessageType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Reference to the platform User type with 31, independent of UserPhoneNumberRelation.
     */
    public void single_createattr_MobileMessageContext_user() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"user"
            ,null
            ,"User"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileMessageStatus with 23; performCreateObjects sets no default for it.
     */
    public void single_createattr_MobileMessageContext_status() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"status"
            ,null
            ,"MobileMessageStatus"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Boolean; performCreateObjects gives it FALSE as default.
     */
    public void single_createattr_MobileMessageContext_usingDefaultAction() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"usingDefaultAction"
            ,null
            ,"java.lang.Boolean"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileMessageError, with messageErrorDescription below as its free-text companion.
     */
    public void single_createattr_MobileMessageContext_messageError() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"messageError"
            ,null
            ,"MobileMessageError"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Created with 8223, a number shared only with aggregatorErrorDescription.
     */
    public void single_createattr_MobileMessageContext_messageErrorDescription() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"messageErrorDescription"
            ,null
            ,"java.lang.String"
            ,8223
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileAggregatorError, a separate enumeration from messageError's, so the two error
     * attributes are set independently.
     */
    public void single_createattr_MobileMessageContext_aggregatorError() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"aggregatorError"
            ,null
            ,"MobileAggregatorError"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Companion text for aggregatorError, also created with 8223.
     */
    public void single_createattr_MobileMessageContext_aggregatorErrorDescription() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"aggregatorErrorDescription"
            ,null
            ,"java.lang.String"
            ,8223
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Boolean defaulting to FALSE; MobileReceiveAndSendTextAction and
     * MobileReceiveAndSendItemAction have isLink attributes of their own.
     */
    public void single_createattr_MobileMessageContext_isLink() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"isLink"
            ,null
            ,"java.lang.Boolean"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Shortcode as a String; matchedShortcode and outgoingShortcode below are references to
     * MobileShortcode items instead.
     */
    public void single_createattr_MobileMessageContext_shortcode() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"shortcode"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String kept beside shortcode as its own attribute, not computed in this class.
     */
    public void single_createattr_MobileMessageContext_normalizedShortcode() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"normalizedShortcode"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * References the MobileActionAssignment that matched, separately from matchedAction.
     */
    public void single_createattr_MobileMessageContext_matchedActionAssignment() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"matchedActionAssignment"
            ,null
            ,"MobileActionAssignment"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed AbstractAction, wider than the MobileReceiveGenericAction used by
     * MobileActionAssignment.action. Since AbstractMobileSendAction also extends AbstractAction, a
     * send action fits this type as well.
     */
    public void single_createattr_MobileMessageContext_matchedAction() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"matchedAction"
            ,null
            ,"AbstractAction"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Reference to a MobileShortcode, unlike the String shortcode attribute.
     */
    public void single_createattr_MobileMessageContext_matchedShortcode() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"matchedShortcode"
            ,null
            ,"MobileShortcode"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Second MobileShortcode reference, for the outgoing side, independent of matchedShortcode.
     */
    public void single_createattr_MobileMessageContext_outgoingShortcode() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"outgoingShortcode"
            ,null
            ,"MobileShortcode"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Integer with 23; performCreateObjects gives it a default of 0.
     */
    public void single_createattr_MobileMessageContext_failures() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"failures"
            ,null
            ,"java.lang.Integer"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * BigDecimal paired with priceCurrency; MobileCostPlan has a pair with the same names.
     */
    public void single_createattr_MobileMessageContext_price() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"price"
            ,null
            ,"java.math.BigDecimal"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Currency reference that goes with price.
     */
    public void single_createattr_MobileMessageContext_priceCurrency() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"priceCurrency"
            ,null
            ,"Currency"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * BigDecimal paired with revenueCurrency.
     */
    public void single_createattr_MobileMessageContext_revenue() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"revenue"
            ,null
            ,"java.math.BigDecimal"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Currency reference for revenue, separate from priceCurrency, so price and revenue may be in
     * different currencies.
     */
    public void single_createattr_MobileMessageContext_revenueCurrency() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"revenueCurrency"
            ,null
            ,"Currency"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * First of three opt-prefixed Strings, each created with 31 and given no default.
     */
    public void single_createattr_MobileMessageContext_optOperator() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"optOperator"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Second opt-prefixed String, stored independently of optOperator.
     */
    public void single_createattr_MobileMessageContext_optTariff() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"optTariff"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Third opt-prefixed String.
     */
    public void single_createattr_MobileMessageContext_optSessionId() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"optSessionId"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Created with 10269, a number shared only with incomingEngineId.
     */
    public void single_createattr_MobileMessageContext_rawMessageDetails() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"rawMessageDetails"
            ,null
            ,"java.lang.String"
            ,10269
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Engine id as a String, not the EnginesType enumeration that MobileAggregator.engine uses;
     * created with 10269 like rawMessageDetails.
     */
    public void single_createattr_MobileMessageContext_incomingEngineId() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"incomingEngineId"
            ,null
            ,"java.lang.String"
            ,10269
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Outgoing engine id, created with 31 rather than the 10269 of incomingEngineId.
     */
    public void single_createattr_MobileMessageContext_outgoingEngineId() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileMessageContext"
            ,"outgoingEngineId"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileReceiveGenericAction rather than AbstractAction, unlike
     * MobileMessageContext.matchedAction.
     */
    public void single_createattr_MobileActionAssignment_action() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionAssignment"
            ,"action"
            ,null
            ,"MobileReceiveGenericAction"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * References a MobileActionKeyword; together with action it forms the pairing this type
     * stores.
     */
    public void single_createattr_MobileActionAssignment_keyword() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionAssignment"
            ,"keyword"
            ,null
            ,"MobileActionKeyword"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileActionAssignmentStateType; its default, OFF, is set in performCreateObjects.
     */
    public void single_createattr_MobileActionAssignment_state() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionAssignment"
            ,"state"
            ,null
            ,"MobileActionAssignmentStateType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Language reference with 31 and no default.
     */
    public void single_createattr_MobileActionAssignment_language() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionAssignment"
            ,"language"
            ,null
            ,"Language"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Date with 31. endDate below is a separate attribute, and no ordering between the two is
     * enforced in this class.
     */
    public void single_createattr_MobileActionAssignment_startDate() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionAssignment"
            ,"startDate"
            ,null
            ,"java.util.Date"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * End of the assignment's date pair, also with 31 and no default.
     */
    public void single_createattr_MobileActionAssignment_endDate() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileActionAssignment"
            ,"endDate"
            ,null
            ,"java.util.Date"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String code. In performCreateObjects it is one of three attributes given true as the third
     * setAttributeProperties argument.
     */
    public void single_createattr_MobileAggregator_code() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileAggregator"
            ,"code"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed EnginesType with 2069, a number no other attribute here uses; no default is set.
     */
    public void single_createattr_MobileAggregator_engine() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileAggregator"
            ,"engine"
            ,null
            ,"EnginesType"
            ,2069
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Integer; performCreateObjects gives it 10 as default.
     */
    public void single_createattr_MobileAggregator_maxSendingRetries() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileAggregator"
            ,"maxSendingRetries"
            ,null
            ,"java.lang.Integer"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Integer; performCreateObjects gives it 60 as default.
     */
    public void single_createattr_MobileAggregator_sendingRetryInterval() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileAggregator"
            ,"sendingRetryInterval"
            ,null
            ,"java.lang.Integer"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Second createJaloAttribute call: a Boolean with 29 and no column definitions, like
     * PhoneNumberList.memberSize.
     */
    public void single_createattr_MobileAggregator_available() throws JaloBusinessException
    {
        this.createJaloAttribute
        (
            "MobileAggregator"
            ,"available"
            ,"java.lang.Boolean"
            ,null
            ,29
        );
    }

    /**
     * Typed MobileActiveStateType; the default is ACTIVE.
     */
    public void single_createattr_MobileAggregator_state() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileAggregator"
            ,"state"
            ,null
            ,"MobileActiveStateType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Parameter name; in performCreateObjects it is given true as the third setAttributeProperties
     * argument, like MobileAggregator.code.
     */
    public void single_createattr_MobileAggregatorParameter_name() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileAggregatorParameter"
            ,"name"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Parameter value, a String with 31.
     */
    public void single_createattr_MobileAggregatorParameter_value() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileAggregatorParameter"
            ,"value"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Shortcode code, a String with 23; unlike MobileAggregator.code it gets false as the third
     * setAttributeProperties argument.
     */
    public void single_createattr_MobileShortcode_code() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"code"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String with 31 and no default.
     */
    public void single_createattr_MobileShortcode_keywordPrefix() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"keywordPrefix"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MessageType; the default is TWO_WAY.
     */
    public void single_createattr_MobileShortcode_supportedMessageType() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"supportedMessageType"
            ,null
            ,"MessageType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Country reference with 23, where PhoneNumber.country uses 31.
     */
    public void single_createattr_MobileShortcode_country() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"country"
            ,null
            ,"Country"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileReceiveGenericAction like MobileActionAssignment.action; no default is set.
     */
    public void single_createattr_MobileShortcode_defaultAction() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"defaultAction"
            ,null
            ,"MobileReceiveGenericAction"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed NetworkType; the default is GSM.
     */
    public void single_createattr_MobileShortcode_networkType() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"networkType"
            ,null
            ,"NetworkType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Integer; performCreateObjects gives it 140 as default.
     */
    public void single_createattr_MobileShortcode_messageMaxSize() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"messageMaxSize"
            ,null
            ,"java.lang.Integer"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed MobileActiveStateType with default ACTIVE, the same enumeration and default as
     * MobileAggregator.state.
     */
    public void single_createattr_MobileShortcode_state() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileShortcode"
            ,"state"
            ,null
            ,"MobileActiveStateType"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * BigDecimal with 23; performCreateObjects gives it new BigDecimal("0.0") as default.
     */
    public void single_createattr_MobileCostPlan_price() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileCostPlan"
            ,"price"
            ,null
            ,"java.math.BigDecimal"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Currency reference that goes with price.
     */
    public void single_createattr_MobileCostPlan_priceCurrency() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileCostPlan"
            ,"priceCurrency"
            ,null
            ,"Currency"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Start of the plan's date pair, with no default.
     */
    public void single_createattr_MobileCostPlan_startDate() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileCostPlan"
            ,"startDate"
            ,null
            ,"java.util.Date"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * End of the plan's date pair, with no default.
     */
    public void single_createattr_MobileCostPlan_endDate() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileCostPlan"
            ,"endDate"
            ,null
            ,"java.util.Date"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Redeclares type as ActionType with 2197, the same arguments used for
     * AbstractMobileSendAction.type; its default, PLAIN, is set later.
     */
    public void single_createattr_MobileReceiveGenericAction_type() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveGenericAction","type","ActionType",2197);
    }

    /**
     * Redeclares code as String with 23, as for AbstractMobileSendAction.code.
     */
    public void single_createattr_MobileReceiveGenericAction_code() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveGenericAction","code","java.lang.String",23);
    }

    /**
     * Redeclares target with 151. This base type gets no default target, while its concrete
     * subtypes get their own.
     */
    public void single_createattr_MobileReceiveGenericAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveGenericAction","target","java.lang.string",151);
    }

    /**
     * Boolean; performCreateObjects gives it FALSE as default.
     */
    public void single_createattr_MobileReceiveAndSendTextAction_isLink() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSendTextAction"
            ,"isLink"
            ,null
            ,"java.lang.Boolean"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String content with 23; the item action's content attribute is typed Item instead.
     */
    public void single_createattr_MobileReceiveAndSendTextAction_content() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSendTextAction"
            ,"content"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String with 31 and no default.
     */
    public void single_createattr_MobileReceiveAndSendTextAction_subject() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSendTextAction"
            ,"subject"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Redeclares target on this subtype, which then gets the default
     * mobileReceiveAndSendTextAction in performCreateObjects.
     */
    public void single_createattr_MobileReceiveAndSendTextAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveAndSendTextAction","target","java.lang.string",151);
    }

    /**
     * Typed Item with 23. The product, category and catalog subtypes redeclare content with their
     * own types, which requires this call to run first.
     */
    public void single_createattr_MobileReceiveAndSendItemAction_content() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSendItemAction"
            ,"content"
            ,null
            ,"Item"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed DeeplinkUrl with 23; MobileSendItemLinkAction.deeplinkUrl uses 31.
     */
    public void single_createattr_MobileReceiveAndSendItemAction_deeplinkUrl() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSendItemAction"
            ,"deeplinkUrl"
            ,null
            ,"DeeplinkUrl"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String with 31 and no default.
     */
    public void single_createattr_MobileReceiveAndSendItemAction_subject() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSendItemAction"
            ,"subject"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Boolean; performCreateObjects gives it FALSE as default.
     */
    public void single_createattr_MobileReceiveAndSendItemAction_isLink() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSendItemAction"
            ,"isLink"
            ,null
            ,"java.lang.Boolean"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Redeclares target; its default is mobileReceiveAndSendItemAction.
     */
    public void single_createattr_MobileReceiveAndSendItemAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveAndSendItemAction","target","java.lang.string",151);
    }

    /**
     * Redeclares content with Product in place of Item, keeping 23.
     */
    public void single_createattr_MobileReceiveAndSendProductAction_content() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveAndSendProductAction","content","Product",23);
    }

    /**
     * Redeclares content with Category in place of Item, keeping 23.
     */
    public void single_createattr_MobileReceiveAndSendCategoryAction_content() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveAndSendCategoryAction","content","Category",23);
    }

    /**
     * Redeclares content with Catalog in place of Item, keeping 23.
     */
    public void single_createattr_MobileReceiveAndSendCatalogAction_content() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveAndSendCatalogAction","content","Catalog",23);
    }

    /**
     * Redeclares target; its default is mobileReceiveAndSubscribeAction.
     */
    public void single_createattr_MobileReceiveAndSubscribeAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileReceiveAndSubscribeAction","target","java.lang.string",151);
    }

    /**
     * Boolean whose default is set from a primitive false, which autoboxes to Boolean.FALSE.
     */
    public void single_createattr_MobileReceiveAndSubscribeAction_remove() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSubscribeAction"
            ,"remove"
            ,null
            ,"java.lang.Boolean"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * A single PhoneNumberList reference, separate from the many-to-many list relations.
     */
    public void single_createattr_MobileReceiveAndSubscribeAction_list() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSubscribeAction"
            ,"list"
            ,null
            ,"PhoneNumberList"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String with 23 and no default.
     */
    public void single_createattr_MobileReceiveAndSubscribeAction_successMessage() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSubscribeAction"
            ,"successMessage"
            ,null
            ,"java.lang.String"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * String with 31 and no default.
     */
    public void single_createattr_MobileReceiveAndSubscribeAction_defaultErrorMessage() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileReceiveAndSubscribeAction"
            ,"defaultErrorMessage"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Language reference with 23, where MobileActionAssignment.language uses 31.
     */
    public void single_createattr_AbstractMobileSendAction_defaultLanguage() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "AbstractMobileSendAction"
            ,"defaultLanguage"
            ,null
            ,"Language"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Redeclares type as ActionType with 2197, matching MobileReceiveGenericAction.
     */
    public void single_createattr_AbstractMobileSendAction_type() throws JaloBusinessException
    {
        this.redeclareAttribute("AbstractMobileSendAction","type","ActionType",2197);
    }

    /**
     * Redeclares code as String with 23.
     */
    public void single_createattr_AbstractMobileSendAction_code() throws JaloBusinessException
    {
        this.redeclareAttribute("AbstractMobileSendAction","code","java.lang.String",23);
    }

    /**
     * Redeclares target with 151. The base gets no default, and each send subtype gets its own.
     */
    public void single_createattr_AbstractMobileSendAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("AbstractMobileSendAction","target","java.lang.string",151);
    }

    /**
     * Localized template. MobileSendMessageCronJob.template is instead a plain String paired with
     * a separate language attribute.
     */
    public void single_createattr_MobileSendTextAction_template() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendTextAction"
            ,"template"
            ,null
            ,"localized:java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Redeclares target; its default is mobileSendTextAction.
     */
    public void single_createattr_MobileSendTextAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileSendTextAction","target","java.lang.string",151);
    }

    /**
     * Localized String named link, unlike MobileSendMessageCronJob.link, which is a Boolean.
     */
    public void single_createattr_MobileSendLinkAction_link() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendLinkAction"
            ,"link"
            ,null
            ,"localized:java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Localized subject, with no default.
     */
    public void single_createattr_MobileSendLinkAction_subject() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendLinkAction"
            ,"subject"
            ,null
            ,"localized:java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Redeclares target; its default is mobileSendLinkAction.
     */
    public void single_createattr_MobileSendLinkAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileSendLinkAction","target","java.lang.string",151);
    }

    /**
     * Localized subject, as on MobileSendLinkAction.
     */
    public void single_createattr_MobileSendItemLinkAction_subject() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendItemLinkAction"
            ,"subject"
            ,null
            ,"localized:java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Item reference with 23 and no default.
     */
    public void single_createattr_MobileSendItemLinkAction_defaultItem() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendItemLinkAction"
            ,"defaultItem"
            ,null
            ,"Item"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * DeeplinkUrl with 31, where MobileReceiveAndSendItemAction.deeplinkUrl uses 23.
     */
    public void single_createattr_MobileSendItemLinkAction_deeplinkUrl() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendItemLinkAction"
            ,"deeplinkUrl"
            ,null
            ,"DeeplinkUrl"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Redeclares target; its default is mobileSendItemLinkAction.
     */
    public void single_createattr_MobileSendItemLinkAction_target() throws JaloBusinessException
    {
        this.redeclareAttribute("MobileSendItemLinkAction","target","java.lang.string",151);
    }

    /**
     * Boolean named link with default FALSE, unlike MobileSendLinkAction.link, which is a
     * localized String.
     */
    public void single_createattr_MobileSendMessageCronJob_link() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendMessageCronJob"
            ,"link"
            ,null
            ,"java.lang.Boolean"
            ,23
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Plain String subject, not localized, unlike the send actions' subject attributes.
     */
    public void single_createattr_MobileSendMessageCronJob_subject() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendMessageCronJob"
            ,"subject"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Plain String template; language below is a separate attribute beside it.
     */
    public void single_createattr_MobileSendMessageCronJob_template() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendMessageCronJob"
            ,"template"
            ,null
            ,"java.lang.String"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * DeeplinkUrl with 31 and no default.
     */
    public void single_createattr_MobileSendMessageCronJob_deeplinkUrl() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendMessageCronJob"
            ,"deeplinkUrl"
            ,null
            ,"DeeplinkUrl"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Typed StringMap with 8207, a number no other attribute uses; StringMap must already exist
     * from performCreateTypes.
     */
    public void single_createattr_MobileSendMessageCronJob_variables() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendMessageCronJob"
            ,"variables"
            ,null
            ,"StringMap"
            ,8207
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Item reference with 31 and no default.
     */
    public void single_createattr_MobileSendMessageCronJob_item() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendMessageCronJob"
            ,"item"
            ,null
            ,"Item"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Language reference with 31 and no default.
     */
    public void single_createattr_MobileSendMessageCronJob_language() throws JaloBusinessException
    {
        Map sqlColumnDefinitions = null;
        this.createPropertyAttribute
        (
            "MobileSendMessageCronJob"
            ,"language"
            ,null
            ,"Language"
            ,31
            ,null
            ,sqlColumnDefinitions
        );
    }

    /**
     * Fills in data for the types created earlier, in a fixed order. Enumeration codes come first,
     * then properties for all 32 relation ends and connectRelation for each of the 16 relations.
     * Then come type and attribute properties, type by type, and finally default properties for
     * StringMap and the enumerations. Enumeration codes must come first because several attribute
     * defaults below are looked up by code.
     */
    protected final void performCreateObjects (final ManagerEJB manager, final Map params) throws JaloBusinessException
    {
        // EnginesType gets seven codes and true as second argument; MobileAggregator.engine is
        // typed by it but draws no default from it.
        this.createEnumerationValues
        (
            "EnginesType"
            ,true
            ,Arrays.asList(new String[]{"smppEngine","mBloxSmppEngine","bulkSMSEngine","httpEngine","testSendSMSEngine","brokenTestSendSMSEngine","unavailableTestSendSMSEngine"})
        );
        // Two codes; GSM becomes the default of MobileShortcode.networkType.
        this.createEnumerationValues
        (
            "NetworkType"
            ,true
            ,Arrays.asList(new String[]{"GSM","CDMA"})
        );
        // LOCAL and INTERNATIONAL; LOCAL becomes the default of PhoneNumber.format.
        this.createEnumerationValues
        (
            "PhoneNumberFormat"
            ,true
            ,Arrays.asList(new String[]{"LOCAL","INTERNATIONAL"})
        );
        // IGNORECASE and REGEX; IGNORECASE becomes the default of MobileActionKeyword.type.
        this.createEnumerationValues
        (
            "MobileKeywordType"
            ,true
            ,Arrays.asList(new String[]{"IGNORECASE","REGEX"})
        );
        // One of two enumerations given false as second argument; OFF, the last of its three
        // codes, becomes the assignment state default.
        this.createEnumerationValues
        (
            "MobileActionAssignmentStateType"
            ,false
            ,Arrays.asList(new String[]{"ACTIVE","TESTMODE","OFF"})
        );
        // The other enumeration given false; ACTIVE becomes the default for both
        // MobileAggregator.state and MobileShortcode.state.
        this.createEnumerationValues
        (
            "MobileActiveStateType"
            ,false
            ,Arrays.asList(new String[]{"ACTIVE","OFF"})
        );
        // MOBILE, OFFICE and HOME; MOBILE becomes the default of UserPhoneNumber.type.
        this.createEnumerationValues
        (
            "PhoneType"
            ,true
            ,Arrays.asList(new String[]{"MOBILE","OFFICE","HOME"})
        );
        // Nine codes for MobileMessageContext.status; no default in this class draws on them.
        this.createEnumerationValues
        (
            "MobileMessageStatus"
            ,true
            ,Arrays.asList(new String[]{"RECEIVED","PROCESSING","PROCCESED","VERIFYING","SENT","DONE","DISCARDED","SCHEDULED","ERROR"})
        );
        // Nine codes; UNKNOWN here and UNKNOWN in MobileAggregatorError belong to different types
        // and do not clash.
        this.createEnumerationValues
        (
            "MobileMessageError"
            ,true
            ,Arrays.asList(new String[]{"INVALID_PHONE_NUMBER","MAX_SIZE_EXCEEDED","UNSUBSCRIBED","NOROUTE","ACTIONMISSING","LINKNOTSUPPORTED","FILTERED","WRONGCONFIG","UNKNOWN"})
        );
        // Six codes for MobileMessageContext.aggregatorError.
        this.createEnumerationValues
        (
            "MobileAggregatorError"
            ,true
            ,Arrays.asList(new String[]{"IO_ERROR","REJECTED","NO_CREDIT","LIMIT_EXCEEDED","UNAVAILABLE","UNKNOWN"})
        );
        // Three codes; TWO_WAY becomes the default of MobileShortcode.supportedMessageType.
        this.createEnumerationValues
        (
            "MessageType"
            ,true
            ,Arrays.asList(new String[]{"OUTGOING","INCOMING","TWO_WAY"})
        );
        // All 16 source ends come first, then all 16 target ends. Each method sets properties on
        // the attribute named by its end's qualifier, which sits on the opposite end's type.
        single_setRelAttributeProperties_AggregatorParameterRelation_source();
        single_setRelAttributeProperties_AggregatorShortCodeRelation_source();
        single_setRelAttributeProperties_ShortcodesActionAssignmentsRelation_source();
        single_setRelAttributeProperties_ShortcodeAlternativeRouteRelation_source();
        single_setRelAttributeProperties_UserPhoneNumberRelation_source();
        single_setRelAttributeProperties_ShortcodeRevenueRelation_source();
        single_setRelAttributeProperties_ShortcodeCostRelation_source();
        single_setRelAttributeProperties_ListNumberRelation_source();
        single_setRelAttributeProperties_CronjobPhoneListRelation_source();
        single_setRelAttributeProperties_CronjobUserRelations_source();
        single_setRelAttributeProperties_CronjobPhoneNumberRelations_source();
        single_setRelAttributeProperties_ShortcodeListRelation_source();
        single_setRelAttributeProperties_ShortcodeTestListRelation_source();
        single_setRelAttributeProperties_AssignmentListRelation_source();
        single_setRelAttributeProperties_AssignmentTestListRelation_source();
        single_setRelAttributeProperties_SendActionsPhoneListRelation_source();
        // Target-end batch; for example, the AggregatorParameterRelation target end sets
        // parameters on MobileAggregator.
        single_setRelAttributeProperties_AggregatorParameterRelation_target();
        single_setRelAttributeProperties_AggregatorShortCodeRelation_target();
        single_setRelAttributeProperties_ShortcodesActionAssignmentsRelation_target();
        single_setRelAttributeProperties_ShortcodeAlternativeRouteRelation_target();
        single_setRelAttributeProperties_UserPhoneNumberRelation_target();
        single_setRelAttributeProperties_ShortcodeRevenueRelation_target();
        single_setRelAttributeProperties_ShortcodeCostRelation_target();
        single_setRelAttributeProperties_ListNumberRelation_target();
        single_setRelAttributeProperties_CronjobPhoneListRelation_target();
        single_setRelAttributeProperties_CronjobUserRelations_target();
        single_setRelAttributeProperties_CronjobPhoneNumberRelations_target();
        single_setRelAttributeProperties_ShortcodeListRelation_target();
        single_setRelAttributeProperties_ShortcodeTestListRelation_target();
        single_setRelAttributeProperties_AssignmentListRelation_target();
        single_setRelAttributeProperties_AssignmentTestListRelation_target();
        single_setRelAttributeProperties_SendActionsPhoneListRelation_target();
        // Repeats each relation's names, types, booleans and numbers from
        // createRelationAttributes, drops the two booleans and the 0 that follow each number
        // there, and ends with true, true for all 16 relations.
        this.connectRelation
        (
            "AggregatorParameterRelation"
            ,false
            ,"aggregator"
            ,"MobileAggregator"
            ,true
            ,23
            ,"parameters"
            ,"MobileAggregatorParameter"
            ,true
            ,63
            ,true
            ,true
        );
        this.connectRelation
        (
            "AggregatorShortCodeRelation"
            ,false
            ,"aggregator"
            ,"MobileAggregator"
            ,true
            ,23
            ,"shortcodes"
            ,"MobileShortcode"
            ,true
            ,63
            ,true
            ,true
        );
        this.connectRelation
        (
            "ShortcodesActionAssignmentsRelation"
            ,false
            ,"shortcode"
            ,"MobileShortcode"
            ,true
            ,23
            ,"assignments"
            ,"MobileActionAssignment"
            ,true
            ,63
            ,true
            ,true
        );
        // Both ends are MobileShortcode with 31, mirroring the self-relation's
        // createRelationAttributes call.
        this.connectRelation
        (
            "ShortcodeAlternativeRouteRelation"
            ,false
            ,"connectedShortcodes"
            ,"MobileShortcode"
            ,true
            ,31
            ,"alternativeReplyRoute"
            ,"MobileShortcode"
            ,true
            ,31
            ,true
            ,true
        );
        // Source type User, so this relation connects a platform type to UserPhoneNumber.
        this.connectRelation
        (
            "UserPhoneNumberRelation"
            ,false
            ,"user"
            ,"User"
            ,true
            ,31
            ,"phoneNumbers"
            ,"UserPhoneNumber"
            ,true
            ,63
            ,true
            ,true
        );
        this.connectRelation
        (
            "ShortcodeRevenueRelation"
            ,false
            ,"receivingShortcode"
            ,"MobileShortcode"
            ,true
            ,31
            ,"revenuePlans"
            ,"MobileCostPlan"
            ,true
            ,63
            ,true
            ,true
        );
        this.connectRelation
        (
            "ShortcodeCostRelation"
            ,false
            ,"sendingShortcode"
            ,"MobileShortcode"
            ,true
            ,31
            ,"costPlans"
            ,"MobileCostPlan"
            ,true
            ,63
            ,true
            ,true
        );
        this.connectRelation
        (
            "ListNumberRelation"
            ,false
            ,"lists"
            ,"PhoneNumberList"
            ,true
            ,15
            ,"numbers"
            ,"PhoneNumber"
            ,true
            ,15
            ,true
            ,true
        );
        // First of the three cron job relations whose source side passes false after the type
        // name, as in their createRelationAttributes calls.
        this.connectRelation
        (
            "CronjobPhoneListRelation"
            ,false
            ,""
            ,"MobileSendMessageCronJob"
            ,false
            ,15
            ,"recipientPhoneNumberLists"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,true
        );
        this.connectRelation
        (
            "CronjobUserRelations"
            ,false
            ,""
            ,"MobileSendMessageCronJob"
            ,false
            ,15
            ,"recipients"
            ,"User"
            ,true
            ,15
            ,true
            ,true
        );
        this.connectRelation
        (
            "CronjobPhoneNumberRelations"
            ,false
            ,""
            ,"MobileSendMessageCronJob"
            ,false
            ,15
            ,"phoneNumbers"
            ,"PhoneNumber"
            ,true
            ,15
            ,true
            ,true
        );
        this.connectRelation
        (
            "ShortcodeListRelation"
            ,false
            ,"blockedShortcodes"
            ,"MobileShortcode"
            ,true
            ,15
            ,"phoneNumberFilters"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,true
        );
        this.connectRelation
        (
            "ShortcodeTestListRelation"
            ,false
            ,"testingShortcodes"
            ,"MobileShortcode"
            ,true
            ,15
            ,"testingPhoneNumbers"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,true
        );
        this.connectRelation
        (
            "AssignmentListRelation"
            ,false
            ,"blockedAssignments"
            ,"MobileActionAssignment"
            ,true
            ,15
            ,"phoneNumberFilters"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,true
        );
        this.connectRelation
        (
            "AssignmentTestListRelation"
            ,false
            ,"testingAssignments"
            ,"MobileActionAssignment"
            ,true
            ,15
            ,"testingPhoneNumbers"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,true
        );
        this.connectRelation
        (
            "SendActionsPhoneListRelation"
            ,false
            ,"sendingActions"
            ,"AbstractMobileSendAction"
            ,true
            ,15
            ,"filterLists"
            ,"PhoneNumberList"
            ,true
            ,15
            ,true
            ,true
        );
        // Each item type gets a fresh empty HashMap, so no properties map is shared between calls;
        // all 22 calls pass false, true, true and null before it.
        Map customPropsMap = new HashMap();
        this.setItemTypeProperties
        (
            "PhoneNumber"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap
        );
        // Attribute properties follow directly after their type's properties, type by type, ending
        // with MobileSendMessageCronJob.
        single_setAttributeProperties_PhoneNumber_format();
        single_setAttributeProperties_PhoneNumber_number();
        single_setAttributeProperties_PhoneNumber_country();
        single_setAttributeProperties_PhoneNumber_normalizedNumber();
        Map customPropsMap1 = new HashMap();
        this.setItemTypeProperties
        (
            "PhoneNumberList"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap1
        );
        single_setAttributeProperties_PhoneNumberList_code();
        single_setAttributeProperties_PhoneNumberList_name();
        single_setAttributeProperties_PhoneNumberList_memberSize();
        Map customPropsMap2 = new HashMap();
        this.setItemTypeProperties
        (
            "UserPhoneNumber"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap2
        );
        single_setAttributeProperties_UserPhoneNumber_type();
        single_setAttributeProperties_UserPhoneNumber_phoneNumber();
        single_setAttributeProperties_UserPhoneNumber_default();
        Map customPropsMap3 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileActionKeyword"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap3
        );
        single_setAttributeProperties_MobileActionKeyword_type();
        single_setAttributeProperties_MobileActionKeyword_keyword();
        single_setAttributeProperties_MobileActionKeyword_keywordLowerCase();
        Map customPropsMap4 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileMessageContext"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap4
        );
        // MobileMessageContext's 35 attribute-property calls, in the same order as its createattr
        // calls in performModifyTypes.
        single_setAttributeProperties_MobileMessageContext_incomingMessageId();
        single_setAttributeProperties_MobileMessageContext_incomingText();
        single_setAttributeProperties_MobileMessageContext_outgoingMessageId();
        single_setAttributeProperties_MobileMessageContext_outgoingText();
        single_setAttributeProperties_MobileMessageContext_outgoingSubject();
        single_setAttributeProperties_MobileMessageContext_phoneNumber();
        single_setAttributeProperties_MobileMessageContext_normalizedPhoneNumber();
        single_setAttributeProperties_MobileMessageContext_countryIsoCode();
        single_setAttributeProperties_MobileMessageContext_phoneCountryIsoCode();
        single_setAttributeProperties_MobileMessageContext_type();
        single_setAttributeProperties_MobileMessageContext_user();
        single_setAttributeProperties_MobileMessageContext_status();
        single_setAttributeProperties_MobileMessageContext_usingDefaultAction();
        single_setAttributeProperties_MobileMessageContext_messageError();
        single_setAttributeProperties_MobileMessageContext_messageErrorDescription();
        single_setAttributeProperties_MobileMessageContext_aggregatorError();
        single_setAttributeProperties_MobileMessageContext_aggregatorErrorDescription();
        single_setAttributeProperties_MobileMessageContext_isLink();
        single_setAttributeProperties_MobileMessageContext_shortcode();
        single_setAttributeProperties_MobileMessageContext_normalizedShortcode();
        single_setAttributeProperties_MobileMessageContext_matchedActionAssignment();
        single_setAttributeProperties_MobileMessageContext_matchedAction();
        single_setAttributeProperties_MobileMessageContext_matchedShortcode();
        single_setAttributeProperties_MobileMessageContext_outgoingShortcode();
        single_setAttributeProperties_MobileMessageContext_failures();
        single_setAttributeProperties_MobileMessageContext_price();
        single_setAttributeProperties_MobileMessageContext_priceCurrency();
        single_setAttributeProperties_MobileMessageContext_revenue();
        single_setAttributeProperties_MobileMessageContext_revenueCurrency();
        single_setAttributeProperties_MobileMessageContext_optOperator();
        single_setAttributeProperties_MobileMessageContext_optTariff();
        single_setAttributeProperties_MobileMessageContext_optSessionId();
        single_setAttributeProperties_MobileMessageContext_rawMessageDetails();
        single_setAttributeProperties_MobileMessageContext_incomingEngineId();
        single_setAttributeProperties_MobileMessageContext_outgoingEngineId();
        Map customPropsMap5 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileActionAssignment"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap5
        );
        single_setAttributeProperties_MobileActionAssignment_action();
        single_setAttributeProperties_MobileActionAssignment_keyword();
        single_setAttributeProperties_MobileActionAssignment_state();
        single_setAttributeProperties_MobileActionAssignment_language();
        single_setAttributeProperties_MobileActionAssignment_startDate();
        single_setAttributeProperties_MobileActionAssignment_endDate();
        Map customPropsMap6 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileAggregator"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap6
        );
        single_setAttributeProperties_MobileAggregator_code();
        single_setAttributeProperties_MobileAggregator_engine();
        single_setAttributeProperties_MobileAggregator_maxSendingRetries();
        single_setAttributeProperties_MobileAggregator_sendingRetryInterval();
        single_setAttributeProperties_MobileAggregator_available();
        single_setAttributeProperties_MobileAggregator_state();
        Map customPropsMap7 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileAggregatorParameter"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap7
        );
        single_setAttributeProperties_MobileAggregatorParameter_name();
        single_setAttributeProperties_MobileAggregatorParameter_value();
        Map customPropsMap8 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileShortcode"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap8
        );
        single_setAttributeProperties_MobileShortcode_code();
        single_setAttributeProperties_MobileShortcode_keywordPrefix();
        single_setAttributeProperties_MobileShortcode_supportedMessageType();
        single_setAttributeProperties_MobileShortcode_country();
        single_setAttributeProperties_MobileShortcode_defaultAction();
        single_setAttributeProperties_MobileShortcode_networkType();
        single_setAttributeProperties_MobileShortcode_messageMaxSize();
        single_setAttributeProperties_MobileShortcode_state();
        Map customPropsMap9 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileCostPlan"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap9
        );
        single_setAttributeProperties_MobileCostPlan_price();
        single_setAttributeProperties_MobileCostPlan_priceCurrency();
        single_setAttributeProperties_MobileCostPlan_startDate();
        single_setAttributeProperties_MobileCostPlan_endDate();
        Map customPropsMap10 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileReceiveGenericAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap10
        );
        // The action types also get properties for their redeclared type, code and target, which
        // is where the target defaults are set.
        single_setAttributeProperties_MobileReceiveGenericAction_type();
        single_setAttributeProperties_MobileReceiveGenericAction_code();
        single_setAttributeProperties_MobileReceiveGenericAction_target();
        Map customPropsMap11 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileReceiveAndSendTextAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap11
        );
        single_setAttributeProperties_MobileReceiveAndSendTextAction_isLink();
        single_setAttributeProperties_MobileReceiveAndSendTextAction_content();
        single_setAttributeProperties_MobileReceiveAndSendTextAction_subject();
        single_setAttributeProperties_MobileReceiveAndSendTextAction_target();
        Map customPropsMap12 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileReceiveAndSendItemAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap12
        );
        single_setAttributeProperties_MobileReceiveAndSendItemAction_content();
        single_setAttributeProperties_MobileReceiveAndSendItemAction_deeplinkUrl();
        single_setAttributeProperties_MobileReceiveAndSendItemAction_subject();
        single_setAttributeProperties_MobileReceiveAndSendItemAction_isLink();
        single_setAttributeProperties_MobileReceiveAndSendItemAction_target();
        Map customPropsMap13 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileReceiveAndSendProductAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap13
        );
        // The product, category and catalog actions each get properties only for their redeclared
        // content.
        single_setAttributeProperties_MobileReceiveAndSendProductAction_content();
        Map customPropsMap14 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileReceiveAndSendCategoryAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap14
        );
        single_setAttributeProperties_MobileReceiveAndSendCategoryAction_content();
        Map customPropsMap15 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileReceiveAndSendCatalogAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap15
        );
        single_setAttributeProperties_MobileReceiveAndSendCatalogAction_content();
        Map customPropsMap16 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileReceiveAndSubscribeAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap16
        );
        single_setAttributeProperties_MobileReceiveAndSubscribeAction_target();
        single_setAttributeProperties_MobileReceiveAndSubscribeAction_remove();
        single_setAttributeProperties_MobileReceiveAndSubscribeAction_list();
        single_setAttributeProperties_MobileReceiveAndSubscribeAction_successMessage();
        single_setAttributeProperties_MobileReceiveAndSubscribeAction_defaultErrorMessage();
        Map customPropsMap17 = new HashMap();
        this.setItemTypeProperties
        (
            "AbstractMobileSendAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap17
        );
        single_setAttributeProperties_AbstractMobileSendAction_defaultLanguage();
        single_setAttributeProperties_AbstractMobileSendAction_type();
        single_setAttributeProperties_AbstractMobileSendAction_code();
        single_setAttributeProperties_AbstractMobileSendAction_target();
        Map customPropsMap18 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileSendTextAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap18
        );
        single_setAttributeProperties_MobileSendTextAction_template();
        single_setAttributeProperties_MobileSendTextAction_target();
        Map customPropsMap19 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileSendLinkAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap19
        );
        single_setAttributeProperties_MobileSendLinkAction_link();
        single_setAttributeProperties_MobileSendLinkAction_subject();
        single_setAttributeProperties_MobileSendLinkAction_target();
        Map customPropsMap20 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileSendItemLinkAction"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap20
        );
        single_setAttributeProperties_MobileSendItemLinkAction_subject();
        single_setAttributeProperties_MobileSendItemLinkAction_defaultItem();
        single_setAttributeProperties_MobileSendItemLinkAction_deeplinkUrl();
        single_setAttributeProperties_MobileSendItemLinkAction_target();
        Map customPropsMap21 = new HashMap();
        this.setItemTypeProperties
        (
            "MobileSendMessageCronJob"
            ,false
            ,true
            ,true
            ,null
            ,customPropsMap21
        );
        single_setAttributeProperties_MobileSendMessageCronJob_link();
        single_setAttributeProperties_MobileSendMessageCronJob_subject();
        single_setAttributeProperties_MobileSendMessageCronJob_template();
        single_setAttributeProperties_MobileSendMessageCronJob_deeplinkUrl();
        single_setAttributeProperties_MobileSendMessageCronJob_variables();
        single_setAttributeProperties_MobileSendMessageCronJob_item();
        single_setAttributeProperties_MobileSendMessageCronJob_language();
        // Closes the method with setDefaultProperties for StringMap and the 11 enumerations, each
        // with true, true and null.
        this.setDefaultProperties
        (
            "StringMap"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "EnginesType"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "NetworkType"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "PhoneNumberFormat"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "MobileKeywordType"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "MobileActionAssignmentStateType"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "MobileActiveStateType"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "PhoneType"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "MobileMessageStatus"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "MobileMessageError"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "MobileAggregatorError"
            ,true
            ,true
            ,null
        );
        this.setDefaultProperties
        (
            "MessageType"
            ,true
            ,true
            ,null
        );
    }

    /**
     * The default is the LOCAL code of PhoneNumberFormat, looked up when this call runs, which is
     * why createEnumerationValues runs first. The following argument repeats the same expression
     * as source text, and the two must be changed together.
     */
    public void single_setAttributeProperties_PhoneNumber_format() throws JaloBusinessException
    {
        // Fresh empty map per call; none of the setAttributeProperties methods puts entries in it.
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumber"
            ,"format"
            ,false
            ,em().getEnumerationValue("PhoneNumberFormat","LOCAL")
            ,"em().getEnumerationValue(\"PhoneNumberFormat\", \"LOCAL\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Passes null for both default forms and false as third argument, like most attribute
     * properties here.
     */
    public void single_setAttributeProperties_PhoneNumber_number() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumber"
            ,"number"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default, so the Country reference starts empty.
     */
    public void single_setAttributeProperties_PhoneNumber_country() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumber"
            ,"country"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default; normalizedNumber gets no value from number here.
     */
    public void single_setAttributeProperties_PhoneNumber_normalizedNumber() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumber"
            ,"normalizedNumber"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default and false as third argument, unlike MobileAggregator.code, which passes true.
     */
    public void single_setAttributeProperties_PhoneNumberList_code() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"code"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the localized name.
     */
    public void single_setAttributeProperties_PhoneNumberList_name() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"name"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Sets properties on the attribute created through createJaloAttribute, with the same
     * arguments as the property attributes.
     */
    public void single_setAttributeProperties_PhoneNumberList_memberSize() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"memberSize"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default MOBILE, looked up from PhoneType, which performCreateObjects fills with codes before
     * this runs.
     */
    public void single_setAttributeProperties_UserPhoneNumber_type() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "UserPhoneNumber"
            ,"type"
            ,false
            ,em().getEnumerationValue("PhoneType","MOBILE")
            ,"em().getEnumerationValue(\"PhoneType\", \"MOBILE\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default, so a new UserPhoneNumber has no PhoneNumber reference.
     */
    public void single_setAttributeProperties_UserPhoneNumber_phoneNumber() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "UserPhoneNumber"
            ,"phoneNumber"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default Boolean.FALSE, with its source text java.lang.Boolean.FALSE beside it.
     */
    public void single_setAttributeProperties_UserPhoneNumber_default() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "UserPhoneNumber"
            ,"default"
            ,false
            ,Boolean.FALSE
            ,"java.lang.Boolean.FALSE"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default IGNORECASE of MobileKeywordType, looked up after the enumeration codes are created.
     */
    public void single_setAttributeProperties_MobileActionKeyword_type() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionKeyword"
            ,"type"
            ,false
            ,em().getEnumerationValue("MobileKeywordType","IGNORECASE")
            ,"em().getEnumerationValue(\"MobileKeywordType\", \"IGNORECASE\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the keyword text.
     */
    public void single_setAttributeProperties_MobileActionKeyword_keyword() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionKeyword"
            ,"keyword"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for keywordLowerCase either, so nothing here fills it from keyword.
     */
    public void single_setAttributeProperties_MobileActionKeyword_keywordLowerCase() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionKeyword"
            ,"keywordLowerCase"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the incoming message id.
     */
    public void single_setAttributeProperties_MobileMessageContext_incomingMessageId() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"incomingMessageId"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the incoming text.
     */
    public void single_setAttributeProperties_MobileMessageContext_incomingText() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"incomingText"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the outgoing message id.
     */
    public void single_setAttributeProperties_MobileMessageContext_outgoingMessageId() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"outgoingMessageId"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the outgoing text.
     */
    public void single_setAttributeProperties_MobileMessageContext_outgoingText() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"outgoingText"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the outgoing subject.
     */
    public void single_setAttributeProperties_MobileMessageContext_outgoingSubject() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"outgoingSubject"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the phone number string.
     */
    public void single_setAttributeProperties_MobileMessageContext_phoneNumber() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"phoneNumber"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the normalized phone number.
     */
    public void single_setAttributeProperties_MobileMessageContext_normalizedPhoneNumber() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"normalizedPhoneNumber"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the country code string.
     */
    public void single_setAttributeProperties_MobileMessageContext_countryIsoCode() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"countryIsoCode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the phone country code string.
     */
    public void single_setAttributeProperties_MobileMessageContext_phoneCountryIsoCode() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"phoneCountryIsoCode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default, although MobileShortcode.supportedMessageType, which has the same MessageType
     * type, defaults to TWO_WAY.
     */
    public void single_setAttributeProperties_MobileMessageContext_type() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"type"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default user reference.
     */
    public void single_setAttributeProperties_MobileMessageContext_user() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"user"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default status, although MobileMessageStatus has nine codes available.
     */
    public void single_setAttributeProperties_MobileMessageContext_status() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"status"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default Boolean.FALSE, with matching source text.
     */
    public void single_setAttributeProperties_MobileMessageContext_usingDefaultAction() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"usingDefaultAction"
            ,false
            ,Boolean.FALSE
            ,"java.lang.Boolean.FALSE"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default message error.
     */
    public void single_setAttributeProperties_MobileMessageContext_messageError() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"messageError"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the error description text.
     */
    public void single_setAttributeProperties_MobileMessageContext_messageErrorDescription() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"messageErrorDescription"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default aggregator error.
     */
    public void single_setAttributeProperties_MobileMessageContext_aggregatorError() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"aggregatorError"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the aggregator error description.
     */
    public void single_setAttributeProperties_MobileMessageContext_aggregatorErrorDescription() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"aggregatorErrorDescription"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default Boolean.FALSE, like the isLink attributes of the two receive-and-send actions.
     */
    public void single_setAttributeProperties_MobileMessageContext_isLink() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"isLink"
            ,false
            ,Boolean.FALSE
            ,"java.lang.Boolean.FALSE"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the shortcode string.
     */
    public void single_setAttributeProperties_MobileMessageContext_shortcode() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"shortcode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the normalized shortcode.
     */
    public void single_setAttributeProperties_MobileMessageContext_normalizedShortcode() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"normalizedShortcode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default matched assignment.
     */
    public void single_setAttributeProperties_MobileMessageContext_matchedActionAssignment() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"matchedActionAssignment"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default matched action.
     */
    public void single_setAttributeProperties_MobileMessageContext_matchedAction() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"matchedAction"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default matched shortcode.
     */
    public void single_setAttributeProperties_MobileMessageContext_matchedShortcode() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"matchedShortcode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default outgoing shortcode.
     */
    public void single_setAttributeProperties_MobileMessageContext_outgoingShortcode() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"outgoingShortcode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * The int literal 0 autoboxes to Integer.valueOf(0), which matches the source text passed
     * beside it.
     */
    public void single_setAttributeProperties_MobileMessageContext_failures() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"failures"
            ,false
            ,0
            ,"java.lang.Integer.valueOf(0)"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default price, unlike MobileCostPlan.price, which defaults to 0.0.
     */
    public void single_setAttributeProperties_MobileMessageContext_price() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"price"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default price currency.
     */
    public void single_setAttributeProperties_MobileMessageContext_priceCurrency() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"priceCurrency"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default revenue.
     */
    public void single_setAttributeProperties_MobileMessageContext_revenue() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"revenue"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default revenue currency.
     */
    public void single_setAttributeProperties_MobileMessageContext_revenueCurrency() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"revenueCurrency"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default operator string.
     */
    public void single_setAttributeProperties_MobileMessageContext_optOperator() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"optOperator"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default tariff string.
     */
    public void single_setAttributeProperties_MobileMessageContext_optTariff() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"optTariff"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default session id.
     */
    public void single_setAttributeProperties_MobileMessageContext_optSessionId() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"optSessionId"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the raw message details.
     */
    public void single_setAttributeProperties_MobileMessageContext_rawMessageDetails() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"rawMessageDetails"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default incoming engine id.
     */
    public void single_setAttributeProperties_MobileMessageContext_incomingEngineId() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"incomingEngineId"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default outgoing engine id.
     */
    public void single_setAttributeProperties_MobileMessageContext_outgoingEngineId() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileMessageContext"
            ,"outgoingEngineId"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default action on the assignment.
     */
    public void single_setAttributeProperties_MobileActionAssignment_action() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"action"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default keyword on the assignment.
     */
    public void single_setAttributeProperties_MobileActionAssignment_keyword() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"keyword"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default OFF of MobileActionAssignmentStateType, so an assignment created without a state
     * starts OFF rather than ACTIVE or TESTMODE.
     */
    public void single_setAttributeProperties_MobileActionAssignment_state() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"state"
            ,false
            ,em().getEnumerationValue("MobileActionAssignmentStateType","OFF")
            ,"em().getEnumerationValue(\"MobileActionAssignmentStateType\", \"OFF\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default language.
     */
    public void single_setAttributeProperties_MobileActionAssignment_language() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"language"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default start date.
     */
    public void single_setAttributeProperties_MobileActionAssignment_startDate() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"startDate"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default end date.
     */
    public void single_setAttributeProperties_MobileActionAssignment_endDate() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"endDate"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Third argument true, one of three calls in this class to pass it, together with
     * MobileAggregatorParameter.name and the aggregator end of AggregatorParameterRelation.
     */
    public void single_setAttributeProperties_MobileAggregator_code() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"code"
            ,true
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default engine, so EnginesType codes are not referenced by any default.
     */
    public void single_setAttributeProperties_MobileAggregator_engine() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"engine"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * The int literal 10 autoboxes to an Integer and matches the source text
     * java.lang.Integer.valueOf(10).
     */
    public void single_setAttributeProperties_MobileAggregator_maxSendingRetries() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"maxSendingRetries"
            ,false
            ,10
            ,"java.lang.Integer.valueOf(10)"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * The int literal 60 autoboxes to an Integer and matches the source text
     * java.lang.Integer.valueOf(60).
     */
    public void single_setAttributeProperties_MobileAggregator_sendingRetryInterval() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"sendingRetryInterval"
            ,false
            ,60
            ,"java.lang.Integer.valueOf(60)"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the attribute created through createJaloAttribute.
     */
    public void single_setAttributeProperties_MobileAggregator_available() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"available"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default ACTIVE of MobileActiveStateType, the same default MobileShortcode.state gets.
     */
    public void single_setAttributeProperties_MobileAggregator_state() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"state"
            ,false
            ,em().getEnumerationValue("MobileActiveStateType","ACTIVE")
            ,"em().getEnumerationValue(\"MobileActiveStateType\", \"ACTIVE\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Third argument true, as for MobileAggregator.code.
     */
    public void single_setAttributeProperties_MobileAggregatorParameter_name() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregatorParameter"
            ,"name"
            ,true
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default parameter value.
     */
    public void single_setAttributeProperties_MobileAggregatorParameter_value() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregatorParameter"
            ,"value"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default code and false as third argument, unlike MobileAggregator.code.
     */
    public void single_setAttributeProperties_MobileShortcode_code() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"code"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default keyword prefix.
     */
    public void single_setAttributeProperties_MobileShortcode_keywordPrefix() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"keywordPrefix"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default TWO_WAY of MessageType, looked up after that enumeration's three codes are created.
     */
    public void single_setAttributeProperties_MobileShortcode_supportedMessageType() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"supportedMessageType"
            ,false
            ,em().getEnumerationValue("MessageType","TWO_WAY")
            ,"em().getEnumerationValue(\"MessageType\", \"TWO_WAY\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default country.
     */
    public void single_setAttributeProperties_MobileShortcode_country() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"country"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default action for the shortcode.
     */
    public void single_setAttributeProperties_MobileShortcode_defaultAction() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"defaultAction"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default GSM of NetworkType.
     */
    public void single_setAttributeProperties_MobileShortcode_networkType() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"networkType"
            ,false
            ,em().getEnumerationValue("NetworkType","GSM")
            ,"em().getEnumerationValue(\"NetworkType\", \"GSM\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * The int literal 140 autoboxes to an Integer, so a shortcode created without a value starts
     * with 140.
     */
    public void single_setAttributeProperties_MobileShortcode_messageMaxSize() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"messageMaxSize"
            ,false
            ,140
            ,"java.lang.Integer.valueOf(140)"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default ACTIVE of MobileActiveStateType, matching MobileAggregator.state.
     */
    public void single_setAttributeProperties_MobileShortcode_state() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"state"
            ,false
            ,em().getEnumerationValue("MobileActiveStateType","ACTIVE")
            ,"em().getEnumerationValue(\"MobileActiveStateType\", \"ACTIVE\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default new BigDecimal("0.0"), which has scale 1. It compares equal to zero with compareTo
     * but not with equals against new BigDecimal("0"), so check it with compareTo.
     */
    public void single_setAttributeProperties_MobileCostPlan_price() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileCostPlan"
            ,"price"
            ,false
            ,new BigDecimal("0.0")
            ,"new java.math.BigDecimal(\"0.0\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default price currency on the cost plan.
     */
    public void single_setAttributeProperties_MobileCostPlan_priceCurrency() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileCostPlan"
            ,"priceCurrency"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default start date on the cost plan.
     */
    public void single_setAttributeProperties_MobileCostPlan_startDate() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileCostPlan"
            ,"startDate"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default end date on the cost plan.
     */
    public void single_setAttributeProperties_MobileCostPlan_endDate() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileCostPlan"
            ,"endDate"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default PLAIN of ActionType, the type given to this attribute by its redeclaration;
     * AbstractMobileSendAction.type gets the same default.
     */
    public void single_setAttributeProperties_MobileReceiveGenericAction_type() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveGenericAction"
            ,"type"
            ,false
            ,em().getEnumerationValue("ActionType","PLAIN")
            ,"em().getEnumerationValue(\"ActionType\", \"PLAIN\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default code on the receive base type.
     */
    public void single_setAttributeProperties_MobileReceiveGenericAction_code() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveGenericAction"
            ,"code"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default target on the base; each concrete receive action sets its own below.
     */
    public void single_setAttributeProperties_MobileReceiveGenericAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveGenericAction"
            ,"target"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default Boolean.FALSE, with matching source text.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendTextAction_isLink() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendTextAction"
            ,"isLink"
            ,false
            ,Boolean.FALSE
            ,"java.lang.Boolean.FALSE"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default text content.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendTextAction_content() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendTextAction"
            ,"content"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default subject.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendTextAction_subject() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendTextAction"
            ,"subject"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * The default target is the type name with a lower-case first letter, a pattern every concrete
     * action's target default follows.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendTextAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendTextAction"
            ,"target"
            ,false
            ,"mobileReceiveAndSendTextAction"
            ,"\"mobileReceiveAndSendTextAction\""
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default content item.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendItemAction_content() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendItemAction"
            ,"content"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default deeplink.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendItemAction_deeplinkUrl() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendItemAction"
            ,"deeplinkUrl"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default subject.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendItemAction_subject() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendItemAction"
            ,"subject"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default Boolean.FALSE, with matching source text.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendItemAction_isLink() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendItemAction"
            ,"isLink"
            ,false
            ,Boolean.FALSE
            ,"java.lang.Boolean.FALSE"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default target mobileReceiveAndSendItemAction. The product, category and catalog subtypes
     * get no target properties of their own in this class.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendItemAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendItemAction"
            ,"target"
            ,false
            ,"mobileReceiveAndSendItemAction"
            ,"\"mobileReceiveAndSendItemAction\""
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default product content.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendProductAction_content() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendProductAction"
            ,"content"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default category content.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendCategoryAction_content() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendCategoryAction"
            ,"content"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default catalog content.
     */
    public void single_setAttributeProperties_MobileReceiveAndSendCatalogAction_content() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSendCatalogAction"
            ,"content"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default target mobileReceiveAndSubscribeAction. This call comes before the subscribe
     * action's other attributes, unlike the order used in performModifyTypes.
     */
    public void single_setAttributeProperties_MobileReceiveAndSubscribeAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSubscribeAction"
            ,"target"
            ,false
            ,"mobileReceiveAndSubscribeAction"
            ,"\"mobileReceiveAndSubscribeAction\""
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * The primitive false autoboxes to Boolean.FALSE. Its source text is false rather than the
     * java.lang.Boolean.FALSE used by the other Boolean defaults.
     */
    public void single_setAttributeProperties_MobileReceiveAndSubscribeAction_remove() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSubscribeAction"
            ,"remove"
            ,false
            ,false
            ,"false"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default list, so a subscribe action starts without a PhoneNumberList.
     */
    public void single_setAttributeProperties_MobileReceiveAndSubscribeAction_list() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSubscribeAction"
            ,"list"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default success message.
     */
    public void single_setAttributeProperties_MobileReceiveAndSubscribeAction_successMessage() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSubscribeAction"
            ,"successMessage"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default error message.
     */
    public void single_setAttributeProperties_MobileReceiveAndSubscribeAction_defaultErrorMessage() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileReceiveAndSubscribeAction"
            ,"defaultErrorMessage"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default language on the send base.
     */
    public void single_setAttributeProperties_AbstractMobileSendAction_defaultLanguage() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "AbstractMobileSendAction"
            ,"defaultLanguage"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default PLAIN of ActionType, as for MobileReceiveGenericAction.type.
     */
    public void single_setAttributeProperties_AbstractMobileSendAction_type() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "AbstractMobileSendAction"
            ,"type"
            ,false
            ,em().getEnumerationValue("ActionType","PLAIN")
            ,"em().getEnumerationValue(\"ActionType\", \"PLAIN\")"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default code on the send base.
     */
    public void single_setAttributeProperties_AbstractMobileSendAction_code() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "AbstractMobileSendAction"
            ,"code"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default target on the send base; the three send subtypes set their own.
     */
    public void single_setAttributeProperties_AbstractMobileSendAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "AbstractMobileSendAction"
            ,"target"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the localized template.
     */
    public void single_setAttributeProperties_MobileSendTextAction_template() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendTextAction"
            ,"template"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default target mobileSendTextAction.
     */
    public void single_setAttributeProperties_MobileSendTextAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendTextAction"
            ,"target"
            ,false
            ,"mobileSendTextAction"
            ,"\"mobileSendTextAction\""
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the localized link.
     */
    public void single_setAttributeProperties_MobileSendLinkAction_link() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendLinkAction"
            ,"link"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the localized subject.
     */
    public void single_setAttributeProperties_MobileSendLinkAction_subject() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendLinkAction"
            ,"subject"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default target mobileSendLinkAction.
     */
    public void single_setAttributeProperties_MobileSendLinkAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendLinkAction"
            ,"target"
            ,false
            ,"mobileSendLinkAction"
            ,"\"mobileSendLinkAction\""
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default for the localized subject.
     */
    public void single_setAttributeProperties_MobileSendItemLinkAction_subject() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendItemLinkAction"
            ,"subject"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default item.
     */
    public void single_setAttributeProperties_MobileSendItemLinkAction_defaultItem() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendItemLinkAction"
            ,"defaultItem"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default deeplink.
     */
    public void single_setAttributeProperties_MobileSendItemLinkAction_deeplinkUrl() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendItemLinkAction"
            ,"deeplinkUrl"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default target mobileSendItemLinkAction.
     */
    public void single_setAttributeProperties_MobileSendItemLinkAction_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendItemLinkAction"
            ,"target"
            ,false
            ,"mobileSendItemLinkAction"
            ,"\"mobileSendItemLinkAction\""
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Default Boolean.FALSE for the cron job's Boolean link.
     */
    public void single_setAttributeProperties_MobileSendMessageCronJob_link() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"link"
            ,false
            ,Boolean.FALSE
            ,"java.lang.Boolean.FALSE"
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default subject.
     */
    public void single_setAttributeProperties_MobileSendMessageCronJob_subject() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"subject"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default template.
     */
    public void single_setAttributeProperties_MobileSendMessageCronJob_template() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"template"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default deeplink.
     */
    public void single_setAttributeProperties_MobileSendMessageCronJob_deeplinkUrl() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"deeplinkUrl"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default map, so the job's variables start unset.
     */
    public void single_setAttributeProperties_MobileSendMessageCronJob_variables() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"variables"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default item.
     */
    public void single_setAttributeProperties_MobileSendMessageCronJob_item() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"item"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * No default language.
     */
    public void single_setAttributeProperties_MobileSendMessageCronJob_language() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"language"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end of AggregatorParameterRelation. The qualifier aggregator lands on
     * MobileAggregatorParameter, the target type, and this call passes true as third argument, one
     * of three in this class that do.
     */
    public void single_setRelAttributeProperties_AggregatorParameterRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregatorParameter"
            ,"aggregator"
            ,true
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: parameters on MobileAggregator, the relation's source type.
     */
    public void single_setRelAttributeProperties_AggregatorParameterRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"parameters"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end of AggregatorShortCodeRelation: aggregator on MobileShortcode, with false as
     * third argument, unlike the parameter relation.
     */
    public void single_setRelAttributeProperties_AggregatorShortCodeRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"aggregator"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: shortcodes on MobileAggregator.
     */
    public void single_setRelAttributeProperties_AggregatorShortCodeRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileAggregator"
            ,"shortcodes"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: shortcode on MobileActionAssignment.
     */
    public void single_setRelAttributeProperties_ShortcodesActionAssignmentsRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"shortcode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: assignments on MobileShortcode.
     */
    public void single_setRelAttributeProperties_ShortcodesActionAssignmentsRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"assignments"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end of the self-relation: connectedShortcodes sits on MobileShortcode, which is also
     * the source type.
     */
    public void single_setRelAttributeProperties_ShortcodeAlternativeRouteRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"connectedShortcodes"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: alternativeReplyRoute, also on MobileShortcode.
     */
    public void single_setRelAttributeProperties_ShortcodeAlternativeRouteRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"alternativeReplyRoute"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: user on UserPhoneNumber.
     */
    public void single_setRelAttributeProperties_UserPhoneNumberRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "UserPhoneNumber"
            ,"user"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: phoneNumbers on the platform User type, the one attribute here set on a type
     * this class does not declare.
     */
    public void single_setRelAttributeProperties_UserPhoneNumberRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "User"
            ,"phoneNumbers"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: receivingShortcode on MobileCostPlan.
     */
    public void single_setRelAttributeProperties_ShortcodeRevenueRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileCostPlan"
            ,"receivingShortcode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: revenuePlans on MobileShortcode.
     */
    public void single_setRelAttributeProperties_ShortcodeRevenueRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"revenuePlans"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: sendingShortcode on MobileCostPlan.
     */
    public void single_setRelAttributeProperties_ShortcodeCostRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileCostPlan"
            ,"sendingShortcode"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: costPlans on MobileShortcode.
     */
    public void single_setRelAttributeProperties_ShortcodeCostRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"costPlans"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: lists on PhoneNumber.
     */
    public void single_setRelAttributeProperties_ListNumberRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumber"
            ,"lists"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: numbers on PhoneNumberList.
     */
    public void single_setRelAttributeProperties_ListNumberRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"numbers"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end of CronjobPhoneListRelation. The body makes no call, so only the target end,
     * recipientPhoneNumberLists, gets properties.
     */
    public void single_setRelAttributeProperties_CronjobPhoneListRelation_source() throws JaloBusinessException
    {
    }

    /**
     * Target end: recipientPhoneNumberLists on MobileSendMessageCronJob.
     */
    public void single_setRelAttributeProperties_CronjobPhoneListRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"recipientPhoneNumberLists"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end of CronjobUserRelations; the body makes no call, as in the other two cron job
     * source ends.
     */
    public void single_setRelAttributeProperties_CronjobUserRelations_source() throws JaloBusinessException
    {
    }

    /**
     * Target end: recipients on MobileSendMessageCronJob.
     */
    public void single_setRelAttributeProperties_CronjobUserRelations_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"recipients"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end of CronjobPhoneNumberRelations; the body makes no call.
     */
    public void single_setRelAttributeProperties_CronjobPhoneNumberRelations_source() throws JaloBusinessException
    {
    }

    /**
     * Target end: phoneNumbers on MobileSendMessageCronJob, separate from User.phoneNumbers.
     */
    public void single_setRelAttributeProperties_CronjobPhoneNumberRelations_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileSendMessageCronJob"
            ,"phoneNumbers"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: blockedShortcodes on PhoneNumberList.
     */
    public void single_setRelAttributeProperties_ShortcodeListRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"blockedShortcodes"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: phoneNumberFilters on MobileShortcode.
     */
    public void single_setRelAttributeProperties_ShortcodeListRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"phoneNumberFilters"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: testingShortcodes on PhoneNumberList.
     */
    public void single_setRelAttributeProperties_ShortcodeTestListRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"testingShortcodes"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: testingPhoneNumbers on MobileShortcode.
     */
    public void single_setRelAttributeProperties_ShortcodeTestListRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileShortcode"
            ,"testingPhoneNumbers"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: blockedAssignments on PhoneNumberList.
     */
    public void single_setRelAttributeProperties_AssignmentListRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"blockedAssignments"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: phoneNumberFilters on MobileActionAssignment, the same qualifier as on
     * MobileShortcode but on a different type.
     */
    public void single_setRelAttributeProperties_AssignmentListRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"phoneNumberFilters"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: testingAssignments on PhoneNumberList.
     */
    public void single_setRelAttributeProperties_AssignmentTestListRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"testingAssignments"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: testingPhoneNumbers on MobileActionAssignment.
     */
    public void single_setRelAttributeProperties_AssignmentTestListRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "MobileActionAssignment"
            ,"testingPhoneNumbers"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Source end: sendingActions on PhoneNumberList.
     */
    public void single_setRelAttributeProperties_SendActionsPhoneListRelation_source() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "PhoneNumberList"
            ,"sendingActions"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }

    /**
     * Target end: filterLists on AbstractMobileSendAction, the last of the 32 relation-end methods
     * called from performCreateObjects.
     */
    public void single_setRelAttributeProperties_SendActionsPhoneListRelation_target() throws JaloBusinessException
    {
        Map customPropsMap = new HashMap();
        this.setAttributeProperties
        (
            "AbstractMobileSendAction"
            ,"filterLists"
            ,false
            ,null
            ,null
            ,null
            ,true
            ,true
            ,null
            ,customPropsMap
            ,null
        );
    }
}
