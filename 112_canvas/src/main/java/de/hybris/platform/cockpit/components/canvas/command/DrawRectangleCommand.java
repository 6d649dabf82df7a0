package de.hybris.platform.cockpit.components.canvas.command;

import de.hybris.platform.cockpit.components.canvas.Canvas;


/**
 * Draws the outline of a rectangle (its corner, width and height) on a canvas and records itself in the canvas's
 * history.
 */
public class DrawRectangleCommand implements Command
{
	private static final long serialVersionUID = 1L;

	private final Canvas canvas;
	private final int x, y, width, height;

	public DrawRectangleCommand(final Canvas canvas, final int x, final int y, final int width, final int height)
	{
		this.canvas = canvas;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public void execute()
	{
		canvas.drawRect(x, y, width, height);
		canvas.getModel().addToHistory(this);
	}
}
