/*
 * Builds a media's metadata editor. It shows a label with the number of metadata entries and the
 * extract/delete buttons, inside an Editor bound to the media's metadata. A controller sets which
 * button is enabled, and one listener takes clicks on both buttons. On reload the media is
 * refreshed from the model service before the count and button states are computed again.
 */
package de.hybris.platform.mediaconversionbackoffice.editors.extractdeletemetadata.media;

import com.calvitro.cockpitng.components.Editor;
import com.calvitro.cockpitng.editors.EditorContext;
import com.calvitro.cockpitng.editors.EditorListener;
import com.calvitro.cockpitng.editors.impl.AbstractCockpitEditorRenderer;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.mediaconversion.MediaMetaDataService;
import de.hybris.platform.servicelayer.model.ModelService;

import javax.annotation.Resource;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Label;


/**
 * The editor of a media's metadata: how many entries it has, and the buttons that extract them from the media's data
 * and delete them. After either it shows the media again.
 */
public class ExtractDeleteMetadataEditor extends AbstractCockpitEditorRenderer<Object>
{
	/**
	 * Passed to the controller, which the event listener is built on.
	 */
	@Resource
	private MediaMetaDataService mediaMetaDataService;
	@Resource
	private ModelService modelService;

	@Override
	public void render(final Component parent, final EditorContext<Object> context, final EditorListener<Object> listener)
	{
		// The parent object must be a media; anything else fails this cast.
		final MediaModel media = (MediaModel) context.getParameter(EditorContext.PARENT_OBJECT);
		final Editor editor = new Editor();
		// Binds the editor to the media's metadata.
		editor.setProperty("currentObject." + MediaModel.METADATA);
		editor.setWidgetInstanceManager((WidgetInstanceManager) context.getParameter(EditorContext.WIDGET_INSTANCE_MANAGER));
		final ExtractDeleteMetadataView view = new ExtractDeleteMetadataView();
		final ExtractDeleteMetadataController controller = new ExtractDeleteMetadataController(view, media, editor,
				mediaMetaDataService);
		// This listener gets only the controller, unlike the conversion editor's listener.
		final ExtractDeleteMetadataEventListener eventListener = new ExtractDeleteMetadataEventListener(controller);
		eventListener.registerAsListenerFor(Events.ON_CLICK, view.getExtractButton());
		eventListener.registerAsListenerFor(Events.ON_CLICK, view.getDeleteButton());
		// The count shown at first comes from the media as it was handed to the renderer.
		final Label count = new Label(count(media));
		editor.addEventListener(Editor.ON_RELOAD, event -> {
			// Refreshing first makes the count and button states reflect metadata saved since the
			// last read.
			modelService.refresh(media);
			count.setValue(count(media));
			controller.setUIState();
		});
		editor.appendChild(count);
		editor.appendChild(view);
		parent.appendChild(editor);
		// The initial button states are set after the editor is attached.
		controller.setUIState();
	}

	/**
	 * Gives the size of the metadata collection as text, or "0" when it is null; three entries
	 * give "3".
	 */
	private static String count(final MediaModel media)
	{
		return media.getMetaData() == null ? "0" : String.valueOf(media.getMetaData().size());
	}
}
