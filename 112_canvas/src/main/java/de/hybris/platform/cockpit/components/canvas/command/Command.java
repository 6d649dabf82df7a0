/*
 * Serializable unit of canvas work that performs its action when executed.
 */
package de.hybris.platform.cockpit.components.canvas.command;

import java.io.Serializable;

public interface Command extends Serializable
{
	void execute();
}
