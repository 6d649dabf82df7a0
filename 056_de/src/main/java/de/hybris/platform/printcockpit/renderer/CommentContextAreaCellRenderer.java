package de.hybris.platform.printcockpit.renderer;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;

import org.zkoss.zk.ui.Component;

public abstract interface CommentContextAreaCellRenderer
{
	/**
	 * Creates the View Component of the specified renderer. method
	 *
	 * @param comment
	 * @return View Component
	 */
	public abstract Component createViewComponent(CommentModel comment, PrintContextAreaCommentTreeComponent treeComponent, boolean initialExpand);

	/**
	 * Returns the width of the corresponding TreeColumn
	 *
	 * @return
	 */
	public abstract String getWidth();
}
