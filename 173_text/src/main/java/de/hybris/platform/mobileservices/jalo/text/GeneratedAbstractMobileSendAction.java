package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.servicelayer.jalo.action.AbstractAction;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated base for send actions. It stores defaultLanguage as an item property and filterLists
 * as links in SendActionsPhoneListRelation.
 */
public abstract class GeneratedAbstractMobileSendAction extends AbstractAction
{
	public static final String DEFAULTLANGUAGE = "defaultLanguage";
	public static final String FILTERLISTS = "filterLists";
	/**
	 * Relation ordering override parameter constants for SendActionsPhoneListRelation from ((mobileservices))
	 */
	protected static String SENDACTIONSPHONELISTRELATION_SRC_ORDERED = "relation.SendActionsPhoneListRelation.source.ordered";
	/**
	 * Relation ordering override parameter constants for SendActionsPhoneListRelation from ((mobileservices))
	 */
	protected static String SENDACTIONSPHONELISTRELATION_TGT_ORDERED = "relation.SendActionsPhoneListRelation.target.ordered";
	/**
	 * Relation disable markmodifed parameter constants for SendActionsPhoneListRelation from ((mobileservices))
	 */
	protected static String SENDACTIONSPHONELISTRELATION_MARKMODIFIED = "relation.SendActionsPhoneListRelation.markmodified";
	
	/**
	 * Suppresses the unchecked cast when the parent map is copied below.
	 */
	@SuppressWarnings({ "unchecked", "cast" })
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies the inherited attribute modes so defaultLanguage can be added without touching
		// AbstractAction's map. The result is read-only because every instance shares it.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>((Map<String, Item.AttributeMode>) AbstractAction.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(DEFAULTLANGUAGE, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	public Language getDefaultLanguage()
	{
		// Overloads without a context use the current session's context.
		return getDefaultLanguage( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public Language getDefaultLanguage(final SessionContext ctx)
	{
		return (Language)getProperty( ctx, DEFAULTLANGUAGE);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setDefaultLanguage(final Language value)
	{
		setDefaultLanguage( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setDefaultLanguage(final SessionContext ctx, final Language value)
	{
		setProperty(ctx, DEFAULTLANGUAGE,value);
	}
	
	public Collection<PhoneNumberList> getFilterLists()
	{
		return getFilterLists( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public Collection<PhoneNumberList> getFilterLists(final SessionContext ctx)
	{
		// filterLists has no property of its own. It is read from the relation, typed as
		// PhoneNumberList.
		final List<PhoneNumberList> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			"PhoneNumberList",
			null,
			false,
			false
		);
		return items;
	}
	
	public long getFilterListsCount()
	{
		return getFilterListsCount( getSession().getSessionContext() );
	}
	
	/**
	 * @param ctx the current session context
	 */
	public long getFilterListsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			"PhoneNumberList",
			null
		);
	}
	
	/**
	 * @param value the value context to be set
	 */
	public void setFilterLists(final Collection<PhoneNumberList> value)
	{
		setFilterLists( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param ctx the current session context
	 * @param value the value to be set
	 */
	public void setFilterLists(final SessionContext ctx, final Collection<PhoneNumberList> value)
	{
		// Sets the whole link collection at once. The add and remove methods pass a one-element
		// list instead. The SENDACTIONSPHONELISTRELATION_MARKMODIFIED parameter decides whether
		// the item is marked modified.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(SENDACTIONSPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * @param value the item to add to FilterLists 
	 */
	public void addToFilterLists(final PhoneNumberList value)
	{
		addToFilterLists( getSession().getSessionContext(), value );
	}
	/**
	 * @param value the item to add to FilterLists 
	 * @param ctx the current session context
	 */
	public void addToFilterLists(final SessionContext ctx, final PhoneNumberList value)
	{
		// Collections.singletonList accepts null, so a null value reaches addLinkedItems as a
		// one-element list.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SENDACTIONSPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * @param value the item to remove from FilterLists 
	 */
	public void removeFromFilterLists(final PhoneNumberList value)
	{
		removeFromFilterLists( getSession().getSessionContext(), value );
	}
	
	/**
	 * @param value the item to remove from FilterLists 
	 * @param ctx the current session context
	 */
	public void removeFromFilterLists(final SessionContext ctx, final PhoneNumberList value)
	{
		// Uses the same markmodified override as the set and add methods, so all three edits mark
		// modification alike.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SENDACTIONSPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
}
