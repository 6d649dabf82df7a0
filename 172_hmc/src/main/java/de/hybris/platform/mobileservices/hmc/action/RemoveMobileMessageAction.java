/*
 * Deletes a mobile message context together with every processing task whose contextItem attribute
 * points to it. perform converts the jalo context from the event to its model and asks
 * getTasksByContextItem for the matching tasks. It removes each task and then the context itself.
 * A ModelRemovalException stops the loop and returns code 1 with a localized error message built
 * around the exception text. Without event data, nothing is removed and code 0 is returned.
 */
package de.hybris.platform.mobileservices.hmc.action;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.mobileservices.jalo.text.MobileMessageContext;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.processing.constants.GeneratedProcessingConstants;
import de.hybris.platform.servicelayer.exceptions.ModelRemovalException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.task.TaskModel;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;

/**
 * Action which removes the MobileMessage from system, together with any tasks related to it.
 */
public class RemoveMobileMessageAction extends ItemAction
{
    private static final Logger LOG = Logger.getLogger(RemoveMobileMessageAction.class.getName());

    @Override
    public ActionResult perform(final ActionEvent event) throws JaloBusinessException
    {
        final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
        final MobileMessageContext context = (MobileMessageContext) event.getData();
        // Null event data skips all removal, and the action still reports code 0.
        if (context != null)
        {
            final MobileMessageContextModel contextModel = modelService.get(context);
            // Tasks are looked up before anything is removed, while the context still exists to
            // match against.
            final Collection<TaskModel> tasks = getTasksByContextItem(contextModel);
            try
            {
                // Tasks are removed one by one before the context. If one removal throws, the
                // tasks already removed in this loop stay removed and the context is not touched.
                for (final TaskModel t : tasks)
                {
                    modelService.remove(t);
                }
                modelService.remove(contextModel);
            }
            catch (final ModelRemovalException e)
            {
                // The exception's localized message is passed as the first argument to
                // MessageFormat, filling the first placeholder of the localized error pattern.
                return new ActionResult(1, MessageFormat.format(
                        HMCHelper.getLocalizedString("action.removemobilemessage.error"), e.getLocalizedMessage()), false);
            }
        }

        return new ActionResult(0, false);
    }

    private Collection<TaskModel> getTasksByContextItem(final ItemModel contextItem)
    {
        final FlexibleSearchService flexSearch = (FlexibleSearchService) Registry.getApplicationContext().getBean(
                "flexibleSearchService");
        // The type name comes from the generated Task constant, and the context item is bound as
        // the ?contextItem parameter rather than concatenated into the query text.
        final SearchResult<TaskModel> result = flexSearch.search("SELECT {task:PK} FROM {"
                + GeneratedProcessingConstants.TC.TASK + " AS task} WHERE {task:" + "contextItem" + "} = ?contextItem",
                Collections.singletonMap("contextItem", contextItem));

        // If no task references the item, the result is an empty collection, so the removal loop
        // does nothing.
        return result.getResult();
    }
}
