package de.hybris.platform.cockpit.jalo;

/**
 * The jalo item of the type CoverageConstraintGroup.
 */
public class CoverageConstraintGroup extends GeneratedCoverageConstraintGroup
{
	private static final long serialVersionUID = 1L;
}
