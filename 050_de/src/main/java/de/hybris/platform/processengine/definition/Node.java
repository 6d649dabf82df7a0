/*
 * Contract for one node of a process definition: an id, a trigger step, and an execute step that
 * returns a result string and may signal a retry.
 */
package de.hybris.platform.processengine.definition;

import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.task.RetryLaterException;

public interface Node
{
  String getId();

  void trigger(BusinessProcessModel process);

  String execute(BusinessProcessModel process) throws RetryLaterException, NodeExecutionException;
}
