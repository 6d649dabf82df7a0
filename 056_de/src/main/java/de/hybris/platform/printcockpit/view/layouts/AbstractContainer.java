package de.hybris.platform.printcockpit.view.layouts;

import de.hybris.platform.fenleno.view.misc.DataTransferAcceptor;
import de.hybris.platform.fenleno.view.misc.DataTransferLocation;
import de.hybris.platform.fenleno.view.misc.FenleNoTools;
import de.hybris.platform.printcockpit.view.context.GlobalInputDispatcher;
import de.hybris.platform.printcockpit.view.misc.TransferHandler;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.util.DesktopCleanup;
import org.zkoss.zul.Div;


/**
 * Base of the print cockpit's layout containers: it draws into the ZK component it is given (its main container),
 * which is also the target of the events it posts ({@link ElementOpenEvent}). A click on the main container's empty
 * space goes to {@link #containerClicked()}, the removal of its desktop to {@link #desktopRemoved()}. Drops on
 * components of the container that no element claims land on its empty space ({@link EmptySpaceDropLocation}).
 */
public abstract class AbstractContainer implements DataTransferAcceptor
{
	private Component mainContainer;
	private final boolean chainedPages;
	private TransferHandler dataTransferHandler;
	private boolean showPerformanceInfo = false;
	private Div stripesContainer;

	/**
	 * @param mainContainer
	 *           the component the container draws its elements into
	 * @param chainedPages
	 *           true to chain the elements one below the other, false to let them flow side by side
	 */
	protected AbstractContainer(final Component mainContainer, final boolean chainedPages)
	{
		this.mainContainer = mainContainer;
		this.chainedPages = chainedPages;
		mainContainer.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@Override
			public void onEvent(final Event event)
			{
				if (event.getTarget() == AbstractContainer.this.mainContainer)
				{
					containerClicked();
				}
			}
		});
		final Desktop desktop = mainContainer.getDesktop();
		if (desktop != null)
		{
			desktop.addListener(new DesktopCleanup()
			{
				@Override
				public void cleanup(final Desktop removed)
				{
					desktopRemoved();
				}
			});
		}
	}

	public Component getMainContainer()
	{
		return mainContainer;
	}

	public boolean isChainedPages()
	{
		return chainedPages;
	}

	/**
	 * The striped background drawn behind chained pages: a div put before the main container in its parent (the main
	 * container's own children are the pages), made when first asked for.
	 */
	protected Div getStripesContainer()
	{
		if (stripesContainer == null)
		{
			stripesContainer = new Div();
			stripesContainer.setSclass("stripes_container");
		}
		final Component parent = mainContainer.getParent();
		if (parent != null && stripesContainer.getParent() != parent)
		{
			parent.insertBefore(stripesContainer, mainContainer);
		}
		return stripesContainer;
	}

	public TransferHandler getDataTransferHandler()
	{
		return dataTransferHandler;
	}

	public void setDataTransferHandler(final TransferHandler dataTransferHandler)
	{
		this.dataTransferHandler = dataTransferHandler;
	}

	public boolean isShowPerformanceInfo()
	{
		return showPerformanceInfo;
	}

	public void setShowPerformanceInfo(final boolean showPerformanceInfo)
	{
		this.showPerformanceInfo = showPerformanceInfo;
	}

	/**
	 * @return true when the main container is on a page and it and all its parents are visible
	 */
	public boolean isShowing()
	{
		if (mainContainer.getPage() == null)
		{
			return false;
		}
		for (Component c = mainContainer; c != null; c = c.getParent())
		{
			if (!c.isVisible())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Gives the main container the focus of the page, so that the cockpit's keys go to its controller.
	 */
	public void gainFocus()
	{
		GlobalInputDispatcher.getInstance().setFocused(mainContainer);
	}

	/**
	 * @return an {@link EmptySpaceDropLocation} for the main container and the components in it, null for others
	 */
	@Override
	public DataTransferLocation getLocation(final Component component)
	{
		return mainContainer != null && FenleNoTools.isParent(mainContainer, component) ? new EmptySpaceDropLocation() : null;
	}

	/**
	 * Called on a click on the main container's empty space (not on an element).
	 */
	protected void containerClicked()
	{
		// nothing by default
	}

	/**
	 * Called when the desktop of the main container is removed: the container lets go of its component.
	 */
	protected void desktopRemoved()
	{
		mainContainer = null;
		stripesContainer = null;
	}

	/**
	 * A drop on a container's empty space, on no element: its target is null.
	 */
	public static class EmptySpaceDropLocation implements DataTransferLocation
	{
		@Override
		public Object getTarget()
		{
			return null;
		}
	}
}
