package de.hybris.platform.platformbackoffice.editors.movemediatofoldereditor;

import de.hybris.platform.core.model.media.MediaFolderModel;

import java.util.List;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Hlayout;


/**
 * The view of the move-to-folder editor: the folders to pick from and the button that moves the media. Picking a
 * folder posts <code>onValueChanged</code> with the folder to the view.
 */
public class MoveMediaToFolderView extends Hlayout
{
	private static final long serialVersionUID = 1L;

	public static final String ON_VALUE_CHANGED = "onValueChanged";

	private final Combobox folders = new Combobox();
	private final Button moveButton = new Button();

	public MoveMediaToFolderView(final List<MediaFolderModel> choices, final MediaFolderModel selected, final String label)
	{
		folders.setReadonly(true);
		for (final MediaFolderModel folder : choices)
		{
			final Comboitem item = folders.appendItem(folder.getQualifier());
			item.setValue(folder);
			if (folder.equals(selected))
			{
				folders.setSelectedItem(item);
			}
		}
		folders.addEventListener(Events.ON_SELECT, event -> Events.postEvent(ON_VALUE_CHANGED, this,
				folders.getSelectedItem() == null ? null : folders.getSelectedItem().getValue()));
		moveButton.setLabel(label);
		appendChild(folders);
		appendChild(moveButton);
	}

	/**
	 * Sends the clicks of the move button and the folders picked to the listener.
	 */
	public void addListener(final EventListener<Event> listener)
	{
		moveButton.addEventListener(Events.ON_CLICK, listener);
		addEventListener(ON_VALUE_CHANGED, listener);
	}

	public void setUIState(final boolean disabled)
	{
		moveButton.setDisabled(disabled);
	}

	public Button getMoveButton()
	{
		return moveButton;
	}
}
