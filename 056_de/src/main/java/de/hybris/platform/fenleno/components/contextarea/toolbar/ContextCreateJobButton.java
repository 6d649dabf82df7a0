/*
 * Toolbar button that starts creating a job by calling createComment with isJob true on each
 * click, using the model's current comment layer context. It differs from the comment button only
 * in tooltip, test ID and images.
 */
package de.hybris.platform.fenleno.components.contextarea.toolbar;

import de.hybris.platform.cockpit.components.mvc.commentlayer.model.CommentLayerAwareModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;

public class ContextCreateJobButton extends AbstractContextCreateButton
{
	public ContextCreateJobButton(final CommentLayerAwareModel commentLayerAwareModel)
	{
		super(commentLayerAwareModel);
		setTooltiptext(Labels.getLabel("page.structure.contextarea.job.add"));
		// The "CreateJobButton_" test ID is applied only in sessions that use test IDs.
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(this, "CreateJobButton_");
		}
		// Passing true sets the component's createOrEditJob attribute, so the editor creates a job
		// instead of a plain comment.
		this.addEventListener(Events.ON_CLICK, new EventListener()
		{

			@Override
			public void onEvent(final Event event) throws Exception
			{
				createComment(commentLayerAwareModel.getCommentLayerContext(), true);
			}
		});
	}


	@Override
	protected String getImagePath(final boolean disabled)
	{
		// The images come from the fenleno image folder, unlike the comment button's cockpit
		// images.
		return disabled ? "fenleno/images/icon-addJob_unavailable.png" : "fenleno/images/icon-addJob.png";
	}

}
