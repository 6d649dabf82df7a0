/*
 * Keeps, on a placeholder item, a reference to one class attribute assignment under the
 * classAttributeAssignment qualifier. It is a plain property with no relation handler, so reads
 * and writes touch only this item, and the overloads without a context use the current session's
 * context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.jalo.SessionContext;


/**
 * Generated base of {@link ClassificationAttributePlaceholder}: the accessors of the attributes of the type ClassificationAttributePlaceholder.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedClassificationAttributePlaceholder extends Placeholder
{
	/** Qualifier of the <code>ClassificationAttributePlaceholder.classAttributeAssignment</code> attribute **/
	public static final String CLASSATTRIBUTEASSIGNMENT = "classAttributeAssignment";

	public ClassAttributeAssignment getClassAttributeAssignment(final SessionContext ctx)
	{
		return (ClassAttributeAssignment)getProperty( ctx, CLASSATTRIBUTEASSIGNMENT);
	}

	public ClassAttributeAssignment getClassAttributeAssignment()
	{
		return getClassAttributeAssignment( getSession().getSessionContext() );
	}

	public void setClassAttributeAssignment(final SessionContext ctx, final ClassAttributeAssignment value)
	{
		// The value is handed to setProperty as given; no type or null check happens here.
		setProperty(ctx, CLASSATTRIBUTEASSIGNMENT,value);
	}

	public void setClassAttributeAssignment(final ClassAttributeAssignment value)
	{
		setClassAttributeAssignment( getSession().getSessionContext(), value );
	}
}
