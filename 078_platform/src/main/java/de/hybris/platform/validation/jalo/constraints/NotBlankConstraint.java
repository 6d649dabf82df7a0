package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type NotBlankConstraint.
 */
public class NotBlankConstraint extends AttributeConstraint
{
	private static final long serialVersionUID = 1L;
}
