/*
 * Each test first creates a catalog with a Staged version, then builds items through TypeManager
 * and ImpEx script medias whose data is the header text. One test cuts a header library down,
 * through ExportUtils, to the headers of the given items' types. The other tests create a default
 * export cron job, run its job and then read the data, report and media zip targets that the run
 * leaves on the cron job.
 */
package de.hybris.platform.impex.jalo.cronjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.exp.ExportUtils;
import de.hybris.platform.impex.jalo.exp.HeaderLibrary;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;


/**
 * The ImpEx export of the export wizard: the header library cut down to the types of the chosen items, and the export
 * job writing the headers with the values of the items.
 */
public class ImpExExportJobTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * This is also the expected start of the exported data, so the tests compare it as text.
	 */
	private static final String PRODUCT_HEADER = "INSERT_UPDATE Product;code[unique=true];catalogVersion(catalog(id),version)[unique=true]";

	private CatalogVersion staged;

	@Before
	public void setUp()
	{
		final Catalog catalog = CatalogManager.getInstance().createCatalog("impExExportJobTest");
		staged = CatalogManager.getInstance().createCatalogVersion(catalog, "Staged", null);
	}

	/**
	 * Reads the arguments as alternating attribute name and value. For example, ("code", "x",
	 * "catalogVersion", staged) gives a map with two entries, while an odd count would throw an
	 * ArrayIndexOutOfBoundsException at i + 1.
	 */
	private static Item create(final String type, final Object... keysAndValues) throws Exception
	{
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return TypeManager.getInstance().getComposedType(type).newInstance(values);
	}

	/**
	 * The nanoTime suffix keeps the codes apart when a test makes several scripts. The type
	 * argument decides whether the medium is a HeaderLibrary or a plain ImpExMedia.
	 */
	private static <T extends ImpExMedia> T script(final String type, final String text) throws Exception
	{
		final T media = (T) create(type, "code", "script" + System.nanoTime());
		media.setData(text.getBytes(StandardCharsets.UTF_8));
		return media;
	}

	@Test
	public void theHeaderLibraryKeepsTheHeadersOfTheItemsTypes() throws Exception
	{
		final Item product = create("Product", "code", "merged", "catalogVersion", staged);
		final HeaderLibrary library = script("HeaderLibrary", "# products\n" + PRODUCT_HEADER + "\n"
				+ "INSERT_UPDATE Title;code[unique=true]\n");

		// Only a Product item is given, so the Title header must be dropped.
		final String merged = ExportUtils.mergeHeaderAndItemList(library, Collections.singletonList(product)).toString();

		assertTrue(merged, merged.contains(PRODUCT_HEADER));
		assertFalse(merged, merged.contains("Title"));
	}

	@Test
	public void theExportWritesTheValuesOfTheChosenItemsOnly() throws Exception
	{
		final Item chosen = create("Product", "code", "chosen", "catalogVersion", staged);
		create("Product", "code", "notChosen", "catalogVersion", staged);
		final ImpExExportCronJob cronJob = ImpExManager.getInstance().createDefaultExportCronJob(
				script("ImpExMedia", PRODUCT_HEADER + "\n"), Collections.singletonList(chosen));

		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getSuccessResult(), cronJob.getResult());
		final String data = new String(cronJob.getDataExportTarget(null).getData(), StandardCharsets.UTF_8);
		assertTrue(data, data.startsWith(PRODUCT_HEADER));
		// The catalog version is written as catalog id:version, matching the header's
		// catalogVersion(catalog(id),version).
		assertTrue(data, data.contains(";chosen;impExExportJobTest:Staged"));
		assertFalse(data, data.contains("notChosen"));
		// The export item's data and the cron job's data target must be the same medium.
		assertEquals(cronJob.getDataExportTarget(null), cronJob.getExport(null).getExportedData());
		// The report lists the type with its count of exported items, here one Product.
		assertTrue(new String(cronJob.getReport(null).getData(), StandardCharsets.UTF_8).contains("Product;1"));
	}

	@Test
	public void anExportWithoutScriptFails() throws Exception
	{
		// With neither a script nor items, the job must finish with a failed result and log the
		// reason.
		final ImpExExportCronJob cronJob = ImpExManager.getInstance().createDefaultExportCronJob(null, null);

		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getFinishedResult(false).getResult(), cronJob.getResult());
		assertTrue(cronJob.getLogText(), cronJob.getLogText().contains("no export script"));
	}

	@Test
	public void aMediaOfTwoHeadersIsPackedOnce() throws Exception
	{
		final Media media = (Media) create("Media", "code", "twiceExported");
		media.setData("picture".getBytes(StandardCharsets.UTF_8));
		// The same media is exported under both an INSERT and an UPDATE header.
		final ImpExExportCronJob cronJob = ImpExManager.getInstance().createDefaultExportCronJob(
				script("ImpExMedia", "INSERT Media;code[unique=true]\nUPDATE Media;code[unique=true]\n"),
				Collections.singletonList(media));

		cronJob.getJob().perform(cronJob, true);

		assertEquals(cronJob.getLogText(), cronJob.getSuccessResult(), cronJob.getResult());
		// The medias target is a zip that must hold exactly one entry, named after the media's
		// code, although the media matches two headers.
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(cronJob.getMediasExportTarget(null).getData())))
		{
			assertEquals("twiceExported", zip.getNextEntry().getName());
			assertNull(zip.getNextEntry());
		}
	}
}
