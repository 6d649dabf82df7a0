/*
 * Builds the type cell of a comment tree row as an Hbox whose first child is a localized label
 * naming the item as a job or a comment, on the page or not. For jobs, a workflow status dropdown
 * from the Spring bean "printWorkflowStatusDropdownRenderer" is appended, with an onSelect handler
 * tied to the tree component. Any failure while building the dropdown is logged, and the cell
 * keeps only the label.
 */
package de.hybris.platform.printcockpit.renderer.impl;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.collaboration.facades.PrintCollaborationFacade;
import de.hybris.platform.fenleno.components.mvc.commentlayer.PrintContextAreaCommentTreeComponent;
import de.hybris.platform.printcockpit.components.workflow.PrintWorkflowStatusDropdown;
import de.hybris.platform.printcockpit.components.workflow.PrintWorkflowStatusDropdownRenderer;
import de.hybris.platform.printcockpit.renderer.CommentContextAreaCellRenderer;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;

/**
 * Used to create the Container for the CommentType Cell
 */
public class CommentTypeCellRenderer implements CommentContextAreaCellRenderer
{
	private static final Logger LOG = Logger.getLogger(CommentTypeCellRenderer.class.getName());

	private PrintCollaborationFacade printCollaborationFacade;

	/** {@inheritDoc} */
	@Override
	public Component createViewComponent(final CommentModel comment, final PrintContextAreaCommentTreeComponent treeComponent,
			final boolean collapsed)
	{
		// Preparing the labelKey for the Text Displayed in the First Row of the Cell
		final StringBuilder labelKey = new StringBuilder("type.");
		// For example, a job with no comment metadata gives "type.job.onpage", and a plain comment
		// with metadata gives "type.comment".
		labelKey.append(getPrintCollaborationFacade().isJob(comment) ? "job" : "comment");
		if (isOnPage(comment))
		{
			labelKey.append(".onpage");
		}

		// Creation of the Container and the CommentType Label (which will be the first child of the Container)
		final Hbox labelContainer = new Hbox();
		final Label label = new Label(Labels.getLabel(labelKey.toString()));
		labelContainer.appendChild(label);

		// Different Behavior for Job and Comment
		if (getPrintCollaborationFacade().isJob(comment))
		{
			final PrintWorkflowStatusDropdownRenderer dropdownRenderer = (PrintWorkflowStatusDropdownRenderer) SpringUtil
					.getApplicationContext().getBean("printWorkflowStatusDropdownRenderer");
			try
			{
				final PrintWorkflowStatusDropdown dropdown = dropdownRenderer.createViewComponent(
						PrintWorkflowStatusDropdown.class, comment);
				dropdown.addEventListener("onSelect", new PrintWorkflowStatusDropdown.WorkflowStatusDropdownUpdateEvent(treeComponent));
				labelContainer.appendChild(dropdown);
				// The style class and the even column widths are set only after the dropdown is in
				// place, so a failed build leaves the container unstyled.
				labelContainer.setSclass("commentType");
				labelContainer.setWidths("50%,50%");
			}
			catch (final Exception e)
			{
				LOG.error("Could not render dropdown list", e);
			}
		}

		return labelContainer;
	}

	/** {@inheritDoc} */
	@Override
	public String getWidth()
	{
		return "200px";
	}

	private PrintCollaborationFacade getPrintCollaborationFacade()
	{
		if (printCollaborationFacade == null)
		{
			// Looked up from Spring on the first call and cached in the field.
			printCollaborationFacade = (PrintCollaborationFacade) SpringUtil.getBean("printCollaborationFacade");
		}
		return printCollaborationFacade;
	}

	private boolean isOnPage(final CommentModel comment)
	{
		// A comment counts as on the page when it has no metadata, and that includes a null
		// collection.
		return CollectionUtils.isEmpty(comment.getCommentMetadata());
	}
}
