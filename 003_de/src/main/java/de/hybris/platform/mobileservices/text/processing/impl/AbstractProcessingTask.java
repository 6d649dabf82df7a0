/*
 * Base for message task runners that handles a task failure by reading the message stored as the
 * task's context item. If the message has already failed more than five times, it is marked ERROR
 * with an UNKNOWN error and the exception text. Otherwise its failure count goes up by one and a
 * new task of the same item type is scheduled one second later for this same runner bean. The bean
 * name comes from Spring through BeanNameAware and is what ties each retry back to this runner.
 */
package de.hybris.platform.mobileservices.text.processing.impl;

import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.enums.MobileMessageStatus;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.task.TaskModel;
import de.hybris.platform.task.TaskRunner;
import de.hybris.platform.task.TaskService;

import java.util.Date;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractProcessingTask implements TaskRunner<TaskModel>, BeanNameAware
{
	static final Logger LOG = Logger.getLogger(AbstractProcessingTask.class.getName());

	protected ModelService modelService;

	private String beanName;

	@Override
	public void setBeanName(final String name)
	{
		this.beanName = name;
	}

	@Override
	public void handleError(final TaskService taskService, final TaskModel task, final Throwable error)
	{
		// The context item must be a MobileMessageContextModel, or this cast throws.
		final MobileMessageContextModel msg = (MobileMessageContextModel) task.getContextItem();
		// Refreshing reloads the failure count that earlier attempts saved, instead of using a
		// possibly stale copy.
		modelService.refresh(msg);
		final int failures = msg.getFailures() == null ? 0 : msg.getFailures().intValue();
		// A null count counts as 0. Errors seen at counts 0 through 5 are retried, raising the
		// count to 6. The next error, at count 6, gives up, so a message gets at most six retries.
		if (failures > 5)
		{
			// give up
			LOG.error(new StringBuilder("Msg ").append(msg.getPk()).append(" irrecoverable failed in ").append(beanName)
					.append(" due to error").toString(), error);
			msg.setStatus(MobileMessageStatus.ERROR);
			msg.setMessageError(MobileMessageError.UNKNOWN);
			msg.setMessageErrorDescription(error.getMessage());
			modelService.save(msg);
		}
		else
		{
			LOG.warn(new StringBuilder("Retrying msg ").append(msg.getPk()).append(" in ").append(beanName)
					.append(" due to error").toString(), error);
			msg.setFailures(failures + 1);
			modelService.save(msg);

			// A fresh task is created for each retry rather than rescheduling the failed one. It
			// uses the failed task's item type so that subclass task types are kept.
			final TaskModel retryTask = modelService.create(task.getItemtype());
			retryTask.setRunnerBean(beanName);
			retryTask.setContextItem(msg);
			retryTask.setExecutionDate(DateUtils.addSeconds(new Date(), 1)); // wait a second before next retry
			taskService.scheduleTask(retryTask);
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

}
