package de.hybris.platform.cockpit.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.Utilities;
import de.hybris.platform.validation.constants.GeneratedValidationConstants;
import de.hybris.platform.validation.jalo.constraints.ConstraintGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base for coverage constraint groups. It adds the coverageDomainID attribute and the
 * dedicatedTypes relation to ComposedType. Each overload without a SessionContext calls its
 * counterpart with the current session's context.
 */
@SuppressWarnings({"deprecation","unused","cast"})
public abstract class GeneratedCoverageConstraintGroup extends ConstraintGroup
{
	/** Qualifier of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute **/
	public static final String COVERAGEDOMAINID = "coverageDomainID";
	/** Relation ordering override parameter constants for ComposedType2CoverageConstraintGroupRelation from ((validation))*/
	protected static String COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_SRC_ORDERED = "relation.ComposedType2CoverageConstraintGroupRelation.source.ordered";
	protected static String COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_TGT_ORDERED = "relation.ComposedType2CoverageConstraintGroupRelation.target.ordered";
	/** Relation disable markmodified parameter constants for ComposedType2CoverageConstraintGroupRelation from ((validation))*/
	protected static String COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED = "relation.ComposedType2CoverageConstraintGroupRelation.markmodified";
	/** Qualifier of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute **/
	public static final String DEDICATEDTYPES = "dedicatedTypes";
	
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Copies the parent's defaults so that inherited attributes keep their modes.
		// coverageDomainID is then added as INITIAL, so it can be given when the item is created.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(ConstraintGroup.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(COVERAGEDOMAINID, AttributeMode.INITIAL);
		// Stored unmodifiable because this one map is returned to every caller of
		// getDefaultAttributeModes. A subclass that needs more entries copies it the same way.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute.
	 * @return the coverageDomainID - the ID of a coverage domain that this constraint group belongs to; null means belongs
	 *         to no
	 */
	public String getCoverageDomainID(final SessionContext ctx)
	{
		// Null when unset, which means the group belongs to no coverage domain.
		return (String)getProperty( ctx, COVERAGEDOMAINID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute.
	 * @return the coverageDomainID - the ID of a coverage domain that this constraint group belongs to; null means belongs
	 *         to no
	 */
	public String getCoverageDomainID()
	{
		return getCoverageDomainID( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CoverageConstraintGroup.coverageDomainID</code> attribute. 
	 * @param value the coverageDomainID - the ID of a coverage domain that this constraint group belongs to; null means belongs
	 *         to no
	 */
	public void setCoverageDomainID(final SessionContext ctx, final String value)
	{
		setProperty(ctx, COVERAGEDOMAINID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CoverageConstraintGroup.coverageDomainID</code> attribute. 
	 * @param value the coverageDomainID - the ID of a coverage domain that this constraint group belongs to; null means belongs
	 *         to no
	 */
	public void setCoverageDomainID(final String value)
	{
		setCoverageDomainID( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute.
	 * @return the dedicatedTypes
	 */
	public Set<ComposedType> getDedicatedTypes(final SessionContext ctx)
	{
		// This group sits at the target end of the relation: the DAO query joins the group on
		// rel.target. Hence the false here and in the other relation calls.
		final List<ComposedType> items = getLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			"ComposedType",
			null,
			false,
			false
		);
		// The LinkedHashSet keeps the order of the returned list and collapses repeated links into
		// one entry. A group with no links yields an empty set.
		return new LinkedHashSet<ComposedType>(items);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute.
	 * @return the dedicatedTypes
	 */
	public Set<ComposedType> getDedicatedTypes()
	{
		return getDedicatedTypes( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute.
	 * @return the number of all dedicatedTypes.
	 */
	public long getDedicatedTypesCount(final SessionContext ctx)
	{
		// Counts the same relation and type filter as getDedicatedTypes.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			"ComposedType",
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute.
	 * @return the number of all dedicatedTypes.
	 */
	public long getDedicatedTypesCount()
	{
		return getDedicatedTypesCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CoverageConstraintGroup.dedicatedTypes</code> attribute. 
	 * @param value the dedicatedTypes
	 */
	public void setDedicatedTypes(final SessionContext ctx, final Set<ComposedType> value)
	{
		// Replaces the whole set of links rather than merging into it. Use addToDedicatedTypes or
		// removeFromDedicatedTypes to change single entries.
		setLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of <code>CoverageConstraintGroup.dedicatedTypes</code> attribute. 
	 * @param value the dedicatedTypes
	 */
	public void setDedicatedTypes(final Set<ComposedType> value)
	{
		setDedicatedTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds single <code>ComposedType</code> to <code>dedicatedTypes</code> attribute. 
	 * @param value the item to add to dedicatedTypes - dedicated Types for which this Coverage Constraint is listed
	 */
	public void addToDedicatedTypes(final SessionContext ctx, final ComposedType value)
	{
		// The single item is wrapped in a one-element list to fit the bulk API, so adding many
		// types this way means one call per type.
		addLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds single <code>ComposedType</code> to <code>dedicatedTypes</code> attribute. 
	 * @param value the item to add to dedicatedTypes - dedicated Types for which this Coverage Constraint is listed
	 */
	public void addToDedicatedTypes(final ComposedType value)
	{
		addToDedicatedTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes single <code>ComposedType</code> from <code>dedicatedTypes</code> attribute. 
	 * @param value the item to remove from dedicatedTypes - dedicated Types for which this Coverage Constraint is listed
	 */
	public void removeFromDedicatedTypes(final SessionContext ctx, final ComposedType value)
	{
		removeLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes single <code>ComposedType</code> from <code>dedicatedTypes</code> attribute. 
	 * @param value the item to remove from dedicatedTypes - dedicated Types for which this Coverage Constraint is listed
	 */
	public void removeFromDedicatedTypes(final ComposedType value)
	{
		removeFromDedicatedTypes( getSession().getSessionContext(), value );
	}
	
	// For a referenced ComposedType, the configured override decides whether marking modified is
	// disabled. For any other referenced item it is always disabled.
	@Override
	public boolean isMarkModifiedDisabled(final Item referencedItem)
	{
		// The ComposedType type is looked up again on every call.
		final ComposedType composedType = TypeManager.getInstance().getComposedType("ComposedType");
		if ( composedType.isAssignableFrom( referencedItem.getComposedType() ) )
		{
			return Utilities.getMarkModifiedOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED);
		}
		return true;
	}
	
}
