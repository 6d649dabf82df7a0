package de.hybris.platform.cockpit.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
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
 * Generated class for type <code>CoverageConstraintGroup</code>.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedCoverageConstraintGroup extends ConstraintGroup
{

	/** Qualifier of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute **/
	public static final String COVERAGEDOMAINID = "coverageDomainID";
	/** Qualifier of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute **/
	public static final String DEDICATEDTYPES = "dedicatedTypes";
	/** Property key for the source ordering of relation <code>ComposedType2CoverageConstraintGroupRelation</code>. */
	protected static String COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_SRC_ORDERED = "relation.ComposedType2CoverageConstraintGroupRelation.source.ordered";
	/** Property key for the target ordering of relation <code>ComposedType2CoverageConstraintGroupRelation</code>. */
	protected static String COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_TGT_ORDERED = "relation.ComposedType2CoverageConstraintGroupRelation.target.ordered";
	/** Property key for the mark-modified setting of relation <code>ComposedType2CoverageConstraintGroupRelation</code>. */
	protected static String COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED = "relation.ComposedType2CoverageConstraintGroupRelation.markmodified";
	
	/**
	 * Default attribute modes; <code>coverageDomainID</code> is an initial attribute.
	 */
	protected static final Map<String,Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	// Start from the parent's defaults so the inherited attribute modes are kept, then wrap the
	// result so the shared map cannot be changed later.
	static
	{
		// Work on a copy, because putting into ConstraintGroup's own map would change the defaults
		// of every ConstraintGroup as well.
		final Map<String,Item.AttributeMode> tmp = new HashMap<String,Item.AttributeMode>(ConstraintGroup.DEFAULT_INITIAL_ATTRIBUTES);
		// This marks coverageDomainID as an initial attribute; if the parent map already has this
		// key, the entry is replaced.
		tmp.put(COVERAGEDOMAINID, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// The same unmodifiable instance is returned on every call, so callers must not try to
		// change it.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute.
	 * @return the coverageDomainID
	 */
	public String getCoverageDomainID(final SessionContext ctx)
	{
		// The cast only holds while this attribute stores String values.
		return (String)getProperty( ctx, COVERAGEDOMAINID);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute.
	 * @return the coverageDomainID
	 */
	public String getCoverageDomainID()
	{
		// The overloads without a context all use the current session's context.
		return getCoverageDomainID( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute.
	 * @param value the coverageDomainID
	 */
	public void setCoverageDomainID(final SessionContext ctx, final String value)
	{
		setProperty(ctx, COVERAGEDOMAINID,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>CoverageConstraintGroup.coverageDomainID</code> attribute.
	 * @param value the coverageDomainID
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
		// The group is the target side of ComposedType2CoverageConstraintGroupRelation, so false
		// is passed here; ordering follows the property overrides and defaults to true.
		final List<ComposedType> items = getLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null,
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_TGT_ORDERED, true)
		);
		// A new LinkedHashSet keeps the relation order and drops duplicates. Changing the returned
		// set does not change any links; use the setter or the add and remove methods for that.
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
	 * <i>Generated method</i> - Counts the items of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute. 
	 * @return the number of dedicatedTypes
	 */
	public long getDedicatedTypesCount(final SessionContext ctx)
	{
		// This counts the links without loading the items. Its relation arguments must match the
		// getter, or the count and the set will disagree.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Counts the items of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute. 
	 * @return the number of dedicatedTypes
	 */
	public long getDedicatedTypesCount()
	{
		return getDedicatedTypesCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute. 
	 * @param value the dedicatedTypes
	 */
	public void setDedicatedTypes(final SessionContext ctx, final Set<ComposedType> value)
	{
		// This replaces the whole link set with the given value. Ordering and mark-modified
		// behaviour come from the same property keys used for reads.
		setLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null,
			value,
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_TGT_ORDERED, true),
			Utilities.getMarkModifiedOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>CoverageConstraintGroup.dedicatedTypes</code> attribute. 
	 * @param value the dedicatedTypes
	 */
	public void setDedicatedTypes(final Set<ComposedType> value)
	{
		setDedicatedTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds the given value to current <code>dedicatedTypes</code>.
	 * @param value the item to add to dedicatedTypes
	 */
	public void addToDedicatedTypes(final SessionContext ctx, final ComposedType value)
	{
		// The single value is wrapped as a one-element list, and the existing links stay in place.
		addLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null,
			Collections.singletonList(value),		
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_TGT_ORDERED, true),
			Utilities.getMarkModifiedOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds the given value to current <code>dedicatedTypes</code>.
	 * @param value the item to add to dedicatedTypes
	 */
	public void addToDedicatedTypes(final ComposedType value)
	{
		addToDedicatedTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes the given value from current <code>dedicatedTypes</code>.
	 * @param value the item to remove from dedicatedTypes
	 */
	public void removeFromDedicatedTypes(final SessionContext ctx, final ComposedType value)
	{
		// Only the given type is unlinked; all other links stay unchanged.
		removeLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_SRC_ORDERED, true),
			Utilities.getRelationOrderingOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_TGT_ORDERED, true),
			Utilities.getMarkModifiedOverride(COMPOSEDTYPE2COVERAGECONSTRAINTGROUPRELATION_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes the given value from current <code>dedicatedTypes</code>.
	 * @param value the item to remove from dedicatedTypes
	 */
	public void removeFromDedicatedTypes(final ComposedType value)
	{
		removeFromDedicatedTypes( getSession().getSessionContext(), value );
	}
	
}
