/*
 * Copies an Address from the imported domain type onto a platform AddressModel. Street lines, town
 * and postal code are copied as they are. The single name field is split into first and last name
 * by CustomerNameStrategy. Country and region codes are resolved to models through
 * CommonI18NService. A missing country code, or a country or region code matching no record or
 * several, stops the conversion with a ConversionException, and by then the target may already
 * hold the plainly copied fields.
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

public class OmsAddressReversePopulator implements Populator<Address, AddressModel>
{
	private CommonI18NService commonI18NService;
	private CustomerNameStrategy customerNameStrategy;

	@Override
	public void populate(final Address source, final AddressModel target) throws ConversionException
	{
		target.setLine1(source.getAddressLine1());
		target.setLine2(source.getAddressLine2());
		target.setTown(source.getCityName());
		target.setPostalcode(source.getPostalZone());

		// The name is optional; when it is absent, the target's first and last name are left as
		// they were.
		if (source.getName() != null)
		{
			final String[] names = getCustomerNameStrategy().splitName(source.getName());
			// splitName may return null, in which case neither name is set; otherwise index 0
			// becomes the first name and index 1 the last name.
			if (names != null)
			{
				target.setFirstname(names[0]);
				target.setLastname(names[1]);
			}
		}

		// A country code is required; without one, the else branch throws and names the country by
		// its display name, e.g. "Isocode for country Germany is missing".
		if (source.getCountryIso3166Alpha2Code() != null)
		{
			final String isocode = source.getCountryIso3166Alpha2Code();
			// Both lookup failures are rewrapped with the code in the message, e.g. an unknown
			// code "XX" gives "No country with the code XX found.", and the cause is kept.
			try
			{
				final CountryModel countryModel = getCommonI18NService().getCountry(isocode);
				target.setCountry(countryModel);
			}
			catch (final UnknownIdentifierException uie)
			{
				throw new ConversionException("No country with the code " + isocode + " found.", uie);
			}
			catch (final AmbiguousIdentifierException aie)
			{
				throw new ConversionException("More than one country with the code " + isocode + " found.", aie);
			}

			// A region is set only when a non-empty subentity is given. It is looked up within the
			// country resolved from the same alpha-2 code, so the region code must exist for that
			// country.
			if (source.getCountrySubentity() != null && !source.getCountrySubentity().isEmpty()
					&& source.getCountryIso3166Alpha2Code() != null)
			{
				final String isocode2 = source.getCountrySubentity();
				try
				{
					final RegionModel regionModel = getCommonI18NService().getRegion(
							getCommonI18NService().getCountry(source.getCountryIso3166Alpha2Code()), isocode2);
					target.setRegion(regionModel);
				}
				catch (final UnknownIdentifierException uie)
				{
					throw new ConversionException("No region with the code " + isocode2 + " found.", uie);
				}
				catch (final AmbiguousIdentifierException aie)
				{
					throw new ConversionException("More than one region with the code " + isocode2 + " found.", aie);
				}
			}

		}
		else
		{
			throw new ConversionException("Isocode for country " + source.getCountryName() + " is missing");
		}

	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	/**
	 * @return the customerNameStrategy
	 */
	public CustomerNameStrategy getCustomerNameStrategy()
	{
		return customerNameStrategy;
	}

	/**
	 * @param customerNameStrategy
	 *           the customerNameStrategy to set
	 */
	@Required
	public void setCustomerNameStrategy(final CustomerNameStrategy customerNameStrategy)
	{
		this.customerNameStrategy = customerNameStrategy;
	}

}
