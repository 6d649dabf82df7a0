package de.hybris.platform.mediaconversion.hmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.embeddedserver.api.EmbeddedServer;
import de.hybris.platform.embeddedserver.tomcat.WebStart;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.mediaconversion.enums.ConversionStatus;
import de.hybris.platform.mediaconversion.model.ConversionMediaFormatModel;
import de.hybris.platform.mediaconversion.model.MediaMetaDataModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The media conversion's actions in the admin console on the web start, through HTTP: converting a container's master
 * into the conversion formats, deleting the converted medias, extracting a media's meta data.
 */
public class MediaConversionHMCTest
{
	private static EmbeddedServer server;
	private static String base;

	private final List<Object> created = new ArrayList<>();
	private ModelService modelService;
	private MediaService mediaService;
	private HttpClient client;

	@BeforeClass
	public static void startConsole() throws IOException
	{
		Registry.activateMasterTenant();
		final int port;
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		server = WebStart.start(port);
		base = "http://127.0.0.1:" + port + "/hmc";
	}

	@AfterClass
	public static void stopConsole()
	{
		server.stop();
	}

	@Before
	public void setUp()
	{
		JaloSession.getCurrentSession();
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
	}

	@After
	public void removeCreated()
	{
		for (int i = created.size() - 1; i >= 0; i--)
		{
			try
			{
				modelService.remove(created.get(i));
			}
			catch (final Exception e)
			{
				// already gone
			}
		}
	}

	private <T> T keep(final T created)
	{
		this.created.add(created);
		return created;
	}

	private HttpResponse<String> get(final String path) throws IOException, InterruptedException
	{
		return client.send(HttpRequest.newBuilder(URI.create(base + path)).build(), HttpResponse.BodyHandlers.ofString());
	}

	private HttpResponse<String> post(final String path, final Map<String, String> form) throws IOException,
			InterruptedException
	{
		final StringJoiner body = new StringJoiner("&");
		for (final Map.Entry<String, String> field : form.entrySet())
		{
			body.add(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8) + "="
					+ URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
		}
		return client.send(HttpRequest.newBuilder(URI.create(base + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(), HttpResponse.BodyHandlers.ofString());
	}

	private static Map<String, String> form(final String... keysAndValues)
	{
		final Map<String, String> form = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			form.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return form;
	}

	private static String find(final String regex, final String page)
	{
		final Matcher matcher = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " is not in " + page, matcher.find());
		return matcher.group(1);
	}

	private void login() throws IOException, InterruptedException
	{
		assertEquals(200, post("/login", form("user", "admin", "password", "admin")).statusCode());
	}

	/**
	 * Runs the editor's action of the class on the item and returns the page it shows.
	 */
	private String perform(final ItemModel model, final String actionClass) throws IOException, InterruptedException
	{
		final String editor = get("/editor?pk=" + model.getPk()).body();
		final String id = find("name=\"id\" value=\"([^\"]+)\"", editor);
		final String action = find("name=\"action\" value=\"(\\d+)\" data-class=\"" + Pattern.quote(actionClass) + "\"", editor);
		return post("/editor", form("id", id, "action", action)).body();
	}

	private MediaModel image(final String code, final int width, final int height) throws IOException
	{
		final BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, 0xff0000);
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		final MediaModel media = keep(modelService.create(MediaModel.class));
		media.setCode(code);
		media.setMime("image/png");
		modelService.save(media);
		mediaService.setDataForMedia(media, png.toByteArray());
		return media;
	}

	private MediaContainerModel container(final String qualifier, final MediaModel master)
	{
		final MediaContainerModel container = keep(modelService.create(MediaContainerModel.class));
		modelService.setAttributeValue(container, "qualifier", qualifier);
		modelService.setAttributeValue(container, "master", master);
		modelService.save(container);
		modelService.setAttributeValue(master, "mediaContainer", container);
		modelService.save(master);
		modelService.refresh(container);
		return container;
	}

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
		final ConversionMediaFormatModel thumbnail = format("hmcTestThumbnail", "-resize 10x10", "image/jpeg");
		login();

		perform(container, MediaConversionAction.class.getName());

		modelService.refresh(container);
		final Collection<MediaModel> converted = converted(container);
		assertEquals(1, converted.size());
		final MediaModel media = keep(converted.iterator().next());
		assertEquals("hmcTestMaster_hmcTestThumbnail", media.getCode());
		assertEquals(thumbnail, media.getMediaFormat());
		assertEquals(master, media.getOriginal());
		assertEquals("image/jpeg", media.getMime());
		final BufferedImage image = ImageIO.read(new ByteArrayInputStream(mediaService.getDataFromMedia(media)));
		assertEquals(10, image.getWidth());
		assertEquals(5, image.getHeight());
		assertEquals(ConversionStatus.CONVERTED, container.getConversionStatus());

		perform(container, DeleteConvertedMediasAction.class.getName());

		modelService.refresh(container);
		assertTrue(converted(container).isEmpty());
		assertEquals(ConversionStatus.UNCONVERTED, container.getConversionStatus());
	}

	@Test
	public void theConvertActionRunsNotOnAContainerWithoutMaster() throws Exception
	{
		final MediaContainerModel container = keep(modelService.create(MediaContainerModel.class));
		modelService.setAttributeValue(container, "qualifier", "hmcTestEmptyContainer");
		modelService.save(container);
		format("hmcTestSmall", "-resize 50%", null);
		login();

		final String page = perform(container, MediaConversionAction.class.getName());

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
		login();

		final String page = perform(container, MediaConversionAction.class.getName());

		assertTrue(page, page.contains("unsupported conversion option -rotate in '-rotate 90'"));
		modelService.refresh(container);
		assertTrue(converted(container).isEmpty());
	}

	@Test
	public void theExtractActionKeepsTheImageMetaDataOfAMediaAndTheDeleteActionRemovesIt() throws Exception
	{
		final MediaModel media = image("hmcTestMetaData", 30, 12);
		login();

		perform(media, ExtractMetaDataAction.class.getName());

		modelService.refresh(media);
		final Map<String, String> values = new HashMap<>();
		for (final MediaMetaDataModel metaData : media.getMetaData())
		{
			values.put(modelService.getAttributeValue(metaData, "groupName") + "." + modelService.getAttributeValue(metaData, "code"),
					modelService.getAttributeValue(metaData, "value"));
		}
		assertEquals("30", values.get("image.width"));
		assertEquals("12", values.get("image.height"));
		assertEquals("png", values.get("image.format"));
		assertEquals("image/png", values.get("media.mime"));

		perform(media, DeleteMetaDataAction.class.getName());

		modelService.refresh(media);
		assertTrue(media.getMetaData().isEmpty());
	}
}
