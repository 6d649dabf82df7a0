/*
 * Polls a mobile message context by primary key until its status is one of a fixed set of finished
 * statuses. It returns that status, or throws TimeoutException when polling ends without one; the
 * model service must be set first.
 */
package de.hybris.platform.mobileservices.text.util;

import de.hybris.platform.core.PK;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.springframework.beans.factory.annotation.Required;

public class MessageHelper
{

	private static Set<MobileMessageStatus> FINAL_STATES = new HashSet<MobileMessageStatus>(Arrays.asList(
			MobileMessageStatus.DONE,
			MobileMessageStatus.DISCARDED,
			MobileMessageStatus.ERROR, MobileMessageStatus.SENT));

	private ModelService modelService;


	public MobileMessageStatus blockUntilProcessed(final PK pk, final long timeoutMillis) throws TimeoutException
	{
		// Polls at most timeoutMillis / 100 times, 100 ms apart: 1050 ms gives 10 polls, and
		// anything under 100 gives none, so the exception is thrown without reading the status.
		for (int i = 0; i < timeoutMillis / 100; i++)
		{
			final MobileMessageContextModel ctx = modelService.get(pk);
			modelService.refresh(ctx);
			final MobileMessageStatus status = ctx.getStatus();
			if (FINAL_STATES.contains(status))
			{
				return status;
			}
			else
			{
				try
				{
					Thread.sleep(100);
				}
				catch (final InterruptedException e)
				{
					// keep the interrupt status and stop polling
					Thread.currentThread().interrupt();
					// Leaving the loop here reaches the TimeoutException below, so an interrupted
					// wait is reported as a timeout.
					break;
				}
			}
		}
		throw new TimeoutException("Timeout waiting for message " + pk + " to be completed (waited " + timeoutMillis + " ms)");
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}


}
