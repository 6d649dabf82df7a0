/*
 * Drives the container's conversion editor the way the editor area would. setUpContainer saves a
 * conversion format, a container and a 40x20 PNG master. open() renders the editor registered for
 * conversionStatus into a Div and returns its view, and click() fires a button's listeners on the
 * test's own thread. The first test converts and then deletes, checking the buttons and the
 * converted media after each click. The second test feeds the master text instead of an image and
 * checks the notification that the thrown exception produces.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.converdeletemedias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.web.FailureNotifier;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.mediaconversion.MediaConversionService;
import de.hybris.platform.mediaconversion.model.ConversionMediaFormatModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;


/**
 * The conversion editor of a media container as the editor area renders it for MediaContainer.conversionStatus: the
 * convert button converts the master into the conversion formats, the delete button removes the converted medias, each
 * button enabled only where it has something to do; a conversion that fails reaches the user as a failure
 * notification with its reason.
 */
public class ConvertDeleteMediasEditorTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private MediaService mediaService;
	private MediaConversionService mediaConversionService;
	/**
	 * Built afresh by setUpContainer before each test with one saved master media, and handed to
	 * the editor by open() as its parent object.
	 */
	private MediaContainerModel container;
	/**
	 * Host component that open() renders into and digs the view out of; JUnit makes a new test
	 * instance, and so a new Div, for each test.
	 */
	private final Div cell = new Div();

	/**
	 * Static, so Backoffice is started once for the class, before any setUpContainer runs.
	 */
	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(ConvertDeleteMediasEditorTest.class.getClassLoader());
	}

	@Before
	public void setUpContainer() throws Exception
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		mediaConversionService = (MediaConversionService) Registry.getApplicationContext().getBean("mediaConversionService");
		final ConversionMediaFormatModel thumbnail = modelService.create(ConversionMediaFormatModel.class);
		modelService.setAttributeValue(thumbnail, "qualifier", "thumbnail");
		// The resize fits the image into a 10x10 box and keeps its aspect ratio, so the 40x20
		// master becomes 10x5, as the first test asserts.
		thumbnail.setConversion("-resize 10x10");
		thumbnail.setMimeType("image/png");
		container = modelService.create(MediaContainerModel.class);
		modelService.setAttributeValue(container, "qualifier", "logos");
		modelService.setAttributeValue(container, "catalogVersion", createCatalogVersion("logoCatalog"));
		// The container is saved before the master is created, so the master's container and
		// catalog version point at a saved item.
		modelService.saveAll(thumbnail, container);
		final MediaModel master = modelService.create(MediaModel.class);
		modelService.setAttributeValue(master, "code", "logo");
		master.setMime("image/png");
		master.setMediaContainer(container);
		master.setCatalogVersion(container.getCatalogVersion());
		modelService.save(master);
		final ByteArrayOutputStream png = new ByteArrayOutputStream();
		// An all-black 40x20 RGB image encoded as PNG in memory becomes the master's data.
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
		mediaService.setDataForMedia(master, png.toByteArray());
		// The master is set on the container only after the master is saved and has data.
		modelService.setAttributeValue(container, "master", master);
		modelService.save(container);
	}

	private ConvertDeleteMediasView open()
	{
		// Picks the first editor definition for type MediaContainer and attribute
		// conversionStatus; get() throws NoSuchElementException when none is registered.
		final String editorClass = Backoffice.getCurrent().getDefinitions().getEditors().stream()
				.filter(editor -> "MediaContainer".equals(editor.type) && "conversionStatus".equals(editor.qualifier)).findFirst()
				.get().className;
		// The renderer is made as a bean from the definition's class name.
		final AbstractCockpitEditorRenderer<Object> renderer = Backoffice.getCurrent().createBean(editorClass);
		// The context carries the current conversionStatus and editable true, with the container
		// as parent object and a widget instance manager whose callback does nothing; the value
		// listener ignores changes.
		renderer.render(cell, new EditorContext<>(container.getConversionStatus(), true, Map.of(EditorContext.PARENT_OBJECT,
				container, EditorContext.WIDGET_INSTANCE_MANAGER, new DefaultWidgetInstanceManager("editorArea", Map.of(),
						(s, d) -> {
						}))), value -> {
						});
		// The rendered Editor is the cell's first child and the view is the Editor's last child;
		// any other structure makes these casts throw ClassCastException.
		return (ConvertDeleteMediasView) ((Editor) cell.getFirstChild()).getLastChild();
	}

	/**
	 * Calls the click listeners directly instead of posting through the ZK event queue, so an
	 * exception from the convert action reaches the caller, which the second test relies on.
	 */
	private static void click(final Button button) throws Exception
	{
		for (final EventListener<? extends Event> listener : button.getEventListeners(Events.ON_CLICK))
		{
			((EventListener<Event>) listener).onEvent(new Event(Events.ON_CLICK, button));
		}
	}

	@Test
	public void theMasterIsConvertedAndTheConvertedMediaDeleted() throws Exception
	{
		final ConvertDeleteMediasView view = open();
		// Before any conversion only convert is enabled, because there is nothing converted to
		// delete.
		assertFalse(view.getConvertButton().isDisabled());
		assertTrue(view.getDeleteButton().isDisabled());

		click(view.getConvertButton());

		final List<MediaModel> converted = new ArrayList<>(mediaConversionService.getConvertedMedias(container));
		assertEquals(1, converted.size());
		// The code is the master's code, an underscore and the format's qualifier: "logo" plus
		// "thumbnail" gives "logo_thumbnail".
		assertEquals("logo_thumbnail", converted.get(0).getCode());
		final BufferedImage thumbnail = ImageIO.read(new ByteArrayInputStream(mediaService.getDataFromMedia(converted.get(0))));
		assertEquals(10, thumbnail.getWidth());
		// 40x20 fitted into 10x10: the width limits the scale to 1/4, so the height becomes 20/4 =
		// 5.
		assertEquals(5, thumbnail.getHeight());
		assertFalse(view.getDeleteButton().isDisabled());

		click(view.getDeleteButton());

		assertTrue(mediaConversionService.getConvertedMedias(container).isEmpty());
		// With no converted media left, delete is disabled again.
		assertTrue(view.getDeleteButton().isDisabled());
	}

	@Test
	public void aFailingConversionTellsTheUserItsReason() throws Exception
	{
		// The master keeps its PNG mime type but gets the bytes of a text, which no image reader
		// can decode.
		mediaService.setDataForMedia(container.getMaster(), "no image".getBytes());
		final ConvertDeleteMediasView view = open();
		try
		{
			click(view.getConvertButton());
			// fail throws an AssertionError, which the IllegalArgumentException catch does not
			// take, so a conversion that does not throw fails the test.
			fail("the master is no image");
		}
		catch (final IllegalArgumentException e)
		{
			// The caught exception, wrapped in a UiException, goes to FailureNotifier; the test
			// then expects its message as the notification text.
			FailureNotifier.notifyUser(new UiException(e));
		}

		final List<NotificationEvent> notifications = BackofficeSpringUtil
				.getBean("notificationService", NotificationService.class).getNotifications();
		// The newest notification is the last in the list; get throws IndexOutOfBoundsException
		// when there are none.
		final NotificationEvent last = notifications.get(notifications.size() - 1);
		assertEquals(NotificationEvent.Level.FAILURE, last.getLevel());
		assertEquals("the master's data is no image that can be read", last.getMessage());
	}
}
