package de.hybris.platform.cockpit.components.canvas;

import de.hybris.platform.cockpit.components.canvas.command.Command;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * The state of a canvas: its size in pixels, its mode and the drawing commands executed on it, in order.
 */
public class CanvasModel implements Serializable
{
	private static final long serialVersionUID = 1L;

	private double width = 300;
	private double height = 150;
	private CanvasMode currentMode = CanvasMode.IDLE;
	private final List<Command> history = new ArrayList<Command>();

	public double getWidth()
	{
		return width;
	}

	public void setWidth(final double width)
	{
		this.width = width;
	}

	public double getHeight()
	{
		return height;
	}

	public void setHeight(final double height)
	{
		this.height = height;
	}

	public CanvasMode getCurrentMode()
	{
		return currentMode;
	}

	public void setCurrentMode(final CanvasMode currentMode)
	{
		this.currentMode = currentMode;
	}

	/**
	 * @return the executed commands, oldest first
	 */
	public List<Command> getHistory()
	{
		return Collections.unmodifiableList(history);
	}

	public void addToHistory(final Command command)
	{
		history.add(command);
	}

	public void clearHistory()
	{
		history.clear();
	}
}
