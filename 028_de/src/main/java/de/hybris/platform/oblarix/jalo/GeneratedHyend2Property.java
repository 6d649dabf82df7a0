package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.oblarix.jalo.Hyend2Property Hyend2Property}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedHyend2Property extends Hyend2AbstractAttribute
{
	public static final String ENDECAATTRIBUTECONFIGURATION = "endecaAttributeConfiguration";
	public static final String INDEXELEMENTS = "indexElements";
	protected static String HYEND2IS2PROPERTIES_SRC_ORDERED = "relation.Hyend2is2properties.source.ordered";
	protected static String HYEND2IS2PROPERTIES_TGT_ORDERED = "relation.Hyend2is2properties.target.ordered";
	// Key looked up by Utilities.getMarkModifiedOverride on every write to indexElements.
	protected static String HYEND2IS2PROPERTIES_MARKMODIFIED = "relation.Hyend2is2properties.markmodified";
	public static final String RANGES = "ranges";
	protected static String HYEND2PROP2RANGE_SRC_ORDERED = "relation.Hyend2prop2range.source.ordered";
	protected static String HYEND2PROP2RANGE_TGT_ORDERED = "relation.Hyend2prop2range.target.ordered";
	// Key looked up by Utilities.getMarkModifiedOverride on every write to ranges.
	protected static String HYEND2PROP2RANGE_MARKMODIFIED = "relation.Hyend2prop2range.markmodified";
	
	// Handler for the endecaAttributeConfiguration link of HYEND2PROPERTY items, shared by
	// createItem and the setter.
	protected static final BidirectionalOneToManyHandler<GeneratedHyend2Property> ENDECAATTRIBUTECONFIGURATIONHANDLER = new BidirectionalOneToManyHandler<GeneratedHyend2Property>(
	GeneratedHyend2Constants.TC.HYEND2PROPERTY,
	false,
	"endecaAttributeConfiguration",
	null,
	false,
	true,
	0
	);
	
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Only endecaAttributeConfiguration is added to the parent's modes. indexElements and
		// ranges are relation links and are never part of this map.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractAttribute.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(ENDECAATTRIBUTECONFIGURATION, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException 
	{
		// The handler sees allAttributes before super.createItem gets the map, so
		// endecaAttributeConfiguration is handled by the bidirectional handler during creation.
		// Keep this call first.
		ENDECAATTRIBUTECONFIGURATIONHANDLER.newInstance(ctx, allAttributes);
		
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Property.endecaAttributeConfiguration</code> attribute. 
	 * @return the endecaAttributeConfiguration
	 */
	public Hyend2EndecaAttributeConfiguration getEndecaAttributeConfiguration(final SessionContext ctx)
	{
		return (Hyend2EndecaAttributeConfiguration)getProperty( ctx, ENDECAATTRIBUTECONFIGURATION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Property.endecaAttributeConfiguration</code> attribute. 
	 * @return the endecaAttributeConfiguration
	 */
	public Hyend2EndecaAttributeConfiguration getEndecaAttributeConfiguration()
	{
		return getEndecaAttributeConfiguration( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2Property.endecaAttributeConfiguration</code> attribute. 
	 * @param value the endecaAttributeConfiguration
	 */
	
	public void setEndecaAttributeConfiguration(final SessionContext ctx, final Hyend2EndecaAttributeConfiguration value)
	{
		// Written through the handler, not setProperty, so the link is also maintained from the
		// configuration side.
		ENDECAATTRIBUTECONFIGURATIONHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2Property.endecaAttributeConfiguration</code> attribute. 
	 * @param value the endecaAttributeConfiguration
	 */
	public void setEndecaAttributeConfiguration(final Hyend2EndecaAttributeConfiguration value)
	{
		setEndecaAttributeConfiguration( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Property.indexElements</code> attribute.
	 * @return the indexElements 
	 */
	public Collection<Hyend2IndexElement> getIndexElements(final SessionContext ctx)
	{
		// The second argument is false for HYEND2IS2PROPERTIES but true for HYEND2PROP2RANGE in
		// the ranges methods. It selects this item's end of the relation, and every get, count,
		// set, add and remove call for one relation must pass the same flag.
		final List<Hyend2IndexElement> items = getLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			false,
			false
		);
		// The list from getLinkedItems is returned as is, typed only as Collection.
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Property.indexElements</code> attribute.
	 * @return the indexElements 
	 */
	public Collection<Hyend2IndexElement> getIndexElements()
	{
		return getIndexElements( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Returns the number of items in <code>Hyend2Property.indexElements</code>.
	 * @return the number of indexElements
	 */
	public long getIndexElementsCount(final SessionContext ctx)
	{
		// Counts the same relation end as getIndexElements, so it should agree with that
		// collection's size.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Returns the number of items in <code>Hyend2Property.indexElements</code>.
	 * @return the number of indexElements
	 */
	public long getIndexElementsCount()
	{
		return getIndexElementsCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2Property.indexElements</code> attribute. 
	 * @param value the indexElements
	 */
	
	public void setIndexElements(final SessionContext ctx, final Collection<Hyend2IndexElement> value)
	{
		// Replaces the whole set of linked index elements with value. Whether the change marks
		// items modified comes from the HYEND2IS2PROPERTIES_MARKMODIFIED key through
		// Utilities.getMarkModifiedOverride.
		setLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2PROPERTIES_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2Property.indexElements</code> attribute. 
	 * @param value the indexElements
	 */
	public void setIndexElements(final Collection<Hyend2IndexElement> value)
	{
		setIndexElements( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>indexElements</code>. 
	 * @param value the item to add to indexElements
	 */
	
	public void addToIndexElements(final SessionContext ctx, final Hyend2IndexElement value)
	{
		// Collections.singletonList accepts null, so a null value is passed on to addLinkedItems
		// rather than rejected here.
		addLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2PROPERTIES_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>indexElements</code>. 
	 * @param value the item to add to indexElements
	 */
	public void addToIndexElements(final Hyend2IndexElement value)
	{
		addToIndexElements( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>indexElements</code>. 
	 * @param value the item to remove from indexElements
	 */
	
	public void removeFromIndexElements(final SessionContext ctx, final Hyend2IndexElement value)
	{
		// Wraps the single value the same way as the add method, so a null value also reaches
		// removeLinkedItems unchanged.
		removeLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2PROPERTIES_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>indexElements</code>. 
	 * @param value the item to remove from indexElements
	 */
	public void removeFromIndexElements(final Hyend2IndexElement value)
	{
		removeFromIndexElements( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Property.ranges</code> attribute.
	 * @return the ranges
	 */
	public Collection<Hyend2Range> getRanges(final SessionContext ctx)
	{
		// The flag is true here, unlike for indexElements, because this item sits on the other end
		// of its relation; see the note on getIndexElements.
		final List<Hyend2Range> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Property.ranges</code> attribute.
	 * @return the ranges
	 */
	public Collection<Hyend2Range> getRanges()
	{
		return getRanges( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Returns the number of items in <code>Hyend2Property.ranges</code>.
	 * @return the number of ranges
	 */
	public long getRangesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Returns the number of items in <code>Hyend2Property.ranges</code>.
	 * @return the number of ranges
	 */
	public long getRangesCount()
	{
		return getRangesCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2Property.ranges</code> attribute. 
	 * @param value the ranges
	 */
	
	public void setRanges(final SessionContext ctx, final Collection<Hyend2Range> value)
	{
		// Replaces all ranges. The markModified override is read from the
		// HYEND2PROP2RANGE_MARKMODIFIED key.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2PROP2RANGE_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2Property.ranges</code> attribute. 
	 * @param value the ranges
	 */
	public void setRanges(final Collection<Hyend2Range> value)
	{
		setRanges( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>ranges</code>. 
	 * @param value the item to add to ranges
	 */
	
	public void addToRanges(final SessionContext ctx, final Hyend2Range value)
	{
		// As with index elements, a null value is wrapped and passed on unchanged.
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2PROP2RANGE_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>ranges</code>. 
	 * @param value the item to add to ranges
	 */
	public void addToRanges(final Hyend2Range value)
	{
		addToRanges( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>ranges</code>. 
	 * @param value the item to remove from ranges
	 */
	
	public void removeFromRanges(final SessionContext ctx, final Hyend2Range value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2PROP2RANGE_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>ranges</code>. 
	 * @param value the item to remove from ranges
	 */
	public void removeFromRanges(final Hyend2Range value)
	{
		removeFromRanges( getSession().getSessionContext(), value );
	}
	
}
