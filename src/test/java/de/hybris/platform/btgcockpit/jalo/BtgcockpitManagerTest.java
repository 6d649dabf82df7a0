/*
 * Checks the essential-data step of the BTG cockpit manager. The four report designs named in the
 * loop must already exist as CompiledJasperMedia, each with a compiled report. Running
 * createEssentialData again must give SuccessRate a new compiled report, while a design created
 * under another code stays uncompiled. It also checks that the BTGSegment number series exists
 * afterwards. Designs are found by code through a flexible search that must return exactly one
 * item.
 */
package de.hybris.platform.btgcockpit.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.cockpit.reports.jalo.CompiledJasperMedia;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.numberseries.NumberSeriesManager;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;


/**
 * The BTG cockpit's manager creates the number series of the BTG items and compiles the Jasper report designs that its
 * report widgets show (only the four reports they name, whose designs the start imports) into media of their own.
 */
public class BtgcockpitManagerTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * A small Jasper report design with one String parameter shown in a title text field. It
	 * becomes the data of a media the manager is expected to leave uncompiled.
	 */
	private static final String DESIGN = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
			+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"successRate\" pageWidth=\"595\""
			+ " pageHeight=\"842\" columnWidth=\"555\" leftMargin=\"20\" rightMargin=\"20\" topMargin=\"20\" bottomMargin=\"20\">"
			+ "<parameter name=\"segment\" class=\"java.lang.String\"/><title><band height=\"20\"><textField>"
			+ "<reportElement x=\"0\" y=\"0\" width=\"200\" height=\"20\"/>"
			+ "<textFieldExpression><![CDATA[$P{segment}]]></textFieldExpression></textField></band></title></jasperReport>";

	private CompiledJasperMedia createDesign(final String code, final String design) throws Exception
	{
		// The media is created through its composed type with only a code, and the design's XML
		// bytes become its data, so it starts without a compiled report.
		final ComposedType type = TypeManager.getInstance().getComposedType(CompiledJasperMedia.class);
		final CompiledJasperMedia media = (CompiledJasperMedia) type.newInstance(Collections.singletonMap("code", code));
		media.setData(design.getBytes(StandardCharsets.UTF_8));
		return media;
	}

	@Test
	public void compilesTheReportsOfTheWidgetsAtTheEssentialData() throws Exception
	{
		// the start imported the designs of the four reports from the resources and compiled them
		for (final String code : new String[]
		{ "AuthAnonymReport", "SuccessRate", "RuleSuccessRate", "SegmSuccessOverTime" })
		{
			assertNotNull(code, design(code).getCompiledReport());
		}
		final CompiledJasperMedia other = createDesign("OtherReport", DESIGN);

		final BtgcockpitManager manager = BtgcockpitManager.getInstance();
		final CompiledJasperMedia successRate = design("SuccessRate");
		// The current compiled report's PK is kept so that, after createEssentialData, a new
		// compiled item can be told apart from the old one.
		final String first = successRate.getCompiledReport().getPK().toString();
		// This runs the whole essential-data step a second time, with an empty parameter map and a
		// null second argument.
		manager.createEssentialData(Collections.<String, String> emptyMap(), null);

		// compiling again replaces the compiled report
		assertEquals("SuccessRate (compiled)", successRate.getCompiledReport().getCode());
		assertTrue(successRate.getCompiledReport().getData().length > 0);
		// A different PK shows the compiled report was replaced by another item, while the design
		// created just before, under OtherReport, still has none.
		assertTrue(!first.equals(successRate.getCompiledReport().getPK().toString()));
		assertNull("only the reports of the widgets are compiled", other.getCompiledReport());
		assertNotNull(NumberSeriesManager.getInstance().getNumberSeries("BTGSegment"));
	}

	private static CompiledJasperMedia design(final String code)
	{
		final List<CompiledJasperMedia> designs = FlexibleSearch.getInstance().search(
				"SELECT {PK} FROM {CompiledJasperMedia} WHERE {code} = ?code", Collections.singletonMap("code", code),
				CompiledJasperMedia.class).getResult();
		// Exactly one media must carry the code, and the code is the assertion message, so a
		// failure names the report.
		assertEquals(code, 1, designs.size());
		return designs.get(0);
	}
}
