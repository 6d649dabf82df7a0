/*
 * ZK div for the page container area that forwards clicks, double clicks and drops to the given
 * PreviewLayoutContainer. Drag and drop are wired only when the container supplies a transfer
 * handler.
 */
package de.hybris.platform.fenleno.view.layouts.grid;

import de.hybris.platform.printcockpit.view.browser.publication.PreviewLayoutContainer;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;

import org.zkoss.zk.ui.event.DropEvent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.Div;

public class PreviewPageContainerDiv extends Div
{

	public PreviewPageContainerDiv(final PreviewLayoutContainer container)
	{
		setSclass("previewpagecontainer");
		initEventListener(container);
	}

	private void initEventListener(final PreviewLayoutContainer container)
	{

		addEventListener("onClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// The flag tells the container whether this was a double click; the cast expects
				// ZK to deliver a MouseEvent.
				container.handleClickAtPageContainer((MouseEvent) event, false);
			}

		});

		addEventListener("onDoubleClick", new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				container.handleClickAtPageContainer((MouseEvent) event, true);
			}

		});

		final TransferHandler transHndlr = container.getDataTransferHandler();
		if (transHndlr != null)
		{
			// Topics are requested with a null argument, and the same container is passed to both
			// the drop and the drag setup.
			TransferHandler.enableDrop(this, transHndlr.getDropTopics(null), container);
			TransferHandler.enableDrag(this, transHndlr.getDragTopic(null), container);
			addEventListener("onDrop", new EventListener()
			{

				@Override
				public void onEvent(final Event event) throws Exception
				{
					container.handleDrop((DropEvent) event);
				}

			});
		}
	}

}
