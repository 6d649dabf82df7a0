/*
 * Reports whether any violation carries a severity payload at or above a configured threshold.
 * Severities are ranked by their position in an injected order list, running from least to most
 * severe. The threshold defaults to Error, but the order has no default, so setSeveritiesOrder
 * must be called before a violation with a payload is checked.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.services.SeverityThresholdAwareChecker;

import java.util.List;
import java.util.Set;

import javax.validation.Payload;

public class DefaultSeverityThresholdAwareCheckerImpl implements SeverityThresholdAwareChecker
{
	private Class<? extends Payload> threshold = de.hybris.platform.validation.payloads.Error.class;
	private List<Class<? extends Payload>> order = null;

	@Override
	public boolean containsViolationsOfSeverity(final Set<HybrisConstraintViolation> orginalSet)
	{
		for (final HybrisConstraintViolation singleViolation : orginalSet)
		{
			final Set<Class<? extends Payload>> severities = singleViolation.getConstraintViolation().getConstraintDescriptor()
					.getPayload();
			// A violation with several payloads is rejected rather than ranked; one with no
			// payload is skipped.
			if (severities.size() > 1)
			{
				throw new IllegalArgumentException(new StringBuilder()
						.append("More than 1 severity attached to constraint violation ")
						.append(singleViolation.getConstraintViolation().getConstraintDescriptor()).toString());
			}
			if (severities.size() == 1)
			{
				final Class<? extends Payload> severity = severities.iterator().next();

				// Example: with order [Info, Warn, Error] and threshold Warn, the threshold level
				// is 1, so Warn (1) or Error (2) returns true while Info (0) does not. A payload
				// missing from the list gets level -1.
				final int currentLevel = this.order.indexOf(severity);
				final int thresholdLevel = this.order.indexOf(this.threshold);

				if (currentLevel >= thresholdLevel)
				{
					return true;
				}
			}
		}
		return false;
	}

	public void setSeveritiesOrder(final List<Class<? extends Payload>> order)
	{
		this.order = order;
	}

	public void setThresholdLevel(final Class<? extends Payload> threshold)
	{
		this.threshold = threshold;
	}
}
