/*
 * Sends an outbound link message that points to an item. Blank parameters are filled from the
 * action's default language and default item. A deep link is generated for the item, and the
 * subject is localized and has its variables resolved using that link. The text service then sends
 * the subject and link to the given phone number.
 */
package de.hybris.platform.mobileservices.text.actions;

import de.hybris.platform.mobileservices.model.text.MobileSendItemLinkActionModel;
import de.hybris.platform.mobileservices.text.MobileActionParameters;
import de.hybris.platform.servicelayer.action.impl.ActionPerformable;
import de.hybris.platform.servicelayer.model.action.AbstractActionModel;

import org.apache.commons.lang.LocaleUtils;

/**
 * Sends out deep link URL message
 * 
 * 
 */
public class MobileSendItemLinkActionPerformable extends AbstractMobileActionPerformable implements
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
		final MobileSendItemLinkActionModel action = (MobileSendItemLinkActionModel) _action;
		// A missing language ISO code is taken from the action's default language, and a null item
		// from the action's default item. The caller's parameters are not modified.
		final MobileActionParameters defaulted = solveDefaults(action.getDefaultLanguage(), action.getDefaultItem(), params);
		// The link is built from the defaulted item and the action's deep link rule.
		final String url = actionHelper.generateItemLink(defaulted.getItem(), action.getDeeplinkUrl());
		// The subject is picked by the locale from the language ISO code; for example, "de"
		// selects the German subject. Variables are then resolved with the generated URL
		// available.
		final String subject = actionHelper.resolveVariables(defaulted, url,
				action.getSubject(LocaleUtils.toLocale(defaulted.getLanguageIsocode())));
		textService.sendLink(defaulted.getCountryIsocode(), defaulted.getPhoneNumber(), subject, url);
	}

}
