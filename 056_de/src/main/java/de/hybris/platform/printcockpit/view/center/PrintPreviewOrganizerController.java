/*
 * Wires a PrintPreviewZKComponent to the publication preview controller and keeps the opened
 * element and view mode in step between the session add-on and the view. setView is the entry
 * point: it stores the new organizer and registers cleanup that drops the reference when its
 * desktop goes away. It then creates the "preview" container for the preview controller, restores
 * the view from the session's opened element and queues a browser print. The session add-on must
 * be set before setView, because restoreView and setViewMode read it.
 */
package de.hybris.platform.printcockpit.view.center;

import de.hybris.platform.cockpit.util.DesktopRemovalAwareComponent;
import de.hybris.platform.cockpit.util.HybrisDesktopCleanup;
import de.hybris.platform.printcockpit.session.impl.FenlenoSessionAddon;
import de.hybris.platform.printcockpit.view.browser.publication.PublicationFlowBoxController;
import de.hybris.platform.printcockpit.view.browser.publication.PublicationPreviewController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.util.Clients;

public class PrintPreviewOrganizerController
{
	private PublicationFlowBoxController flowBoxCtrl;
	private PublicationPreviewController previewCtrl;
	private PublicationFlowBoxController listBoxCtrl;
	private FenlenoSessionAddon sessionAddon;
	/**
	 * Null before setView and after the organizer's desktop was removed; the view-mode code checks
	 * hasOrganizerComponent before using it.
	 */
	private transient PrintPreviewZKComponent _organizer;
	/**
	 * -1 means no mode chosen yet, so restoreView falls back to getDefaultViewMode.
	 */
	private int viewMode = -1; // unknown
	private Object opened;

	/**
	 * Modes are distinct bit values 1, 2 and 4, but setViewMode matches each one singly.
	 */
	private static final int NORMAL = 1;
	private static final int PREVIEW = 1 << 1;
	private static final int LIST = 1 << 2;

	public void setView(final PrintPreviewZKComponent organizer)
	{
		// Only a different organizer, by identity or equals, triggers setup; passing the current
		// one again does nothing.
		if (getOrganizerComponent() != organizer && (getOrganizerComponent() == null || !getOrganizerComponent().equals(organizer)))
		{
			_organizer = organizer;

			if (getOrganizerComponent() != null)
			{
				// The callback passes on the organizer captured here, so a later removal clears
				// the field only while that organizer is still current.
				HybrisDesktopCleanup.enableDesktopCleanup(getOrganizerComponent(), new DesktopRemovalAwareComponent()
				{

					@Override
					public void desktopRemoved(final Desktop paramDesktop)
					{
						organizerComponentRemoved(organizer);
					}
				});
			}


			final Component comp = organizer.createComponent("preview");
			getPreviewCtrl().setView(comp);
			// The preview container and the controller's view must exist before restoreView, which
			// shows containers by id.
			restoreView(getSessionAddon().getOpenedElement());

			getPreviewCtrl().setShowDoublePages(false);
			getPreviewCtrl().setPreviewSizeScale(65);

			// Asks the client browser to print, in a later request queued after the deferred reload.
			organizer.addEventListener("onPrint", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					Clients.print();
				}
			});
			Events.echoEvent("onPrint", organizer, null);
		}
	}

	protected void restoreView(final Object opened)
	{
		setOpenedInternal(opened);
		syncOpenedElement();
		// The organizer is hidden while nothing is opened. On the first restore viewMode is -1, so
		// the mode becomes PREVIEW (2) and is applied with force; later restores reapply the
		// stored mode.
		if (hasOrganizerComponent())
		{
			getOrganizerComponent().setVisible(opened != null);
		}

		// resolve default view mode
		setViewMode(viewMode != -1 ? viewMode : getDefaultViewMode(this.opened), true);

		if (hasOrganizerComponent())
		{
			// The reload is echoed, so it runs in a later request after the current response is
			// rendered.
			Events.echoEvent("onReload", getOrganizerComponent(), null);
		}
	}


	protected int getDefaultViewMode(final Object o)
	{
		return PREVIEW;
	}

	protected void setViewMode(final int mode, final boolean force)
	{
		// force lets restoreView show the current mode's container again on a new organizer even
		// though the mode value is unchanged.
		if (viewMode != mode || force)
		{
			viewMode = mode;
			switch (mode)
			{
				case NORMAL:
					if (hasOrganizerComponent())
					{
						getOrganizerComponent().showComponent("normal");
					}
					break;
				case PREVIEW:
					if (hasOrganizerComponent())
					{
						getOrganizerComponent().showComponent("preview");
					}
					break;
				case LIST:
					if (hasOrganizerComponent())
					{
						getOrganizerComponent().showComponent("list");
					}
					break;
				default:
					throw new IllegalArgumentException("invalid view mode " + mode);
			}
		}
		// for all view modes
		if (getSessionAddon().isShowOverlay())
		{
			// The overlay reset runs on every call, even when the mode did not change.
			getPreviewCtrl().reset(opened);
		}
	}

	protected int getViewMode()
	{
		return this.viewMode;
	}

	protected void setOpenedInternal(final Object newOne)
	{
		opened = newOne;
	}

	protected void syncOpenedElement()
	{
		// Only the preview controller receives the opened element; the flow box and list
		// controllers are set to null.
		getFlowBoxCtrl().setOpenedElement(null);
		getPreviewCtrl().setOpenedElement(opened);
		getListBoxCtrl().setOpenedElement(null);
	}

	@Autowired
	public void setFenlenoSessionAddon(final FenlenoSessionAddon sessionAddon)
	{
		if (this.sessionAddon != sessionAddon && (this.sessionAddon == null || !this.sessionAddon.equals(sessionAddon)))
		{
			this.sessionAddon = sessionAddon;
			// Taking a different add-on also adopts its opened element, so the controller starts
			// from the session's current selection.
			this.opened = sessionAddon.getOpenedElement();
		}
	}

	public FenlenoSessionAddon getSessionAddon()
	{
		return sessionAddon;
	}

	protected void organizerComponentRemoved(final PrintPreviewZKComponent comp)
	{
		// A cleanup for an organizer that has since been replaced leaves the newer reference in
		// place.
		if (comp.equals(getOrganizerComponent()))
		{
			_organizer = null;
		}
	}

	protected PrintPreviewZKComponent getOrganizerComponent()
	{
		return _organizer;
	}

	protected boolean hasOrganizerComponent()
	{
		if (_organizer != null)
		{
			return true;
		}
		return false;
	}

	public PublicationFlowBoxController getListBoxCtrl()
	{
		return listBoxCtrl;
	}

	public void setListBoxCtrl(final PublicationFlowBoxController listBoxCtrl)
	{
		this.listBoxCtrl = listBoxCtrl;
	}

	public PublicationFlowBoxController getFlowBoxCtrl()
	{
		return flowBoxCtrl;
	}

	@Required
	public void setFlowBoxCtrl(final PublicationFlowBoxController flowBoxCtrl)
	{
		this.flowBoxCtrl = flowBoxCtrl;
	}

	public PublicationPreviewController getPreviewCtrl()
	{
		return previewCtrl;
	}

	@Required
	public void setPreviewCtrl(final PublicationPreviewController previewCtrl)
	{
		this.previewCtrl = previewCtrl;
	}
}
