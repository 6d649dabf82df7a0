/*
 * Builds the metadata editor for a media container's master. It reuses the media editor's view and
 * controller type, and one click listener takes both the extract and the delete button. The editor
 * is bound to the container's master and shows the master's code. On reload the master is
 * refreshed, if one exists, before the button states are set again.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.mediacontainer;

import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import de.hybris.platform.core.model.media.MediaContainerModel;
import de.hybris.platform.mediaconversion.MediaMetaDataService;
import de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.media.ExtractDeleteMetadataView;
import de.hybris.platform.servicelayer.model.ModelService;

import javax.annotation.Resource;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Label;


/**
 * The editor of a media container's master: the master, and the buttons that extract the master's metadata and delete
 * it. After either it shows the container again.
 */
public class ExtractDeleteMetadataEditor extends AbstractCockpitEditorRenderer<Object>
{
	@Resource
	private MediaMetaDataService mediaMetaDataService;
	@Resource
	private ModelService modelService;

	@Override
	public void render(final Component parent, final EditorContext<Object> context, final EditorListener<Object> listener)
	{
		// The parent object must be a media container; anything else fails this cast.
		final MediaContainerModel container = (MediaContainerModel) context.getParameter(EditorContext.PARENT_OBJECT);
		final Editor editor = new Editor();
		// Binds the editor to the container's master rather than to a metadata attribute.
		editor.setProperty("currentObject." + MediaContainerModel.MASTER);
		editor.setWidgetInstanceManager((WidgetInstanceManager) context.getParameter(EditorContext.WIDGET_INSTANCE_MANAGER));
		// Uses the view class from the media package, so the button order and labels are the same
		// as in the media editor.
		final ExtractDeleteMetadataView view = new ExtractDeleteMetadataView();
		final ExtractDeleteMetadataController controller = new ExtractDeleteMetadataController(view, container, editor,
				mediaMetaDataService);
		final ExtractDeleteMetadataEventListener eventListener = new ExtractDeleteMetadataEventListener(controller);
		eventListener.registerAsListenerFor(Events.ON_CLICK, view.getExtractButton());
		eventListener.registerAsListenerFor(Events.ON_CLICK, view.getDeleteButton());
		editor.addEventListener(Editor.ON_RELOAD, event -> {
			// Refreshing happens only when a master exists, because there is nothing to refresh
			// otherwise.
			if (container.getMaster() != null)
			{
				modelService.refresh(container.getMaster());
			}
			controller.setUIState();
		});
		// The label is computed once at render time and is not rewritten on reload; with no master
		// it is empty.
		editor.appendChild(new Label(container.getMaster() == null ? "" : container.getMaster().getCode()));
		editor.appendChild(view);
		parent.appendChild(editor);
		// The initial button states are set after the editor is attached.
		controller.setUIState();
	}
}
