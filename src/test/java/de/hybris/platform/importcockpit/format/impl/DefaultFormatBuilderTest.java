/*
 * Checks the date and number formats built by the formatBuilder bean of the import cockpit's
 * Spring XML. Before each test that XML is loaded into a fresh child context of the platform's
 * application context, and the context is closed after the test.
 */
package de.hybris.platform.importcockpit.format.impl;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.importcockpit.format.FormatBuilder;
import de.hybris.platform.importcockpit.format.model.impl.ImportDateFormat;
import de.hybris.platform.importcockpit.format.model.impl.ImportNumberFormat;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;


/**
 * The formats that the import cockpit's mapping view offers for a source column, as its line component gets them from
 * the bean <code>formatBuilder</code>: the date and number formats of formats.xml with their locales and separators.
 */
public class DefaultFormatBuilderTest extends HybrisJUnit4Test
{
	private GenericXmlApplicationContext cockpit;
	private FormatBuilder formatBuilder;

	@Before
	public void setUp()
	{
		cockpit = new GenericXmlApplicationContext();
		// Beans that the cockpit XML refers to but does not define are looked up in the platform's
		// context through this parent.
		cockpit.setParent(Registry.getApplicationContext());
		cockpit.load("classpath:cockpit/importcockpit-spring.xml");
		// refresh has to come after load, because only then are the loaded definitions turned into
		// beans that getBean can return.
		cockpit.refresh();
		formatBuilder = (FormatBuilder) cockpit.getBean("formatBuilder");
	}

	@After
	public void tearDown()
	{
		// Closing destroys the context's singletons, so the next test builds its formatBuilder
		// anew.
		cockpit.close();
	}

	@Test
	public void shouldOfferDateFormatsOfFormatsXmlWithTheirLocales()
	{
		final List<ImportDateFormat> dateFormats = formatBuilder.getDateFormats();

		// The count and the indexes depend on the order in formats.xml. The German pattern is
		// first and a US format is second, so reordering or adding formats breaks these checks.
		assertEquals(3, dateFormats.size());
		assertEquals("dd.MM.yyyy", dateFormats.get(0).getPattern());
		assertEquals(Locale.GERMANY, dateFormats.get(0).getLocale());
		assertEquals(Locale.US, dateFormats.get(1).getLocale());
	}

	@Test
	public void shouldOfferNumberFormatsOfFormatsXmlWithTheirSeparators()
	{
		final List<ImportNumberFormat> numberFormats = formatBuilder.getNumberFormats();

		assertEquals(2, numberFormats.size());
		// Of the two number formats, the German one is the second in the list.
		final ImportNumberFormat german = numberFormats.get(1);
		assertEquals('.', german.getGroupSeparator());
		assertEquals(',', german.getDecimalSeparator());
		assertEquals(8, german.getMaxFractionDigits());
		// The label is the pattern followed by the group separator, the decimal separator and the
		// locale in brackets, so '.', ',' and de_DE give "[.|,|de_DE]".
		assertEquals("###,###.## [.|,|de_DE]", german.getLabel());
		// The default number format is a US one, which is separate from the German list entry
		// checked above.
		assertEquals(Locale.US, formatBuilder.getDefaultNumberFormat().getLocale());
	}
}
