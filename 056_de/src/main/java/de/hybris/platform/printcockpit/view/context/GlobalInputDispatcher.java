package de.hybris.platform.printcockpit.view.context;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;


/**
 * The keyboard focus of the print cockpit's page: the component (a browser, the organizer's content) that the user
 * worked in last. One instance a ZK desktop, so the focus of one browser window never moves another's.
 */
public final class GlobalInputDispatcher
{
	private static final String DESKTOP_ATTRIBUTE = GlobalInputDispatcher.class.getName();

	private Component focused;

	private GlobalInputDispatcher()
	{
		// one a desktop: getInstance()
	}

	/**
	 * @return the dispatcher of the desktop of the current ZK execution (created on first use)
	 * @throws IllegalStateException
	 *            outside a ZK execution
	 */
	public static GlobalInputDispatcher getInstance()
	{
		final Execution execution = Executions.getCurrent();
		if (execution == null || execution.getDesktop() == null)
		{
			throw new IllegalStateException("The print cockpit's input focus needs a ZK desktop");
		}
		final Desktop desktop = execution.getDesktop();
		GlobalInputDispatcher dispatcher = (GlobalInputDispatcher) desktop.getAttribute(DESKTOP_ATTRIBUTE);
		if (dispatcher == null)
		{
			dispatcher = new GlobalInputDispatcher();
			desktop.setAttribute(DESKTOP_ATTRIBUTE, dispatcher);
		}
		return dispatcher;
	}

	/**
	 * @return the component that has the focus, null if none has it or it was removed from the page since
	 */
	public Component getFocused()
	{
		if (focused != null && focused.getPage() == null)
		{
			focused = null;
		}
		return focused;
	}

	public void setFocused(final Component focused)
	{
		this.focused = focused;
	}
}
