/*
 * Describes a cron job that carries what a message send needs: a link flag, subject, template,
 * deeplink URL, a variables map, an item, a language and recipients given three ways, as phone
 * number lists, users and single phone numbers. It extends the cron job model, and each accessor
 * delegates to the persistence context under its attribute constant. No attribute is localized
 * here, so the job holds one subject and one template, with the language kept as an attribute of
 * its own.
 */
package de.hybris.platform.mobileservices.model.text.job;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Map;


/**
 * The model of the type MobileSendMessageCronJob.
 */
public class MobileSendMessageCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MobileSendMessageCronJob";
	public static final String LINK = "link";
	public static final String SUBJECT = "subject";
	public static final String TEMPLATE = "template";
	public static final String DEEPLINKURL = "deeplinkUrl";
	public static final String VARIABLES = "variables";
	public static final String ITEM = "item";
	public static final String LANGUAGE = "language";
	public static final String RECIPIENTPHONENUMBERLISTS = "recipientPhoneNumberLists";
	public static final String RECIPIENTS = "recipients";
	public static final String PHONENUMBERS = "phoneNumbers";

	public MobileSendMessageCronJobModel()
	{
		super();
	}

	public MobileSendMessageCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Unlike the link action, where link is localized text, link here is a boxed Boolean flag
	 * under the same qualifier name; unboxing a null result throws NullPointerException.
	 */
	public Boolean getLink()
	{
		return getPersistenceContext().getPropertyValue(LINK);
	}

	public void setLink(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(LINK, value);
	}

	public String getSubject()
	{
		return getPersistenceContext().getPropertyValue(SUBJECT);
	}

	public void setSubject(final String value)
	{
		getPersistenceContext().setPropertyValue(SUBJECT, value);
	}

	public String getTemplate()
	{
		return getPersistenceContext().getPropertyValue(TEMPLATE);
	}

	public void setTemplate(final String value)
	{
		getPersistenceContext().setPropertyValue(TEMPLATE, value);
	}

	public DeeplinkUrlModel getDeeplinkUrl()
	{
		return getPersistenceContext().getPropertyValue(DEEPLINKURL);
	}

	public void setDeeplinkUrl(final DeeplinkUrlModel value)
	{
		getPersistenceContext().setPropertyValue(DEEPLINKURL, value);
	}

	/**
	 * Raw Map with no key or value types, so reads need unchecked casts and the compiler cannot
	 * check what is put in.
	 */
	public Map getVariables()
	{
		return getPersistenceContext().getPropertyValue(VARIABLES);
	}

	public void setVariables(final Map value)
	{
		getPersistenceContext().setPropertyValue(VARIABLES, value);
	}

	/**
	 * Typed as ItemModel, so an item of any type can be stored.
	 */
	public ItemModel getItem()
	{
		return getPersistenceContext().getPropertyValue(ITEM);
	}

	public void setItem(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(ITEM, value);
	}

	/**
	 * Stored as a LanguageModel reference, not as a Locale.
	 */
	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
	}

	/**
	 * The three recipient collections are separate attributes; this class neither merges them nor
	 * removes a number that appears in more than one.
	 */
	public Collection<PhoneNumberListModel> getRecipientPhoneNumberLists()
	{
		return getPersistenceContext().getPropertyValue(RECIPIENTPHONENUMBERLISTS);
	}

	public void setRecipientPhoneNumberLists(final Collection<PhoneNumberListModel> value)
	{
		getPersistenceContext().setPropertyValue(RECIPIENTPHONENUMBERLISTS, value);
	}

	public Collection<UserModel> getRecipients()
	{
		return getPersistenceContext().getPropertyValue(RECIPIENTS);
	}

	public void setRecipients(final Collection<UserModel> value)
	{
		getPersistenceContext().setPropertyValue(RECIPIENTS, value);
	}

	public Collection<PhoneNumberModel> getPhoneNumbers()
	{
		return getPersistenceContext().getPropertyValue(PHONENUMBERS);
	}

	public void setPhoneNumbers(final Collection<PhoneNumberModel> value)
	{
		getPersistenceContext().setPropertyValue(PHONENUMBERS, value);
	}
}
