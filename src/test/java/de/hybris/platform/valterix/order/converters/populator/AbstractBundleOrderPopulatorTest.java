/*
 * Checks how the populator's sorting helper orders entry data from two bundles and from outside
 * any bundle. An anonymous subclass makes the abstract populator usable. ImpEx imports a root
 * template with two components. The bundle template service is set on the populator before
 * sorting, since the sort needs it to find where each component sits in its bundle.
 */
package de.hybris.platform.valterix.order.converters.populator;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.commercefacades.order.data.AbstractOrderData;
import de.hybris.platform.commercefacades.order.data.OrderEntryData;
import de.hybris.platform.configurablebundleservices.bundle.BundleTemplateService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;
import de.hybris.platform.valterix.data.BundleTemplateData;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;


/**
 * Sorts order entry data by bundle and by the position of their components in the bundle templates of the started
 * tenant's bundle template service.
 */
public class AbstractBundleOrderPopulatorTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * The populator is abstract, so an anonymous subclass with an empty populate stands in, and
	 * only the inherited sorting helper is exercised.
	 */
	private final AbstractBundleOrderPopulator<AbstractOrderModel, AbstractOrderData> populator = new AbstractBundleOrderPopulator<AbstractOrderModel, AbstractOrderData>()
	{
		@Override
		public void populate(final AbstractOrderModel source, final AbstractOrderData target)
		{
			// only the sorting is tried here
		}
	};

	/**
	 * Builds entry data with a number, a bundle number and, unless component is null, a component
	 * of version 1.0, the version the script imports. The bundle-0 entries in the test pass null
	 * and carry no component.
	 */
	private static OrderEntryData entry(final int entryNumber, final int bundleNo, final String component)
	{
		final OrderEntryData entry = new OrderEntryData();
		entry.setEntryNumber(Integer.valueOf(entryNumber));
		entry.setBundleNo(bundleNo);
		if (component != null)
		{
			final BundleTemplateData data = new BundleTemplateData();
			data.setId(component);
			data.setVersion("1.0");
			entry.setComponent(data);
		}
		return entry;
	}

	@Test
	public void entriesComeByBundleThenByTheirComponentsPlaceAndThoseOutsideBundlesLast()
	{
		// The root starter is imported under the first header. Under the second header, devices
		// and plans refer to it by id as parentTemplate, with devices listed before plans.
		final String script = "INSERT_UPDATE BundleTemplate;id[unique=true];version\n;starter;1.0\n" //
				+ "INSERT_UPDATE BundleTemplate;id[unique=true];version;parentTemplate(id)\n;devices;1.0;starter\n;plans;1.0;starter\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
		populator.setBundleTemplateService((BundleTemplateService) Registry.getApplicationContext().getBean("bundleTemplateService"));
		// Input order mixes bundles 0, 2 and 1, so the sort has to regroup every entry.
		final List<OrderEntryData> entries = new ArrayList<>(Arrays.asList(entry(0, 0, null), entry(1, 2, "plans"),
				entry(2, 1, "plans"), entry(3, 2, "devices"), entry(4, 1, "devices"), entry(5, 0, null)));

		final List<Integer> order = new ArrayList<>();
		for (final OrderEntryData entry : populator.getSortedEntryListBasedOnBundleAndComponent(entries))
		{
			order.add(entry.getEntryNumber());
		}
		// Bundle 1 comes first: entry 4 (devices) before entry 2 (plans). Bundle 2 follows: 3 then
		// 1. The bundle-0 entries come last, 0 then 5, in their input order.
		assertEquals(Arrays.asList(4, 2, 3, 1, 0, 5), order);
	}
}
