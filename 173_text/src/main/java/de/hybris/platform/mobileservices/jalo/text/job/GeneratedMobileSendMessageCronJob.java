/*
 * Stores the settings of an abstract cron job type: a subject, a template, a string-to-string
 * variables map, a link flag, and references to a deeplink URL, an item and a language. It also
 * holds three relations, to phone numbers, phone number lists and users. Each attribute has
 * accessors that take a SessionContext, plus overloads that pass the current session's context.
 * Plain attributes are read and written through getProperty and setProperty, keyed by the string
 * constants. Relations go through the linked-item methods, named by a relation constant from
 * GeneratedMobileConstants.Relations.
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
 * Silences cast and unused warnings for the whole class, including the unchecked cast in
 * getAllVariables.
 */
@SuppressWarnings({"cast","unused"})
public abstract class GeneratedMobileSendMessageCronJob extends CronJob
{

	// Attribute names used as keys for getProperty and setProperty and in the attribute-mode map
	// below.
	public static final String LINK = "link";
	public static final String SUBJECT = "subject";
	public static final String TEMPLATE = "template";
	public static final String DEEPLINKURL = "deeplinkUrl";
	public static final String VARIABLES = "variables";
	public static final String ITEM = "item";
	public static final String LANGUAGE = "language";
	// Relation attribute names; unlike the plain attributes above, these three are not added to
	// DEFAULT_INITIAL_ATTRIBUTES.
	public static final String RECIPIENTPHONENUMBERLISTS = "recipientPhoneNumberLists";
	protected static String CRONJOBPHONELISTRELATION_SRC_ORDERED = "relation.CronjobPhoneListRelation.source.ordered";
	protected static String CRONJOBPHONELISTRELATION_TGT_ORDERED = "relation.CronjobPhoneListRelation.target.ordered";
	// Every set, add and remove on the phone number list relation passes this key to
	// Utilities.getMarkModifiedOverride. These keys are protected static but not final.
	protected static String CRONJOBPHONELISTRELATION_MARKMODIFIED = "relation.CronjobPhoneListRelation.markmodified";
	public static final String RECIPIENTS = "recipients";
	protected static String CRONJOBUSERRELATIONS_SRC_ORDERED = "relation.CronjobUserRelations.source.ordered";
	protected static String CRONJOBUSERRELATIONS_TGT_ORDERED = "relation.CronjobUserRelations.target.ordered";
	// Read by every write to the user relation through Utilities.getMarkModifiedOverride.
	protected static String CRONJOBUSERRELATIONS_MARKMODIFIED = "relation.CronjobUserRelations.markmodified";
	public static final String PHONENUMBERS = "phoneNumbers";
	protected static String CRONJOBPHONENUMBERRELATIONS_SRC_ORDERED = "relation.CronjobPhoneNumberRelations.source.ordered";
	protected static String CRONJOBPHONENUMBERRELATIONS_TGT_ORDERED = "relation.CronjobPhoneNumberRelations.target.ordered";
	// Read by every write to the phone number relation through Utilities.getMarkModifiedOverride.
	protected static String CRONJOBPHONENUMBERRELATIONS_MARKMODIFIED = "relation.CronjobPhoneNumberRelations.markmodified";

	// Attribute modes for this type: the parent's entries plus seven attributes marked INITIAL.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;

	static
	{
		// Copies the parent map first, so the inherited modes stay and the new keys are added to
		// them.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(CronJob.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(LINK, Item.AttributeMode.INITIAL);
		tmp.put(SUBJECT, Item.AttributeMode.INITIAL);
		tmp.put(TEMPLATE, Item.AttributeMode.INITIAL);
		tmp.put(DEEPLINKURL, Item.AttributeMode.INITIAL);
		tmp.put(VARIABLES, Item.AttributeMode.INITIAL);
		tmp.put(ITEM, Item.AttributeMode.INITIAL);
		tmp.put(LANGUAGE, Item.AttributeMode.INITIAL);
		// Wrapped unmodifiable because this static map is shared by every instance and returned
		// directly by getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = java.util.Collections.unmodifiableMap(tmp);
	}
	// Gives the framework the extended map in place of the parent's, so link, subject, template,
	// deeplinkUrl, variables, item and language get INITIAL mode.
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	public DeeplinkUrl getDeeplinkUrl(final SessionContext ctx)
	{
		// Casts the stored value, so a value of another type under this key would throw
		// ClassCastException here.
		return (DeeplinkUrl)getProperty( ctx, DEEPLINKURL);
	}
	
	public DeeplinkUrl getDeeplinkUrl()
	{
		// Every overload without a context uses this pattern: it fetches the current session's
		// context and delegates.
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
	
	// Holds a reference to any Item subtype; getItem casts only to Item.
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
	
	// Returns the boxed value, which callers must check for null; isLinkAsPrimitive does this for
	// them.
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
		Boolean value = isLink( ctx );
		// A missing value counts as false: an unset flag makes isLinkAsPrimitive return false.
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
	
	// Boxes with Boolean.valueOf and delegates, so all four setLink overloads end in the same
	// setProperty call.
	public void setLink(final SessionContext ctx, final boolean value)
	{
		setLink( ctx, Boolean.valueOf( value ) );
	}
	
	public void setLink(final boolean value)
	{
		setLink( getSession().getSessionContext(), value );
	}
	
	// Reads the phone number relation with the same relation name and "PhoneNumber" type string as
	// getPhoneNumbersCount, so both methods look at the same set of links.
	public Collection<PhoneNumber> getPhoneNumbers(final SessionContext ctx)
	{
		final List<PhoneNumber> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONENUMBERRELATIONS,
			"PhoneNumber",
			null,
			false,
			false
		);
		// Returns the list as a Collection, so callers should not depend on List-only methods.
		return items;
	}
	
	public Collection<PhoneNumber> getPhoneNumbers()
	{
		return getPhoneNumbers( getSession().getSessionContext() );
	}
	
	// Asks for the count through getLinkedItemsCount, so callers who only need the size do not
	// have to build the list.
	public long getPhoneNumbersCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONENUMBERRELATIONS,
			"PhoneNumber",
			null
		);
	}
	
	public long getPhoneNumbersCount()
	{
		return getPhoneNumbersCount( getSession().getSessionContext() );
	}
	
	// Passes the whole collection in one setLinkedItems call, with the same flags as the add and
	// remove methods.
	public void setPhoneNumbers(final SessionContext ctx, final Collection<PhoneNumber> value)
	{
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
		// Wraps the single number in a singleton list so the bulk addLinkedItems method can take
		// it.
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
		// Removes through the same bulk method with a one-element list, mirroring
		// addToPhoneNumbers.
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
	
	// Same pattern as the phone number methods, for the phone number list relation with type
	// string "PhoneNumberList".
	public Collection<PhoneNumberList> getRecipientPhoneNumberLists(final SessionContext ctx)
	{
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION,
			"PhoneNumberList",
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
	
	public long getRecipientPhoneNumberListsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBPHONELISTRELATION,
			"PhoneNumberList",
			null
		);
	}
	
	public long getRecipientPhoneNumberListsCount()
	{
		return getRecipientPhoneNumberListsCount( getSession().getSessionContext() );
	}
	
	// Writes the whole collection of lists and takes its mark-modified setting from
	// CRONJOBPHONELISTRELATION_MARKMODIFIED.
	public void setRecipientPhoneNumberLists(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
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
	
	// Adds one list wrapped in a singleton list, using the same relation flags as the setter.
	public void addToRecipientPhoneNumberLists(final SessionContext ctx, final PhoneNumberList value)
	{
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
	
	// Same pattern again, for the user relation with type string "User".
	public Collection<User> getRecipients(final SessionContext ctx)
	{
		final List<User> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBUSERRELATIONS,
			"User",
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
	
	public long getRecipientsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.CRONJOBUSERRELATIONS,
			"User",
			null
		);
	}
	
	public long getRecipientsCount()
	{
		return getRecipientsCount( getSession().getSessionContext() );
	}
	
	// Writes the whole set of recipients in one call, using the user relation's own mark-modified
	// key.
	public void setRecipients(final SessionContext ctx, final Collection<User> value)
	{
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
	
	// Adds one user through the bulk method, using the same arguments as removeFromRecipients.
	public void addToRecipients(final SessionContext ctx, final User value)
	{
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
	
	// Plain string property, read by cast; it has no null default, unlike getAllVariables.
	public String getSubject(final SessionContext ctx)
	{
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
	
	// Stored as a single string under TEMPLATE; this class does not parse it.
	public String getTemplate(final SessionContext ctx)
	{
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
	
	// The cast is unchecked, so a stored map with keys or values that are not strings fails only
	// later, when an entry is used.
	public Map<String,String> getAllVariables(final SessionContext ctx)
	{
		final Map<String,String> map = (Map<String,String>)getProperty( ctx, VARIABLES);
		// Callers never get null. When nothing is stored they get Collections.emptyMap(), which is
		// immutable, so trying to modify it throws UnsupportedOperationException.
		return map != null ? map : Collections.emptyMap();
	}
	
	public Map<String,String> getAllVariables()
	{
		return getAllVariables( getSession().getSessionContext() );
	}
	
	public void setAllVariables(final SessionContext ctx, final Map<String,String> value)
	{
		// Stores the argument under VARIABLES as given. If getProperty then returns null,
		// getAllVariables reports an empty map.
		setProperty(ctx, VARIABLES,value);
	}
	
	public void setAllVariables(final Map<String,String> value)
	{
		setAllVariables( getSession().getSessionContext(), value );
	}
	
}
