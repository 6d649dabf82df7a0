package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.oblarix.jalo.Hyend2EndecaDimensionConfiguration Hyend2EndecaDimensionConfiguration}.
 */
@SuppressWarnings({"unchecked","cast"})
public abstract class GeneratedHyend2EndecaDimensionConfiguration extends Hyend2EndecaAttributeConfiguration
{
	/**
	* {@link OneToManyHandler} for handling 1:n DIMENSIONS's properties
	* Manages the {@code endecaDimensionConfiguration} attribute.
	*/
	protected static final OneToManyHandler<Hyend2Dimension> DIMENSIONSHANDLER = new OneToManyHandler<Hyend2Dimension>(GeneratedHyend2Constants.TC.HYEND2DIMENSION,
	false,
	"endecaDimensionConfiguration",
	null,
	false,
	true,
	0);
	/**
	* {@link OneToManyHandler} for handling 1:n RANGES's properties
	* Manages the {@code endecaDimensionConfiguration} attribute.
	*/
	protected static final OneToManyHandler<Hyend2Range> RANGESHANDLER = new OneToManyHandler<Hyend2Range>(GeneratedHyend2Constants.TC.HYEND2RANGE,
	false,
	"endecaDimensionConfiguration",
	null,
	false,
	true,
	0);
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute **/
	public static final String AUTOGEN = "autogen";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute **/
	public static final String HIDDEN = "hidden";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute **/
	public static final String HIERARCHYDIMSEARCH = "hierarchyDimSearch";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute **/
	public static final String HIERARCHYRECORDSEARCH = "hierarchyRecordSearch";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute **/
	public static final String COMPUTEREFINEMENTCOUNT = "computeRefinementCount";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.multiselectType</code> attribute **/
	public static final String MULTISELECTTYPE = "multiselectType";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute **/
	public static final String DYNRANKINGENABLED = "dynRankingEnabled";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute **/
	public static final String DYNRANKINGREFINEMENTCOUNT = "dynRankingRefinementCount";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute **/
	public static final String DYNRANKINGMORE = "dynRankingMore";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.dynRankingSort</code> attribute **/
	public static final String DYNRANKINGSORT = "dynRankingSort";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.refinementsSortOrder</code> attribute **/
	public static final String REFINEMENTSSORTORDER = "refinementsSortOrder";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.dimensions</code> attribute **/
	public static final String DIMENSIONS = "dimensions";
	/** Qualifier of the <code>Hyend2EndecaDimensionConfiguration.ranges</code> attribute **/
	public static final String RANGES = "ranges";
	
	/**
	* {@link AttributeMode#INITIAL} for the attributes of this type and of {@link Hyend2EndecaAttributeConfiguration}.
	*/
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// This copies the parent's map so that this type adds to the inherited modes without
		// changing the parent's map. The superclass is initialised before this class, so its map
		// is already set when this line runs.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2EndecaAttributeConfiguration.DEFAULT_INITIAL_ATTRIBUTES);
		// Only the eleven scalar attributes are marked INITIAL. Dimensions and ranges have no
		// entry, because they are reached only through DIMENSIONSHANDLER and RANGESHANDLER and
		// never through getProperty.
		tmp.put(AUTOGEN, AttributeMode.INITIAL);
		tmp.put(HIDDEN, AttributeMode.INITIAL);
		tmp.put(HIERARCHYDIMSEARCH, AttributeMode.INITIAL);
		tmp.put(HIERARCHYRECORDSEARCH, AttributeMode.INITIAL);
		tmp.put(COMPUTEREFINEMENTCOUNT, AttributeMode.INITIAL);
		tmp.put(MULTISELECTTYPE, AttributeMode.INITIAL);
		tmp.put(DYNRANKINGENABLED, AttributeMode.INITIAL);
		tmp.put(DYNRANKINGREFINEMENTCOUNT, AttributeMode.INITIAL);
		tmp.put(DYNRANKINGMORE, AttributeMode.INITIAL);
		tmp.put(DYNRANKINGSORT, AttributeMode.INITIAL);
		tmp.put(REFINEMENTSSORTORDER, AttributeMode.INITIAL);
		// The map is made read-only because getDefaultAttributeModes hands this one map to every
		// instance. A write through it throws UnsupportedOperationException instead of changing
		// the modes of all items. Nothing else keeps tmp, so the wrapper is the only way to reach
		// the entries.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Every instance gets this same shared map. A subtype with further attributes needs its
		// own map, built from this one in the same way, and its own override of this method.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute.
	 * @return the autogen
	 */
	public Boolean isAutogen(final SessionContext ctx)
	{
		// The result can be null, as the primitive variant allows for. A stored value of any type
		// other than Boolean fails here with ClassCastException.
		return (Boolean)getProperty( ctx, AUTOGEN);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute.
	 * @return the autogen
	 */
	public Boolean isAutogen()
	{
		// This reads under the current session's context. Use the SessionContext overload to read
		// under other settings.
		return isAutogen( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute. 
	 * @return the autogen
	 */
	public boolean isAutogenAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isAutogen( ctx );
		// A missing value reads as false, so this variant cannot tell an unset attribute from an
		// explicit false. Use isAutogen when that difference matters.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute. 
	 * @return the autogen
	 */
	public boolean isAutogenAsPrimitive()
	{
		return isAutogenAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute.
	 * @param value the autogen
	 */
	public void setAutogen(final SessionContext ctx, final Boolean value)
	{
		// Of the four autogen setters, only this one can store null and so clear the value. The
		// primitive overloads always pass TRUE or FALSE.
		setProperty(ctx, AUTOGEN,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute.
	 * @param value the autogen
	 */
	public void setAutogen(final Boolean value)
	{
		// Like every overload without ctx in this class, this writes under the current session's
		// context.
		setAutogen( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute. 
	 * @param value the autogen
	 */
	public void setAutogen(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf returns the shared TRUE or FALSE instance, never null.
		setAutogen( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.autogen</code> attribute. 
	 * @param value the autogen
	 */
	public void setAutogen(final boolean value)
	{
		setAutogen( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute.
	 * @return the computeRefinementCount
	 */
	public Boolean isComputeRefinementCount(final SessionContext ctx)
	{
		// The result can be null, and a value that is not a Boolean fails the cast, as with
		// isAutogen.
		return (Boolean)getProperty( ctx, COMPUTEREFINEMENTCOUNT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute.
	 * @return the computeRefinementCount
	 */
	public Boolean isComputeRefinementCount()
	{
		return isComputeRefinementCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute. 
	 * @return the computeRefinementCount
	 */
	public boolean isComputeRefinementCountAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isComputeRefinementCount( ctx );
		// An unset value reads as false, the same as an explicit false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute. 
	 * @return the computeRefinementCount
	 */
	public boolean isComputeRefinementCountAsPrimitive()
	{
		return isComputeRefinementCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute.
	 * @param value the computeRefinementCount
	 */
	public void setComputeRefinementCount(final SessionContext ctx, final Boolean value)
	{
		// Passing null clears computeRefinementCount. The primitive overloads always store a
		// value.
		setProperty(ctx, COMPUTEREFINEMENTCOUNT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute.
	 * @param value the computeRefinementCount
	 */
	public void setComputeRefinementCount(final Boolean value)
	{
		setComputeRefinementCount( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute. 
	 * @param value the computeRefinementCount
	 */
	public void setComputeRefinementCount(final SessionContext ctx, final boolean value)
	{
		// The boxed value is never null, so this overload cannot clear the attribute.
		setComputeRefinementCount( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.computeRefinementCount</code> attribute. 
	 * @param value the computeRefinementCount
	 */
	public void setComputeRefinementCount(final boolean value)
	{
		setComputeRefinementCount( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dimensions</code> attribute.
	 * @return the dimensions
	 */
	public Collection<Hyend2Dimension> getDimensions(final SessionContext ctx)
	{
		// Dimensions are read through DIMENSIONSHANDLER, not getProperty.
		return DIMENSIONSHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dimensions</code> attribute.
	 * @return the dimensions
	 */
	public Collection<Hyend2Dimension> getDimensions()
	{
		return getDimensions( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dimensions</code> attribute.
	 * @param value the dimensions
	 */
	public void setDimensions(final SessionContext ctx, final Collection<Hyend2Dimension> value)
	{
		// This replaces the whole collection in one call. addToDimensions and removeFromDimensions
		// change a single dimension.
		DIMENSIONSHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dimensions</code> attribute.
	 * @param value the dimensions
	 */
	public void setDimensions(final Collection<Hyend2Dimension> value)
	{
		setDimensions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>dimensions</code> attribute.
	 * @param value the item to add to dimensions
	 */
	public void addToDimensions(final SessionContext ctx, final Hyend2Dimension value)
	{
		DIMENSIONSHANDLER.addValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>dimensions</code> attribute.
	 * @param value the item to add to dimensions
	 */
	public void addToDimensions(final Hyend2Dimension value)
	{
		addToDimensions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>dimensions</code> attribute.
	 * @param value the item to remove from dimensions
	 */
	public void removeFromDimensions(final SessionContext ctx, final Hyend2Dimension value)
	{
		DIMENSIONSHANDLER.removeValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>dimensions</code> attribute.
	 * @param value the item to remove from dimensions
	 */
	public void removeFromDimensions(final Hyend2Dimension value)
	{
		removeFromDimensions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute.
	 * @return the dynRankingEnabled
	 */
	public Boolean isDynRankingEnabled(final SessionContext ctx)
	{
		// The result can be null. A non-Boolean value fails the cast.
		return (Boolean)getProperty( ctx, DYNRANKINGENABLED);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute.
	 * @return the dynRankingEnabled
	 */
	public Boolean isDynRankingEnabled()
	{
		return isDynRankingEnabled( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute. 
	 * @return the dynRankingEnabled
	 */
	public boolean isDynRankingEnabledAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isDynRankingEnabled( ctx );
		// As with the other flags, an unset value and false look the same here.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute. 
	 * @return the dynRankingEnabled
	 */
	public boolean isDynRankingEnabledAsPrimitive()
	{
		return isDynRankingEnabledAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute.
	 * @param value the dynRankingEnabled
	 */
	public void setDynRankingEnabled(final SessionContext ctx, final Boolean value)
	{
		// Passing null clears dynRankingEnabled. The primitive overloads cannot do that.
		setProperty(ctx, DYNRANKINGENABLED,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute.
	 * @param value the dynRankingEnabled
	 */
	public void setDynRankingEnabled(final Boolean value)
	{
		setDynRankingEnabled( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute. 
	 * @param value the dynRankingEnabled
	 */
	public void setDynRankingEnabled(final SessionContext ctx, final boolean value)
	{
		// The boxed value is never null.
		setDynRankingEnabled( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingEnabled</code> attribute. 
	 * @param value the dynRankingEnabled
	 */
	public void setDynRankingEnabled(final boolean value)
	{
		setDynRankingEnabled( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute.
	 * @return the dynRankingMore
	 */
	public Boolean isDynRankingMore(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, DYNRANKINGMORE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute.
	 * @return the dynRankingMore
	 */
	public Boolean isDynRankingMore()
	{
		return isDynRankingMore( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute. 
	 * @return the dynRankingMore
	 */
	public boolean isDynRankingMoreAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isDynRankingMore( ctx );
		// An unset value reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute. 
	 * @return the dynRankingMore
	 */
	public boolean isDynRankingMoreAsPrimitive()
	{
		return isDynRankingMoreAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute.
	 * @param value the dynRankingMore
	 */
	public void setDynRankingMore(final SessionContext ctx, final Boolean value)
	{
		// Passing null clears dynRankingMore.
		setProperty(ctx, DYNRANKINGMORE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute.
	 * @param value the dynRankingMore
	 */
	public void setDynRankingMore(final Boolean value)
	{
		setDynRankingMore( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute. 
	 * @param value the dynRankingMore
	 */
	public void setDynRankingMore(final SessionContext ctx, final boolean value)
	{
		setDynRankingMore( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingMore</code> attribute. 
	 * @param value the dynRankingMore
	 */
	public void setDynRankingMore(final boolean value)
	{
		setDynRankingMore( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute.
	 * @return the dynRankingRefinementCount
	 */
	public Integer getDynRankingRefinementCount(final SessionContext ctx)
	{
		// The result can be null. A stored value that is not an Integer fails here with
		// ClassCastException.
		return (Integer)getProperty( ctx, DYNRANKINGREFINEMENTCOUNT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute.
	 * @return the dynRankingRefinementCount
	 */
	public Integer getDynRankingRefinementCount()
	{
		return getDynRankingRefinementCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute. 
	 * @return the dynRankingRefinementCount
	 */
	public int getDynRankingRefinementCountAsPrimitive(final SessionContext ctx)
	{
		Integer value = getDynRankingRefinementCount( ctx );
		// A missing count reads as 0, so callers of this variant cannot tell an unset count from
		// an explicit 0.
		return value != null ? value.intValue() : 0;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute. 
	 * @return the dynRankingRefinementCount
	 */
	public int getDynRankingRefinementCountAsPrimitive()
	{
		return getDynRankingRefinementCountAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute.
	 * @param value the dynRankingRefinementCount
	 */
	public void setDynRankingRefinementCount(final SessionContext ctx, final Integer value)
	{
		// Passing null clears the count. The int overloads cannot do that.
		setProperty(ctx, DYNRANKINGREFINEMENTCOUNT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute.
	 * @param value the dynRankingRefinementCount
	 */
	public void setDynRankingRefinementCount(final Integer value)
	{
		setDynRankingRefinementCount( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute. 
	 * @param value the dynRankingRefinementCount
	 */
	public void setDynRankingRefinementCount(final SessionContext ctx, final int value)
	{
		// Integer.valueOf never returns null, so this path always stores a number, negative values
		// included. Only the Integer overloads can clear the count.
		setDynRankingRefinementCount( ctx, Integer.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingRefinementCount</code> attribute. 
	 * @param value the dynRankingRefinementCount
	 */
	public void setDynRankingRefinementCount(final int value)
	{
		setDynRankingRefinementCount( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingSort</code> attribute.
	 * @return the dynRankingSort
	 */
	public EnumerationValue getDynRankingSort(final SessionContext ctx)
	{
		// Enumeration values have no primitive variant, so null passes straight to the caller and
		// no default is substituted.
		return (EnumerationValue)getProperty( ctx, DYNRANKINGSORT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.dynRankingSort</code> attribute.
	 * @return the dynRankingSort
	 */
	public EnumerationValue getDynRankingSort()
	{
		return getDynRankingSort( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingSort</code> attribute.
	 * @param value the dynRankingSort
	 */
	public void setDynRankingSort(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, DYNRANKINGSORT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.dynRankingSort</code> attribute.
	 * @param value the dynRankingSort
	 */
	public void setDynRankingSort(final EnumerationValue value)
	{
		setDynRankingSort( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute.
	 * @return the hidden
	 */
	public Boolean isHidden(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, HIDDEN);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute.
	 * @return the hidden
	 */
	public Boolean isHidden()
	{
		return isHidden( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute. 
	 * @return the hidden
	 */
	public boolean isHiddenAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isHidden( ctx );
		// An unset value reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute. 
	 * @return the hidden
	 */
	public boolean isHiddenAsPrimitive()
	{
		return isHiddenAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute.
	 * @param value the hidden
	 */
	public void setHidden(final SessionContext ctx, final Boolean value)
	{
		// Passing null clears hidden. The primitive overloads always store TRUE or FALSE.
		setProperty(ctx, HIDDEN,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute.
	 * @param value the hidden
	 */
	public void setHidden(final Boolean value)
	{
		setHidden( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute. 
	 * @param value the hidden
	 */
	public void setHidden(final SessionContext ctx, final boolean value)
	{
		setHidden( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hidden</code> attribute. 
	 * @param value the hidden
	 */
	public void setHidden(final boolean value)
	{
		setHidden( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute.
	 * @return the hierarchyDimSearch
	 */
	public Boolean isHierarchyDimSearch(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, HIERARCHYDIMSEARCH);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute.
	 * @return the hierarchyDimSearch
	 */
	public Boolean isHierarchyDimSearch()
	{
		return isHierarchyDimSearch( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute. 
	 * @return the hierarchyDimSearch
	 */
	public boolean isHierarchyDimSearchAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isHierarchyDimSearch( ctx );
		// An unset value reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute. 
	 * @return the hierarchyDimSearch
	 */
	public boolean isHierarchyDimSearchAsPrimitive()
	{
		return isHierarchyDimSearchAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute.
	 * @param value the hierarchyDimSearch
	 */
	public void setHierarchyDimSearch(final SessionContext ctx, final Boolean value)
	{
		// Passing null clears hierarchyDimSearch.
		setProperty(ctx, HIERARCHYDIMSEARCH,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute.
	 * @param value the hierarchyDimSearch
	 */
	public void setHierarchyDimSearch(final Boolean value)
	{
		setHierarchyDimSearch( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute. 
	 * @param value the hierarchyDimSearch
	 */
	public void setHierarchyDimSearch(final SessionContext ctx, final boolean value)
	{
		setHierarchyDimSearch( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyDimSearch</code> attribute. 
	 * @param value the hierarchyDimSearch
	 */
	public void setHierarchyDimSearch(final boolean value)
	{
		setHierarchyDimSearch( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute.
	 * @return the hierarchyRecordSearch
	 */
	public Boolean isHierarchyRecordSearch(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, HIERARCHYRECORDSEARCH);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute.
	 * @return the hierarchyRecordSearch
	 */
	public Boolean isHierarchyRecordSearch()
	{
		return isHierarchyRecordSearch( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute. 
	 * @return the hierarchyRecordSearch
	 */
	public boolean isHierarchyRecordSearchAsPrimitive(final SessionContext ctx)
	{
		Boolean value = isHierarchyRecordSearch( ctx );
		// An unset value reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute. 
	 * @return the hierarchyRecordSearch
	 */
	public boolean isHierarchyRecordSearchAsPrimitive()
	{
		return isHierarchyRecordSearchAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute.
	 * @param value the hierarchyRecordSearch
	 */
	public void setHierarchyRecordSearch(final SessionContext ctx, final Boolean value)
	{
		// Passing null clears hierarchyRecordSearch.
		setProperty(ctx, HIERARCHYRECORDSEARCH,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute.
	 * @param value the hierarchyRecordSearch
	 */
	public void setHierarchyRecordSearch(final Boolean value)
	{
		setHierarchyRecordSearch( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute. 
	 * @param value the hierarchyRecordSearch
	 */
	public void setHierarchyRecordSearch(final SessionContext ctx, final boolean value)
	{
		setHierarchyRecordSearch( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.hierarchyRecordSearch</code> attribute. 
	 * @param value the hierarchyRecordSearch
	 */
	public void setHierarchyRecordSearch(final boolean value)
	{
		setHierarchyRecordSearch( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.multiselectType</code> attribute.
	 * @return the multiselectType
	 */
	public EnumerationValue getMultiselectType(final SessionContext ctx)
	{
		// The result can be null, and no default is substituted, so callers must handle it as they
		// do for dynRankingSort.
		return (EnumerationValue)getProperty( ctx, MULTISELECTTYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.multiselectType</code> attribute.
	 * @return the multiselectType
	 */
	public EnumerationValue getMultiselectType()
	{
		return getMultiselectType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.multiselectType</code> attribute.
	 * @param value the multiselectType
	 */
	public void setMultiselectType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, MULTISELECTTYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.multiselectType</code> attribute.
	 * @param value the multiselectType
	 */
	public void setMultiselectType(final EnumerationValue value)
	{
		setMultiselectType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.ranges</code> attribute.
	 * @return the ranges
	 */
	public Collection<Hyend2Range> getRanges(final SessionContext ctx)
	{
		// Ranges are read through RANGESHANDLER and, like dimensions, have no entry in
		// DEFAULT_INITIAL_ATTRIBUTES.
		return RANGESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.ranges</code> attribute.
	 * @return the ranges
	 */
	public Collection<Hyend2Range> getRanges()
	{
		return getRanges( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.ranges</code> attribute.
	 * @param value the ranges
	 */
	public void setRanges(final SessionContext ctx, final Collection<Hyend2Range> value)
	{
		// This replaces the whole collection in one call. addToRanges and removeFromRanges change
		// a single range.
		RANGESHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.ranges</code> attribute.
	 * @param value the ranges
	 */
	public void setRanges(final Collection<Hyend2Range> value)
	{
		setRanges( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>ranges</code> attribute.
	 * @param value the item to add to ranges
	 */
	public void addToRanges(final SessionContext ctx, final Hyend2Range value)
	{
		RANGESHANDLER.addValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to the <code>ranges</code> attribute.
	 * @param value the item to add to ranges
	 */
	public void addToRanges(final Hyend2Range value)
	{
		addToRanges( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>ranges</code> attribute.
	 * @param value the item to remove from ranges
	 */
	public void removeFromRanges(final SessionContext ctx, final Hyend2Range value)
	{
		RANGESHANDLER.removeValue( ctx, this , value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from the <code>ranges</code> attribute.
	 * @param value the item to remove from ranges
	 */
	public void removeFromRanges(final Hyend2Range value)
	{
		removeFromRanges( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.refinementsSortOrder</code> attribute.
	 * @return the refinementsSortOrder
	 */
	public EnumerationValue getRefinementsSortOrder(final SessionContext ctx)
	{
		// The result can be null, and no default is substituted.
		return (EnumerationValue)getProperty( ctx, REFINEMENTSSORTORDER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaDimensionConfiguration.refinementsSortOrder</code> attribute.
	 * @return the refinementsSortOrder
	 */
	public EnumerationValue getRefinementsSortOrder()
	{
		return getRefinementsSortOrder( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.refinementsSortOrder</code> attribute.
	 * @param value the refinementsSortOrder
	 */
	public void setRefinementsSortOrder(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, REFINEMENTSSORTORDER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>Hyend2EndecaDimensionConfiguration.refinementsSortOrder</code> attribute.
	 * @param value the refinementsSortOrder
	 */
	public void setRefinementsSortOrder(final EnumerationValue value)
	{
		setRefinementsSortOrder( getSession().getSessionContext(), value );
	}
	
}
