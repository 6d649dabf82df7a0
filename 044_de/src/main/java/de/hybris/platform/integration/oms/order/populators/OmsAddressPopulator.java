/*
 * Copies the address fields one to one. The person's name, country and region are set only when
 * their source values exist; otherwise the target keeps whatever it already held.
 */
package de.hybris.platform.integration.oms.order.populators;

import com.calvitro.oms.domain.address.Address;

import de.hybris.platform.converters.Populator;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;


/**
 * Copies a platform address onto an order management address: the lines, town, postal code, region, country, phone
 * and the full name of the person.
 */
public class OmsAddressPopulator implements Populator<AddressModel, Address>
{
	@Override
	public void populate(final AddressModel source, final Address target) throws ConversionException
	{
		target.setAddressLine1(source.getLine1());
		target.setAddressLine2(source.getLine2());
		target.setCityName(source.getTown());
		target.setPostalZone(source.getPostalcode());
		target.setPhoneNumber(source.getPhone1());
		// With both names set, the result is "first last". With one name missing, only the other
		// is used: a null first name and a last name of "Smith" give "Smith". With neither name,
		// no name is set.
		if (source.getFirstname() != null || source.getLastname() != null)
		{
			target.setName(source.getFirstname() == null ? source.getLastname()
					: source.getLastname() == null ? source.getFirstname() : source.getFirstname() + " " + source.getLastname());
		}
		// Country and region are nested models, so a missing one skips its fields instead of
		// failing.
		if (source.getCountry() != null)
		{
			target.setCountryIso3166Alpha2Code(source.getCountry().getIsocode());
			target.setCountryName(source.getCountry().getName());
		}
		if (source.getRegion() != null)
		{
			target.setCountrySubentity(source.getRegion().getIsocode());
		}
	}
}
