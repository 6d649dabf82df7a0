package de.hybris.platform.cockpit.util;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.util.DesktopCleanup;


/**
 * Tells a {@link DesktopRemovalAwareComponent} when the ZK desktop of a component is removed (the browser window
 * closed or the session ended), so that it lets go of the listeners it registered at longer-lived objects.
 */
public final class HybrisDesktopCleanup
{
	private HybrisDesktopCleanup()
	{
		// static helpers only
	}

	/**
	 * Registers the callback at the desktop of the component (the current execution's desktop while the component is
	 * not attached yet).
	 *
	 * @throws IllegalStateException
	 *            if the component has no desktop and no ZK execution is running
	 */
	public static void enableDesktopCleanup(final Component component, final DesktopRemovalAwareComponent callback)
	{
		Desktop desktop = component.getDesktop();
		if (desktop == null)
		{
			final Execution execution = Executions.getCurrent();
			desktop = execution == null ? null : execution.getDesktop();
		}
		if (desktop == null)
		{
			throw new IllegalStateException("no ZK desktop to clean up " + component + " with");
		}
		desktop.addListener(new DesktopCleanup()
		{
			@Override
			public void cleanup(final Desktop removed)
			{
				callback.desktopRemoved(removed);
			}
		});
	}
}
