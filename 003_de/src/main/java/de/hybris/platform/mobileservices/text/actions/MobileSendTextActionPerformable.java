/*
 * Sends an outbound free text message built from the action's localized template. Only the
 * language is defaulted from the action. The template's variables are resolved without any deep
 * link, and the resulting text goes to the caller's phone number.
 */
package de.hybris.platform.mobileservices.text.actions;

import de.hybris.platform.deeplink.model.rules.DeeplinkUrlModel;
import de.hybris.platform.mobileservices.model.text.MobileSendTextActionModel;
import de.hybris.platform.mobileservices.text.MobileActionParameters;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import org.apache.commons.lang.LocaleUtils;

/**
 * Sends out free text message
 * 
 * 
 */
public class MobileSendTextActionPerformable extends AbstractMobileActionPerformable implements
		ActionPerformable<MobileActionParameters>
{

	/*
	 * (non-Javadoc)
	 * 
	 * @seede.hybris.platform.servicelayer.action.impl.ActionPerformable#performAction(de.hybris.platform.servicelayer.model
	 * .action. AbstractActionModel, java.lang.Object)
	 */
	@Override
	public void performAction(final AbstractActionModel action, final MobileActionParameters params)
	{

		//only support free text message 

		final MobileSendTextActionModel stAction = (MobileSendTextActionModel) action;
		// A null default item leaves the parameters' item as the caller supplied it.
		final MobileActionParameters defaulted = solveDefaults(stAction.getDefaultLanguage(), null, params);

		// Casting null to DeeplinkUrlModel selects the resolveVariables overload that takes a deep
		// link rule, and calls it with no rule. The template is chosen by the defaulted language's
		// locale.
		final String text = actionHelper.resolveVariables(defaulted, (DeeplinkUrlModel) null,
				stAction.getTemplate(LocaleUtils.toLocale(defaulted.getLanguageIsocode())));

		// The message is sent as plain text with no subject and no link.
		textService.sendMessage(defaulted.getCountryIsocode(), defaulted.getPhoneNumber(), text);
	}


}
