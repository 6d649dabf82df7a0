/*
 * Runs the media conversion actions in the admin console over HTTP and checks their effects
 * through the model and media services. Helpers create a PNG media of a given size, a container
 * that links a master media, and a conversion media format with a command string. Each test builds
 * its data, logs the console in and performs an action class on an item's PK. Because the action
 * changes data outside the test's in-memory models, each test refreshes its models before
 * asserting. The tests cover convert then delete, convert on a container without a master, an
 * unsupported option, and meta data extraction then deletion.
 */
package de.hybris.platform.mediaconversion.hmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.hmc.HMCConsoleTestCase;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.mediaconversion.enums.ConversionStatus;
import de.hybris.platform.mediaconversion.model.ConversionMediaFormatModel;
import de.hybris.platform.mediaconversion.model.MediaMetaDataModel;
import de.hybris.platform.servicelayer.media.MediaService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;


/**
 * The media conversion's actions in the admin console on the web start, through HTTP: converting a container's master
 * into the conversion formats, deleting the converted medias, extracting a media's meta data.
 */
public class MediaConversionHMCTest extends HMCConsoleTestCase
{
	private MediaService mediaService;

	@Before
	public void setUp()
	{
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
	}

	/**
	 * Draws a blank RGB image of the given size with one red pixel, encodes it as PNG and stores
	 * the bytes on a media saved in the console's catalog version.
	 */
	private MediaModel image(final String code, final int width, final int height) throws IOException
	{
		final BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, 0xff0000);
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		final MediaModel media = keep(modelService.create(MediaModel.class));
		media.setCode(code);
		media.setMime("image/png");
		media.setCatalogVersion(catalogVersion());
		modelService.save(media);
		mediaService.setDataForMedia(media, png.toByteArray());
		return media;
	}

	/**
	 * Links the container and master in both directions, saving each side, then refreshes the
	 * container so the master's back-reference is visible on it.
	 */
	private MediaContainerModel container(final String qualifier, final MediaModel master)
	{
		final MediaContainerModel container = keep(modelService.create(MediaContainerModel.class));
		modelService.setAttributeValue(container, "qualifier", qualifier);
		modelService.setAttributeValue(container, "master", master);
		modelService.setAttributeValue(container, "catalogVersion", master.getCatalogVersion());
		modelService.save(container);
		modelService.setAttributeValue(master, "mediaContainer", container);
		modelService.save(master);
		modelService.refresh(container);
		return container;
	}

	/**
	 * The mime type may be null, as in the test without a master.
	 */
	private ConversionMediaFormatModel format(final String qualifier, final String conversion, final String mime)
	{
		final ConversionMediaFormatModel format = keep(modelService.create(ConversionMediaFormatModel.class));
		modelService.setAttributeValue(format, "qualifier", qualifier);
		modelService.setAttributeValue(format, "conversion", conversion);
		modelService.setAttributeValue(format, "mimeType", mime);
		modelService.save(format);
		return format;
	}

	private Collection<MediaModel> converted(final MediaContainerModel container)
	{
		return ((MediaConversionService) Registry.getApplicationContext().getBean("mediaConversionService"))
				.getConvertedMedias(container);
	}

	@Test
	public void theConvertActionMakesAMediaOfEachFormatAndTheDeleteActionRemovesThem() throws Exception
	{
		final MediaModel master = image("hmcTestMaster", 40, 20);
		final MediaContainerModel container = container("hmcTestContainer", master);
		// A 40x20 master resized into a 10x10 box keeps its aspect ratio, giving 10x5 (scale
		// factor 10/40 = 0.25, height 20 × 0.25 = 5).
		final ConversionMediaFormatModel thumbnail = format("hmcTestThumbnail", "-resize 10x10", "image/jpeg");
		console.logIn();

		console.perform(container.getPk(), MediaConversionAction.class.getName());

		modelService.refresh(container);
		final Collection<MediaModel> converted = converted(container);
		assertEquals(1, converted.size());
		// The converted media's code joins the master code and the format qualifier with an
		// underscore, and its mime type comes from the format.
		final MediaModel media = keep(converted.iterator().next());
		assertEquals("hmcTestMaster_hmcTestThumbnail", media.getCode());
		assertEquals(thumbnail, media.getMediaFormat());
		assertEquals(master, media.getOriginal());
		assertEquals("image/jpeg", media.getMime());
		final BufferedImage image = ImageIO.read(new ByteArrayInputStream(mediaService.getDataFromMedia(media)));
		assertEquals(10, image.getWidth());
		assertEquals(5, image.getHeight());
		// Read after the refresh, so this is the status the action stored.
		assertEquals(ConversionStatus.CONVERTED, container.getConversionStatus());

		console.perform(container.getPk(), DeleteConvertedMediasAction.class.getName());

		modelService.refresh(container);
		assertTrue(converted(container).isEmpty());
		// Deleting the converted medias resets the status to UNCONVERTED, not back to null.
		assertEquals(ConversionStatus.UNCONVERTED, container.getConversionStatus());
	}

	@Test
	public void theConvertActionRunsNotOnAContainerWithoutMaster() throws Exception
	{
		final MediaContainerModel container = keep(modelService.create(MediaContainerModel.class));
		modelService.setAttributeValue(container, "qualifier", "hmcTestEmptyContainer");
		modelService.setAttributeValue(container, "catalogVersion", catalogVersion());
		modelService.save(container);
		// With no master, the format's conversion string and its null mime type are not used.
		format("hmcTestSmall", "-resize 50%", null);
		console.logIn();

		final String page = console.perform(container.getPk(), MediaConversionAction.class.getName()).body();

		// The console refuses to run the action on this item, and the assertions below confirm
		// that it created no medias and set no status.
		assertTrue(page.contains("The action can't run on this item now."));
		modelService.refresh(container);
		assertTrue(container.getMedias().isEmpty());
		assertNull(container.getConversionStatus());
	}

	@Test
	public void anUnsupportedConversionIsRefusedWithItsMessage() throws Exception
	{
		final MediaContainerModel container = container("hmcTestRotated", image("hmcTestRotatedMaster", 8, 8));
		format("hmcTestRotation", "-rotate 90", "image/png");
		console.logIn();

		final String page = console.perform(container.getPk(), MediaConversionAction.class.getName()).body();

		// The refusal message names the unsupported option and quotes the whole conversion string.
		assertTrue(page, page.contains("unsupported conversion option -rotate in '-rotate 90'"));
		modelService.refresh(container);
		assertTrue(converted(container).isEmpty());
	}

	@Test
	public void theExtractActionKeepsTheImageMetaDataOfAMediaAndTheDeleteActionRemovesIt() throws Exception
	{
		final MediaModel media = image("hmcTestMetaData", 30, 12);
		console.logIn();

		// Extraction stores one meta data item for each value, each with a group name, a code and
		// a value.
		console.perform(media.getPk(), ExtractMetaDataAction.class.getName());

		modelService.refresh(media);
		final Map<String, String> values = new HashMap<>();
		for (final MediaMetaDataModel metaData : media.getMetaData())
		{
			// Keys are group.code, for example image.width, and every value is compared as a
			// string.
			values.put(modelService.getAttributeValue(metaData, "groupName") + "." + modelService.getAttributeValue(metaData, "code"),
					modelService.getAttributeValue(metaData, "value"));
		}
		assertEquals("30", values.get("image.width"));
		assertEquals("12", values.get("image.height"));
		assertEquals("png", values.get("image.format"));
		assertEquals("image/png", values.get("media.mime"));

		console.perform(media.getPk(), DeleteMetaDataAction.class.getName());

		modelService.refresh(media);
		assertTrue(media.getMetaData().isEmpty());
	}
}
