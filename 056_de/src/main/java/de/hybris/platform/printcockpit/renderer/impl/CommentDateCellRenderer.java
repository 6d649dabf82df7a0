/*
 * Builds the date cell of a comment tree row as a Vbox of short, locale-formatted dates. The first
 * label shows the comment's creation time, read through the value service. A second label appears
 * only when the collaboration facade reports a last change, and it shows the most recent of the
 * comment's creation, modification and last change times.
 */
package de.hybris.platform.printcockpit.renderer.impl;

import de.hybris.platform.cockpit.model.listview.ValueHandler;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaCellRenderer;

import java.text.DateFormat;
import java.util.Date;

import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;
import org.zkoss.zul.Vbox;

public class CommentDateCellRenderer implements
		CommentContextAreaCellRenderer {
	/** {@inheritDoc} */
	@Override
	public Component createViewComponent(
			final CommentModel comment,
			final PrintContextAreaCommentTreeComponent treeComponent,
			final boolean collapsed) {
		final Object creationDate = TypeTools
				.getPropertyValue(treeComponent.getValueService(),
						treeComponent.getTypeService().wrapItem(comment),
						treeComponent.getTypeService().getPropertyDescriptor(
								"Item.creationtime"));
		String creationDateString = "";
		// A not-readable marker is not a Date, so it is shown as its own text instead of being
		// formatted.
		if (ValueHandler.NOT_READABLE_VALUE.equals(creationDate)) {
			creationDateString = creationDate.toString();
		} else {
			creationDateString = DateFormat.getDateInstance(DateFormat.SHORT,
					UISessionUtils.getCurrentSession().getLocale()).format(
					(Date) creationDate);
		}
		final Label commentCreationDateLabel = new Label();
		commentCreationDateLabel.setSclass("commentCreationDateLabel");
		commentCreationDateLabel.setValue(creationDateString);
		// The tooltip carries the full toString form, while the label holds only the short date.
		commentCreationDateLabel.setTooltiptext(creationDate.toString());
		final Vbox dates = new Vbox();
		dates.appendChild(commentCreationDateLabel);

		final ItemModel lastChange = treeComponent.getPrintCollaborationFacade()
				.getLastChange(comment);
		if (lastChange != null) {
			// Picks the later of the comment's two times, then the later of that and the last
			// change. For example, created at 10, modified at 20 and last changed at 15 gives 20,
			// while a last change at 30 gives 30.
			final Date commentDate = comment.getCreationtime().before(
					comment.getModifiedtime()) ? comment.getModifiedtime()
					: comment.getCreationtime();
			final Date displayedDate = lastChange.getModifiedtime().after(
					commentDate) ? lastChange.getModifiedtime() : commentDate;

			final Label commentModifiedDateLabel = new Label();
			commentModifiedDateLabel.setSclass("commentModifiedDateLabel");
			commentModifiedDateLabel.setValue(DateFormat.getDateInstance(
					DateFormat.SHORT,
					UISessionUtils.getCurrentSession().getLocale()).format(
					displayedDate));
			commentModifiedDateLabel.setTooltiptext(displayedDate.toString());
			dates.appendChild(commentModifiedDateLabel);
		}

		return dates;
	}

	/** {@inheritDoc} */
	@Override
	public String getWidth() {
		return "50px";
	}
}
