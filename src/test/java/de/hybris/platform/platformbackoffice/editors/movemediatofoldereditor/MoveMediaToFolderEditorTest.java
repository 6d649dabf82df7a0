/*
 * Starts the back office once, then in each transactional test creates the folders images and
 * archive and places every new media in images. Two paths drive the editor. openAndPickArchive
 * looks up the editor class registered for Media.folder, renders it into a Div, and calls the
 * view's listeners directly to pick the archive. controller builds MoveMediaToFolderController by
 * hand around an Editor whose widget model holds a bulk-edit form, and a
 * MoveMediaToFolderListener's onClick is then called on it. Results are read after
 * modelService.refresh and from the last notification that the notification service recorded.
 */
package de.hybris.platform.platformbackoffice.editors.movemediatofoldereditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitro.backoffice.bulkedit.BulkEditForm;
import com.calvitro.backoffice.web.Backoffice;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.impl.DefaultWidgetInstanceManager;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.notifications.NotificationService;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Div;


/**
 * The editor of a media's folder as the editor area renders it for the attribute Media.folder: the user picks another
 * folder and clicks the move button; a media with data has its data moved into the folder, one without data is left
 * where it is with a warning; the notifications' texts are the labels of their levels. In the bulk-edit wizard the
 * medias of the form are moved, to the initial folder when none is picked.
 */
public class MoveMediaToFolderEditorTest extends HybrisJUnit4TransactionalTest
{
	private ModelService modelService;
	private MediaService mediaService;
	private MediaFolderModel images;
	private MediaFolderModel archive;
	/**
	 * The renderer puts its Editor into this cell, and view() finds the view inside it; JUnit
	 * makes a new instance, and so a fresh cell, for each test.
	 */
	private final Div cell = new Div();

	@BeforeClass
	public static void startBackoffice()
	{
		Backoffice.start(MoveMediaToFolderEditorTest.class.getClassLoader());
	}

	@Before
	public void setUpFolders()
	{
		modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		images = folder("images");
		// Each folder's path equals its qualifier, so a moved media's location is expected to
		// start with "archive/".
		archive = folder("archive");
	}

	private MediaFolderModel folder(final String qualifier)
	{
		final MediaFolderModel folder = modelService.create(MediaFolderModel.class);
		modelService.setAttributeValue(folder, "qualifier", qualifier);
		modelService.setAttributeValue(folder, "path", qualifier);
		modelService.save(folder);
		return folder;
	}

	private MediaModel media(final String code)
	{
		final MediaModel media = modelService.create("CatalogUnawareMedia");
		modelService.setAttributeValue(media, "code", code);
		// Every media starts in images, so a move to archive shows up as a changed folder.
		media.setFolder(images);
		modelService.save(media);
		return media;
	}

	/**
	 * Renders the editor of the media's folder as the editor area does, and picks the archive in it.
	 */
	private MoveMediaToFolderView openAndPickArchive(final MediaModel media) throws Exception
	{
		// Takes the first editor definition for type Media and qualifier folder; get fails the
		// test if none is registered.
		final String editorClass = Backoffice.getCurrent().getDefinitions().getEditors().stream()
				.filter(editor -> "Media".equals(editor.type) && "folder".equals(editor.qualifier)).findFirst().get().className;
		final AbstractCockpitEditorRenderer<Object> renderer = Backoffice.getCurrent().createBean(editorClass);
		// The context holds the media's current folder as the value and the media as the parent
		// object, with an editorArea widget instance manager whose callback does nothing; the
		// value listener passed last does nothing either.
		renderer.render(cell, new EditorContext<>(media.getFolder(), true, Map.of(EditorContext.PARENT_OBJECT, media,
				EditorContext.WIDGET_INSTANCE_MANAGER, new DefaultWidgetInstanceManager("editorArea", Map.of(), (s, d) -> {
				}))), value -> {
				});
		final MoveMediaToFolderView view = view();
		// Before anything is picked, the move button must be disabled.
		assertTrue(view.getMoveButton().isDisabled());
		// ON_VALUE_CHANGED with archive as its data plays the user picking the archive folder,
		// which must enable the button.
		fire(view, new Event(MoveMediaToFolderView.ON_VALUE_CHANGED, view, archive));
		assertFalse(view.getMoveButton().isDisabled());
		return view;
	}

	private MoveMediaToFolderView view()
	{
		// Depends on the renderer placing an Editor as the cell's first child and the view as that
		// Editor's first child; another layout breaks these casts.
		return (MoveMediaToFolderView) ((Editor) cell.getFirstChild()).getFirstChild();
	}

	private static void fire(final org.zkoss.zk.ui.Component target, final Event event) throws Exception
	{
		// Calls each listener registered under the event's name, one after another, instead of
		// posting the event, so its effects are complete when fire returns.
		for (final EventListener<? extends Event> listener : target.getEventListeners(event.getName()))
		{
			((EventListener<Event>) listener).onEvent(event);
		}
	}

	private static NotificationEvent lastNotification()
	{
		final List<NotificationEvent> notifications = BackofficeSpringUtil
				.getBean("notificationService", NotificationService.class).getNotifications();
		// The last entry is the latest notification; get throws if none was recorded.
		return notifications.get(notifications.size() - 1);
	}

	/**
	 * A controller on an editor of the given property, as the editor area builds it, with the bulk-edit form of the media.
	 */
	private MoveMediaToFolderController controller(final String property, final MediaModel... medias)
	{
		final Editor editor = new Editor();
		// The tests pass "currentObject.folder" for a single media or
		// "bulkEditForm.templateObject.folder" for a bulk edit, choosing the path the listener
		// takes.
		editor.setProperty(property);
		editor.setWidgetInstanceManager(new DefaultWidgetInstanceManager("editorArea", Map.of(), (s, d) -> {
		}));
		final BulkEditForm form = new BulkEditForm();
		form.getItemsToEdit().addAll(List.of(medias));
		// The form is stored under "bulkEditForm" in the widget model, the key that the bulk
		// property path begins with.
		editor.getWidgetInstanceManager().getModel().setValue("bulkEditForm", form);
		final MoveMediaToFolderController controller = new MoveMediaToFolderController(
				new MoveMediaToFolderView(List.of(images, archive), images, "Move to folder"), medias[0], editor, mediaService);
		// The initial value images matches the folder every media starts in.
		controller.setInitialValue(images);
		return controller;
	}

	@Test
	public void theBulkEditMovesAMediaWithoutDataToTheInitialFolderWhenNoneIsPicked()
	{
		final MediaModel media = media("empty");
		final MoveMediaToFolderController controller = controller("bulkEditForm.templateObject.folder", media);
		// Moves the initial value to archive and sets no new value, so the bulk move can only go
		// to the initial folder.
		controller.setInitialValue(archive);

		new MoveMediaToFolderListener(controller, new EditorContext<>(archive, true,
				Map.of("editorModelPrefix", "bulkEditForm.templateObject"))).onClick();

		modelService.refresh(media);
		assertEquals(archive, media.getFolder());
	}

	@Test
	public void aListenerBuiltOnTheControllerAloneMovesTheMediaAsTheEditorAreaOrTheBulkEditAsks()
	{
		final MediaModel logo = media("logo");
		// Both medias get data, because a media without data is not moved on the single-media
		// path.
		mediaService.setDataForMedia(logo, "the logo".getBytes(StandardCharsets.UTF_8));
		final MediaModel icon = media("icon");
		mediaService.setDataForMedia(icon, "the icon".getBytes(StandardCharsets.UTF_8));
		final MoveMediaToFolderController single = controller("currentObject.folder", logo);
		final MoveMediaToFolderController bulk = controller("bulkEditForm.templateObject.folder", icon);
		single.setNewValue(archive);
		bulk.setNewValue(archive);

		// These listeners get only a controller and no EditorContext; the property of each
		// controller's Editor decides between single and bulk.
		new MoveMediaToFolderListener(single).onClick();
		new MoveMediaToFolderListener(bulk).onClick();

		modelService.refresh(logo);
		modelService.refresh(icon);
		assertEquals(archive, logo.getFolder());
		assertEquals(archive, icon.getFolder());
		// The bulk click ran second, so the last notification is its own, and its references hold
		// the count 1 for the one media in the form.
		assertEquals("the bulk edit tells the number of medias moved", List.of(1), lastNotification().getReferences());
	}

	@Test
	public void theMediaAndItsDataAreMovedToTheFolderPicked() throws Exception
	{
		final MediaModel media = media("logo");
		mediaService.setDataForMedia(media, "the logo".getBytes(StandardCharsets.UTF_8));

		final MoveMediaToFolderView view = openAndPickArchive(media);
		// Fires the click on the button itself, as the user would after picking a folder.
		fire(view.getMoveButton(), new Event(Events.ON_CLICK, view.getMoveButton()));

		modelService.refresh(media);
		assertEquals(archive, media.getFolder());
		// The location must start with "archive/", the path given to the folder, showing that the
		// stored data moved as well as the folder reference; the location is the failure message.
		assertTrue(media.getLocation(), media.getLocation().startsWith("archive/"));
		// The data read back after the move must be byte for byte what was stored.
		assertArrayEquals("the logo".getBytes(StandardCharsets.UTF_8), mediaService.getDataFromMedia(media));
		assertEquals(NotificationEvent.Level.SUCCESS, lastNotification().getLevel());
		assertEquals("The media was moved to the folder", lastNotification().getMessage());
		// view() is looked up again, since after the move the editor shows the media anew, and
		// that view's button must be disabled.
		assertTrue("the editor shows the media again, its button disabled", view().getMoveButton().isDisabled());
	}

	@Test
	public void aMediaWithoutDataStaysInItsFolderWithAWarning() throws Exception
	{
		final MediaModel media = media("empty");

		final MoveMediaToFolderView view = openAndPickArchive(media);
		fire(view.getMoveButton(), new Event(Events.ON_CLICK, view.getMoveButton()));

		modelService.refresh(media);
		// After a refresh, the media without data must still be in images.
		assertEquals(images, media.getFolder());
		assertEquals(NotificationEvent.Level.WARNING, lastNotification().getLevel());
		assertEquals("The media holds no data and stays in its folder", lastNotification().getMessage());
	}
}
