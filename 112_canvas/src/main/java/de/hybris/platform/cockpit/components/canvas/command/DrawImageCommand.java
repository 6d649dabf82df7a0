/*
 * Holds one image draw with a fixed path, position and size, and replays it on the given canvas
 * each time it is executed.
 */
package de.hybris.platform.cockpit.components.canvas.command;

import de.hybris.platform.cockpit.components.canvas.Canvas;

public class DrawImageCommand implements Command
{
	private final Canvas canvas;
	private final String name = "DrawImage";
	private final String imgPath;
	private final int x, y, width, height;

	public DrawImageCommand(final Canvas canvas, final String imgPath, final int x, final int y, final int width, final int height)
	{
		this.canvas = canvas;
		this.imgPath = imgPath;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public void execute()
	{
		System.out.println(name);
		canvas.drawImage(imgPath, x, y, width, height);
		// The history entry is added only after drawing, and every call to execute appends this
		// same instance again.
		canvas.getModel().addToHistory(this);
	}
}
