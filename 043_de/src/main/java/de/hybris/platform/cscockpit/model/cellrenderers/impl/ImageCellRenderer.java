package de.hybris.platform.cscockpit.model.cellrenderers.impl;

import de.hybris.platform.cockpit.model.listview.CellRenderer;
import de.hybris.platform.cockpit.model.listview.TableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.core.model.media.MediaModel;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Image;


/**
 * Draws a cell whose value is a media (wrapped as a typed object) as the image of the media's URL, with the media's
 * code as its tooltip; a cell of any other value stays empty.
 */
public class ImageCellRenderer implements CellRenderer
{
	@Override
	public void render(final TableModel model, final int colIndex, final int rowIndex, final Component parent)
	{
		final Object value = model.getValueAt(colIndex, rowIndex);
		final Object media = value instanceof TypedObject ? ((TypedObject) value).getObject() : value;
		if (media instanceof MediaModel && ((MediaModel) media).getURL() != null)
		{
			final Image image = new Image(UITools.getAdjustedUrl(((MediaModel) media).getURL()));
			image.setTooltiptext(((MediaModel) media).getCode());
			image.setSclass("csImageCell");
			parent.appendChild(image);
		}
	}
}
