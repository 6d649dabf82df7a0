package de.hybris.platform.payment.strategy.impl;

import de.hybris.platform.payment.strategy.TransactionCodeGenerator;

import java.util.concurrent.atomic.AtomicLong;


/**
 * Appends the time of the request in milliseconds to the base, counted on where two requests fall in one millisecond:
 * <code>&lt;base&gt;_&lt;number&gt;</code>.
 */
public class DefaultTransactionCodeGenerator implements TransactionCodeGenerator
{
	private final AtomicLong last = new AtomicLong();

	@Override
	public String generateCode(final String base)
	{
		final long now = System.currentTimeMillis();
		final long number = last.updateAndGet(previous -> Math.max(previous + 1, now));
		return base + "_" + number;
	}
}
