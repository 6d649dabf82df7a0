package de.hybris.platform.validation.jalo.constraints;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;

import java.util.Map;


/**
 * Generated class for type <code>AbstractConstraint</code>: the annotation it stands for, and its default message,
 * which the subclass computes from the validation message bundles.
 */
public abstract class GeneratedAbstractConstraint extends GenericItem
{
	/** Qualifier of the <code>AbstractConstraint.annotation</code> attribute **/
	public static final String ANNOTATION = "annotation";

	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractConstraint.annotation</code> attribute.
	 *
	 * @return the annotation class of the constraint
	 */
	public Class getAnnotation(final SessionContext ctx)
	{
		return (Class) getProperty(ctx, ANNOTATION);
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>AbstractConstraint.annotation</code> attribute.
	 *
	 * @return the annotation class of the constraint
	 */
	public Class getAnnotation()
	{
		return getAnnotation(getSession().getSessionContext());
	}

	/**
	 * Getter of the localized jalo attribute <code>AbstractConstraint.defaultMessage</code> in the language of the
	 * context.
	 */
	public abstract String getDefaultMessage(final SessionContext ctx);

	/**
	 * Getter of the localized jalo attribute <code>AbstractConstraint.defaultMessage</code> in every language.
	 */
	public abstract Map<Language, String> getAllDefaultMessage(final SessionContext ctx);
}
