/*
 * ZIP data is built in memory or in a temporary file, then stored as a media or loaded into a
 * configuration. The tests post the import wizard or the editor's export action and check the
 * page, the stored configuration files or the downloaded archive. Every item made is recorded in
 * created, with configuration files and jobs placed ahead of the configuration they belong to.
 */
package de.hybris.platform.print.hmc;

import static de.hybris.platform.hmc.HMCHttpSession.action;
import static de.hybris.platform.hmc.HMCHttpSession.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.PrintManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.Test;


/**
 * The comet configuration screens of the admin console on the web start, through HTTP: the import wizard refuses a
 * form without a configuration, then imports a ZIP media into a new comet configuration; the export action of a
 * configuration's editor sends its files as a ZIP download.
 */
public class PrintWizardConsoleTest extends HMCConsoleTestCase
{
	/**
	 * Builds a ZIP with one UTF-8 text entry in memory and stores it as the data of a new media
	 * with the given code, recorded in created.
	 */
	private Media zipMedia(final String code, final String entry, final String text) throws IOException
	{
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The stream is closed before toByteArray is read, because closing writes the archive's
		// central directory; bytes taken earlier would not form a complete ZIP.
		try (ZipOutputStream zip = new ZipOutputStream(bytes))
		{
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(text.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		final Media media = MediaManager.getInstance().createMedia(code);
		created.add(media);
		media.setData(bytes.toByteArray());
		return media;
	}

	@Test
	public void theImportWizardRefusesAFormWithoutConfigurationAndImportsAZipIntoANewConfiguration() throws Exception
	{
		// One entry, scripts/panel.xml, holding "<panel/>".
		final Media zip = zipMedia("printWizardTestZip", "scripts/panel.xml", "<panel/>");
		logIn();
		final String opened = console.get("/wizard?type=ImportCometConfigurationWizard");
		final String id = id(opened);

		// Only the file is given, neither a new code nor an existing configuration, so the wizard
		// must refuse.
		final String refused = console.post("/wizard", "id", id, "attr_importFile", zip.getPK().toString(), "start_button", "start")
				.body();
		assertTrue(refused, refused.contains("Give either the code of a new configuration or an existing configuration, not both."));

		// With a new code and a controller bean name, the same wizard id imports the ZIP.
		final String done = console.post("/wizard", "id", id, "attr_code", "printWizardTestConfig", "attr_publicationController",
				"DefaultPublicationController", "attr_importFile", zip.getPK().toString(), "start_button", "start").body();

		assertTrue(done, done.contains("<div id=\"summarytab\">The comet configuration was imported.</div>"));
		final CometConfiguration configuration = PrintManager.getInstance().getCometConfigurationByCode("printWizardTestConfig");
		created.add(configuration);
		assertEquals("DefaultPublicationController", configuration.getPublicationController());
		final List<String> files = new ArrayList<>();
		// Each file goes to the front of created, ahead of its configuration; its code is the
		// entry's path.
		for (final CometFile file : configuration.getConfigurationFiles())
		{
			created.add(0, file);
			files.add(file.getCode());
		}
		// Exactly one file, named after the single ZIP entry.
		assertEquals(List.of("scripts/panel.xml"), files);
	}

	@Test
	public void theImportWizardRefusesAMediaThatHoldsNoZip() throws Exception
	{
		final Media text = MediaManager.getInstance().createMedia("printWizardTestText");
		created.add(text);
		// Data that is not a ZIP.
		text.setData("no zip".getBytes(StandardCharsets.UTF_8));
		logIn();
		final String id = id(console.get("/wizard?type=ImportCometConfigurationWizard"));

		final String refused = console.post("/wizard", "id", id, "attr_code", "printWizardTestNoZip", "attr_importFile",
				text.getPK().toString(), "start_button", "start").body();

		assertTrue(refused, refused.contains("Choose a media that holds a ZIP file."));
		// The refusal must leave no configuration with the posted code.
		assertTrue(JaloSession.getCurrentSession().getFlexibleSearch().search(
				"SELECT {pk} FROM {CometConfiguration} WHERE {code} = 'printWizardTestNoZip'", Item.class).getResult().isEmpty());
	}
	@Test
	public void theExportActionSendsTheFilesOfTheConfigurationAsZip() throws Exception
	{
		final CometConfiguration configuration = PrintManager.getInstance().createCometConfiguration("printExportTestConfig", null);
		created.add(configuration);
		final File zip = File.createTempFile("printexport", ".zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
		{
			out.putNextEntry(new ZipEntry("scripts/export.xml"));
			out.write("<export/>".getBytes(StandardCharsets.UTF_8));
			out.closeEntry();
		}
		// The files are loaded straight through the print manager, without the wizard.
		PrintManager.getInstance().loadCometConfigFromZip(configuration, new ZipFile(zip));
		zip.delete();
		// The loaded files go ahead of the configuration in created.
		created.addAll(0, configuration.getConfigurationFiles());
		logIn();
		final String editor = console.get("/editor?pk=" + configuration.getPK());
		final String id = id(editor);
		// action reads the editor's token for the export action class; posting it with the editor
		// id triggers the download.
		final String action = action(editor, "de.hybris.platform.print.hmc.ExportCometConfigurationAction");

		final HttpResponse<byte[]> download = console.download("/editor", "id", id, "action", action);

		assertEquals(200, download.statusCode());
		// A missing header counts as empty and fails the check.
		assertEquals("application/zip", download.headers().firstValue("Content-Type").orElse(""));
		assertTrue(download.headers().firstValue("Content-Disposition").orElse("").contains("printExportTestConfig.zip"));
		// The archive must begin with the one entry loaded above, with the same content.
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(download.body())))
		{
			final ZipEntry entry = in.getNextEntry();
			assertEquals("scripts/export.xml", entry.getName());
			assertEquals("<export/>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}
}
