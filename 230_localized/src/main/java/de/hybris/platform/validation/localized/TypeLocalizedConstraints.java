/*
 * Collects the localized attribute constraints of one model class under its class name;
 * constraints are added one at a time and handed out only as a read-only list.
 */
package de.hybris.platform.validation.localized;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The localized attribute constraints of one model class.
 */
public class TypeLocalizedConstraints
{
	private final String className;
	/**
	 * Keeps the order in which constraints were added and accepts duplicates; only addConstraint
	 * changes it.
	 */
	private final List<LocalizedAttributeConstraint> constraints = new ArrayList<>();

	public TypeLocalizedConstraints(final String className)
	{
		this.className = className;
	}

	public String getClassName()
	{
		return className;
	}

	public void addConstraint(final LocalizedAttributeConstraint constraint)
	{
		constraints.add(constraint);
	}

	public List<LocalizedAttributeConstraint> getConstraints()
	{
		return Collections.unmodifiableList(constraints);
	}
}
