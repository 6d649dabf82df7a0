package de.hybris.platform.mobileservices.text.job;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.mobileservices.enums.PhoneType;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.model.text.UserPhoneNumberModel;
import de.hybris.platform.mobileservices.model.text.job.MobileSendMessageCronJobModel;
import de.hybris.platform.mobileservices.text.ActionHelper;
import de.hybris.platform.mobileservices.text.MobileActionParameters;
import de.hybris.platform.mobileservices.text.TextService;
import de.hybris.platform.servicelayer.cronjob.JobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.i18n.I18NService;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Sends one text or link message per distinct phone number, gathered from direct numbers, whole
 * number lists and the recipients' mobile numbers. Sources are processed in that order, so a
 * number reached through several sources is sent to through the first one only.
 */
public class MobileSendMessagePerformable implements JobPerformable<MobileSendMessageCronJobModel>
{

   private ActionHelper actionHelper;
   private TextService textService;
   private I18NService i18nService;

   private static final Logger LOG = Logger.getLogger(MobileSendMessagePerformable.class);

   @Override
   public boolean isAbortable()
   {
      return false;
   }

   @Override
   public boolean isPerformable()
   {
      return true;
   }

   @Override
   public PerformResult perform(final MobileSendMessageCronJobModel context)
   {
      // --- do we have recipients?
      if (context != null && isEmpty(context.getPhoneNumbers()) && isEmpty(context.getRecipientPhoneNumberLists()) && isEmpty(context
                        .getRecipients()))
      {
         // A job with no recipients in any of the three sources ends as FINISHED with result
         // ERROR, not SUCCESS.
         return new PerformResult(CronJobResult.ERROR, CronJobStatus.FINISHED);
      }

      // Holds the PKs of numbers already sent to. add() returns false for a repeat, so each number
      // gets at most one message per run.
      final Set<Long> controlSet = new HashSet<>();

      // --- send to phone numbers
      for (final PhoneNumberModel number : context.getPhoneNumbers())
      {
         final Long pk = number.getPk().getLongValue();
         if (controlSet.add(pk))
         {
            performSending(number, context);
         }
      }

      // --- send to whole phone number lists
      for (final PhoneNumberListModel list : context.getRecipientPhoneNumberLists())
      {
         for (final PhoneNumberModel number : list.getNumbers())
         {
            final Long pk = number.getPk().getLongValue();
            if (controlSet.add(pk))
            {
               performSending(number, context);
            }
         }
      }

      // --- send to recipients in user list (last mobile number; skipped if one of them was already sent to)
      for (final UserModel user : context.getRecipients())
      {
         // Takes the user's last MOBILE number. If any MOBILE number of the user was already sent
         // to, the whole user is skipped. For example, with mobiles A and B where B came from a
         // list, nothing is sent to A.
         PhoneNumberModel number = null;
         for (final UserPhoneNumberModel puser : user.getPhoneNumbers())
         {
            if (PhoneType.MOBILE.equals(puser.getType()))
            {
               number = puser.getPhoneNumber();
               final Long pk = number.getPk().getLongValue();
               if (controlSet.contains(pk))
               {
                  number = null;
                  break;
               }
            }
         }
         if (number != null)
         {
            final Long pk = number.getPk().getLongValue();
            // Also keeps two users who share the same mobile number from getting two messages.
            if (controlSet.add(pk))
            {
               performSending(number, context);
            }
         }
      }

      // Reports SUCCESS even when single sends failed, because performSending logs its errors
      // instead of rethrowing them.
      return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
   }

   /**
    * Any exception is logged and swallowed, so one bad number does not stop sending to the rest.
    */
   protected void performSending(final PhoneNumberModel number, final MobileSendMessageCronJobModel context)
   {
      try
      {
         final MobileActionParameters parameters = new MobileActionParameters();
         parameters.setCountryIsocode(number.getCountry() != null ? number.getCountry().getIsocode() : null);
         parameters.setPhoneNumber(number.getNumber());
         // Without a job language, the current locale's toString() is used, for example "en_US".
         parameters.setLanguageIsocode(
               context.getLanguage() != null ? context.getLanguage().getIsocode() : i18nService.getCurrentLocale().toString());
         parameters.setVariables(context.getVariables());

         // A null link flag counts as false and sends a plain text message.
         if (Boolean.TRUE.equals(context.getLink()))
         {
            final DeeplinkUrlModel deepLink = context.getDeeplinkUrl();
            parameters.setItem(context.getItem());
            // Only the link URL is resolved against the deep link; the subject is resolved without
            // it.
            final String url = actionHelper.resolveVariables(parameters, deepLink, context.getTemplate());
            final String subject = actionHelper.resolveVariables(parameters, (DeeplinkUrlModel) null, context.getSubject());
            textService.sendLink(parameters.getCountryIsocode(), parameters.getPhoneNumber(), subject, url);
         }
         else
         {
            parameters.setItem(context.getItem());
            final String text = actionHelper.resolveVariables(parameters, (DeeplinkUrlModel) null, context.getTemplate());
            textService.sendMessage(parameters.getCountryIsocode(), parameters.getPhoneNumber(), text);
         }
      }
      catch (final Exception e)
      {
         LOG.error("error sending message to " + number, e);
      }
   }

   private boolean isEmpty(final Collection collection)
   {
      return collection == null || collection.isEmpty();
   }

   @Required
   public void setActionHelper(final ActionHelper actionHelper)
   {
      this.actionHelper = actionHelper;
   }

   @Required
   public void setTextService(final TextService textService)
   {
      this.textService = textService;
   }

   @Required
   public void setI18nService(final I18NService i18nService)
   {
      this.i18nService = i18nService;
   }

}
