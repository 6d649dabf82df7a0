/*
 * Opens a table editor window for a TableBlockModel item from a list view. The icon is offered
 * only when the item's type code equals the TABLEBLOCK constant; otherwise the icon URI is null. A
 * click registers an inner "onEdit" listener on the target and echoes "onEdit" to it. The inner
 * listener creates the window from a ZUL page, passes it the table's PK, sizes the window and
 * shows it highlighted. An item whose object is not a TableBlockModel is only logged.
 */
package de.hybris.platform.fenleno.components.listview.impl;

import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.components.listview.ListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.util.localization.Localization;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.SuspendNotAllowedException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Window;

public class EditTableBlockAction extends AbstractListViewAction
{

	private static final Logger LOG = Logger.getLogger(EditTableBlockAction.class);

	private static final String IMAGE_URI = "/fenleno/images/toolbar_tableblock.gif";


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
					final TypedObject object = context.getItem();
					if (object == null)
					{
						return;
					}

					// The listener checks the Java class of the wrapped object, while
					// isActionDisplayed checks the type code; each check is made on its own.
					if (object.getObject() instanceof TableBlockModel)
					{
						final TableBlockModel tableModel = (TableBlockModel) object.getObject();

						final Map<String, Object> params = new HashMap<String, Object>();
						// The page receives the PK as a string of its long value under the key
						// "table".
						params.put("table", tableModel.getPk().getLongValueAsString());

						// The created root component is cast to Window, so the page must have a
						// Window at its root.
						final Window window = (Window) Executions.createComponents("/fenleno/table/tableeditor.zul", null,
								params);

						window.setWidth("95%");
						window.setHeight("95%");
						window.setPosition("center");
						window.setClosable(true);
						window.setTitle(Localization.getLocalizedString("table_window_title"));

						try
						{
							// A SuspendNotAllowedException from showing the window is only logged
							// at warn level; the user sees nothing.
							window.doHighlighted();
						}
						catch (final SuspendNotAllowedException e)
						{

							LOG.warn(e.getMessage());
						}

					}
					else
					{
						LOG.error("Action will not be executed. Reason: item is not TableBlock.");
					}
				}
			};

			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Removing the listener before adding it keeps one registration per target when
				// the action is clicked more than once.
				event.getTarget().removeEventListener("onEdit", this.listener);
				event.getTarget().addEventListener("onEdit", this.listener);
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
		// A null URI is returned for items that are not table blocks.
		if (isActionDisplayed(context))
		{
			return IMAGE_URI;
		}
		else
		{
			return null;
		}
	}

	@Override
	public String getTooltip(final ListViewAction.Context context)
	{
		return Labels.getLabel("general.edit");
	}

	private boolean isActionDisplayed(final ListViewAction.Context context)
	{
		final TypedObject object = context.getItem();
		// Compares the item's type code with the TABLEBLOCK constant; subtypes with another code
		// return false.
		if (GeneratedPrintConstants.TC.TABLEBLOCK.equals(object.getType().getCode()))
		{
			return true;
		}
		return false;
	}
}
