/*
 * Drives DefaultCanvasEventListener with built ZK mouse events on a canvas and saves the canvas as
 * PNG into a temporary folder. It reads single pixels back from that image and checks the canvas
 * model's history. Clicks at y = 10 fall in the toolbar row and choose a tool. Lower clicks draw
 * with the chosen tool.
 */
package de.hybris.platform.cockpit.components.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zkoss.zk.ui.event.MouseEvent;


/**
 * Draws on a canvas with clicks, as the comment layer's canvas gets them: its toolbar row chooses the tool, the
 * clicks below draw into the canvas's image and history.
 */
public class DefaultCanvasEventListenerTest
{
	/**
	 * A fresh folder for each test; the listener gets its path and pixel() writes its PNG files
	 * there.
	 */
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	/**
	 * JUnit creates a new test instance for each test, so every test starts with an empty canvas.
	 */
	private final Canvas canvas = new Canvas(null, null);

	@Test
	public void shouldDrawRectangleBetweenTwoClicksAndUndoIt() throws Exception
	{
		final DefaultCanvasEventListener listener = new DefaultCanvasEventListener(canvas, folder.getRoot().getPath());
		// A toolbar click at x = 30 chooses the rectangle tool.
		click(listener, 30, 10);
		assertEquals(CanvasMode.RECTANGLE, canvas.getMode());
		click(listener, 50, 50);
		click(listener, 100, 80);
		assertEquals(1, canvas.getModel().getHistory().size());
		// The corners (50,50) and (100,80) span x 50..100 and y 50..80, so (50,60) and (100,60)
		// lie on the left and right edges.
		assertEquals(Color.BLACK.getRGB(), pixel(50, 60));
		assertEquals(Color.BLACK.getRGB(), pixel(100, 60));
		// (75,65) is inside the rectangle, so an outline-only rectangle leaves it unpainted.
		assertTrue(pixel(75, 65) != Color.BLACK.getRGB());

		// This toolbar click at x = 200 removes the only shape from the history and from the
		// image.
		click(listener, 200, 10);
		assertEquals(0, canvas.getModel().getHistory().size());
		assertTrue(pixel(50, 60) != Color.BLACK.getRGB());
	}

	@Test
	public void shouldCloseAPolygonOnDoubleClick() throws Exception
	{
		final DefaultCanvasEventListener listener = new DefaultCanvasEventListener(canvas, folder.getRoot().getPath());
		click(listener, 10, 10);
		click(listener, 40, 40);
		click(listener, 120, 40);
		click(listener, 120, 100);
		// Double-clicking on the last point closes the polygon. The closing edge runs from
		// (120,100) to (40,40), and at x = 80 it passes y = 40 + 40 * 60 / 80 = 70.
		listener.onEvent(new MouseEvent("onDoubleClick", canvas, 120, 100));
		assertEquals(3, canvas.getModel().getHistory().size());
		assertEquals(Color.BLACK.getRGB(), pixel(80, 70));
	}

	@Test
	public void shouldReplayEachShapeOnceWhenZoomingAfterSave() throws Exception
	{
		// The listener is made after this "output" folder exists under the root it is given.
		folder.newFolder("output");
		final DefaultCanvasEventListener listener = new DefaultCanvasEventListener(canvas, folder.getRoot().getPath());
		click(listener, 30, 10);
		click(listener, 50, 50);
		click(listener, 100, 80);
		click(listener, 150, 10);
		click(listener, 250, 10);
		// Two more toolbar clicks still leave exactly one shape, so the rectangle is not added
		// again.
		assertEquals(1, canvas.getModel().getHistory().size());
	}

	@Test
	public void shouldFillWithTheFillStyleOfItsOwnCanvas() throws Exception
	{
		final Canvas other = new Canvas(null, null);
		canvas.fillStyleRGB(255, 0, 0);
		// Setting blue on the second canvas after red on the first must not change the first
		// canvas's fill.
		other.fillStyleRGB(0, 0, 255);
		canvas.fillRect(10, 30, 5, 5);
		// fillRect(10, 30, 5, 5) covers x 10..14 and y 30..34, so (12,32) is inside.
		assertEquals(Color.RED.getRGB(), pixel(12, 32));
	}

	private void click(final DefaultCanvasEventListener listener, final int x, final int y) throws Exception
	{
		listener.onEvent(new MouseEvent("onClick", canvas, x, y));
	}

	/**
	 * Each call saves the whole canvas to a new file and returns the packed ARGB value at (x, y).
	 */
	private int pixel(final int x, final int y) throws Exception
	{
		final File png = folder.newFile();
		canvas.saveAsPNG(png.getPath());
		final BufferedImage image = ImageIO.read(png);
		return image.getRGB(x, y);
	}
}
