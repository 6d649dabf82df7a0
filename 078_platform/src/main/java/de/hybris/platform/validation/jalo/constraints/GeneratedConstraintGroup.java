/*
 * Holds a constraint group's id and interfaceName as item properties, plus a set of linked
 * constraints reached through the ConstraintGroup2AbstractConstraintRelation. Each accessor has
 * two forms, and the form without a SessionContext passes the current session's context to the
 * form that takes one. The constraint accessors all use the same relation name through the generic
 * linked-item calls. Setting, adding and removing links pass the markmodified override read from
 * the relation's markmodified key.
 */
package de.hybris.platform.validation.jalo.constraints;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.Utilities;
import de.hybris.platform.validation.constants.GeneratedValidationConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated class for type {@link de.hybris.platform.validation.jalo.constraints.ConstraintGroup ConstraintGroup}.
 * 
*/
@SuppressWarnings({"deprecation"})
public abstract  class GeneratedConstraintGroup extends GenericItem 
{
	/** Qualifier of the <code>ConstraintGroup.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>ConstraintGroup.interfaceName</code> attribute **/
	public static final String INTERFACENAME = "interfaceName";
	/** Qualifier of the <code>ConstraintGroup.constraints</code> attribute **/
	public static final String CONSTRAINTS = "constraints";
	/** Relation ordering override parameter constants for ConstraintGroup2AbstractConstraintRelation from ((validationjalo))*/
	protected static String CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION_SRC_ORDERED = "relation.ConstraintGroup2AbstractConstraintRelation.source.ordered";
	protected static String CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION_TGT_ORDERED = "relation.ConstraintGroup2AbstractConstraintRelation.target.ordered";
	/** Relation disable markmodified parameter constants for ConstraintGroup2AbstractConstraintRelation from ((validationjalo))*/
	protected static String CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION_MARKMODIFIED = "relation.ConstraintGroup2AbstractConstraintRelation.markmodified";
	// Returned by getDefaultAttributeModes; only id and interfaceName are marked INITIAL.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put(ID, Item.AttributeMode.INITIAL);
		tmp.put(INTERFACENAME, Item.AttributeMode.INITIAL);
		// Wrapped unmodifiable, so any later put on this shared static map throws
		// UnsupportedOperationException.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/** <i>Generated method</i> - Getter of the <code>ConstraintGroup.id</code> attribute. 
	 * @return the id
	 */
	public String getId(final SessionContext ctx)
	{
		// getProperty returns Object; the cast fails if a non-String is stored under this
		// qualifier.
		return (String)getProperty( ctx, ID);
	}
	
	/** <i>Generated method</i> - Getter of the <code>ConstraintGroup.id</code> attribute. 
	 * @return the id
	 */
	public String getId()
	{
		// Same pattern as every no-context overload here: read the session's context, then
		// delegate.
		return getId( getSession().getSessionContext() );
	}
	
	/** <i>Generated method</i> - Setter of the <code>ConstraintGroup.id</code> attribute. 
	 * @param value the id
	 */
	public void setId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ID,value);
	}
	
	/** <i>Generated method</i> - Setter of the <code>ConstraintGroup.id</code> attribute. 
	 * @param value the id
	 */
	public void setId(final String value)
	{
		setId( getSession().getSessionContext(), value );
	}
	
	/** <i>Generated method</i> - Getter of the <code>ConstraintGroup.interfaceName</code> attribute. 
	 * @return the interfaceName
	 */
	public String getInterfaceName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, INTERFACENAME);
	}
	
	/** <i>Generated method</i> - Getter of the <code>ConstraintGroup.interfaceName</code> attribute. 
	 * @return the interfaceName
	 */
	public String getInterfaceName()
	{
		return getInterfaceName( getSession().getSessionContext() );
	}
	

	
	/** <i>Generated method</i> - Setter of the <code>ConstraintGroup.interfaceName</code> attribute. 
	 * @param value the interfaceName
	 */
	public void setInterfaceName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, INTERFACENAME,value);
	}
	
	/** <i>Generated method</i> - Setter of the <code>ConstraintGroup.interfaceName</code> attribute. 
	 * @param value the interfaceName
	 */
	public void setInterfaceName(final String value)
	{
		setInterfaceName( getSession().getSessionContext(), value );
	}
	
	// Subclasses that add initial attributes supply their own map built from this one.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	// Reads the linked constraints of type "AbstractConstraint" through the same relation name
	// that the count, set, add and remove methods use.
	public Set<AbstractConstraint> getConstraints(final SessionContext ctx)
	{
		final List<AbstractConstraint> items = getLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION,
			"AbstractConstraint",
			null,
			false,
			false
		);
		// Copying into a LinkedHashSet keeps the list order and drops any repeated item. The
		// result is a new set, so editing it does not change the stored links; use setConstraints,
		// addToConstraints or removeFromConstraints.
		return new LinkedHashSet<AbstractConstraint>(items);
	}
	
	public Set<AbstractConstraint> getConstraints()
	{
		return getConstraints( getSession().getSessionContext() );
	}
	
	public long getConstraintsCount(final SessionContext ctx)
	{
		// Uses the same relation and type name as getConstraints, so the count agrees with that
		// list's size before duplicates are dropped.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedValidationConstants.Relations.CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION,
			"AbstractConstraint",
			null
		);
	}
	
	public long getConstraintsCount()
	{
		return getConstraintsCount( getSession().getSessionContext() );
	}
	
	public void setConstraints(final SessionContext ctx, final Set<AbstractConstraint> value)
	{
		// Hands the whole set to setLinkedItems for the relation, with the mark-modified override
		// read from the relation's key.
		setLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION_MARKMODIFIED)
		);
	}
	
	public void setConstraints(final Set<AbstractConstraint> value)
	{
		setConstraints( getSession().getSessionContext(), value );
	}
	
	public void addToConstraints(final SessionContext ctx, final AbstractConstraint value)
	{
		// singletonList adapts the single value to the list-based call; a null value becomes a
		// one-element list holding null.
		addLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION_MARKMODIFIED)
		);
	}
	
	public void addToConstraints(final AbstractConstraint value)
	{
		addToConstraints( getSession().getSessionContext(), value );
	}
	
	public void removeFromConstraints(final SessionContext ctx, final AbstractConstraint value)
	{
		// Mirrors addToConstraints, with the same relation, flags and mark-modified override.
		removeLinkedItems( 
			ctx,
			false,
			GeneratedValidationConstants.Relations.CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION_MARKMODIFIED)
		);
	}
	
	public void removeFromConstraints(final AbstractConstraint value)
	{
		removeFromConstraints( getSession().getSessionContext(), value );
	}
	
	// For an item whose type is AbstractConstraint or a subtype, the answer comes from the
	// relation's markmodified override. For any other item type it is true; for example, a
	// ConstraintGroup item gets true.
	@Override
	public boolean isMarkModifiedDisabled(final Item referencedItem)
	{
		// The composed type is looked up on every call rather than cached.
		final ComposedType relationSecondEnd0 = TypeManager.getInstance().getComposedType( "AbstractConstraint" );
		if( relationSecondEnd0.isAssignableFrom(referencedItem.getComposedType()) )
		{
			return Utilities.getMarkModifiedOverride(CONSTRAINTGROUP2ABSTRACTCONSTRAINTRELATION_MARKMODIFIED);
		}
		else
			return true;
	}
	
}
