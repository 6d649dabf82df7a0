/*
 * Gives a search-interface item one plain property, name, and two relation-backed collections,
 * attributes and ranges, each reached through the platform's generic linked-item calls on the item
 * itself. Every accessor comes in a pair: the form without a SessionContext fetches the current
 * session's context and forwards to the form that takes one, so all real work happens in the ctx
 * variants. The two relations are handled by identical code that differs only in relation code,
 * element type and mark-modified key, so a change to one usually belongs in the other as well.
 * Only name is registered as an initial attribute.
 */
package de.hybris.platform.hyend2.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.oblarix.jalo.Hyend2AbstractAttribute;
import de.hybris.platform.oblarix.jalo.Hyend2Range;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeneratedHyend2SearchInterface extends GenericItem
{
	/** Qualifier of the <code>Hyend2SearchInterface.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>Hyend2SearchInterface.attributes</code> attribute **/
	public static final String ATTRIBUTES = "attributes";
	protected static String HYEND2AA2SI_SRC_ORDERED = "relation.Hyend2aa2si.source.ordered";
	protected static String HYEND2AA2SI_TGT_ORDERED = "relation.Hyend2aa2si.target.ordered";
	/**
	 * Key passed to Utilities.getMarkModifiedOverride on every write to the attributes relation
	 * (set, add and remove); the read and count calls do not use it.
	 */
	protected static String HYEND2AA2SI_MARKMODIFIED = "relation.Hyend2aa2si.markmodified";
	/** Qualifier of the <code>Hyend2SearchInterface.ranges</code> attribute **/
	public static final String RANGES = "ranges";
	protected static String HYEND2RANGE2SI_SRC_ORDERED = "relation.Hyend2range2si.source.ordered";
	protected static String HYEND2RANGE2SI_TGT_ORDERED = "relation.Hyend2range2si.target.ordered";
	/**
	 * Same role as HYEND2AA2SI_MARKMODIFIED but for the ranges relation, so the two relations can
	 * be configured apart.
	 */
	protected static String HYEND2RANGE2SI_MARKMODIFIED = "relation.Hyend2range2si.markmodified";
	
	/** Cached container for attribute defaults of this class **/
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	
	/**
	 * Built once at class load with name as the only INITIAL entry, so attributes and ranges are
	 * not part of the defaults; the unmodifiable wrapper means callers cannot change the shared
	 * map.
	 */
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put(NAME, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Returns the shared static map rather than a copy, so every call and every instance sees the
	 * same object.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * Reads the attributes relation with a null language; the arguments match those of the count,
	 * set, add and remove calls, so all of them address the same side of the same relation.
	 */
	public Collection<Hyend2AbstractAttribute> getAttributes(final SessionContext ctx)
	{
		final List<Hyend2AbstractAttribute> items = getLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			false,
			false
		);
		return items;
	}
	
	public Collection<Hyend2AbstractAttribute> getAttributes()
	{
		return getAttributes( getSession().getSessionContext() );
	}
	
	/**
	 * Counts the same links getAttributes returns, using the same relation code, side flag and
	 * null language.
	 */
	public long getAttributesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null
		);
	}
	
	public long getAttributesCount()
	{
		return getAttributesCount( getSession().getSessionContext() );
	}
	
	/**
	 * Replaces the whole linked collection with value; addToAttributes and removeFromAttributes
	 * change a single element instead.
	 */
	public void setAttributes(final SessionContext ctx, final Collection<Hyend2AbstractAttribute> value)
	{
		setLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2AA2SI_MARKMODIFIED)
		);
	}
	
	public void setAttributes(final Collection<Hyend2AbstractAttribute> value)
	{
		setAttributes( getSession().getSessionContext(), value );
	}
	
	/**
	 * The single value is wrapped in a one-element list because the platform call takes a
	 * collection; removeFromAttributes does the same.
	 */
	public void addToAttributes(final SessionContext ctx, final Hyend2AbstractAttribute value)
	{
		addLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2AA2SI_MARKMODIFIED)
		);
	}
	
	public void addToAttributes(final Hyend2AbstractAttribute value)
	{
		addToAttributes( getSession().getSessionContext(), value );
	}
	
	public void removeFromAttributes(final SessionContext ctx, final Hyend2AbstractAttribute value)
	{
		removeLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2AA2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2AA2SI_MARKMODIFIED)
		);
	}
	
	public void removeFromAttributes(final Hyend2AbstractAttribute value)
	{
		removeFromAttributes( getSession().getSessionContext(), value );
	}
	
	/**
	 * The cast throws ClassCastException if the stored name property holds something other than a
	 * String.
	 */
	public String getName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, NAME);
	}
	
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	public void setName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NAME,value);
	}
	
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	/**
	 * Same pattern as getAttributes, with the ranges relation code and Hyend2Range as element
	 * type.
	 */
	public Collection<Hyend2Range> getRanges(final SessionContext ctx)
	{
		final List<Hyend2Range> items = getLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			false,
			false
		);
		return items;
	}
	
	public Collection<Hyend2Range> getRanges()
	{
		return getRanges( getSession().getSessionContext() );
	}
	
	public long getRangesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null
		);
	}
	
	public long getRangesCount()
	{
		return getRangesCount( getSession().getSessionContext() );
	}
	
	/**
	 * Mark-modified behaviour here comes from HYEND2RANGE2SI_MARKMODIFIED, separate from the key
	 * the attributes relation uses.
	 */
	public void setRanges(final SessionContext ctx, final Collection<Hyend2Range> value)
	{
		setLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2RANGE2SI_MARKMODIFIED)
		);
	}
	
	public void setRanges(final Collection<Hyend2Range> value)
	{
		setRanges( getSession().getSessionContext(), value );
	}
	
	public void addToRanges(final SessionContext ctx, final Hyend2Range value)
	{
		addLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2RANGE2SI_MARKMODIFIED)
		);
	}
	
	public void addToRanges(final Hyend2Range value)
	{
		addToRanges( getSession().getSessionContext(), value );
	}
	
	public void removeFromRanges(final SessionContext ctx, final Hyend2Range value)
	{
		removeLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2RANGE2SI_MARKMODIFIED)
		);
	}
	
	public void removeFromRanges(final Hyend2Range value)
	{
		removeFromRanges( getSession().getSessionContext(), value );
	}
	
}
