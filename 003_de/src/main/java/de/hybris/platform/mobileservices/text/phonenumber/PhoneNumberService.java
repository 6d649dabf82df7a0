package de.hybris.platform.mobileservices.text.phonenumber;

import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;

import java.util.Set;

/**
 * A service for working with mobile PhoneNumberModel items.
 * <P>
 * It provides methods
 * <UL>
 * <LI>for locating mobile numbers from input text data</LI>
 * <LI>for locating users owning the given mobile</LI>
 * <LI>retrieval of normalized phone items</LI>
 * </UL>
 * </P>
 */
public interface PhoneNumberService
{

	/**
	 * Computes and returns a normalized form of the input number that can be later used for locating a mobile number item.
	 * 
	 * @param country
	 *           the ISO country code the local number belongs to
	 * @param number
	 *           the local or the international number
	 * @return a normalized phone number wrapper
	 */
	NormalizedPhoneNumber validateAndNormalizePhoneNumber(String country, String number);

	/**
	 * Tries to locate a user that has the given MOBILE phone from his list.
	 * 
	 * @param countryIsoCode
	 *           a country to which the input phone number belongs. It is used only if the input phone number does not start with
	 *           '+'.
	 * @param phone
	 *           the phone number the owner needs to be found
	 * @return a set of users owning the given phone number of type MOBILE
	 */
	Set<UserModel> getUsersByPhone(final String countryIsoCode, final String phone);

	/**
	 * Tries to locate a user that has the given MOBILE phone from his list using a pre-normalized phone number.
	 * 
	 * @param normalizedPhoneNumber
	 *           the pre-normalized number of the owned MOBILE-type phone
	 * @return a set of users owning the given phone number of type MOBILE
	 */
	Set<UserModel> getUsersByNormalizedPhone(final String normalizedPhoneNumber);

	/**
	 * Retrieves the first phone number items that matches the normalized form of the input number.
	 * 
	 * @param country
	 *           a country to which the number may belong - in case the input does not start with '+' this country will be used
	 *           as default country the number belongs to
	 * @param input
	 *           the local phone number
	 * @return the first matching alternative or a new PhoneNumberModel instance if no matching item is found
	 */
	PhoneNumberModel searchOrCreate(String country, String input);

}
