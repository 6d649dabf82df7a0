/*
 * Toolbar button that shows or hides the comment list in the context area of a print page browser.
 * renderComponent stores the browser model, sets style, tooltip and click listener, and picks the
 * icon from the model's current context visibility. A click reads that visibility and writes its
 * inverse into a session attribute. It then switches the icon to match and asks the content
 * browser to redraw its context area. renderComponent must run before any click, because the
 * listener reads the stored model.
 */
package de.hybris.platform.printcockpit.components.mvc.commentlayer.buttons;

import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;

public class CommentsListButton extends AbstractCommentLayerComponentButton
{
	private static final String SHOW_COMMENT_LIST_BOTTOM_IMG_ACTIVE_URI = "cockpit/css/images/button_view_comment_available_a.png";

	private static final String SHOW_COMMENT_LIST_BOTTOM_IMG_INACTIVE_URI = "cockpit/css/images/button_view_comment_available_i.png";

	private PrintPageBrowserModel pageBrowserModel;

	public void renderComponent(final PrintPageBrowserModel pageBrowserModel)
	{
		this.pageBrowserModel = pageBrowserModel;
		setSclass("toolimg");
		setTooltiptext(Labels.getLabel("page.structure.toolbar.comments.showcommentslist"));
		// The listener is one fixed instance, so removing it first keeps repeated renderComponent
		// calls from registering it twice and toggling twice per click.
		removeEventListener(Events.ON_CLICK, onClickEvent);
		addEventListener(Events.ON_CLICK, onClickEvent);
		updateImage(pageBrowserModel.isContextVisible());
	}

	public void updateImage(final boolean isListActive)
	{
		setImage(isListActive ? SHOW_COMMENT_LIST_BOTTOM_IMG_ACTIVE_URI : SHOW_COMMENT_LIST_BOTTOM_IMG_INACTIVE_URI);
	}

	protected TypeService getTypeService()
	{
		return UISessionUtils.getCurrentSession().getTypeService();
	}

	protected UICockpitPerspective getPerspective()
	{
		return UISessionUtils.getCurrentSession().getCurrentPerspective();
	}

	private final EventListener onClickEvent = new EventListener()
	{
		public void onEvent(final Event event) throws Exception
		{
			// The new state is the inverse of what the model reports now. For example, visible
			// true stores FALSE, shows the inactive icon and then refreshes the context area.
			final boolean isNowVisible = pageBrowserModel.isContextVisible();
			UISessionUtils.getCurrentSession().setSessionAttribute("isCommentLayerContextAreaOpened", Boolean.valueOf(!isNowVisible));
			updateImage(!isNowVisible);
			pageBrowserModel.getContentBrowser().updateContextArea();
		}
	};
}
