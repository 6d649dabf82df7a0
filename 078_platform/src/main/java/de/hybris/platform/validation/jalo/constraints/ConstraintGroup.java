package de.hybris.platform.validation.jalo.constraints;

/**
 * The jalo item of the type ConstraintGroup.
 */
public class ConstraintGroup extends GeneratedConstraintGroup
{
	private static final long serialVersionUID = 1L;
}
