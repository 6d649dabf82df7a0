/*
 * Draws AutoCometJob ids from the persistent key generator. It restarts the generator once when a
 * key exceeds MAX_JOB_ID, fails if the key overflows again, and skips keys below MIN_JOB_ID or
 * already held by a job. Only generate is supported; generateFor always throws.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.servicelayer.keygenerator.impl.PersistentKeyGenerator;

import org.apache.log4j.Logger;

public class AutoCometJobKeyGenerator extends PersistentKeyGenerator
{
	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(AutoCometJobKeyGenerator.class.getName());

	@Override
	public Object generate()
	{
		Integer id;

		// Allows one reset per call. The flag survives loop iterations, so a second overflow
		// throws an IllegalStateException.
		boolean wasReset = false;
		do
		{
			// Keys arrive as strings and are parsed. Because isIdTaken returns true for a free id,
			// the loop keeps drawing while the id is below MIN_JOB_ID or an existing job holds it.
			id = Integer.valueOf((String) super.generate());

			if (id.intValue() > AutoCometJob.MAX_JOB_ID)
			{
				if (wasReset)
				{
					throw new IllegalStateException("Could not fetch any unique AutoCometJobId which is not alredy used ");
				}
				else
				{
					this.reset();
					if (wasReset == false)
					{
						wasReset = true;
					}
					id = Integer.valueOf((String) super.generate());
				}
			}
		}
		while (id.intValue() < AutoCometJob.MIN_JOB_ID || !isIdTaken(id));

		return id;
	}

	/**
	 * Returns true if no AutoCometJob uses the given id yet.
	 */
	private boolean isIdTaken(final Integer id)
	{
		if (PrintManager.getInstance().getAutoCometJob(id) == null)
		{
			return true;
		}

		return false;
	}

	@Override
	public Object generateFor(final Object object)
	{
		throw new UnsupportedOperationException();
	}
}
