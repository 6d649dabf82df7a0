/*
 * Accepts a batch result check value only when it equals exactly one, and otherwise raises a
 * concurrent modification exception.
 */
package de.hybris.platform.directpersistence.impl;

import de.hybris.platform.directpersistence.BatchCollector;
import de.hybris.platform.directpersistence.exception.ConcurrentModificationException;

public class OptimisticLockingResultCheck implements BatchCollector.ResultCheck
{

	@Override
	public void checkResult(final int result)
	{
		// Zero, negative and larger counts all fail alike, for example 0 or 2.
		if (result != 1)
		{
			throw new ConcurrentModificationException("Optimistic locking failure: entity version has changed");
		}
	}

}
