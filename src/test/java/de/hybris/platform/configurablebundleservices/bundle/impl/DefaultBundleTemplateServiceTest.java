/*
 * Before each test, an ImpEx script is imported. It creates a starter template in versions 1.0 and
 * 2.0, plus devices and plans templates of version 2.0 whose parent is starter 2.0. The tests then
 * look templates up through the bundleTemplateService bean by code, with or without a version, and
 * ask for a component's position under its parent and for the root of its tree.
 */
package de.hybris.platform.configurablebundleservices.bundle.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import de.hybris.platform.configurablebundleservices.bundle.BundleTemplateService;
import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;
import de.hybris.platform.core.Registry;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;


/**
 * Finds bundle templates of two versions and their places in the template tree through the started tenant's bundle
 * template service.
 */
public class DefaultBundleTemplateServiceTest extends HybrisJUnit4TransactionalTest
{
	private BundleTemplateService bundleTemplateService;

	@Before
	public void setUpTemplates()
	{
		bundleTemplateService = (BundleTemplateService) Registry.getApplicationContext().getBean("bundleTemplateService");
		// The first block inserts the same id twice with different versions. The second block
		// names the parent as id:version, matching the parentTemplate(id,version) column.
		final String script = "INSERT BundleTemplate;id;version\n;starter;1.0\n;starter;2.0\n" //
				+ "INSERT BundleTemplate;id;version;parentTemplate(id,version)\n;devices;2.0;starter:2.0\n;plans;2.0;starter:2.0\n";
		ImpExManager.getInstance().importData(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)), "UTF-8", ';',
				'"', false);
	}

	@Test
	public void aTemplateOfSeveralVersionsIsFoundByItsVersion()
	{
		assertEquals("2.0", bundleTemplateService.getBundleTemplateForCode("starter", "2.0").getVersion());
		try
		{
			// Two versions share the code starter, so a lookup by code alone is ambiguous.
			bundleTemplateService.getBundleTemplateForCode("starter");
			fail("two versions of starter");
		}
		catch (final AmbiguousIdentifierException expected)
		{
			// the version must be named
		}
		try
		{
			// No starter of version 3.0 was imported, so the lookup fails with
			// UnknownIdentifierException instead of picking another version.
			bundleTemplateService.getBundleTemplateForCode("starter", "3.0");
			fail("no version 3.0");
		}
		catch (final UnknownIdentifierException expected)
		{
			// none
		}
	}

	@Test
	public void aComponentKnowsItsPlaceAndRootButARootHasNoPlace()
	{
		// Only one version of plans exists, so the code alone finds it.
		final BundleTemplateModel plans = bundleTemplateService.getBundleTemplateForCode("plans");
		// Plans was imported after devices under the same parent, and its expected position is 1,
		// with devices at 0.
		assertEquals(1, bundleTemplateService.getPositionInParent(plans));
		final BundleTemplateModel root = bundleTemplateService.getRootBundleTemplate(plans);
		// The root is the starter of version 2.0, the parent named in the script, not version 1.0.
		assertEquals("2.0", root.getVersion());
		try
		{
			// The root has no parent, so its position is refused with IllegalArgumentException.
			bundleTemplateService.getPositionInParent(root);
			fail("a root template has no parent");
		}
		catch (final IllegalArgumentException expected)
		{
			// no place
		}
	}
}
