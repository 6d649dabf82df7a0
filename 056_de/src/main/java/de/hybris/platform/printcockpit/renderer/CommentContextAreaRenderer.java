/*
 * Contract for filling a tree row's cell container with the view components of one comment, given
 * the owning tree component and the initial expand state.
 */
package de.hybris.platform.printcockpit.renderer;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;

import org.zkoss.zul.Hbox;

public abstract interface CommentContextAreaRenderer
{
	public abstract void renderCells(PrintContextAreaCommentTreeComponent treeComponent, CommentModel comment, Hbox treeCellContainer, boolean initialExpand);
}
