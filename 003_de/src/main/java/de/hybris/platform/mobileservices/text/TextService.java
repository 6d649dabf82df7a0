package de.hybris.platform.mobileservices.text;

import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.mobileservices.enums.MobileMessageError;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.model.text.MobileShortcodeModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;

import java.util.List;

/**
 * Every send and reply returns a MobileMessageContextModel; done and discard take such a context
 * to set its final state or roll it back.
 */
public interface TextService
{
	/**
	 * get dedicated shortcode:
	 * <ol>
	 * <li>lookup model for given name</li>
	 * <li>if not found create and persist it with given name</li>
	 * <li>active</li>
	 * </ol>
	 */
	public MobileShortcodeModel getExclusiveShortCode(String preferredShortCodeName);

	/**
	 * get shared shortcode:
	 * <ol>
	 * <li>lookup model for given same country code and same preferred or whatever short code, as to prefer the same
	 * shared appearance</li>
	 * <li>if not found, lookup the first available route for a message that match the given country code</li>
	 * <li>if not found create and persist the new shortcode with given name</li>
	 * </ol>
	 * all new or found models are all active.
	 */
	public MobileShortcodeModel getSharedShortCode(String preferredShortCode, String countryISOCode);

	/**
	 * get all available shortcodes that can send to given country
	 */
	public List<MobileShortcodeModel> getAvailableShortcodesForSending(CountryModel country);

	/**
	 * 1) Get dedicated or shared route as above. 2) if no route found file event and exit. otherwise: 3) create status
	 * and message context 4) call
	 * 
	 * <pre>
	 * route.getProvider().getNativeProvider().sendMessage(route, context, targetPhoneNumber, originalMessage)
	 * </pre>
	 * 
	 * <br>
	 */
	MobileMessageContextModel sendMessage(MobileShortcodeModel sender, String body, String targetCountryCode,
			String targetPhoneNumber);

	/**
	 * The message comes first here but last in the model overload below; with three String
	 * parameters, swapped arguments still compile.
	 */
	MobileMessageContextModel sendMessage(String originalMessage, String targetCountryCode, String targetPhoneNumber);

	/**
	 * The target is given as models instead of ISO code and number strings; the message is the
	 * last argument.
	 */
	MobileMessageContextModel sendMessage(CountryModel country, PhoneNumberModel targetPhoneNumber, String originalMessage);

	/**
	 * Neither sender nor country is passed here, only the target number model and the text.
	 */
	MobileMessageContextModel sendMessage(PhoneNumberModel to, String message);

	/**
	 * Four String parameters: content precedes country and number, and url comes last; swapped
	 * arguments compile without error.
	 */
	MobileMessageContextModel sendLink(MobileShortcodeModel sender, String content, String targetCountry, String targetPhoneNumber,
			String url);

	/**
	 * Same order as the sender overload without the sender: content, code, number, url.
	 */
	MobileMessageContextModel sendLink(String content, String targetCountryCode, String targetPhoneNumber, String url);

	/**
	 * This model overload puts content after the target, unlike the String overloads where content
	 * comes first.
	 */
	MobileMessageContextModel sendLink(CountryModel targetCountry, PhoneNumberModel targetPhoneNumber, String content, String url);

	MobileMessageContextModel sendLink(PhoneNumberModel targetPhoneNumber, String content, String url);

	/**
	 * is called when a inbox handler has received a mobile message context for message routing to a top answer for the
	 * given status id.
	 * 
	 * the service needs to match the status and route where the message came from.
	 */
	MobileMessageContextModel replyWithMessage(MobileShortcodeModel route, MobileMessageContextModel request,
			String topAnswerMessage);

	/**
	 * is called when a inbox handler has received a mobile message context for message routing to a top answer for the
	 * given status id.
	 * 
	 * the service needs to match the status and let the hybris router resolve the route where the message came from.
	 */
	MobileMessageContextModel replyWithMessage(MobileMessageContextModel request, String message);

	/**
	 * is called when a inbox handler has received a mobile message context for message routing to a top answer for the
	 * given status id.
	 * 
	 * the service needs to match the status and route where the message came from.
	 */
	MobileMessageContextModel replyWithLink(MobileShortcodeModel route, MobileMessageContextModel request, String message,
			String itemLink);

	/**
	 * is called when a inbox handler has received a mobile message context for message routing to a top answer for the
	 * given status id.
	 * 
	 * the service needs to match the status and let the hybris router resolve the route where the message came from.
	 */
	MobileMessageContextModel replyWithLink(MobileMessageContextModel request, String message, String itemLink);

	/**
	 * has to detect and set correct state for the given message context.
	 */
	public void done(MobileMessageContextModel context);

	/**
	 * is akin to a roll back.
	 */
	public void discard(MobileMessageContextModel mobileMessageContext, MobileMessageError mobileMessageError, String string,
			Throwable error);

}
