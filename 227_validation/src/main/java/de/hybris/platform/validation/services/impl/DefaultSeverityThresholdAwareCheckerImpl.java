/*
 * Decides whether any violation in a set reaches a configured severity threshold. For each
 * violation, it takes the constraint's payloads and keeps those accepted by SeverityPayloadFilter.
 * It then compares the position of the single severity in the order list with the position of the
 * threshold. setSeveritiesOrder must be called before any violation that carries a severity is
 * checked, because order starts as null.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.services.SeverityThresholdAwareChecker;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Payload;

public class DefaultSeverityThresholdAwareCheckerImpl implements SeverityThresholdAwareChecker
{

	private Class<? extends Payload> threshold = de.hybris.platform.validation.payloads.Error.class;
	private List<Class<? extends Payload>> order = null;

	@Override
	public boolean containsViolationsOfSeverity(Set<HybrisConstraintViolation> orginalSet)
	{
		for (HybrisConstraintViolation singleViolation : orginalSet) {
			Set<Class<? extends Payload>> payloads = singleViolation.getConstraintViolation().getConstraintDescriptor().getPayload();
			Set<Class<? extends Payload>> severities = payloads.stream().filter(new SeverityPayloadFilter()).collect(Collectors.toSet());

			// A constraint may carry at most one severity payload.
			if (severities.size() > 1) {
				throw new IllegalArgumentException("More than 1 severity attached to constraint violation " + singleViolation.getConstraintViolation().getConstraintDescriptor());
			}

			if(severities.size() == 1) {
				Class<? extends Payload> severity = severities.iterator().next();
				// indexOf gives -1 for an unlisted class. For example, with three entries ending
				// in Error and the default threshold, only Error passes (2 >= 2). If the threshold
				// itself is unlisted, every severity passes.
				int currentLevel = order.indexOf(severity);
				int thresholdLevel = order.indexOf(threshold);

				if(currentLevel >= thresholdLevel){
					return true;
				}
			}
		}

		// An empty set, or violations without any severity, gives false.
		return false;
	}

	public void setSeveritiesOrder(List<Class<? extends Payload>> order) {
		this.order = order;
	}

	public void setThresholdLevel(Class<? extends Payload> threshold){
		this.threshold = threshold;
	}
}
