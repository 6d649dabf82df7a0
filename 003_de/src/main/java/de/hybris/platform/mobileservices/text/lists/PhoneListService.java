package de.hybris.platform.mobileservices.text.lists;

import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;

import java.util.Collection;
import java.util.Set;

/**
 * service for managing phone numbers in lists
 * 
 */
public interface PhoneListService
{

   /**
    * tests if the number can be sent by considering black/white phone lists
    * 
    * @param countryIsoCode
    *           country for phon enumber formatting
    * @param phone
    *           the phone number (must be provided in international format (+...) or formatted for the particular
    *           country)
    *           @param whitelists if not null these are used for allowing
    *           @param blocklists if not null these are used for denying
    * @return <code>true</code> iff is allowed otherwise <code>false</code>
    * @throws IllegalArgumentException
    *            if the <code>countryIsoCode</code> or <code>phone</code> is invalid
    */
   boolean isAllowedByList(String countryIsoCode, String phone, Collection<PhoneNumberListModel> blocklists,
         Collection<PhoneNumberListModel> whitelists);

   /**
    * tests if the number can be sent by considering black/white phone lists
    * 
    * @param normalizedPhone
    *           the normalized phone number
    *           @param whitelists if not null these are used for allowing
    *           @param blocklists if not null these are used for denying
    * @return <code>true</code> iff is allowed otherwise <code>false</code>
    */
   boolean isAllowedByList(String normalizedPhone, Collection<PhoneNumberListModel> blocklists,
         Collection<PhoneNumberListModel> whitelists);

   /**
    * Checkes if the phone number "is" in a number list. 2 numbers are equal if the have the same
    * {@link PhoneNumberModel#getNormalizedNumber()}
    * 
    * @param list
    *           the list to look at
    * @param countryIsoCode
    *           iso code for country specific phone formats
    * @param phone
    *           the phone number in international or country specific format
    * @return <code>true</code> if the normalized number was found in the list
    */
   boolean isInList(PhoneNumberListModel list, String countryIsoCode, String phone);

   /**
    * Finds the phone number in a number list. 2 numbers are equal if the have the same
    * {@link PhoneNumberModel#getNormalizedNumber()}
    * 
    * @param list
    *           the list to look at
    * @param countryIsoCode
    *           iso code for country specific phone formats
    * @param phone
    *           the phone number in international or country specific format
    * @return the matching phone numbers of the list, empty if none was found
    */
   Set<PhoneNumberModel> findInList(PhoneNumberListModel list, String countryIsoCode, String phone);

   /**
    * Finds the phone number in a number list. 2 numbers are equal if the have the same
    * {@link PhoneNumberModel#getNormalizedNumber()}
    * 
    * @param list
    *           the list to look at
    * @param normalizedPhone
    *           the normalized phone number
    * @return the matching phone numbers of the list, empty if none was found
    */
   Set<PhoneNumberModel> findInList(PhoneNumberListModel list, String normalizedPhone);

   /**
    * adds the phone number to the list
    * 
    * @param list
    *           the list
    * @param phoneNumber
    *           the number to add
    * @return <code>true</code> if it wasn't in the list befor
    */
   boolean addToList(PhoneNumberListModel list, PhoneNumberModel phoneNumber);

   /**
    * adds the phone number to the list
    * 
    * @param list
    *           the list
    * @param countryIcoCode
    *           iso code for country specific phone formats
    * @param phoneNumber
    *           the number in international or country specific format
    * @return <code>true</code> if it wasn't in the list befor
    */
   boolean addToList(PhoneNumberListModel list, String countryIcoCode, String phoneNumber);

   /**
    * removes the phone number from the list. If the number is not in the list, nothing happens
    * 
    * @param list
    *           the list to remove it from
    * @param phoneNumber
    *           to remove
    * @return <code>true</code> if it was in the list befor
    */
   boolean removeFromList(PhoneNumberListModel list, PhoneNumberModel phoneNumber);

   /**
    * removes all phone number from the list. If the number is not in the list, nothing happens
    * 
    * @param list
    *           the list to remove it from
    * @param phoneNumbers
    *           the numbers to remove
    * @return <code>true</code> if something was removed
    */
   boolean removeAllFromList(PhoneNumberListModel list, Collection<PhoneNumberModel> phoneNumbers);

}
