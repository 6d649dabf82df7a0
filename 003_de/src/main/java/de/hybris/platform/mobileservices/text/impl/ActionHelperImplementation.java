/*
 * Builds the text of mobile messages from templates. It looks up deeplink campaigns by code, turns
 * an item and campaign into a short URL, finds the user behind a phone number, then expands a
 * Velocity template under a temporarily switched locale. The three resolveVariables overloads form
 * a chain: each fills in one more input (first the deeplink URL, then the user) and calls the
 * next, so the last overload is where every template is expanded. All collaborators are set
 * through setters marked required.
 */
package de.hybris.platform.mobileservices.text.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.deeplink.services.DeeplinkUrlService;
import de.hybris.platform.mobileservices.text.ActionHelper;
import de.hybris.platform.mobileservices.text.MobileActionParameters;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.mobileservices.text.util.VelocityTemplateHelper;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.util.Config;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.LocaleUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Dependencies (injected): flexible search, deeplink generation, template helper, i18n service, phone number service.
 */
public class ActionHelperImplementation implements ActionHelper {
	public static final Logger LOG = Logger
			.getLogger(ActionHelperImplementation.class.getName());

	private DeeplinkUrlService deeplinkUrlService;

	private FlexibleSearchService flexibleSearchService;

	/**
	 * @see de.hybris.platform.mobileservices.text.ActionHelper#getDefaultMobileCampaign(java.lang.String)
	 * @param deeplinkUrlCode
	 */
	@Override
	public DeeplinkUrlModel getDefaultMobileCampaign(String deeplinkUrlCode) {

		final String strQuery = "select {d.pk} from { DeeplinkUrl  as d} where {d.code} = ?ccode";
		final FlexibleSearchQuery query = new FlexibleSearchQuery(strQuery);
		query.addQueryParameter("ccode", deeplinkUrlCode);
		final SearchResult<DeeplinkUrlModel> result = flexibleSearchService
				.search(query);

		DeeplinkUrlModel retVal;
		// No match yields null rather than an exception, so generateItemLink hands null on to the
		// deeplink service when the configured default code does not exist.
		if (result.getCount() == 0) {
			retVal = null;
		} else {
			// Several matches are tolerated: a warning is logged and the first row is used. The
			// query has no ORDER BY, so which row comes first is up to the database.
			if (result.getCount() > 1) {
				LOG.warn("multiple deep links found for " + deeplinkUrlCode
						+ " - got " + result.getResult() + " - choosing first");
			}
			retVal = result.getResult().get(0);
		}

		return retVal;
	}

	/**
	 * @see de.hybris.platform.mobileservices.text.ActionHelper#generateItemLink(de.hybris.platform.core.model.ItemModel,
	 *      de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel) Generates a deeplink for the given parameters
	 *      using the {@link #deeplinkUrlService deeplink service}. If the campaign parameter is <code>null</code>, the
	 *      deeplink code from the <code>mobile.deeplinkurl.defaultCampaignCode</code> configuration value will be used
	 *      instead.
	 * @param item
	 * @param deep
	 */
	@Override
	public String generateItemLink(final ItemModel item,
			final DeeplinkUrlModel deep) {
		final DeeplinkUrlModel rightDeep;
		// A null campaign falls back to the code in mobile.deeplinkurl.defaultCampaignCode, or
		// "mobile" when that key is unset.
		if (deep == null) {
			rightDeep = getDefaultMobileCampaign(Config.getString(
					"mobile.deeplinkurl.defaultCampaignCode", "mobile"));
		} else {
			rightDeep = deep;
		}

		return deeplinkUrlService.generateShortUrl(rightDeep, item);
	}

	/**
	 * @see de.hybris.platform.mobileservices.text.ActionHelper#resolveVariables(de.hybris.platform.mobileservices.text.MobileActionParameters,
	 *      de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel, java.lang.String)
	 */
	@Override
	public String resolveVariables(final MobileActionParameters parameters,
			final DeeplinkUrlModel deep, final String messageTemplate) {

		// A short URL is generated before expansion whether or not the template uses it.
		final String deeplinkUrl = generateItemLink(parameters.getItem(), deep);

		return resolveVariables(parameters, deeplinkUrl, messageTemplate);
	}

	/**
	 * @see de.hybris.platform.mobileservices.text.ActionHelper#resolveVariables(de.hybris.platform.mobileservices.text.MobileActionParameters,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public String resolveVariables(final MobileActionParameters parameters,
			final String deeplinkUrl, final String messageTemplate) {

		// The user stays null when nobody owns the number, and the template helper then receives
		// null for the user.
		UserModel user = null;
		Set<UserModel> usersByPhone = phoneNumberService.getUsersByPhone(
				parameters.getCountryIsocode(), parameters.getPhoneNumber());
		if (!usersByPhone.isEmpty()) {
			// With several owners, the user taken is whichever the set's iterator yields first; a
			// Set guarantees no particular order.
			if (usersByPhone.size() > 1) {
				LOG.warn("more than one user found for phone number ("
						+ parameters.getCountryIsocode() + ")"
						+ parameters.getPhoneNumber() + " - using first");
			}
			user = usersByPhone.iterator().next();

		}
		return resolveVariables(parameters.getItem(), deeplinkUrl,
				messageTemplate, user, parameters.getLanguageIsocode(),
				parameters.getVariables());
	}

	private VelocityTemplateHelper velocityTemplateHelper;

	/**
	 * @see de.hybris.platform.mobileservices.text.ActionHelper#resolveVariables(de.hybris.platform.core.model.ItemModel,
	 *      java.lang.String, java.lang.String, de.hybris.platform.core.model.user.UserModel, java.lang.String,
	 *      java.util.Map)
	 */
	@Override
	public String resolveVariables(final ItemModel item,
			final String deeplinkUrl, final String messageTemplate,
			final UserModel user, final String languageIsoCode,
			Map<String, Object> vars) {

		// The locale in force before the call is saved so that the finally block can restore it
		// even if expansion throws.
		final Locale currentLocale = i18nService.getCurrentLocale(); // remember for later reset
		if (languageIsoCode != null) {
			// The language part before the first underscore is lower-cased and the rest is kept as
			// is. For example, "EN_US" becomes "en_US" and "DE" becomes "de", which
			// LocaleUtils.toLocale then parses.
			final int sep = languageIsoCode.indexOf('_');
			i18nService.setCurrentLocale(LocaleUtils.toLocale(sep < 0 ? StringUtils
					.lowerCase(languageIsoCode) : StringUtils.lowerCase(languageIsoCode
					.substring(0, sep)) + languageIsoCode.substring(sep)));
		}

		final String text;
		try {
			text = velocityTemplateHelper.expand(messageTemplate,
					vars, item, deeplinkUrl, user);
		} finally {
			// The reset mirrors the switch above: when no language was given the locale was never
			// changed, so nothing is restored.
			if (languageIsoCode != null) {
				i18nService.setCurrentLocale(currentLocale);
			}
		}

		return text;
	}

	@Required
	public void setDeeplinkUrlService(DeeplinkUrlService deeplinkUrlService) {
		this.deeplinkUrlService = deeplinkUrlService;
	}

	@Required
	public void setFlexibleSearchService(
			FlexibleSearchService flexibleSearchService) {
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setVelocityTemplateHelper(
			VelocityTemplateHelper velocityTemplateHelper) {
		this.velocityTemplateHelper = velocityTemplateHelper;
	}

	private I18NService i18nService;

	@Required
	public void setI18nService(I18NService i18nService) {
		this.i18nService = i18nService;
	}

	/**
	 * @param phoneNumberHelper
	 *            the phoneNumberHelper to set
	 */
	@Required
	public void setPhoneNumberService(PhoneNumberService phoneNumberHelper) {
		this.phoneNumberService = phoneNumberHelper;
	}

	private PhoneNumberService phoneNumberService;

}
