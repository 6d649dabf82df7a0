/*
 * Opens the clicked item in the editor and shows a busy indicator while it works. The click
 * handler registers an inner "onEdit" listener on the target and echoes an "onEdit" event, so the
 * busy message reaches the client before the work runs in a later request. The inner listener
 * finds the perspective, activates the item unless it is already active, and clears the busy
 * indicator in a finally block. The action has no popups, a fixed icon and a localized tooltip.
 */
package de.hybris.platform.fenleno.components.listview.impl;

import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.printcockpit.session.impl.PrintPerspective;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Menupopup;

public class EditItemAction extends AbstractListViewAction
{

	private static final Logger LOG = Logger.getLogger(EditItemAction.class);

	private static final String IMAGE_URI = "/fenleno/images/item_edit_action.png";


	@Override
	protected void doCreateContext(final ListViewAction.Context context)
	{
		// nothing to prepare
	}

	@Override
	public Menupopup getContextPopup(final ListViewAction.Context context)
	{

		return null;
	}

	@Override
	public EventListener getEventListener(final ListViewAction.Context context)
	{

		return new EventListener()
		{

			private final EventListener listener = new EventListener()
			{


				@Override
				public void onEvent(final Event event) throws Exception
				{
					try
					{
						final TypedObject object = context.getItem();
						// Returning here still runs the finally block, so the busy indicator is
						// cleared.
						if (object == null)
						{
							return;
						}

						UICockpitPerspective perspective = null;
						// Without a browser model, the session's current perspective is used
						// instead of the browser area's perspective.
						if (context.getBrowserModel() == null)
						{
							perspective = UISessionUtils.getCurrentSession().getCurrentPerspective();
						}
						else
						{
							perspective = context.getBrowserModel().getArea().getPerspective();
						}

						if (perspective == null)
						{
							// This only logs; the finally block still clears the busy indicator.
							LOG.error("Action will not be executed. Reason: No perspective available.");
						}
						else
						{
							// Activation is skipped when the item is already the active item,
							// which avoids reopening the same editor.
							if ((perspective.getActiveItem() == null) || (!perspective.getActiveItem().equals(object)))
							{
								// A PrintPerspective activates the item through its fallback
								// method; other perspectives use the standard call.
								if (perspective instanceof PrintPerspective)
								{
									((PrintPerspective) perspective).activateItemInEditorFallback(object);
								}
								else
								{
									perspective.activateItemInEditor(object);
								}
							}

						}

					}
					finally
					{
						Clients.showBusy(null, false);

					}
				}
			};

			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Removing the listener before adding it keeps a single registration per target
				// when the action is clicked repeatedly.
				event.getTarget().removeEventListener("onEdit", this.listener);
				event.getTarget().addEventListener("onEdit", this.listener);
				Clients.showBusy(Labels.getLabel("general.loading"), true);
				// The echoed event is processed in a later request, after the client has shown the
				// busy message.
				Events.echoEvent("onEdit", event.getTarget(), null);
			}
		};
	}

	@Override
	public Menupopup getPopup(final ListViewAction.Context context)
	{

		return null;
	}

	@Override
	public String getImageURI(final ListViewAction.Context context)
	{
		return IMAGE_URI;
	}

	@Override
	public String getTooltip(final ListViewAction.Context context)
	{
		return Labels.getLabel("general.edit");
	}

}
