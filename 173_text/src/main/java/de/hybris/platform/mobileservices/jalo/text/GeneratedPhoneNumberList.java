package de.hybris.platform.mobileservices.jalo.text;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.mobileservices.jalo.text.PhoneNumberList PhoneNumberList}.
 */
public abstract class GeneratedPhoneNumberList extends GenericItem
{
	/** Qualifier of the <code>PhoneNumberList.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>PhoneNumberList.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>PhoneNumberList.memberSize</code> attribute **/
	public static final String MEMBERSIZE = "memberSize";
	/** Qualifier of the <code>PhoneNumberList.numbers</code> attribute **/
	public static final String NUMBERS = "numbers";
	/** Relation ordering override parameter constants for ListNumberRelation */
	protected static String LISTNUMBERRELATION_SRC_ORDERED = "relation.ListNumberRelation.source.ordered";
	protected static String LISTNUMBERRELATION_TGT_ORDERED = "relation.ListNumberRelation.target.ordered";
	/** Relation disable markmodified parameter constants for ListNumberRelation */
	protected static String LISTNUMBERRELATION_MARKMODIFIED = "relation.ListNumberRelation.markmodified";
	/** Qualifier of the <code>PhoneNumberList.blockedShortcodes</code> attribute **/
	public static final String BLOCKEDSHORTCODES = "blockedShortcodes";
	/** Relation ordering override parameter constants for ShortcodeListRelation */
	protected static String SHORTCODELISTRELATION_SRC_ORDERED = "relation.ShortcodeListRelation.source.ordered";
	protected static String SHORTCODELISTRELATION_TGT_ORDERED = "relation.ShortcodeListRelation.target.ordered";
	/** Relation disable markmodified parameter constants for ShortcodeListRelation */
	protected static String SHORTCODELISTRELATION_MARKMODIFIED = "relation.ShortcodeListRelation.markmodified";
	/** Qualifier of the <code>PhoneNumberList.testingShortcodes</code> attribute **/
	public static final String TESTINGSHORTCODES = "testingShortcodes";
	/** Relation ordering override parameter constants for ShortcodeTestListRelation */
	protected static String SHORTCODETESTLISTRELATION_SRC_ORDERED = "relation.ShortcodeTestListRelation.source.ordered";
	protected static String SHORTCODETESTLISTRELATION_TGT_ORDERED = "relation.ShortcodeTestListRelation.target.ordered";
	/** Relation disable markmodified parameter constants for ShortcodeTestListRelation */
	protected static String SHORTCODETESTLISTRELATION_MARKMODIFIED = "relation.ShortcodeTestListRelation.markmodified";
	/** Qualifier of the <code>PhoneNumberList.blockedAssignments</code> attribute **/
	public static final String BLOCKEDASSIGNMENTS = "blockedAssignments";
	/** Relation ordering override parameter constants for AssignmentListRelation */
	protected static String ASSIGNMENTLISTRELATION_SRC_ORDERED = "relation.AssignmentListRelation.source.ordered";
	protected static String ASSIGNMENTLISTRELATION_TGT_ORDERED = "relation.AssignmentListRelation.target.ordered";
	/** Relation disable markmodified parameter constants for AssignmentListRelation */
	protected static String ASSIGNMENTLISTRELATION_MARKMODIFIED = "relation.AssignmentListRelation.markmodified";
	/** Qualifier of the <code>PhoneNumberList.testingAssignments</code> attribute **/
	public static final String TESTINGASSIGNMENTS = "testingAssignments";
	/** Relation ordering override parameter constants for AssignmentTestListRelation */
	protected static String ASSIGNMENTTESTLISTRELATION_SRC_ORDERED = "relation.AssignmentTestListRelation.source.ordered";
	protected static String ASSIGNMENTTESTLISTRELATION_TGT_ORDERED = "relation.AssignmentTestListRelation.target.ordered";
	/** Relation disable markmodified parameter constants for AssignmentTestListRelation */
	protected static String ASSIGNMENTTESTLISTRELATION_MARKMODIFIED = "relation.AssignmentTestListRelation.markmodified";
	/** Qualifier of the <code>PhoneNumberList.sendingActions</code> attribute **/
	public static final String SENDINGACTIONS = "sendingActions";
	/** Relation ordering override parameter constants for SendActionsPhoneListRelation */
	protected static String SENDACTIONSPHONELISTRELATION_SRC_ORDERED = "relation.SendActionsPhoneListRelation.source.ordered";
	protected static String SENDACTIONSPHONELISTRELATION_TGT_ORDERED = "relation.SendActionsPhoneListRelation.target.ordered";
	/** Relation disable markmodified parameter constants for SendActionsPhoneListRelation */
	protected static String SENDACTIONSPHONELISTRELATION_MARKMODIFIED = "relation.SendActionsPhoneListRelation.markmodified";
	/** Attributes that are initial by default **/
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The defaults are built in a temporary map and then wrapped as unmodifiable, so the
		// shared default cannot be changed through the reference that getDefaultAttributeModes
		// returns.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		// code and name are marked INITIAL, so they are the attributes expected when an item is
		// created.
		tmp.put(CODE, AttributeMode.INITIAL);
		tmp.put(NAME, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Every instance returns this one shared map. A subclass that needs other initial
		// attributes must return its own map, because this one cannot be altered.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedAssignments</code> attribute. 
	 * @return the blockedAssignments
	 */
	public Collection<MobileActionAssignment> getBlockedAssignments(final SessionContext ctx)
	{
		// The false flag, the relation ASSIGNMENTLISTRELATION and the type
		// "MobileActionAssignment" must match the count, setter, adder and remover below. The null
		// language means the links are not localized, and the two false flags ask for no ordering
		// on either end.
		final List<MobileActionAssignment> items = getLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			"MobileActionAssignment",
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedAssignments</code> attribute. 
	 * @return the blockedAssignments
	 */
	public Collection<MobileActionAssignment> getBlockedAssignments()
	{
		// Each no-argument overload delegates to the form that takes the current session context,
		// so its result depends on that session's settings, such as the language.
		return getBlockedAssignments( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedAssignments</code> attribute. 
	 * @return the blockedAssignments
	 */
	public long getBlockedAssignmentsCount(final SessionContext ctx)
	{
		// Counts over the same relation and target type as getBlockedAssignments. Keep the two in
		// step when either changes.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			"MobileActionAssignment",
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedAssignments</code> attribute. 
	 * @return the blockedAssignments
	 */
	public long getBlockedAssignmentsCount()
	{
		return getBlockedAssignmentsCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.blockedAssignments</code> attribute. 
	 * @param value the blockedAssignments
	 */
	public void setBlockedAssignments(final SessionContext ctx, final Collection<MobileActionAssignment> value)
	{
		 
		// Replaces every blocked assignment link with the given collection, so an empty collection
		// leaves none. Whether linking marks items modified is looked up from this relation's own
		// markmodified key on every call.
		setLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.blockedAssignments</code> attribute. 
	 * @param value the blockedAssignments
	 */
	public void setBlockedAssignments(final Collection<MobileActionAssignment> value)
	{
		setBlockedAssignments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.blockedAssignments</code> attribute.
	 * @param value the item to add to blockedAssignments
	 */
	public void addToBlockedAssignments(final SessionContext ctx, final MobileActionAssignment value)
	{
		 
		// singletonList wraps exactly one item. A null value becomes a one-element list holding
		// null rather than an empty list, and that null is passed on to addLinkedItems.
		addLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.blockedAssignments</code> attribute.
	 * @param value the item to add to blockedAssignments
	 */
	public void addToBlockedAssignments(final MobileActionAssignment value)
	{
		addToBlockedAssignments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.blockedAssignments</code> attribute.
	 * @param value the item to remove from blockedAssignments
	 */
	public void removeFromBlockedAssignments(final SessionContext ctx, final MobileActionAssignment value)
	{
		 
		// Removes only the single given assignment and leaves the other links in place. It uses
		// the same relation and markmodified key as the setter and adder.
		removeLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.blockedAssignments</code> attribute.
	 * @param value the item to remove from blockedAssignments
	 */
	public void removeFromBlockedAssignments(final MobileActionAssignment value)
	{
		removeFromBlockedAssignments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedShortcodes</code> attribute. 
	 * @return the blockedShortcodes
	 */
	public Collection<MobileShortcode> getBlockedShortcodes(final SessionContext ctx)
	{
		// Follows the blockedAssignments pattern on SHORTCODELISTRELATION with type
		// "MobileShortcode". The false flag must stay identical across its getter, count and
		// writers.
		final List<MobileShortcode> items = getLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			"MobileShortcode",
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedShortcodes</code> attribute. 
	 * @return the blockedShortcodes
	 */
	public Collection<MobileShortcode> getBlockedShortcodes()
	{
		return getBlockedShortcodes( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedShortcodes</code> attribute. 
	 * @return the blockedShortcodes
	 */
	public long getBlockedShortcodesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			"MobileShortcode",
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.blockedShortcodes</code> attribute. 
	 * @return the blockedShortcodes
	 */
	public long getBlockedShortcodesCount()
	{
		return getBlockedShortcodesCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.blockedShortcodes</code> attribute. 
	 * @param value the blockedShortcodes
	 */
	public void setBlockedShortcodes(final SessionContext ctx, final Collection<MobileShortcode> value)
	{
		 
		// Replaces all blocked shortcode links. Testing shortcodes use a separate relation, so
		// this call does not change what getTestingShortcodes returns.
		setLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.blockedShortcodes</code> attribute. 
	 * @param value the blockedShortcodes
	 */
	public void setBlockedShortcodes(final Collection<MobileShortcode> value)
	{
		setBlockedShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.blockedShortcodes</code> attribute.
	 * @param value the item to add to blockedShortcodes
	 */
	public void addToBlockedShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		 
		// Adds one shortcode through the same relation and markmodified key as
		// setBlockedShortcodes. A null value is passed on as a one-element list.
		addLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.blockedShortcodes</code> attribute.
	 * @param value the item to add to blockedShortcodes
	 */
	public void addToBlockedShortcodes(final MobileShortcode value)
	{
		addToBlockedShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.blockedShortcodes</code> attribute.
	 * @param value the item to remove from blockedShortcodes
	 */
	public void removeFromBlockedShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		 
		removeLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.blockedShortcodes</code> attribute.
	 * @param value the item to remove from blockedShortcodes
	 */
	public void removeFromBlockedShortcodes(final MobileShortcode value)
	{
		removeFromBlockedShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.code</code> attribute. 
	 * @return the code
	 */
	public String getCode(final SessionContext ctx)
	{
		// The stored value is cast to String. code is not localized, so no language is needed
		// here.
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.code</code> attribute. 
	 * @return the code
	 */
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, CODE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.code</code> attribute. 
	 * @param value the code
	 */
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.memberSize</code> attribute. 
	 * @return the memberSize
	 */
	public abstract Integer getMemberSize(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.memberSize</code> attribute. 
	 * @return the memberSize
	 */
	public Integer getMemberSize()
	{
		// getMemberSize is abstract, so the value comes from the subclass and is not read as a
		// stored property here.
		return getMemberSize( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.memberSize</code> attribute. 
	 * @return the memberSize
	 */
	public int getMemberSizeAsPrimitive(final SessionContext ctx)
	{
		Integer value = getMemberSize( ctx );
		// A null member size is reported as 0, so callers of the primitive form cannot tell an
		// unset size from a size of zero.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.memberSize</code> attribute. 
	 * @return the memberSize
	 */
	public int getMemberSizeAsPrimitive()
	{
		return getMemberSizeAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.name</code> attribute. 
	 * @return the name
	 */
	public String getName(final SessionContext ctx)
	{
		// The name is localized, so both a null context and a context without a language are
		// rejected before any lookup. The no-argument getName passes the session context, so it
		// also throws when the session has no language.
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedPhoneNumberList.getName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, NAME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.name</code> attribute. 
	 * @return the name
	 */
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.name</code> attribute. 
	 * @return the name
	 */
	public Map<Language,String> getAllName(final SessionContext ctx)
	{
		// Unlike getName, this needs no session language. It reads the name for every language
		// C2LManager returns, so the map covers all languages, not only the current one.
		return getAllLocalizedProperties(ctx,NAME,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.name</code> attribute. 
	 * @return the name
	 */
	public Map<Language,String> getAllName()
	{
		return getAllName( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.name</code> attribute. 
	 * @param value the name
	 */
	public void setName(final SessionContext ctx, final String value)
	{
		// Same rule as getName. Without a language there is no locale to store the value under.
		if(ctx == null || ctx.getLanguage() == null)
		{
			throw new JaloInvalidParameterException("GeneratedPhoneNumberList.setName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, NAME, value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.name</code> attribute. 
	 * @param value the name
	 */
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.name</code> attribute. 
	 * @param value the name
	 */
	public void setAllName(final SessionContext ctx, final Map<Language,String> value)
	{
		// Writes values for several languages at once, so it skips the session language check that
		// setName performs.
		setAllLocalizedProperties(ctx, NAME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.name</code> attribute. 
	 * @param value the name
	 */
	public void setAllName(final Map<Language,String> value)
	{
		setAllName( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.numbers</code> attribute. 
	 * @return the numbers
	 */
	public Collection<PhoneNumber> getNumbers(final SessionContext ctx)
	{
		// Unlike the other relations in this class, the numbers relation is read with the flag set
		// to true, which addresses the link from the opposite end. The getter, count, setter,
		// adder and remover for numbers must all pass the same flag, or they would read one side
		// of the relation and write the other.
		final List<PhoneNumber> items = getLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			"PhoneNumber",
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.numbers</code> attribute. 
	 * @return the numbers
	 */
	public Collection<PhoneNumber> getNumbers()
	{
		return getNumbers( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.numbers</code> attribute. 
	 * @return the numbers
	 */
	public long getNumbersCount(final SessionContext ctx)
	{
		// Uses the same true flag, relation and target type "PhoneNumber" as getNumbers, so the
		// count agrees with the size of that list.
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			"PhoneNumber",
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.numbers</code> attribute. 
	 * @return the numbers
	 */
	public long getNumbersCount()
	{
		return getNumbersCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.numbers</code> attribute. 
	 * @param value the numbers
	 */
	public void setNumbers(final SessionContext ctx, final Collection<PhoneNumber> value)
	{
		 
		// The true flag must match getNumbers. With false, the links stored here would not be the
		// ones getNumbers reads back.
		setLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.numbers</code> attribute. 
	 * @param value the numbers
	 */
	public void setNumbers(final Collection<PhoneNumber> value)
	{
		setNumbers( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.numbers</code> attribute.
	 * @param value the item to add to numbers
	 */
	public void addToNumbers(final SessionContext ctx, final PhoneNumber value)
	{
		 
		// Adds one number with the same true flag and the same markmodified key for the numbers
		// relation that setNumbers uses.
		addLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.numbers</code> attribute.
	 * @param value the item to add to numbers
	 */
	public void addToNumbers(final PhoneNumber value)
	{
		addToNumbers( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.numbers</code> attribute.
	 * @param value the item to remove from numbers
	 */
	public void removeFromNumbers(final SessionContext ctx, final PhoneNumber value)
	{
		 
		// Removes only the given number. The flag and the markmodified key must match
		// addToNumbers.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedMobileConstants.Relations.LISTNUMBERRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(LISTNUMBERRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.numbers</code> attribute.
	 * @param value the item to remove from numbers
	 */
	public void removeFromNumbers(final PhoneNumber value)
	{
		removeFromNumbers( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.sendingActions</code> attribute. 
	 * @return the sendingActions
	 */
	public Collection<AbstractMobileSendAction> getSendingActions(final SessionContext ctx)
	{
		// sendingActions uses SENDACTIONSPHONELISTRELATION with the false flag, the same side as
		// the assignment and shortcode relations. It returns items typed as
		// AbstractMobileSendAction.
		final List<AbstractMobileSendAction> items = getLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			"AbstractMobileSendAction",
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.sendingActions</code> attribute. 
	 * @return the sendingActions
	 */
	public Collection<AbstractMobileSendAction> getSendingActions()
	{
		return getSendingActions( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.sendingActions</code> attribute. 
	 * @return the sendingActions
	 */
	public long getSendingActionsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			"AbstractMobileSendAction",
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.sendingActions</code> attribute. 
	 * @return the sendingActions
	 */
	public long getSendingActionsCount()
	{
		return getSendingActionsCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.sendingActions</code> attribute. 
	 * @param value the sendingActions
	 */
	public void setSendingActions(final SessionContext ctx, final Collection<AbstractMobileSendAction> value)
	{
		 
		// Replaces all sending action links. It shares the false flag and the relation's
		// markmodified key with the adder and remover below.
		setLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(SENDACTIONSPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.sendingActions</code> attribute. 
	 * @param value the sendingActions
	 */
	public void setSendingActions(final Collection<AbstractMobileSendAction> value)
	{
		setSendingActions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.sendingActions</code> attribute.
	 * @param value the item to add to sendingActions
	 */
	public void addToSendingActions(final SessionContext ctx, final AbstractMobileSendAction value)
	{
		 
		addLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SENDACTIONSPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.sendingActions</code> attribute.
	 * @param value the item to add to sendingActions
	 */
	public void addToSendingActions(final AbstractMobileSendAction value)
	{
		addToSendingActions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.sendingActions</code> attribute.
	 * @param value the item to remove from sendingActions
	 */
	public void removeFromSendingActions(final SessionContext ctx, final AbstractMobileSendAction value)
	{
		 
		removeLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SENDACTIONSPHONELISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SENDACTIONSPHONELISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.sendingActions</code> attribute.
	 * @param value the item to remove from sendingActions
	 */
	public void removeFromSendingActions(final AbstractMobileSendAction value)
	{
		removeFromSendingActions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingAssignments</code> attribute. 
	 * @return the testingAssignments
	 */
	public Collection<MobileActionAssignment> getTestingAssignments(final SessionContext ctx)
	{
		// Testing assignments have the same item type as blocked assignments but live in
		// ASSIGNMENTTESTLISTRELATION, so the writers of one list do not touch the other.
		final List<MobileActionAssignment> items = getLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			"MobileActionAssignment",
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingAssignments</code> attribute. 
	 * @return the testingAssignments
	 */
	public Collection<MobileActionAssignment> getTestingAssignments()
	{
		return getTestingAssignments( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingAssignments</code> attribute. 
	 * @return the testingAssignments
	 */
	public long getTestingAssignmentsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			"MobileActionAssignment",
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingAssignments</code> attribute. 
	 * @return the testingAssignments
	 */
	public long getTestingAssignmentsCount()
	{
		return getTestingAssignmentsCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.testingAssignments</code> attribute. 
	 * @param value the testingAssignments
	 */
	public void setTestingAssignments(final SessionContext ctx, final Collection<MobileActionAssignment> value)
	{
		 
		// Replaces the testing assignment links only. Its markmodified key is separate from the
		// one for blocked assignments.
		setLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTTESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.testingAssignments</code> attribute. 
	 * @param value the testingAssignments
	 */
	public void setTestingAssignments(final Collection<MobileActionAssignment> value)
	{
		setTestingAssignments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.testingAssignments</code> attribute.
	 * @param value the item to add to testingAssignments
	 */
	public void addToTestingAssignments(final SessionContext ctx, final MobileActionAssignment value)
	{
		 
		addLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTTESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.testingAssignments</code> attribute.
	 * @param value the item to add to testingAssignments
	 */
	public void addToTestingAssignments(final MobileActionAssignment value)
	{
		addToTestingAssignments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.testingAssignments</code> attribute.
	 * @param value the item to remove from testingAssignments
	 */
	public void removeFromTestingAssignments(final SessionContext ctx, final MobileActionAssignment value)
	{
		 
		removeLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.ASSIGNMENTTESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(ASSIGNMENTTESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.testingAssignments</code> attribute.
	 * @param value the item to remove from testingAssignments
	 */
	public void removeFromTestingAssignments(final MobileActionAssignment value)
	{
		removeFromTestingAssignments( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingShortcodes</code> attribute. 
	 * @return the testingShortcodes
	 */
	public Collection<MobileShortcode> getTestingShortcodes(final SessionContext ctx)
	{
		// Testing shortcodes use SHORTCODETESTLISTRELATION, which is separate from the blocked
		// shortcode relation for the same item type.
		final List<MobileShortcode> items = getLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			"MobileShortcode",
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingShortcodes</code> attribute. 
	 * @return the testingShortcodes
	 */
	public Collection<MobileShortcode> getTestingShortcodes()
	{
		return getTestingShortcodes( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingShortcodes</code> attribute. 
	 * @return the testingShortcodes
	 */
	public long getTestingShortcodesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			"MobileShortcode",
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>PhoneNumberList.testingShortcodes</code> attribute. 
	 * @return the testingShortcodes
	 */
	public long getTestingShortcodesCount()
	{
		return getTestingShortcodesCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.testingShortcodes</code> attribute. 
	 * @param value the testingShortcodes
	 */
	public void setTestingShortcodes(final SessionContext ctx, final Collection<MobileShortcode> value)
	{
		 
		// Replaces the testing shortcode links only, using that relation's own markmodified key.
		setLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODETESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>PhoneNumberList.testingShortcodes</code> attribute. 
	 * @param value the testingShortcodes
	 */
	public void setTestingShortcodes(final Collection<MobileShortcode> value)
	{
		setTestingShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.testingShortcodes</code> attribute.
	 * @param value the item to add to testingShortcodes
	 */
	public void addToTestingShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		 
		addLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODETESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adder for the <code>PhoneNumberList.testingShortcodes</code> attribute.
	 * @param value the item to add to testingShortcodes
	 */
	public void addToTestingShortcodes(final MobileShortcode value)
	{
		addToTestingShortcodes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.testingShortcodes</code> attribute.
	 * @param value the item to remove from testingShortcodes
	 */
	public void removeFromTestingShortcodes(final SessionContext ctx, final MobileShortcode value)
	{
		 
		removeLinkedItems( 
			ctx,
			false,
			GeneratedMobileConstants.Relations.SHORTCODETESTLISTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(SHORTCODETESTLISTRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Remover for the <code>PhoneNumberList.testingShortcodes</code> attribute.
	 * @param value the item to remove from testingShortcodes
	 */
	public void removeFromTestingShortcodes(final MobileShortcode value)
	{
		removeFromTestingShortcodes( getSession().getSessionContext(), value );
	}
	
}
