/*
 * Provides an HMC action that puts a mobile message back on the outgoing queue. It reads the jalo
 * MobileMessageContext from the action event, converts it to its service-layer model, and passes
 * that model to the message scheduler with a delay argument of 0L. If the event carries no data,
 * nothing is enqueued. The action returns code 0 in both cases.
 */
package de.hybris.platform.mobileservices.hmc.action;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.mobileservices.jalo.text.MobileMessageContext;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.processing.MessageScheduler;
import de.hybris.platform.servicelayer.model.ModelService;

/**
 * Action, allows to enqueue again the MobileMessage to be processed.
 */
public class ReSendMobileMessageAction extends ItemAction
{
    @Override
    public ActionResult perform(final ActionEvent event) throws JaloBusinessException
    {
        final ModelService modelService = Registry.getApplicationContext().getBean("modelService",
                ModelService.class);
        final MessageScheduler sched = Registry.getApplicationContext().getBean("messageScheduler",
                MessageScheduler.class);
        final MobileMessageContext context = (MobileMessageContext) event.getData();
        if (context != null)
        {
            // modelService.get converts the jalo item into the MobileMessageContextModel type that
            // enqueueOutgoing accepts.
            final MobileMessageContextModel contextModel = modelService.get(context);
            sched.enqueueOutgoing(contextModel, 0L);
        }

        // Code 0 is returned even when the context was null and nothing was queued.
        return new ActionResult(0, false);
    }
}
