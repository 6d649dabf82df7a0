/*
 * Stores and reads the data a message-sending cron job needs, kept as item attributes: a deeplink
 * URL, an arbitrary Item, a Language, a link flag, a subject, a template string and a
 * String-to-String variables map, plus three many-valued links to PhoneNumber, PhoneNumberList and
 * User items. Each attribute has a method taking a SessionContext, which does the work, and an
 * overload without one that takes the current session's context and delegates to it. Scalar
 * attributes go through getProperty and setProperty keyed by the qualifier constants declared
 * below. The linked collections go through the inherited linked-item helpers, keyed by relation
 * names from GeneratedMobileConstants.Relations. A static block extends CronJob's default
 * attribute modes with this type's scalar qualifiers.
 */
package de.hybris.platform.mobileservices.jalo.text.job;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.deeplink.jalo.rules.DeeplinkUrl;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.mobileservices.jalo.text.PhoneNumber;
import de.hybris.platform.mobileservices.jalo.text.PhoneNumberList;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated base class for type {@link SendMessageCronJob}.
 *
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedMobileSendMessageCronJob extends CronJob
{
	/** Qualifier of the <code>SendMessageCronJob.recipientPhoneNumberLists</code> attribute **/
	public static final String RECIPIENTPHONENUMBERLISTS = "recipientPhoneNumberLists";
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.recipientPhoneNumberLists</code> attribute
	**/
	protected static String CRONJOBPHONELISTRELATION_SRC_ORDERED = "relation.CronjobPhoneListRelation.source.ordered";
	
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.recipientPhoneNumberLists</code> attribute
	**/
	protected static String CRONJOBPHONELISTRELATION_TGT_ORDERED = "relation.CronjobPhoneListRelation.target.ordered";
	
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.recipientPhoneNumberLists</code> attribute
	**/
	protected static String CRONJOBPHONELISTRELATION_MARKMODIFIED = "relation.CronjobPhoneListRelation.markmodified";
	
	/** Qualifier of the <code>SendMessageCronJob.item</code> attribute **/
	public static final String ITEM = "item";
	/** Qualifier of the <code>SendMessageCronJob.phoneNumbers</code> attribute **/
	public static final String PHONENUMBERS = "phoneNumbers";
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.phoneNumbers</code> attribute
	**/
	protected static String CRONJOBPHONENUMBERRELATIONS_SRC_ORDERED = "relation.CronjobPhoneNumberRelations.source.ordered";
	
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.phoneNumbers</code> attribute
	**/
	protected static String CRONJOBPHONENUMBERRELATIONS_TGT_ORDERED = "relation.CronjobPhoneNumberRelations.target.ordered";
	
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.phoneNumbers</code> attribute
	**/
	protected static String CRONJOBPHONENUMBERRELATIONS_MARKMODIFIED = "relation.CronjobPhoneNumberRelations.markmodified";
	
	/** Qualifier of the <code>SendMessageCronJob.variables</code> attribute **/
	public static final String VARIABLES = "variables";
	/** Qualifier of the <code>SendMessageCronJob.recipients</code> attribute **/
	public static final String RECIPIENTS = "recipients";
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.recipients</code> attribute
	**/
	protected static String CRONJOBUSERRELATIONS_SRC_ORDERED = "relation.CronjobUserRelations.source.ordered";
	
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.recipients</code> attribute
	**/
	protected static String CRONJOBUSERRELATIONS_TGT_ORDERED = "relation.CronjobUserRelations.target.ordered";
	
	/**
	* {@link RelationDescriptor} for <code>SendMessageCronJob.recipients</code> attribute
	**/
	protected static String CRONJOBUSERRELATIONS_MARKMODIFIED = "relation.CronjobUserRelations.markmodified";
	
	/** Qualifier of the <code>SendMessageCronJob.deeplinkUrl</code> attribute **/
	public static final String DEEPLINKURL = "deeplinkUrl";
	/** Qualifier of the <code>SendMessageCronJob.template</code> attribute **/
	public static final String TEMPLATE = "template";
	/** Qualifier of the <code>SendMessageCronJob.link</code> attribute **/
	public static final String LINK = "link";
	/** Qualifier of the <code>SendMessageCronJob.subject</code> attribute **/
	public static final String SUBJECT = "subject";
	/** Qualifier of the <code>SendMessageCronJob.language</code> attribute **/
	public static final String LANGUAGE = "language";
	
	// Attribute modes handed out by getDefaultAttributeModes; it holds every entry inherited from
	// CronJob plus the seven scalar qualifiers of this type, and it is read-only once the static
	// block has run.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	
	static
	{
		// Copying the parent map first keeps all inherited entries; a put below with a key the
		// parent already has would overwrite that entry in the copy only.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(CronJob.DEFAULT_INITIAL_ATTRIBUTES);
		// Only the scalar attributes get INITIAL here; recipients, phoneNumbers and
		// recipientPhoneNumberLists are relations and are not added to this map.
		tmp.put(ITEM, AttributeMode.INITIAL);
		tmp.put(VARIABLES, AttributeMode.INITIAL);
		tmp.put(DEEPLINKURL, AttributeMode.INITIAL);
		tmp.put(TEMPLATE, AttributeMode.INITIAL);
		tmp.put(LINK, AttributeMode.INITIAL);
		tmp.put(SUBJECT, AttributeMode.INITIAL);
		tmp.put(LANGUAGE, AttributeMode.INITIAL);
		// Wrapping the copy as unmodifiable means callers of getDefaultAttributeModes cannot
		// change the one shared static instance.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	// Returns the same shared map on every call, so the result must not be modified; an attempt
	// throws UnsupportedOperationException.
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	// The stored value is cast to DeeplinkUrl, so a value of another type under this qualifier
	// raises ClassCastException here rather than at the caller's use.
	public DeeplinkUrl getDeeplinkUrl(final SessionContext ctx)
	{
		return (DeeplinkUrl)getProperty( ctx, DEEPLINKURL);
	}
	
	// Like every context-free overload in this class, it reads the session's current context at
	// call time, so a change of session context between calls changes which context is used.
	public DeeplinkUrl getDeeplinkUrl()
	{
		return getDeeplinkUrl( getSession().getSessionContext() );
	}
	
	public void setDeeplinkUrl(final SessionContext ctx, final DeeplinkUrl value)
	{
		setProperty(ctx, DEEPLINKURL,value);
	}
	
	public void setDeeplinkUrl(final DeeplinkUrl value)
	{
		setDeeplinkUrl( getSession().getSessionContext(), value );
	}
	
	// The value is typed only as Item, so any item type can be attached here; callers must cast
	// the result themselves.
	public Item getItem(final SessionContext ctx)
	{
		return (Item)getProperty( ctx, ITEM);
	}
	
	public Item getItem()
	{
		return getItem( getSession().getSessionContext() );
	}
	
	public void setItem(final SessionContext ctx, final Item value)
	{
		setProperty(ctx, ITEM,value);
	}
	
	public void setItem(final Item value)
	{
		setItem( getSession().getSessionContext(), value );
	}
	
	public Language getLanguage(final SessionContext ctx)
	{
		return (Language)getProperty( ctx, LANGUAGE);
	}
	
	public Language getLanguage()
	{
		return getLanguage( getSession().getSessionContext() );
	}
	
	public void setLanguage(final SessionContext ctx, final Language value)
	{
		setProperty(ctx, LANGUAGE,value);
	}
	
	public void setLanguage(final Language value)
	{
		setLanguage( getSession().getSessionContext(), value );
	}
	
	// Returns the boxed value as stored, which may be null when the flag was never set; use
	// isLinkAsPrimitive for a plain true or false.
	public Boolean isLink(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, LINK);
	}
	
	public Boolean isLink()
	{
		return isLink( getSession().getSessionContext() );
	}
	
	public boolean isLinkAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isLink( ctx );
		// A missing value counts as false, e.g. a job whose link property was never written yields
		// false rather than a NullPointerException from unboxing.
		return value != null ? value.booleanValue() : false;
	}
	
	public boolean isLinkAsPrimitive()
	{
		return isLinkAsPrimitive( getSession().getSessionContext() );
	}
	
	public void setLink(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, LINK,value);
	}
	
	public void setLink(final Boolean value)
	{
		setLink( getSession().getSessionContext(), value );
	}
	
	// The primitive setters end in the Boolean path: setLink(true) goes to setLink(ctx, true),
	// then to setLink(ctx, Boolean.TRUE), then to setProperty.
	public void setLink(final SessionContext ctx, final boolean value)
	{
		setLink( ctx, Boolean.valueOf( value ) );
	}
	
	public void setLink(final boolean value)
	{
		setLink( getSession().getSessionContext(), value );
	}
	
	public Collection<PhoneNumber> getPhoneNumbers(final SessionContext ctx)
	{
		// The get, count, set, add and remove methods for phone numbers all pass true, the same
		// relation name and null, so they address the same set of links; changing one call alone
		// would make them disagree.
		final List<PhoneNumber> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONENUMBERRELATIONS,
			null,
			false,
			false
		);
		// The list is returned as the helper produced it, typed only as a Collection.
		return items;
	}
	
	public Collection<PhoneNumber> getPhoneNumbers()
	{
		return getPhoneNumbers( getSession().getSessionContext() );
	}
	
	// Counts the links through getLinkedItemsCount without loading the PhoneNumber items,
	// returning a long.
	public long getPhoneNumbersCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONENUMBERRELATIONS,
			null
		);
	}
	
	public long getPhoneNumbersCount()
	{
		return getPhoneNumbersCount( getSession().getSessionContext() );
	}
	
	public void setPhoneNumbers(final SessionContext ctx, final Collection<PhoneNumber> value)
	{
		// Replaces the whole linked collection with the given one; the mark-modified override is
		// looked up by the CRONJOBPHONENUMBERRELATIONS_MARKMODIFIED key on every call.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONENUMBERRELATIONS,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBPHONENUMBERRELATIONS_MARKMODIFIED)
		);
	}
	
	public void setPhoneNumbers(final Collection<PhoneNumber> value)
	{
		setPhoneNumbers( getSession().getSessionContext(), value );
	}
	
	public void addToPhoneNumbers(final SessionContext ctx, final PhoneNumber value)
	{
		// Wraps the single value in a one-element immutable list so the bulk helper can be reused;
		// Collections.singletonList accepts null, so a null value is passed on as a list holding
		// null.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONENUMBERRELATIONS,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBPHONENUMBERRELATIONS_MARKMODIFIED)
		);
	}
	
	public void addToPhoneNumbers(final PhoneNumber value)
	{
		addToPhoneNumbers( getSession().getSessionContext(), value );
	}
	
	public void removeFromPhoneNumbers(final SessionContext ctx, final PhoneNumber value)
	{
		// Mirrors addToPhoneNumbers with the same flags and override key, removing just the one
		// given number from the links.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONENUMBERRELATIONS,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBPHONENUMBERRELATIONS_MARKMODIFIED)
		);
	}
	
	public void removeFromPhoneNumbers(final PhoneNumber value)
	{
		removeFromPhoneNumbers( getSession().getSessionContext(), value );
	}
	
	public Collection<PhoneNumberList> getRecipientPhoneNumberLists(final SessionContext ctx)
	{
		// Reads the phone-number-list links under CRONJOBPHONELISTRELATION, using the same
		// argument pattern as getPhoneNumbers.
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION,
			null,
			false,
			false
		);
		return items;
	}
	
	public Collection<PhoneNumberList> getRecipientPhoneNumberLists()
	{
		return getRecipientPhoneNumberLists( getSession().getSessionContext() );
	}
	
	// Counts linked PhoneNumberList items for the given context without fetching them.
	public long getRecipientPhoneNumberListsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION,
			null
		);
	}
	
	public long getRecipientPhoneNumberListsCount()
	{
		return getRecipientPhoneNumberListsCount( getSession().getSessionContext() );
	}
	
	public void setRecipientPhoneNumberLists(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Replaces every linked list; the override key is CRONJOBPHONELISTRELATION_MARKMODIFIED,
		// which belongs to this relation and not the phone-number one.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	public void setRecipientPhoneNumberLists(final Collection<PhoneNumberList> value)
	{
		setRecipientPhoneNumberLists( getSession().getSessionContext(), value );
	}
	
	public void addToRecipientPhoneNumberLists(final SessionContext ctx, final PhoneNumberList value)
	{
		// Adds one list through a singleton collection, with the same flags as the set and remove
		// methods for this relation.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	public void addToRecipientPhoneNumberLists(final PhoneNumberList value)
	{
		addToRecipientPhoneNumberLists( getSession().getSessionContext(), value );
	}
	
	public void removeFromRecipientPhoneNumberLists(final SessionContext ctx, final PhoneNumberList value)
	{
		// Removes one list link; it pairs with addToRecipientPhoneNumberLists and must keep the
		// same relation name and flags.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	public void removeFromRecipientPhoneNumberLists(final PhoneNumberList value)
	{
		removeFromRecipientPhoneNumberLists( getSession().getSessionContext(), value );
	}
	
	public Collection<User> getRecipients(final SessionContext ctx)
	{
		// Reads the User links under CRONJOBUSERRELATIONS; recipients are users here, separate
		// from the raw phone numbers and the phone number lists.
		final List<User> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBUSERRELATIONS,
			null,
			false,
			false
		);
		return items;
	}
	
	public Collection<User> getRecipients()
	{
		return getRecipients( getSession().getSessionContext() );
	}
	
	// Returns the number of linked users as a long from getLinkedItemsCount.
	public long getRecipientsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBUSERRELATIONS,
			null
		);
	}
	
	public long getRecipientsCount()
	{
		return getRecipientsCount( getSession().getSessionContext() );
	}
	
	public void setRecipients(final SessionContext ctx, final Collection<User> value)
	{
		// Overwrites all user links with the given collection, using the
		// CRONJOBUSERRELATIONS_MARKMODIFIED key for the override.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBUSERRELATIONS,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBUSERRELATIONS_MARKMODIFIED)
		);
	}
	
	public void setRecipients(final Collection<User> value)
	{
		setRecipients( getSession().getSessionContext(), value );
	}
	
	public void addToRecipients(final SessionContext ctx, final User value)
	{
		// Adds a single user by wrapping it in a singleton list for the bulk helper.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBUSERRELATIONS,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBUSERRELATIONS_MARKMODIFIED)
		);
	}
	
	public void addToRecipients(final User value)
	{
		addToRecipients( getSession().getSessionContext(), value );
	}
	
	public void removeFromRecipients(final SessionContext ctx, final User value)
	{
		// Removes a single user link with the same relation name, flags and override key as
		// addToRecipients.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBUSERRELATIONS,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CRONJOBUSERRELATIONS_MARKMODIFIED)
		);
	}
	
	public void removeFromRecipients(final User value)
	{
		removeFromRecipients( getSession().getSessionContext(), value );
	}
	
	public String getSubject(final SessionContext ctx)
	{
		// Plain string property; returns null when no subject is stored.
		return (String)getProperty( ctx, SUBJECT);
	}
	
	public String getSubject()
	{
		return getSubject( getSession().getSessionContext() );
	}
	
	public void setSubject(final SessionContext ctx, final String value)
	{
		setProperty(ctx, SUBJECT,value);
	}
	
	public void setSubject(final String value)
	{
		setSubject( getSession().getSessionContext(), value );
	}
	
	public String getTemplate(final SessionContext ctx)
	{
		// The template is stored and returned as a plain string.
		return (String)getProperty( ctx, TEMPLATE);
	}
	
	public String getTemplate()
	{
		return getTemplate( getSession().getSessionContext() );
	}
	
	public void setTemplate(final SessionContext ctx, final String value)
	{
		setProperty(ctx, TEMPLATE,value);
	}
	
	public void setTemplate(final String value)
	{
		setTemplate( getSession().getSessionContext(), value );
	}
	
	public Map<String,String> getAllVariables(final SessionContext ctx)
	{
		final Map<String,String> map = (Map<String,String>)getProperty( ctx, VARIABLES);
		// A missing map becomes Collections.EMPTY_MAP, which is immutable, so callers get a
		// non-null map but must not put into it; a stored map is returned as getProperty gives it.
		return map != null ? map : Collections.EMPTY_MAP;
	}
	
	public Map<String,String> getAllVariables()
	{
		return getAllVariables( getSession().getSessionContext() );
	}
	
	public void setAllVariables(final SessionContext ctx, final Map<String,String> value)
	{
		// Stores the map as the whole value of the variables attribute; passing null lets
		// getAllVariables fall back to the empty map.
		setProperty(ctx, VARIABLES,value);
	}
	
	// Delegates with the current session context, like the other context-free setters.
	public void setAllVariables(final Map<String,String> value)
	{
		setAllVariables( getSession().getSessionContext(), value );
	}
	
}
