/*
 * Validation hook for mobile send cron jobs that only logs warnings and never rejects a save: for
 * a job with a primary key and at least one recipient phone number list, it warns about each list
 * whose member size is null or zero. Other model types are logged and ignored.
 */
package de.hybris.platform.mobileservices.text.validation.impl;

import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.job.MobileSendMessageCronJobModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import java.util.Collection;

import org.apache.log4j.Logger;

public class MobileSendMessageCronJobValidator implements ValidateInterceptor
{
    private static final Logger LOG = Logger.getLogger(MobileSendMessageCronJobValidator.class.getName());

    @Override
    public void onValidate(final Object model, final InterceptorContext ctx) throws InterceptorException
    {
        if (!(model instanceof MobileSendMessageCronJobModel))
        {
            LOG.warn("Attemp to validate an item different than a mobile send cron job");
            return;
        }
        final MobileSendMessageCronJobModel cronJob = (MobileSendMessageCronJobModel) model;

        // Jobs without a primary key or without recipient lists are skipped, so nothing is checked
        // for them.
        if (cronJob.getPk() == null || isEmpty(cronJob.getRecipientPhoneNumberLists()))
        {
            return;
        }

        for (final PhoneNumberListModel list : cronJob.getRecipientPhoneNumberLists())
        {
            if (list.getMemberSize() != null && list.getMemberSize().intValue() != 0)
            {
                continue;
            }

            // The job is named by its code, or by its primary key when the code is null.
            LOG.warn(new StringBuilder().append("List ").append(list.getCode()).append(" used in mobile send cronjob ")
                    .append(cronJob.getCode() != null ? (Object) cronJob.getCode() : (Object) cronJob.getPk())
                    .append(" is empty").toString());
        }
    }

    /**
     * Treats null the same as an empty collection.
     */
    private boolean isEmpty(final Collection collection)
    {
        if (collection == null || collection.isEmpty())
        {
            return true;
        }
        return false;
    }
}
