/*
 * Tests that drive onClick down the bulk-edit path with a spied listener and a mocked controller,
 * media service and widget chain. Each test sets the editor context's model prefix to the
 * bulk-edit value. It wires a real Editor to the mocked widget instance manager so the bulk form
 * comes from the mocked widget model. It also swaps in a plain notification service, so no Spring
 * lookup happens. The cases are an empty item list, a null one, one media without data, and two
 * media with data. Each check only confirms that the notification service getter returns an object
 * after the click.
 */
package de.hybris.platform.platformbackoffice.editors.movemediatofoldereditor;

import static org.junit.Assert.assertNotNull;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.doReturn;

import com.calvitro.backoffice.bulkedit.BulkEditForm;
import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.core.model.WidgetModel;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.util.notifications.DefaultNotificationService;

import de.hybris.bootstrap.annotations.UnitTest;
import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.internal.model.impl.DefaultModelService;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.ArrayList;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.Spy;
import org.mockito.junit.MockitoJUnitRunner;

/**
 * The silent runner does not fail a test for stubs that its path never reaches.
 */
@UnitTest
@RunWith(MockitoJUnitRunner.Silent.class)
public class MoveMediaToFolderListenerTest
{

	/**
	 * Same prefix the listener compares against. Any other value would send onClick down the
	 * single-media path.
	 */
	private static final String BULK_EDIT_WIZARD = "bulkEditForm.templateObject";
	public static final String BULK_EDIT_FORM = "bulkEditForm";
	public static final String EDITOR_MODEL_PREFIX = "editorModelPrefix";

	/**
	 * Mockito builds the listener through its larger constructor, passing the controller and
	 * editor context mocks. It then wraps the listener in a spy so the service getters can be
	 * stubbed.
	 */
	@Spy
	@InjectMocks
	private MoveMediaToFolderListener listener;


	@Mock
	private MoveMediaToFolderController controller;
	@Mock
	private EditorContext editorContext;
	@Mock
	private MediaService mediaService;
	@Mock
	private SessionService sessionService;
	@Mock
	private WidgetInstanceManager widgetInstanceManager;
	@Mock
	private WidgetModel widgetModel;
	@Mock
	private BulkEditForm bulkEditForm;

	@Test
	public void testMediasNonExistForMediaBulkEdit()
	{
		// An empty list passes the null check but not the emptiness check. No media service call
		// or notification follows.
		final Collection<Object> mediasToEdit = new ArrayList<>();
		doReturn(mediasToEdit).when(bulkEditForm).getItemsToEdit();
		doReturn(bulkEditForm).when(widgetModel).getValue(BULK_EDIT_FORM, BulkEditForm.class);
		doReturn(widgetModel).when(widgetInstanceManager).getModel();
		// A real Editor holds the mocked widget instance manager, so moveMediaForBulkEditMode
		// reads the form from widgetModel.
		final Editor editor = new Editor();
		editor.setWidgetInstanceManager(widgetInstanceManager);
		doReturn(editor).when(controller).getAncestorEditor();
		doReturn(mediaService).when(controller).getMediaService();
		doReturn(BULK_EDIT_WIZARD).when(editorContext).getParameter(EDITOR_MODEL_PREFIX);
		doReturn(new DefaultNotificationService()).when(listener).getNotificationService();

		listener.onClick();
		assertNotNull(listener.getNotificationService());
	}

	@Test
	public void testMediasIsNullForMediaBulkEdit()
	{

		// A null item list stops at the null check, with the same outcome as the empty case.
		doReturn(null).when(bulkEditForm).getItemsToEdit();
		doReturn(bulkEditForm).when(widgetModel).getValue(BULK_EDIT_FORM, BulkEditForm.class);
		doReturn(widgetModel).when(widgetInstanceManager).getModel();
		final Editor editor = new Editor();
		editor.setWidgetInstanceManager(widgetInstanceManager);
		doReturn(editor).when(controller).getAncestorEditor();
		doReturn(mediaService).when(controller).getMediaService();
		doReturn(BULK_EDIT_WIZARD).when(editorContext).getParameter(EDITOR_MODEL_PREFIX);
		doReturn(new DefaultNotificationService()).when(listener).getNotificationService();


		listener.onClick();
		assertNotNull(listener.getNotificationService());
	}

	@Test
	public void testMediaHasNoDataForMediaBulkEdit()
	{
		final MediaFolderModel mediaFolder = Mockito.mock(MediaFolderModel.class);
		doReturn("js").when(mediaFolder).getPath();
		doReturn("folder").when(mediaFolder).getQualifier();

		final Collection<Object> mediasToEdit = new ArrayList<>();
		final MediaModel media = new MediaModel();
		media.setFolder(mediaFolder);
		media.setRealFileName("TestExcel.xlsx");
		media.setInternalURL("url");
		mediasToEdit.add(media);

		// hasData false sends the item to the save branch. The controller mock returns null for
		// both folders, so setFolder(null) is called and the mocked model service saves the item.
		// That gives successCount 1 and one success notification request.
		doReturn(false).when(mediaService).hasData(media);
		doReturn(mediaService).when(controller).getMediaService();

		doReturn(mediasToEdit).when(bulkEditForm).getItemsToEdit();
		doReturn(bulkEditForm).when(widgetModel).getValue(BULK_EDIT_FORM, BulkEditForm.class);
		doReturn(widgetModel).when(widgetInstanceManager).getModel();
		final Editor editor = new Editor();
		editor.setWidgetInstanceManager(widgetInstanceManager);
		doReturn(editor).when(controller).getAncestorEditor();
		doReturn(BULK_EDIT_WIZARD).when(editorContext).getParameter(EDITOR_MODEL_PREFIX);
		doReturn(new DefaultNotificationService()).when(listener).getNotificationService();

		// The model service is a mock returned from the stubbed getter, so saving reaches no
		// persistence.
		final DefaultModelService modelServiceMock = Mockito.mock(DefaultModelService.class);
		doReturn(sessionService).when(modelServiceMock).getSessionService();
		doReturn(modelServiceMock).when(listener).getModelService();

		listener.onClick();
		assertNotNull(listener.getNotificationService());
	}

	@Test
	public void testMoveMultiMediaForMediaBulkEdit()
	{
		final MediaFolderModel mediaFolder1 = Mockito.mock(MediaFolderModel.class);
		doReturn("js1").when(mediaFolder1).getPath();
		doReturn("folder1").when(mediaFolder1).getQualifier();

		final MediaFolderModel mediaFolder2 = Mockito.mock(MediaFolderModel.class);
		doReturn("js2").when(mediaFolder2).getPath();
		doReturn("folder2").when(mediaFolder2).getQualifier();

		final Collection<Object> mediasToEdit = new ArrayList<>();

		final MediaModel media1 = new MediaModel();
		media1.setFolder(mediaFolder1);
		media1.setRealFileName("TestExcel1.xlsx");
		media1.setInternalURL("url1");

		final MediaModel media2 = new MediaModel();
		media2.setFolder(mediaFolder2);
		media2.setRealFileName("TestExcel2.xlsx");
		media2.setInternalURL("url2");

		mediasToEdit.add(media1);
		mediasToEdit.add(media2);

		doReturn(true).when(mediaService).hasData(media1);
		doReturn(true).when(mediaService).hasData(media2);
		doReturn(mediaService).when(controller).getMediaService();

		doReturn(mediasToEdit).when(bulkEditForm).getItemsToEdit();
		doReturn(bulkEditForm).when(widgetModel).getValue(BULK_EDIT_FORM, BulkEditForm.class);
		doReturn(widgetModel).when(widgetInstanceManager).getModel();
		final Editor editor = new Editor();
		editor.setWidgetInstanceManager(widgetInstanceManager);
		doReturn(editor).when(controller).getAncestorEditor();
		// Both media have data, so each is moved to mediaFolder1 through the mocked media service.
		// Because newValue is non-null, the start-folder fallback is never used, and successCount
		// reaches 2.
		doReturn(mediaFolder1).when(controller).getNewValue();
		doReturn(BULK_EDIT_WIZARD).when(editorContext).getParameter(EDITOR_MODEL_PREFIX);
		doReturn(new DefaultNotificationService()).when(listener).getNotificationService();

		final DefaultModelService modelServiceMock = Mockito.mock(DefaultModelService.class);
		doReturn(sessionService).when(modelServiceMock).getSessionService();
		doReturn(false).when(modelServiceMock).isNew(media1);
		doReturn(false).when(modelServiceMock).isNew(media2);
		doNothing().when(modelServiceMock).saveAll(new Object[]{media1, media2});
		doReturn(modelServiceMock).when(listener).getModelService();

		// After the loop, updateUserInterface calls setInitialValue and setUIState on the mocked
		// controller, which do nothing. Reload is skipped because this is the bulk path.
		listener.onClick();
		assertNotNull(listener.getNotificationService());
	}
}
