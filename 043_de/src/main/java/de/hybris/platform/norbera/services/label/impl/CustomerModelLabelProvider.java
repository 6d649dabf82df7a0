package de.hybris.platform.norbera.services.label.impl;

import de.hybris.platform.cockpit.services.label.AbstractModelLabelProvider;
import de.hybris.platform.commerceservices.enums.CustomerType;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.servicelayer.i18n.I18NService;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;

/**
 * {@link LabelProvider} creating label for {@link CustomerModel}. Creates label using following pattern:
 * <p>
 * {@code "user.customerName"} for existing customers and
 * {@code "user.customerName (guest.label)" for guest customers}.
 * </p>
 */
public class CustomerModelLabelProvider extends AbstractModelLabelProvider<CustomerModel>
{
	/**
	 * Key looked up in the message source for the text shown in parentheses after a guest's name.
	 */
	public static final String GUEST_LABEL_KEY = "guest.label";

	private MessageSource messageSource;
	private I18NService i18nService;

	/**
	 * Obtains message source.
	 * 
	 * @return message source.
	 */
	public MessageSource getMessageSource()
	{
		return messageSource;
	}

	/**
	 * Provides message source. Required.
	 * 
	 * @param messageSource
	 *            message source to provide
	 */
	@Required
	public void setMessageSource(final MessageSource messageSource)
	{
		this.messageSource = messageSource;
	}

	/**
	 * Obtains i18n service.
	 * 
	 * @return i18n service.
	 */
	protected I18NService getI18nService()
	{
		return i18nService;
	}

	/**
	 * Provides i18n service. Required.
	 * 
	 * @param i18nService
	 *            i18n service to provide
	 */
	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	/**
	 * A null locale makes the guest suffix use the current locale from the i18n service.
	 */
	@Override
	public String getItemLabel(final CustomerModel customer)
	{
		return getItemLabel(customer, (Locale) null);
	}

	@Override
	public String getItemLabel(final CustomerModel item, final String languageIso)
	{
		final Locale locale = languageIso == null ? null : new Locale(languageIso);
		return getItemLabel(item, locale);
	}

	/**
	 * Returns "" for a null customer. Guests get the localized guest label appended in
	 * parentheses. For example, name "Ann" becomes "Ann (Guest)" if the key resolves to "Guest".
	 * Other customers get the plain name, which may itself be null.
	 */
	protected String getItemLabel(final CustomerModel customer, final Locale locale)
	{
		if (customer != null)
		{
			String customerName = customer.getName();

			if (CustomerType.GUEST.equals(customer.getType()))
			{
				// "user.customerName (guest.label)"
				Locale calculatedLocale = locale;
				if (calculatedLocale == null)
				{
					calculatedLocale = getI18nService().getCurrentLocale();
				}
				final StringBuilder guestTxtSb = new StringBuilder(" ("); //$NON-NLS-1$
				// MessageSource.getMessage without a default message throws NoSuchMessageException
				// if the key has no entry for the locale.
				guestTxtSb.append(getMessageSource().getMessage(GUEST_LABEL_KEY, null, calculatedLocale));
				guestTxtSb.append(")"); //$NON-NLS-1$
				final String guestTxt = guestTxtSb.toString();
				customerName = new StringBuilder(String.valueOf(customerName)).append(guestTxt).toString();
			}
			return customerName;
		}
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getIconPath(final CustomerModel item)
	{
		return null;
	}

	@Override
	protected String getIconPath(final CustomerModel item, final String languageIso)
	{
		return null;
	}

	@Override
	protected String getItemDescription(final CustomerModel item)
	{
		return ""; //$NON-NLS-1$
	}

	@Override
	protected String getItemDescription(final CustomerModel item, final String languageIso)
	{
		return ""; //$NON-NLS-1$
	}

}
