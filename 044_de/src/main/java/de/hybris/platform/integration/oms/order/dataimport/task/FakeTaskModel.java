/*
 * Task model stub whose retry count always reads as ten.
 */
package de.hybris.platform.integration.oms.order.dataimport.task;

import de.hybris.platform.task.TaskModel;

class FakeTaskModel extends TaskModel
{

	@Override
	public Integer getRetry()
	{
		return 10;
	}
}
