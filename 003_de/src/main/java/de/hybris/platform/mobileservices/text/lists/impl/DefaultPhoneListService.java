/*
 * Decides whether a phone number is allowed by allow and block lists, and looks up, adds and
 * removes numbers in phone number lists. Methods that take a country code and a raw number first
 * normalize it through the phone number service, throw IllegalArgumentException if it is invalid,
 * and then delegate to the overload that works on the normalized string. Lookups run flexible
 * search queries that join PhoneNumber to the list-number relation and match on the normalized
 * number. Membership changes edit a number's lists collection and save it through the model
 * service, so the three services must be set before any call.
 */
package de.hybris.platform.mobileservices.text.lists.impl;

import de.hybris.platform.mobileservices.constants.GeneratedMobileConstants;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.text.lists.PhoneListService;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.phonenumber.PhoneNumberService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultPhoneListService implements PhoneListService
{

   private PhoneNumberService phoneNumberService;
   private FlexibleSearchService flexibleSearchService;
   private ModelService modelService;
   private static final Logger LOG = Logger.getLogger(DefaultPhoneListService.class.getName());

   /**
    * Returns true when the normalized number belongs to at least one of the given lists. A null or
    * empty collection gives false without querying, which also keeps an empty IN clause out of the
    * query.
    */
   private boolean inLists(final String normalizedPhone, final Collection<PhoneNumberListModel> lists)
   {
      if (lists == null || lists.isEmpty())
      {
         return false;
      }

      // --- count the matching numbers in any of the given lists
      final FlexibleSearchQuery search = new FlexibleSearchQuery(
                        "select count(*) " + " from {PhoneNumber as nr JOIN " + GeneratedMobileConstants.Relations.LISTNUMBERRELATION
                                          + " as rel " + "on {nr.PK}={rel.target} and {rel.source} IN (?lists) } " + "where {nr."
                                          + "normalizedNumber" + "}=?testNr");

      search.addQueryParameter("testNr", normalizedPhone);
      search.addQueryParameter("lists", lists);
      // Count queries return one row with one column, so the result is typed as Integer and read
      // at index 0.
      search.setResultClassList(Arrays.asList(new Class[] { Integer.class }));
      // For example, a number held by two of the lists counts 2, and any count above 0 means it is
      // in at least one of them.
      if (flexibleSearchService.<Integer> search(search).getResult().get(0).intValue() > 0)
      {
         return true;
      }
      return false;
   }


   @Override
   public Set<PhoneNumberModel> findInList(final PhoneNumberListModel list, final String countryIsoCode, final String phoneNumber)
   {
      // Invalid input throws rather than returning an empty set, so callers can tell a bad number
      // apart from one that is simply not in the list.
      final NormalizedPhoneNumber normalizedPhoneNumber = phoneNumberService.validateAndNormalizePhoneNumber(countryIsoCode,
                        phoneNumber);
      if (normalizedPhoneNumber.isValid())
      {
         return findInList(list, normalizedPhoneNumber.getNormalizedNumber());
      }
      throw new IllegalArgumentException(
                        "Cannot search for invalid number (" + countryIsoCode + ")" + phoneNumber + " - " + normalizedPhoneNumber
                                          .getErrorMessage());
   }

   @Override
   public Set<PhoneNumberModel> findInList(final PhoneNumberListModel list, final String normalizedPhoneNumber)
   {
      // distinct keeps one row per number even if the join matches the same number more than once.
      final FlexibleSearchQuery search = new FlexibleSearchQuery("select distinct {nr.pk} " + " from {PhoneNumber as nr JOIN "
                        + GeneratedMobileConstants.Relations.LISTNUMBERRELATION + " as rel "
                        + "on {nr.PK}={rel.target} and {rel.source} = ?list } " + "where {nr." + "normalizedNumber" + "}=?nr");

      search.addQueryParameter("nr", normalizedPhoneNumber);
      search.addQueryParameter("list", list);

      final SearchResult<PhoneNumberModel> searchResult = flexibleSearchService.search(search);
      // No match gives an empty set from Collections; otherwise a LinkedHashSet keeps the query's
      // result order.
      return searchResult.getCount() == 0 ? Collections.emptySet() : new LinkedHashSet<>(searchResult.getResult());
   }

   @Override
   public boolean isInList(final PhoneNumberListModel list, final String countryIsoCode, final String phoneNumber)
   {
      final NormalizedPhoneNumber normalizedPhoneNumber = phoneNumberService.validateAndNormalizePhoneNumber(countryIsoCode,
                        phoneNumber);
      if (!normalizedPhoneNumber.isValid())
      {
         throw new IllegalArgumentException(
                           "cannot locate invalid number (" + countryIsoCode + ")" + phoneNumber + " in lists : "
                                             + normalizedPhoneNumber.getErrorMessage());
      }
      // Wraps the single list so it can reuse the count query of inLists.
      return inLists(normalizedPhoneNumber.getNormalizedNumber(), Collections.singletonList(list));
   }

   @Override
   public boolean addToList(final PhoneNumberListModel list, final String countryIcoCode, final String phoneNumber)
   {
      // Resolves the raw number to a PhoneNumberModel via searchOrCreate and then adds it like any
      // other model.
      return addToList(list, phoneNumberService.searchOrCreate(countryIcoCode, phoneNumber));
   }

   @Override
   public boolean addToList(final PhoneNumberListModel list, final PhoneNumberModel phoneNumber)
   {
      // Works on a set copy of the number's lists; add returns false when the list is already
      // there, and in that case nothing is saved.
      final Collection<PhoneNumberListModel> listsOfPhone = new LinkedHashSet<>(phoneNumber.getLists());
      final boolean added = listsOfPhone.add(list);
      if (added)
      {
         phoneNumber.setLists(listsOfPhone);
         modelService.save(phoneNumber);
      }
      return added;
   }

   @Override
   public boolean removeAllFromList(final PhoneNumberListModel list, final Collection<PhoneNumberModel> phoneNumbers)
   {
      boolean removed = false;
      // The result is true once the list has been removed from at least one number's lists.
      for (final PhoneNumberModel phoneNumber : phoneNumbers)
      {
         final Collection<PhoneNumberListModel> listsOfPhone = new LinkedHashSet<>(phoneNumber.getLists());
         removed |= listsOfPhone.remove(list);
         if (removed)
         {
            phoneNumber.setLists(listsOfPhone);
         }
      }
      // Every given number is saved in one call after the loop.
      modelService.saveAll(phoneNumbers);
      return removed;
   }

   @Override
   public boolean removeFromList(final PhoneNumberListModel list, final PhoneNumberModel phoneNumber)
   {
      // Only saves when the list was actually among the number's lists, so removing an absent list
      // leaves the model untouched.
      final Collection<PhoneNumberListModel> listsOfPhone = new LinkedHashSet<>(phoneNumber.getLists());
      final boolean removed = listsOfPhone.remove(list);
      if (removed)
      {
         phoneNumber.setLists(listsOfPhone);
         modelService.save(phoneNumber);
      }
      return removed;
   }

   /**
    * A null whitelist lets every number through the first check, but an empty one denies every
    * number, because inLists returns false for it. For example, with whitelists null and the
    * number in a blocklist, the result is false; with whitelists empty, it is false whatever the
    * blocklists hold.
    */
   @Override
   public boolean isAllowedByList(final String normalizedPhone, final Collection<PhoneNumberListModel> blocklists,
                     final Collection<PhoneNumberListModel> whitelists)
   {
      if (LOG.isDebugEnabled())
      {
         LOG.debug("isAllowed: testing whitelists");
      }
      // --- test for whitelist
      if (whitelists == null || inLists(normalizedPhone, whitelists))
      {
         // --- test for blacklist
         if (blocklists == null || blocklists.isEmpty())
         {
            return true;
         }

         // Reached only once the whitelist check passed, so here a blocklist match is the only way
         // left to deny.
         if (inLists(normalizedPhone, blocklists))
         {
            return false;
         }
         return true;
      }

      return false;
   }


   @Override
   public boolean isAllowedByList(final String countryIsoCode, final String phone,
                     final Collection<PhoneNumberListModel> blocklists, final Collection<PhoneNumberListModel> whitelists)
   {
      // --- validate and normalize incoming number
      final NormalizedPhoneNumber normalizedPhoneNumber = phoneNumberService.validateAndNormalizePhoneNumber(countryIsoCode,
                        phone);
      if (!normalizedPhoneNumber.isValid())
      {
         throw new IllegalArgumentException(
                           "cannot locate invalid number (" + countryIsoCode + ")" + phone + " in lists : " + normalizedPhoneNumber
                                             .getErrorMessage());
      }
      // Passes the normalized form on, so list matching compares the same representation that is
      // stored on the numbers.
      return isAllowedByList(normalizedPhoneNumber.getNormalizedNumber(), blocklists, whitelists);
   }


   /**
    * The parameter name differs from the field, but it sets the service used for validation,
    * normalization and searchOrCreate.
    */
   @Required
   public void setPhoneNumberService(final PhoneNumberService phoneNumberHelper)
   {
      this.phoneNumberService = phoneNumberHelper;
   }

   @Required
   public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
   {
      this.flexibleSearchService = flexibleSearchService;
   }

   @Required
   public void setModelService(final ModelService modelService)
   {
      this.modelService = modelService;
   }
}
