package de.hybris.platform.validation.jalo.constraints.jsr303;

import de.hybris.platform.validation.jalo.constraints.AttributeConstraint;

/**
 * The jalo item of the type MinConstraint.
 */
public class MinConstraint extends AttributeConstraint
{
	private static final long serialVersionUID = 1L;
}
