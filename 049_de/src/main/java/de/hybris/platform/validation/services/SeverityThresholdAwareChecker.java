package de.hybris.platform.validation.services;

import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;

import java.util.Set;

/**
 * Threshold aware checker for search through Set&lt;HybrisConstraintViolation&gt;.
 * 
 */
public interface SeverityThresholdAwareChecker
{
	/**
	 * Tells whether any violation in the set reaches the checker's severity threshold.
	 */
	public boolean containsViolationsOfSeverity(Set<HybrisConstraintViolation> constraints);
}
