/*
 * Calls the media conversion service directly inside a transactional test. The container helper
 * saves a 40x30 transparent PNG master in a new catalog version, creates a container with that
 * master, and links the master back to the container. The format helper saves a conversion format
 * with no mime type. Tests add formats, call convertMedias, and check the converted medias' sizes
 * and mime types, the conversion status, and the exception raised for a bad option or a missing
 * master.
 */
package de.hybris.platform.mediaconversion.impl;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.mediaconversion.enums.ConversionStatus;
import de.hybris.platform.mediaconversion.model.ConversionMediaFormatModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;


/**
 * The media conversion service's rules: each format is converted once, a percentage scales, the status follows.
 */
public class DefaultMediaConversionServiceTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private MediaService mediaService;
	private MediaConversionService mediaConversionService;

	@Before
	public void setUp()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		mediaConversionService = (MediaConversionService) Registry.getApplicationContext().getBean("mediaConversionService");
	}

	private MediaContainerModel container() throws Exception
	{
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		// An empty ARGB image is enough, since only the dimensions of the converted images are
		// checked.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_ARGB), "png", png);
		final MediaModel master = modelService.create(MediaModel.class);
		master.setCode("convTestMaster");
		master.setCatalogVersion(createCatalogVersion("convTestCatalog"));
		master.setMime("image/png");
		modelService.save(master);
		mediaService.setDataForMedia(master, png.toByteArray());
		final MediaContainerModel container = modelService.create(MediaContainerModel.class);
		modelService.setAttributeValue(container, "qualifier", "convTestContainer");
		modelService.setAttributeValue(container, "catalogVersion", master.getCatalogVersion());
		modelService.setAttributeValue(container, "master", master);
		modelService.save(container);
		// The master's back-reference is set after the container is saved, then the container is
		// refreshed so it sees the master as one of its medias.
		master.setMediaContainer(container);
		modelService.save(master);
		modelService.refresh(container);
		return container;
	}

	private void format(final String qualifier, final String conversion)
	{
		// No mime type is set, so each converted media takes its type from elsewhere, and the test
		// expects image/png.
		final ConversionMediaFormatModel format = modelService.create(ConversionMediaFormatModel.class);
		modelService.setAttributeValue(format, "qualifier", qualifier);
		modelService.setAttributeValue(format, "conversion", conversion);
		modelService.save(format);
	}

	@Test
	public void aFormatAddedLaterIsConvertedAloneAndAPercentageScalesTheMaster() throws Exception
	{
		final MediaContainerModel container = container();
		format("convTestHalf", "-resize 50%");
		// The first call converts only the half-size format, because the wide format is created
		// afterwards.
		mediaConversionService.convertMedias(container);
		format("convTestWide", "-resize 20x");

		// Exactly two converted medias are expected after this second call, so the existing
		// half-size result is not produced again.
		mediaConversionService.convertMedias(container);

		final Map<String, BufferedImage> images = new HashMap<>();
		for (final MediaModel media : mediaConversionService.getConvertedMedias(container))
		{
			assertEquals("image/png", media.getMime());
			images.put(media.getCode(), ImageIO.read(new ByteArrayInputStream(mediaService.getDataFromMedia(media))));
		}
		assertEquals(2, images.size());
		// 50% of 40x30 gives 20x15.
		assertEquals(20, images.get("convTestMaster_convTestHalf").getWidth());
		assertEquals(15, images.get("convTestMaster_convTestHalf").getHeight());
		// 20x fixes the width at 20 and keeps the aspect ratio, so the height is 30 × 20/40 = 15.
		assertEquals(20, images.get("convTestMaster_convTestWide").getWidth());
		assertEquals(15, images.get("convTestMaster_convTestWide").getHeight());
		assertEquals(ConversionStatus.CONVERTED, container.getConversionStatus());
	}

	@Test
	public void aFailedConversionLeavesTheContainerPartiallyConverted() throws Exception
	{
		final MediaContainerModel container = container();
		format("convTestSmall", "-resize 10x10");
		// The formats are created in this order, and the assertions expect exactly one converted
		// media: the one from the resize format.
		format("convTestRotated", "-rotate 90");

		try
		{
			mediaConversionService.convertMedias(container);
		}
		catch (final IllegalArgumentException e)
		{
			// The message names the unsupported option and quotes the whole conversion string.
			assertEquals("unsupported conversion option -rotate in '-rotate 90'", e.getMessage());
		}

		assertEquals(1, mediaConversionService.getConvertedMedias(container).size());
		// With one format converted and one failed, the status is PARTIALLY_CONVERTED.
		assertEquals(ConversionStatus.PARTIALLY_CONVERTED, container.getConversionStatus());
	}

	@Test(expected = IllegalArgumentException.class)
	public void aContainerWithoutMasterIsNotConverted()
	{
		// The container is saved without a master, and conversion is expected to refuse it with
		// IllegalArgumentException.
		final MediaContainerModel container = modelService.create(MediaContainerModel.class);
		modelService.setAttributeValue(container, "qualifier", "convTestEmpty");
		modelService.setAttributeValue(container, "catalogVersion", createCatalogVersion("convTestCatalog"));
		modelService.save(container);

		mediaConversionService.convertMedias(container);
	}
}
