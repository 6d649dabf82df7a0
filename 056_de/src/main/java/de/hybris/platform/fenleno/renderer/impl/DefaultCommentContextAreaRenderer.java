/*
 * Lays out one comment row as a horizontal box, with one cell per configured cell renderer in list
 * order. The renderers are created from the classes given to setCellRenderer, so each class needs
 * an accessible no-argument constructor. setCellRenderer must run before renderCells for any cells
 * to appear. Each render clears the box, then rebuilds its children and its column width list.
 */
package de.hybris.platform.fenleno.renderer.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaCellRenderer;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaRenderer;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;

public class DefaultCommentContextAreaRenderer implements CommentContextAreaRenderer
{

	/**
	 * Filled only by setCellRenderer. Each call appends, so a second call keeps the instances from
	 * earlier calls.
	 */
	private final List<CommentContextAreaCellRenderer> cellRenderer;

	public DefaultCommentContextAreaRenderer()
	{
		this.cellRenderer = new ArrayList<CommentContextAreaCellRenderer>();
	}

	@Override
	public void renderCells(final PrintContextAreaCommentTreeComponent treeComponent, final CommentModel comment,
			final Hbox parent, final boolean collapsed)
	{
		// Clearing first lets the same Hbox be rendered again without leftover cells.
		parent.getChildren().clear();
		final StringBuilder widths = new StringBuilder();

		for (int i = 0; i < cellRenderer.size(); i++)
		{
			if (i > 0)
			{
				widths.append(", ");
			}
			// Widths and components are added at the same index, so the width list stays aligned
			// with the children. For example, two renderers give "20px, " followed by the second
			// cell's width.
			widths.append(cellRenderer.get(i).getWidth());

			final Component component = cellRenderer.get(i).createViewComponent(comment, treeComponent, collapsed);
			// A null component is replaced by an empty Label, so no column is skipped and the
			// widths stay aligned.
			parent.appendChild(component == null ? new Label() : component);
		}

		parent.setWidths(widths.toString());
	}

	@Required
	public void setCellRenderer(final List<Class<? extends CommentContextAreaCellRenderer>> cellRenderer)
			throws InstantiationException, IllegalAccessException
	{
		for (final Class<? extends CommentContextAreaCellRenderer> renderer : cellRenderer)
		{
			// A class that cannot be instantiated raises the declared exception, which aborts the
			// setup and leaves the renderers added so far in the list.
			this.cellRenderer.add(renderer.newInstance());
		}
	}
}
