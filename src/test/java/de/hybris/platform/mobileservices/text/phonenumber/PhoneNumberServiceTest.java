/*
 * Tests how the phone number service turns a country ISO code and a typed number into a
 * NormalizedPhoneNumber, and how the phone list service stores numbers on lists and checks them.
 * setUp takes the three services from the Spring application context and makes sure a country "DE"
 * exists, because most cases parse against it. Validation returns a result object that carries its
 * own validity and error message, while searchOrCreate stores only valid numbers. The list checks
 * compare normalized numbers, so two spellings of one number count as the same entry.
 */
package de.hybris.platform.mobileservices.text.phonenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberListModel;
import de.hybris.platform.mobileservices.model.text.PhoneNumberModel;
import de.hybris.platform.mobileservices.text.lists.PhoneListService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;


/**
 * Phone numbers are normalized (libphonenumber) and invalid ones refused; phone number lists block or let them through.
 */
public class PhoneNumberServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private PhoneNumberService phoneNumberService;
	private PhoneListService phoneListService;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		phoneNumberService = (PhoneNumberService) Registry.getApplicationContext().getBean("phoneNumberService");
		phoneListService = (PhoneListService) Registry.getApplicationContext().getBean("phoneListService");
		// getCountry throws UnknownIdentifierException when no country has the code, and only then
		// is DE created and saved, so a database that already holds it gets no duplicate.
		try
		{
			((CommonI18NService) Registry.getApplicationContext().getBean("commonI18NService")).getCountry("DE");
		}
		catch (final UnknownIdentifierException e)
		{
			final CountryModel country = modelService.create(CountryModel.class);
			modelService.setAttributeValue(country, CountryModel.ISOCODE, "DE");
			modelService.save(country);
		}
	}

	@Test
	public void numberIsNormalizedAndAnInvalidOneRefused()
	{
		// Worked example: "0151 23456789" read as German drops the spaces and the leading trunk
		// zero and puts the calling code 49 in front, giving "4915123456789"; getRegionCode is
		// that calling code, not the ISO code.
		final NormalizedPhoneNumber local = phoneNumberService.validateAndNormalizePhoneNumber("DE", "0151 23456789");
		assertTrue(local.isValid());
		assertEquals("4915123456789", local.getNormalizedNumber());
		assertEquals("DE", local.getCountryIsoCode());
		assertEquals(49, local.getRegionCode());

		// With no country given, the "+49" prefix alone fixes the country, and both spellings
		// yield the same normalized form.
		final NormalizedPhoneNumber international = phoneNumberService.validateAndNormalizePhoneNumber(null, "+49 151 23456789");
		assertTrue(international.isValid());
		assertEquals("4915123456789", international.getNormalizedNumber());
		assertEquals("DE", international.getCountryIsoCode());

		// A number too short to parse still comes back as a result object, marked invalid and
		// holding an error message, instead of an exception.
		final NormalizedPhoneNumber invalid = phoneNumberService.validateAndNormalizePhoneNumber("DE", "12");
		assertFalse(invalid.isValid());
		assertNotNull(invalid.getErrorMessage());
	}

	@Test
	public void fixedLineNumberIsRefused()
	{
		// A well-formed German fixed-line number is still normalized ("030 12345678" becomes
		// "493012345678") yet reported invalid, so validity takes more than a successful parse.
		final NormalizedPhoneNumber landline = phoneNumberService.validateAndNormalizePhoneNumber("DE", "030 12345678");

		assertFalse(landline.isValid());
		assertEquals("493012345678", landline.getNormalizedNumber());
	}

	@Test
	public void numberOfAnotherCountryIsRefused()
	{
		// The "+44" prefix overrides the requested DE, so the result names GB, and that mismatch
		// leaves it invalid.
		final NormalizedPhoneNumber british = phoneNumberService.validateAndNormalizePhoneNumber("DE", "+44 7400 123456");

		assertFalse(british.isValid());
		assertEquals("GB", british.getCountryIsoCode());
	}

	@Test
	public void storedNumberIsFoundByItsNormalizedForm()
	{
		final PhoneNumberModel stored = phoneNumberService.searchOrCreate("DE", "0151 23456789");
		// refresh reloads the item from the database, so the checks below see what was persisted:
		// the number with a "+" and the normalized form without it.
		modelService.refresh(stored);

		assertEquals("+4915123456789", stored.getNumber());
		assertEquals("4915123456789", stored.getNormalizedNumber());
		// A second lookup with the international spelling returns the stored item rather than
		// creating a new one, because the search goes by the normalized form.
		assertEquals(stored, phoneNumberService.searchOrCreate(null, "+49 151 23456789"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void invalidNumberIsNotStored()
	{
		// Unlike validateAndNormalizePhoneNumber, searchOrCreate reports an invalid number by
		// throwing IllegalArgumentException.
		phoneNumberService.searchOrCreate("DE", "12");
	}

	@Test
	public void numberOfABlockListIsNotAllowed()
	{
		final PhoneNumberListModel blocked = modelService.create(PhoneNumberListModel.class);
		blocked.setCode("blocked");
		modelService.save(blocked);

		// addToList returns true when it adds the number and false when the same normalized number
		// is already on the list, whatever its spelling.
		assertTrue(phoneListService.addToList(blocked, "DE", "0151 23456789"));
		assertFalse(phoneListService.addToList(blocked, "DE", "+49 151 23456789"));

		assertTrue(phoneListService.isInList(blocked, "DE", "0151 23456789"));
		// The second argument of isAllowedByList holds lists that block and the third lists that
		// allow, and the number is passed already normalized: blocked when it is on a blocking
		// list, allowed otherwise, and refused when the same list is passed as an allowing list
		// that doesn't contain it.
		assertFalse(phoneListService.isAllowedByList("4915123456789", Collections.singleton(blocked), null));
		assertTrue(phoneListService.isAllowedByList("4917612345678", Collections.singleton(blocked), null));
		assertFalse(phoneListService.isAllowedByList("4917612345678", null, Collections.singleton(blocked)));
	}
}
