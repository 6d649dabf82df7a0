/*
 * Unit test that the LDIF to ImpEx converter constructor honours the ldap.allow.file.converter
 * property. With the switch off, a converter path is rejected with IllegalArgumentException; with
 * it on, construction goes on to open the file and fails with FileNotFoundException. Each test
 * sets the switch itself, and cleanUp resets it after every test.
 */
package de.hybris.platform.ldap.jalo.impl;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.ldap.LDIF2ImpExConverter;
import de.hybris.platform.ldap.jalo.configuration.valueobject.ConfigValueObject;
import de.hybris.platform.testframework.PropertyConfigSwitcher;

import java.io.FileNotFoundException;

import org.assertj.core.api.Assertions;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mock;
import org.mockito.junit.MockitoJUnitRunner;

/**
 * Tests file location restrictions for LDIF2ImpExConverter class.
 */
@RunWith(MockitoJUnitRunner.class)
@UnitTest
public class LDIF2ImpExConverterUnitTest
{

	/**
	 * Static, so one switcher serves all tests; cleanUp restores the property default after each
	 * one so a value set here does not carry over.
	 */
	private static final PropertyConfigSwitcher converterSwitcher = new PropertyConfigSwitcher("ldap.allow.file.converter");

	@Mock
	private ConfigValueObject configValueObject;

	@After
	public void cleanUp()
	{
		converterSwitcher.switchBackToDefault();
	}

	@Test
	public void shouldThrowIllegalArgumentExceptionWhenUntrustedFilesDisabled()
	{

		converterSwitcher.switchToValue("false");

		Assertions.assertThatExceptionOfType(IllegalArgumentException.class).isThrownBy(() -> {
			new LDIF2ImpExConverter("test", configValueObject);
		}).withMessageStartingWith("Reading converter from untrusted location is forbidden");
	}

	@Test
	public void shouldThrowFileNotFoundExceptionWhenUntrustedFilesEnabled()
	{

		converterSwitcher.switchToValue("true");

		Assertions.assertThatExceptionOfType(FileNotFoundException.class).isThrownBy(() -> {
			// No file named test exists, so the expected message begins with that path and " (",
			// showing the location check passed and opening the file was tried.
			new LDIF2ImpExConverter("test", configValueObject);
		}).withMessageStartingWith("test (");
	}
}
