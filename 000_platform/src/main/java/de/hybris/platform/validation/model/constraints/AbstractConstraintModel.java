/*
 * Model of a constraint item: each accessor reads or writes one attribute through the persistence
 * context under one of the key constants declared here. Subclass models add their own attributes
 * in the same way. The DAO reads active, target, annotation, severity, type and constraintGroups
 * to find duplicates, while message is kept per locale.
 */
package de.hybris.platform.validation.model.constraints;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.validation.enums.Severity;

import java.util.Locale;
import java.util.Set;


/**
 * Model of the item type AbstractConstraint, written by hand: callers ask <code>isActive()</code> and <code>isNeedReload()</code>, the latter computed by the attribute handler bean of <code>needReload</code>.
 */
public class AbstractConstraintModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of this item type; each subclass declares its own.
	 */
	public static final String _TYPECODE = "AbstractConstraint";
	/**
	 * Attribute keys that the accessors pass to the persistence context; each accessor below uses
	 * exactly one of them.
	 */
	public static final String ID = "id";
	public static final String ACTIVE = "active";
	public static final String NEEDRELOAD = "needReload";
	public static final String ANNOTATION = "annotation";
	public static final String SEVERITY = "severity";
	public static final String MESSAGE = "message";
	public static final String TARGET = "target";
	public static final String TYPE = "type";
	public static final String CONSTRAINTGROUPS = "constraintGroups";

	public AbstractConstraintModel()
	{
		super();
	}

	public AbstractConstraintModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public boolean isActive()
	{
		// Boolean.TRUE.equals turns a missing value into false instead of failing on unboxing.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ACTIVE));
	}

	public void setActive(final boolean value)
	{
		// Boxes the primitive for storage.
		getPersistenceContext().setPropertyValue(ACTIVE, Boolean.valueOf(value));
	}

	/**
	 * @return whether the validation engine has to be reloaded for this constraint (computed by the validation service)
	 */
	public boolean isNeedReload()
	{
		// Read the same null-tolerant way; this model has no setter for this attribute.
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(NEEDRELOAD));
	}

	/**
	 * A raw Class: the annotation type of the constraint, which the DAO compares with
	 * Objects.equals.
	 */
	public Class getAnnotation()
	{
		return getPersistenceContext().getPropertyValue(ANNOTATION);
	}

	public void setAnnotation(final Class value)
	{
		getPersistenceContext().setPropertyValue(ANNOTATION, value);
	}

	public Severity getSeverity()
	{
		return getPersistenceContext().getPropertyValue(SEVERITY);
	}

	public void setSeverity(final Severity value)
	{
		getPersistenceContext().setPropertyValue(SEVERITY, value);
	}

	/**
	 * Delegates with a null locale; how a null locale is resolved is left to the persistence
	 * context.
	 */
	public String getMessage()
	{
		return getMessage(null);
	}

	public String getMessage(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(MESSAGE, loc);
	}

	public void setMessage(final String value)
	{
		setMessage(value, null);
	}

	public void setMessage(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(MESSAGE, loc, value);
	}

	/**
	 * The class the constraint applies to; the DAO compares it with Objects.equals, so null
	 * matches null.
	 */
	public Class getTarget()
	{
		return getPersistenceContext().getPropertyValue(TARGET);
	}

	public void setTarget(final Class value)
	{
		getPersistenceContext().setPropertyValue(TARGET, value);
	}

	/**
	 * Null marks a constraint on a plain Java class, which is what getPojoRelatedConstraints
	 * selects.
	 */
	public ComposedTypeModel getType()
	{
		return getPersistenceContext().getPropertyValue(TYPE);
	}

	public void setType(final ComposedTypeModel value)
	{
		getPersistenceContext().setPropertyValue(TYPE, value);
	}

	/**
	 * May be null; the DAO treats null as an empty set.
	 */
	public Set<ConstraintGroupModel> getConstraintGroups()
	{
		return getPersistenceContext().getPropertyValue(CONSTRAINTGROUPS);
	}

	public void setConstraintGroups(final Set<ConstraintGroupModel> value)
	{
		getPersistenceContext().setPropertyValue(CONSTRAINTGROUPS, value);
	}
}
