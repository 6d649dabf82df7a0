package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type NotEmptyConstraint.
 */
public class NotEmptyConstraint extends AttributeConstraint
{
	private static final long serialVersionUID = 1L;
}
