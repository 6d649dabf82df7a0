/*
 * Immutable holder for one classified attribute of a product: the class label, the attribute
 * label, the joined value text and its individual values, plus unit code, name, symbol and type.
 * The two shorter constructors chain into the nine-argument one, which replaces each null string
 * with an empty string, so the string getters never return null.
 */
package de.hybris.platform.print.util;

import java.util.Collections;
import java.util.List;

/**
 * This is a helper class which represents a classification value that consists of the classification class name, the
 * classification attribute name, the value and additional information such as unit name, unit code, unit symbol and so
 * on.
 * 
 */
public class ClassificationValue
{
	private final String classificationClassName;
	private final List<String> classificationClasses;
	private final String name;
	private final String value;
	private final List<String> values;
	private final String unitCode;
	private final String unitName;
	private final String unitSymbol;
	private final String unitType;

	/**
	 * Leaves all four unit fields null, which the main constructor turns into empty strings.
	 */
	public ClassificationValue(final String classificationClassName, final String name, final String value)
	{
		this(classificationClassName, name, value, null, null, null, null);
	}

	public ClassificationValue(final String classificationClassName, final String name, final String value,
			final String unitCode, final String unitName, final String unitSymbol, final String unitType)
	{
		// Passes null for both lists, so each becomes a one-element list holding the class name or
		// the value respectively.
		this(classificationClassName, null, name, value, null, unitCode, unitName, unitSymbol, unitType);
	}

	public ClassificationValue(final String classificationClassName, final List<String> classificationClasses,
			final String name, final String value, final List<String> values, final String unitCode, final String unitName,
			final String unitSymbol, final String unitType)
	{
		this.classificationClassName = classificationClassName == null ? "" : classificationClassName;
		// The default lists are immutable single-element lists built from the arguments as passed,
		// while a supplied list is stored as given.
		this.classificationClasses = classificationClasses == null ? Collections.singletonList(classificationClassName)
				: classificationClasses;
		this.name = name == null ? "" : name;
		this.value = value == null ? "" : value;
		this.values = values == null ? Collections.singletonList(value) : values;
		this.unitCode = unitCode == null ? "" : unitCode;
		this.unitName = unitName == null ? "" : unitName;
		this.unitSymbol = unitSymbol == null ? "" : unitSymbol;
		this.unitType = unitType == null ? "" : unitType;
	}

	public String getClassificationClassName()
	{
		return classificationClassName;
	}

	public List<String> getClassificationClasses()
	{
		return classificationClasses;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	public List<String> getValues()
	{
		return values;
	}

	public String getUnitCode()
	{
		return unitCode;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public String getUnitSymbol()
	{
		return unitSymbol;
	}

	public String getUnitType()
	{
		return unitType;
	}

	@Override
	public String toString()
	{
		// Prints the seven string fields in declaration order; the value list and the class list
		// are left out.
		final StringBuilder result = new StringBuilder();
		result.append("ClassificationValue[");
		result.append(getClassificationClassName());
		result.append(", ");
		result.append(getName());
		result.append(", ");
		result.append(getValue());
		result.append(", ");
		result.append(getUnitCode());
		result.append(", ");
		result.append(getUnitName());
		result.append(", ");
		result.append(getUnitSymbol());
		result.append(", ");
		result.append(getUnitType());
		result.append("]");
		return result.toString();
	}
}
