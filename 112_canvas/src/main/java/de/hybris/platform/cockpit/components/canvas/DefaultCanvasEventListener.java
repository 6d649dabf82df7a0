/*
 * Turns clicks on a Canvas into drawing. A 24-pixel-high toolbar strip along the top selects modes
 * and actions, and other clicks build shapes from a pending point kept in lastX/lastY, where -1
 * means none. Shapes and stamps are drawn through Command objects. The canvas model's history
 * feeds save, undo and load, while a local redo list holds commands removed by undo. For load to
 * replay anything, save or undo must fill the local history first, because load executes it and
 * then empties it.
 */
package de.hybris.platform.cockpit.components.canvas;

import de.hybris.platform.cockpit.components.canvas.command.Command;
import de.hybris.platform.cockpit.components.canvas.command.DrawElipseCommand;
import de.hybris.platform.cockpit.components.canvas.command.DrawImageCommand;
import de.hybris.platform.cockpit.components.canvas.command.DrawLineCommand;
import de.hybris.platform.cockpit.components.canvas.command.DrawRectangleCommand;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;

public class DefaultCanvasEventListener implements EventListener
{
	private final Canvas canvas;

	/**
	 * Base path: stamps resolve their image relative to it, and save writes under path/output.
	 */
	private final String path;

	public DefaultCanvasEventListener(final Canvas canvas, final String path)
	{
		this.canvas = canvas;
		this.path = path;
	}

	/**
	 * Pending point in unscaled drawing coordinates; -1 means the next click starts a new shape.
	 */
	int lastX = -1;
	int lastY = -1;
	/**
	 * First polygon vertex, used by double-click to close the shape.
	 */
	int startX = -1;
	int startY = -1;

	/**
	 * Local copy of the model history, filled by save and undo and consumed by load.
	 */
	private List<Command> history = new LinkedList<>();

	/**
	 * Set when a rectangle or ellipse is finished, so the click that completed it does not become
	 * the next shape's first point.
	 */
	private boolean resetLastXY = false;

	/**
	 * Commands taken off by undo, redone last-in first-out.
	 */
	private List<Command> redoCommandList = new LinkedList<>();

	@Override
	public void onEvent(final Event event) throws Exception
	{
		System.out.println("event: " + event.getName());
		if ("onClick".equals(event.getName()))
		{
			if (event instanceof MouseEvent)
			{
				final MouseEvent me = (MouseEvent) event;


				// Drawing points are divided by the scale factor, so at factor 2 a click at
				// (100,60) becomes (50,30); the toolbar hit tests below use raw client
				// coordinates.
				final int eventX = me.getX() / canvas.getScaleFactor();
				final int eventY = me.getY() / canvas.getScaleFactor();

				// Toolbar buttons are 24 pixels wide across x 0–287, with y below 24; a click in
				// that strip at x 288 or beyond falls through to drawing.
				if (me.getX() >= 0 && me.getX() < 24 && me.getY() < 24)
				{
					System.out.println("POLYGON mode");
					canvas.setMode(CanvasMode.POLYGON);
					lastX = -1;
					lastY = -1;

				}
				else if (me.getX() >= 24 && me.getX() < 48 && me.getY() < 24)
				{
					System.out.println("RECTANGLE mode");
					canvas.setMode(CanvasMode.RECTANGLE);
					lastX = -1;
					lastY = -1;

				}
				else if (me.getX() >= 48 && me.getX() < 72 && me.getY() < 24)
				{
					System.out.println("ELIPSE mode");
					canvas.setMode(CanvasMode.ELIPSE);
					lastX = -1;
					lastY = -1;
				}

				// top toolbar APPROVED stamp button
				else if (me.getX() >= 72 && me.getX() < 96 && me.getY() < 24)
				{
					System.out.println("APPROVED_STAMP mode");
					canvas.setMode(CanvasMode.APPROVED);
					lastX = -1;
					lastY = -1;
				}
				else if (me.getX() >= 96 && me.getX() < 120 && me.getY() < 24)
				{
					System.out.println("DISAPPROVED_STAMP mode");
					canvas.setMode(CanvasMode.NOT_APPROVED);
					lastX = -1;
					lastY = -1;
				}

				// top toolbar CLEAN button
				else if (me.getX() >= 120 && me.getX() < 144 && me.getY() < 24)
				{
					clean();
				}

				// top toolbar SAVE button
				else if (me.getX() >= 144 && me.getX() < 168 && me.getY() < 24)
				{
					save();
				}


				// top toolbar LOAD button
				else if (me.getX() >= 168 && me.getX() < 192 && me.getY() < 24)
				{
					load();
				}
				// top toolbar UNDO button
				else if (me.getX() >= 192 && me.getX() < 216 && me.getY() < 24)
				{
					undo();
				}
				// top toolbar REDO button
				else if (me.getX() >= 216 && me.getX() < 240 && me.getY() < 24)
				{
					redo();
				}
				else if (me.getX() >= 240 && me.getX() < 264 && me.getY() < 24)
				{
					// Zoom: saves the model history, clears, toggles the scale factor, then
					// replays the saved commands at the new factor.
					save();
					clean();
					zoom();
					load();
				}
				// top toolbar CLOSE button
				else if (me.getX() >= 264 && me.getX() < 288 && me.getY() < 24)
				{
					System.out.println("EXIT");
					canvas.getParent();
					// Close: detaches this listener from all four events, clears the drawing and
					// removes the canvas from its parent.
					canvas.removeEventListener("onClick", this);
					canvas.removeEventListener("onDoubleClick", this);
					canvas.removeEventListener("onRightClick", this);
					canvas.removeEventListener("onUser", this);
					canvas.clear();
					canvas.invalidate();
					canvas.getParent().removeChild(canvas);
				}

				else
				{

					if (canvas.getMode().equals(CanvasMode.APPROVED) || canvas.getMode().equals(CanvasMode.NOT_APPROVED))
					{
						// A path "/a/b" yields the prefix "/a/ext-hybris/fenleno/web/webroot/";
						// without a slash, the image path stays relative as "images/...".
						final int index = path.lastIndexOf("/");
						String prefix = "";
						if (index != -1)
						{
							prefix = path.substring(0, index) + "/ext-hybris/fenleno/web/webroot/";


						}
						// The 90×90 stamp is centred on the click by offsetting 45 in each
						// direction; NOT_APPROVED picks "disapprovedStamp.png".
						new DrawImageCommand(canvas, prefix + "images/"
								+ (canvas.getMode().equals(CanvasMode.NOT_APPROVED) ? "dis" : "") + "approvedStamp.png",
								eventX - 45, eventY - 45, 90, 90).execute();
					}
					// CHOOSE MODE polygon, rectangle or ellipse
					else
					{
						if (canvas.getMode().equals(CanvasMode.POLYGON))
						{

							// The first click of a polygon records the start vertex and marks it
							// with a 1×1 dot; later clicks join to the previous point.
							if (lastX == -1 || lastY == -1)
							{
								startX = eventX;
								startY = eventY;
								canvas.fillRect(startX, startY, 1, 1);
							}
							else
							{
								new DrawLineCommand(canvas, lastX, lastY, eventX, eventY).execute();
							}

						}

						else if (canvas.getMode().equals(CanvasMode.RECTANGLE))
						{
							if (lastX == -1 || lastY == -1)
							{
								canvas.fillRect(eventX, eventY, 1, 1);
							}
							else
							{
								// Normalises to the left and top edges: from (50,40) to (20,60)
								// gives x 20, y 40, width -30 and height 20, and drawRect takes
								// the absolute sizes.
								int x = lastX;
								int y = lastY;
								int width = eventX - lastX;
								int height = eventY - lastY;
								if (width < 0)
								{
									x = eventX;
								}
								if (height < 0)
								{
									y = eventY;
								}
								new DrawRectangleCommand(canvas, x, y, width, height).execute();
								resetLastXY = true;
							}
						}
						else if (canvas.getMode().equals(CanvasMode.ELIPSE))
						{
							if (lastX == -1 || lastY == -1)
							{
								canvas.fillRect(eventX, eventY, 1, 1);
							}
							else
							{
								// The first click is the corner that the ellipse's bounding box
								// starts from.
								new DrawElipseCommand(canvas, lastX, lastY, eventX, eventY).execute();
								resetLastXY = true;
							}
						}

					}
					// remember last coordinate unless a rectangle or ellipse was completed
					if (resetLastXY)
					{
						lastX = -1;
						lastY = -1;
						resetLastXY = false;
					}
					else
					{
						lastX = eventX;
						lastY = eventY;
					}
				}

			}
		}
		else if ("onDoubleClick".equals(event.getName()))
		{
			// Double-click closes the polygon back to its start vertex; with no pending point,
			// nothing is drawn.
			if (canvas.getMode().equals(CanvasMode.POLYGON))
			{
				if (lastX == -1 || lastY == -1)
				{
					return;
				}
				new DrawLineCommand(canvas, lastX, lastY, startX, startY).execute();
				lastX = -1;
				lastY = -1;
			}
		}
		else if ("onRightClick".equals(event.getName()))
		{
			// Right-click abandons the pending point without drawing.
			lastX = -1;
			lastY = -1;
		}
	}

	/**
	 * Toggles between factors 1 and 2; any other value resets to 1.
	 */
	private void zoom()
	{
		System.out.println("ZOOM");
		final int oldFactor = canvas.getScaleFactor();

		if (oldFactor == 1)
		{
			canvas.setScaleFactor(2);
		}
		else
		{
			canvas.setScaleFactor(1);
		}

	}

	/**
	 * Re-executes the most recently undone command and drops it from the redo list; nothing
	 * happens when the list is empty.
	 */
	private void redo()
	{
		System.out.println("REDO");
		final int index = redoCommandList.size() - 1;
		if (!redoCommandList.isEmpty())
		{
			redoCommandList.get(index).execute();
			redoCommandList.remove(index);
		}
	}

	/**
	 * Rebuilds the drawing from scratch: clears the canvas, copies the model history into the
	 * local list, clears the model history, moves the last command onto the redo list and
	 * re-executes the rest in order. With three recorded commands, the third goes to redo and the
	 * first two are replayed.
	 */
	private void undo()
	{
		System.out.println("UNDO");
		canvas.clear();

		lastX = -1;
		lastY = -1;
		history.clear();
		history.addAll(canvas.getModel().getHistory());
		canvas.getModel().clearHistory();

		System.out.println("commands in history: " + history.size());


		if (history.size() >= 1)
		{
			final int index = history.size() - 1;
			redoCommandList.add(history.get(index));
			history.remove(index);
			System.out.println("removed last command (" + index + ") from history");
		}

		for (final Command command : history)
		{
			command.execute();
		}
	}

	/**
	 * Replays the commands left by save or undo, then empties the local list, so a second load
	 * without a new save draws nothing.
	 */
	private void load()
	{
		System.out.println("LOAD");
		for (final Command command : history)
		{
			command.execute();
		}
		history.clear();
	}

	private void save() throws IOException
	{
		System.out.println("SAVE");
		// This replaces any previously saved commands. The PNG file
		// is overwritten each time, and IOException propagates out of onEvent.
		history.clear();
		history.addAll(canvas.getModel().getHistory());

		// A path "/data" writes "/data/output/image.png".
		final String imagePath = path + "/output/" + "image.png";
		System.out.println("Saving output file : " + imagePath);
		canvas.saveAsPNG(imagePath);
	}

	/**
	 * Discards the redo list and the model history as well as the drawing, so neither undo nor
	 * redo can restore it; the local history from save survives for load.
	 */
	private void clean()
	{
		System.out.println("CLEAN");
		redoCommandList.clear();
		canvas.getModel().clearHistory();
		canvas.clear();
		lastX = -1;
		lastY = -1;
	}
}
