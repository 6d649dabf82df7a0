package de.hybris.platform.mobileservices.text.actions;

import de.hybris.platform.mobileservices.model.text.MobileSendLinkActionModel;
import de.hybris.platform.mobileservices.text.MobileActionParameters;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import org.apache.commons.lang.LocaleUtils;

/**
 * Sends out link message
 * 
 * 
 */
public class MobileSendLinkActionPerformable extends AbstractMobileActionPerformable implements
		ActionPerformable<MobileActionParameters>
{

	/*
	 * (non-Javadoc)
	 * 
	 * @seede.hybris.platform.servicelayer.action.impl.ActionPerformable#performAction(de.hybris.platform.servicelayer.model
	 * .action. AbstractActionModel, java.lang.Object)
	 */
	@Override
	public void performAction(final AbstractActionModel _action, final MobileActionParameters params)
	{
		final MobileSendLinkActionModel action = (MobileSendLinkActionModel) _action;
		// Passing null as the default item leaves a missing item unset.
		final MobileActionParameters defaulted = solveDefaults(action.getDefaultLanguage(), null, params);
		// The link template is resolved with no URL, because the URL is exactly what this step
		// produces.
		final String url = actionHelper.resolveVariables(defaulted, (String) null,
				action.getLink(LocaleUtils.toLocale(defaulted.getLanguageIsocode())));
		// The subject uses the same locale as the link and receives the resolved URL for its
		// variables.
		final String subject = actionHelper.resolveVariables(defaulted, url,
				action.getSubject(LocaleUtils.toLocale(defaulted.getLanguageIsocode())));
		// Sends the subject and URL to the country and phone number from the defaulted parameters.
		textService.sendLink(defaulted.getCountryIsocode(), defaulted.getPhoneNumber(), subject, url);
	}

}
