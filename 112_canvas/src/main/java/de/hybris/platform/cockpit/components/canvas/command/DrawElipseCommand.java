package de.hybris.platform.cockpit.components.canvas.command;

import de.hybris.platform.cockpit.components.canvas.Canvas;


/**
 * Draws the ellipse in the box from (x1, y1) to (x2, y2) on a canvas and records itself in the canvas's history.
 */
public class DrawElipseCommand implements Command
{
	private static final long serialVersionUID = 1L;

	private final Canvas canvas;
	private final int x1, y1, x2, y2;

	public DrawElipseCommand(final Canvas canvas, final int x1, final int y1, final int x2, final int y2)
	{
		this.canvas = canvas;
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public void execute()
	{
		canvas.drawElipse(x1, y1, x2, y2);
		canvas.getModel().addToHistory(this);
	}
}
