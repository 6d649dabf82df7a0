package de.hybris.platform.printcockpit.view.context;

/**
 * Listens to the input of the whole print cockpit page: the keyboard focus moving between its components and the
 * key combinations pressed.
 */
public interface GlobalInputListener
{
	void focusChanged(FocusLostEvent evt);

	void keyPressed(GlobalKeyEvent evt);
}
