/*
 * Gives typed read access to a class attribute assignment item: its classification class,
 * classification attribute, system version, unit, attribute type and localized flag. Each getter
 * reads one property from the persistence context by its constant key, and the class declares no
 * setters. DefaultClassificationSystemService matches assignments by their class and attribute
 * codes, and DefaultClassificationService groups product feature values by assignment.
 */
package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.catalog.enums.ClassificationAttributeTypeEnum;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassAttributeAssignment.
 */
public class ClassAttributeAssignmentModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassAttributeAssignment";
	public static final String CLASSIFICATIONCLASS = "classificationClass";
	public static final String CLASSIFICATIONATTRIBUTE = "classificationAttribute";
	public static final String SYSTEMVERSION = "systemVersion";
	public static final String UNIT = "unit";
	public static final String ATTRIBUTETYPE = "attributeType";
	public static final String LOCALIZED = "localized";

	public ClassAttributeAssignmentModel()
	{
		super();
	}

	public ClassAttributeAssignmentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * DefaultClassificationSystemService null-checks this and the attribute before it compares
	 * their codes.
	 */
	public ClassificationClassModel getClassificationClass()
	{
		return getPersistenceContext().getPropertyValue(CLASSIFICATIONCLASS);
	}

	public ClassificationAttributeModel getClassificationAttribute()
	{
		return getPersistenceContext().getPropertyValue(CLASSIFICATIONATTRIBUTE);
	}

	public ClassificationSystemVersionModel getSystemVersion()
	{
		return getPersistenceContext().getPropertyValue(SYSTEMVERSION);
	}

	public ClassificationAttributeUnitModel getUnit()
	{
		return getPersistenceContext().getPropertyValue(UNIT);
	}

	public ClassificationAttributeTypeEnum getAttributeType()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTETYPE);
	}

	/**
	 * @return whether the attribute's values are kept per language
	 */
	public Boolean getLocalized()
	{
		// Boxed Boolean, so it may need a null check before it is unboxed.
		return getPersistenceContext().getPropertyValue(LOCALIZED);
	}
}
