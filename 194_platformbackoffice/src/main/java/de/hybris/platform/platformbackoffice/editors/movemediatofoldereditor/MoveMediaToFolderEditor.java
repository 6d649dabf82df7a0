/*
 * Builds the folder editor of a media. It loads every media folder and creates a view with them
 * and the current folder. It wires a controller, holding the media, an inner Editor and the media
 * service, plus a listener to that view. It then nests the view in the inner Editor. On that
 * Editor's reload event it refreshes the media, hands the controller the folder as now stored, and
 * resets the buttons.
 */
package de.hybris.platform.platformbackoffice.editors.movemediatofoldereditor;

import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.List;

import javax.annotation.Resource;

import org.zkoss.zk.ui.Component;


/**
 * The editor of a media's folder that moves the media (its data, where it has any) to the folder picked: the folders,
 * the move button, its controller and listener. After a move it reads the media's folder again.
 */
public class MoveMediaToFolderEditor extends AbstractCockpitEditorRenderer<MediaFolderModel>
{
	private static final String MOVE_LABEL = "Move to folder";

	@Resource
	private MediaService mediaService;
	@Resource
	private ModelService modelService;
	@Resource
	private FlexibleSearchService flexibleSearchService;

	@Override
	public void render(final Component parent, final EditorContext<MediaFolderModel> context,
			final EditorListener<MediaFolderModel> listener)
	{
		// The media comes from the context's parent object; the cast fails if the editor is opened
		// on anything else.
		final MediaModel media = (MediaModel) context.getParameter(EditorContext.PARENT_OBJECT);
		final Editor editor = new Editor();
		editor.setProperty("currentObject." + MediaModel.FOLDER);
		editor.setWidgetInstanceManager((WidgetInstanceManager) context.getParameter(EditorContext.WIDGET_INSTANCE_MANAGER));
		// Every folder, sorted by qualifier, is offered as a target in the view.
		final List<MediaFolderModel> folders = flexibleSearchService
				.<MediaFolderModel> search("SELECT {pk} FROM {" + MediaFolderModel._TYPECODE + "} ORDER BY {qualifier}").getResult();
		final MoveMediaToFolderView view = new MoveMediaToFolderView(folders, context.getInitialValue(), MOVE_LABEL);
		final MoveMediaToFolderController controller = new MoveMediaToFolderController(view, media, editor, mediaService);
		// The controller starts from the folder the context shows; the reload handler below
		// replaces it with the stored one.
		controller.setInitialValue(context.getInitialValue());
		view.addListener(new MoveMediaToFolderListener(controller, context));
		editor.addEventListener(Editor.ON_RELOAD, event -> {
			// Refreshing drops the in-memory state, so the folder read next is the one the move
			// persisted.
			modelService.refresh(media);
			controller.setInitialValue(media.getFolder());
			controller.setUIState();
		});
		editor.appendChild(view);
		parent.appendChild(editor);
		// Sets the buttons once for the initial folder; the reload handler sets them again after
		// each reload.
		controller.setUIState();
	}
}
