/*
 * Copies an order-management Address into a platform AddressModel. Street lines, town and postal
 * code are copied directly, the single name is split into first and last names, and the country
 * and optional region are resolved by ISO code through CommonI18NService. Lookup failures and a
 * missing country code surface as ConversionException, so callers handle one exception type.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.address.Address;

import de.hybris.platform.commerceservices.strategies.CustomerNameStrategy;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.RegionModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class OmsAddressReversePopulator implements Populator<Address, AddressModel> {

    private CommonI18NService commonI18NService;
    private CustomerNameStrategy customerNameStrategy;

    @Override
    public void populate(final Address source, final AddressModel target)
            throws ConversionException {
        // Both arguments are checked first; Assert.notNull throws IllegalArgumentException on
        // null.
        Assert.notNull(source, "Parameter source cannot be null.");
        Assert.notNull(target, "Parameter target cannot be null.");

        target.setLine1(source.getAddressLine1());
        target.setLine2(source.getAddressLine2());
        target.setTown(source.getCityName());
        target.setPostalcode(source.getPostalZone());

        if (source.getName() != null) {
            // The strategy splits one full name. Only the first two array elements are used, and a
            // null result leaves first and last name unset.
            final String[] names = getCustomerNameStrategy().splitName(
                    source.getName());
            if (names != null) {
                target.setFirstname(names[0]);
                target.setLastname(names[1]);
            }
        }

        // The country code is mandatory. Without it the else branch throws, after lines, town,
        // postal code and names have already been written, so the target is left partly filled.
        if (source.getCountryIso3166Alpha2Code() != null) {
            final  String isocode=source.getCountryIso3166Alpha2Code();
            try {
                final CountryModel countryModel=getCommonI18NService().getCountry(isocode);
                target.setCountry(countryModel);
            } catch (final UnknownIdentifierException e) {
                throw new ConversionException("No country with the code "+isocode+" found.", e);
            } catch (final AmbiguousIdentifierException e) {
                throw new ConversionException("More than one country with the code "+isocode+" found.", e);
            }

            // A null or empty subdivision skips the region lookup and leaves the region unset. The
            // region is searched within the country resolved from the same alpha-2 code, so a
            // subdivision code that exists only in another country fails here.
            if (source.getCountrySubentity() != null && !source.getCountrySubentity().isEmpty() && source.getCountryIso3166Alpha2Code() != null) {
                final String regionIsoCode = source.getCountrySubentity();
                try {
                    final RegionModel regionModel = getCommonI18NService().getRegion(getCommonI18NService().getCountry(source.getCountryIso3166Alpha2Code()), regionIsoCode);
                    target.setRegion(regionModel);
                } catch (final UnknownIdentifierException e) {
                    throw new ConversionException("No region with the code "+regionIsoCode+" found.", e);
                } catch (final AmbiguousIdentifierException e) {
                    throw new ConversionException("More than one region with the code "+regionIsoCode+" found.", e);
                }
            }

        } else {
            throw new ConversionException("Isocode for country " + source.getCountryName() + " is missing");
        }
    }


    protected CommonI18NService getCommonI18NService() {
        return commonI18NService;
    }


    @Required
    public void setCommonI18NService(final  CommonI18NService commonI18NService) {
        this.commonI18NService = commonI18NService;
    }


    public CustomerNameStrategy getCustomerNameStrategy() {
        return customerNameStrategy;
    }


    @Required
    public void setCustomerNameStrategy(
            final CustomerNameStrategy customerNameStrategy) {
        this.customerNameStrategy = customerNameStrategy;
    }

}
