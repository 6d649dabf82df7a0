/*
 * Keeps a server-side ARGB image and a ZK client widget in step. Each drawing call paints on the
 * BufferedImage through getGraphics, then sends the same operation to the client as comma-joined
 * arguments in an AuInvoke response. The image is created lazily at the component's width and
 * height, falling back to 300×150, and clear() drops it so the next call starts a blank one. Size
 * lives in CanvasModel: resize scales the model, and refresh pushes the size to the component as
 * pixel strings and rebuilds click listeners from the model's mode. Clicks in APPROVED mode reach
 * the CanvasController through an inner listener.
 */
package de.hybris.platform.cockpit.components.canvas;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.zkoss.zk.au.out.AuInvoke;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zul.impl.XulElement;

public class Canvas extends XulElement
{
	private static final long serialVersionUID = 1L;
	/**
	 * Server-side copy of the drawing; null until getGraphics first runs, and null again after
	 * clear().
	 */
	private BufferedImage image;

	/**
	 * The default fill-style fields are static and shared by every instance. The current fill style
	 * below is kept per canvas.
	 */
	private static int _defaultFillStyleR = 255;
	private static int _defaultFillStyleG = 255;
	private static int _defaultFillStyleB = 255;

	/**
	 * Current fill colour parts, which java.awt.Color expects in 0–255 and rejects with
	 * IllegalArgumentException otherwise; the alpha is sent only to the client.
	 */
	private int _fillStyleR = 0;
	private int _fillStyleG = 0;
	private int _fillStyleB = 0;
	private double _fillStyleAlpha = 1.0;
	/**
	 * Used for the image size, and by clear() whenever the component has no width set.
	 */
	private static int _defaultWidth = 300;
	private static int _defaultHeight = 150;

	/**
	 * Mode set by the toolbar in DefaultCanvasEventListener; setListeners reads the model's
	 * current mode instead of this field.
	 */
	private CanvasMode mode;

	/**
	 * Integer zoom factor: drawImage scales source images by it, and DefaultCanvasEventListener
	 * divides click coordinates by it.
	 */
	private int scaleFactor = 1;

	private CanvasModel model;

	private CanvasController controller;

	private EventListener approveCanvasEventListener;

	private HtmlBasedComponent parentComponent;

	/**
	 * Sends "init" to the client widget straight away; the controller later receives approve calls
	 * from clicks.
	 */
	public Canvas(final HtmlBasedComponent parentComponent, final CanvasController controller)
	{
		this.parentComponent = parentComponent;
		this.model = new CanvasModel();
		this.controller = controller;
		this.approveCanvasEventListener = new ApproveCanvasEventListener();
		System.out.println("new canvas created");
		this.response(null, new AuInvoke(this, "init"));
	}


	public void cleanUp()
	{
		// Asks the client widget to tear down; the server-side image is left as it is.
		this.response(null, new AuInvoke(this, "cleanup"));
	}

	public void saveAsPNG(final String filename) throws IOException
	{
		final File file = new File(filename);
		// Writes only the server-side image, so the file holds what was drawn through getGraphics
		// since the last clear().
		ImageIO.write(image, "png", file);
	}

	public void fillStyleRGB(final int r, final int g, final int b)
	{
		this._fillStyleR = r;
		this._fillStyleG = g;
		this._fillStyleB = b;
		this._fillStyleAlpha = 1.0;
		// Sets an opaque fill; fillStyleRGB(255,0,0) sends "255,0,0,1.0" to the client.
		getGraphics().setColor(new Color(_fillStyleR, _fillStyleG, _fillStyleB));
		this.response(null, new AuInvoke(this, "fillStyle", _fillStyleR + "," + _fillStyleG + "," + _fillStyleB + ","
				+ _fillStyleAlpha));
	}

	/**
	 * The alpha is kept only for the client; server-side drawing in fillRect uses the RGB parts
	 * and ignores it.
	 */
	public void fillStyleRGBA(final int r, final int g, final int b, final double a)
	{
		this._fillStyleR = r;
		this._fillStyleG = g;
		this._fillStyleB = b;
		this._fillStyleAlpha = a;

		response(null, new AuInvoke(this, "fillStyle", _fillStyleR + "," + _fillStyleG + "," + _fillStyleB + ","
				+ _fillStyleAlpha));
	}


	public void fillRect(final int x, final int y, final int width, final int height)
	{
		final Graphics gr = getGraphics();
		// The colour is applied again here because getGraphics resets each new Graphics to black.
		gr.setColor(new Color(_fillStyleR, _fillStyleG, _fillStyleB));
		gr.fillRect(x, y, width, height);
		this.response(null, new AuInvoke(this, "fillRect", x + "," + y + "," + width + "," + height));
	}


	public void drawElipse(final int x1, final int y1, final int x2, final int y2)
	{
		// The bounding box starts at (x1,y1) and spans the absolute differences, so
		// (10,10)-(40,30) gives a 30×20 box at (10,10); the client receives the two raw points.
		getGraphics().drawOval(x1, y1, Math.abs(x2 - x1), Math.abs(y2 - y1));
		response(null, new AuInvoke(this, "drawElipse", x1 + "," + y1 + "," + x2 + "," + y2));
	}

	public void drawLine(final int x1, final int y1, final int x2, final int y2)
	{
		getGraphics().drawLine(x1, y1, x2, y2);
		response(null, new AuInvoke(this, "drawLine", x1 + "," + y1 + "," + x2 + "," + y2));
	}

	public void drawImage(final String imgPath, final int x, final int y, final int width, final int height)
	{
		final Image originalImage = new ImageIcon(imgPath).getImage();

		// Scales the source by scaleFactor into a width×height buffer with bicubic interpolation,
		// and anything past that size is cut off: a 100×100 source at factor 2 becomes 200×200,
		// and a 90×90 buffer keeps only its top-left 90×90.
		final BufferedImage scaledImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D graphics2D = scaledImage.createGraphics();
		final AffineTransform xform = AffineTransform.getScaleInstance(scaleFactor, scaleFactor);
		graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		graphics2D.drawImage(originalImage, xform, null);
		graphics2D.dispose();

		getGraphics().drawImage(scaledImage, x, y, width, height, null);
		// The client receives the path string and loads the image itself.
		response(null, new AuInvoke(this, "drawImage", imgPath + "," + x + "," + y + "," + width + "," + height));
	}

	/**
	 * Draws four separate lines, each also sent to the client. Width and height are taken as
	 * absolute values, so (x,y) must be the top-left corner: (20,10,-30,5) spans x 20 to 50.
	 */
	public void drawRect(final int x, final int y, final int width, final int height)
	{
		// top
		getGraphics().drawLine(x, y, x + Math.abs(width), y);
		this.response(null, new AuInvoke(this, "drawLine", paramsToString(x, y, x + Math.abs(width), y)));
		// right
		getGraphics().drawLine(x + Math.abs(width), y, x + Math.abs(width), y + Math.abs(height));
		this.response(null, new AuInvoke(this, "drawLine",
				paramsToString(x + Math.abs(width), y, x + Math.abs(width), y + Math.abs(height))));
		// bottom
		getGraphics().drawLine(x + Math.abs(width), y + Math.abs(height), x, y + Math.abs(height));
		this.response(null, new AuInvoke(this, "drawLine",
				paramsToString(x + Math.abs(width), y + Math.abs(height), x, y + Math.abs(height))));
		// left
		getGraphics().drawLine(x, y + Math.abs(height), x, y);
		this.response(null, new AuInvoke(this, "drawLine", paramsToString(x, y + Math.abs(height), x, y)));

	}

	private String paramsToString(final int p1, final int p2, final int p3, final int p4)
	{
		return String.valueOf(p1) + "," + String.valueOf(p2) + "," + String.valueOf(p3) + "," + String.valueOf(p4);
	}


	/**
	 * Paints the whole area in the default white, then restores the previous fill style so callers
	 * keep their colour. The client sees the white fill, while the server-side buffer is dropped
	 * and recreated empty.
	 */
	public void clear()
	{
		final int prevR = _fillStyleR;
		final int prevG = _fillStyleG;
		final int prevB = _fillStyleB;
		final double prevAlpha = _fillStyleAlpha;
		this.fillStyleRGB(_defaultFillStyleR, _defaultFillStyleG, _defaultFillStyleB);

		int _width = this._getWidth();
		int _height = this._getHeight();

		// When no width is set, both sides fall back to 300×150, even if a height is set.
		if (super.getWidth() == null)
		{
			_width = _defaultWidth;
			_height = _defaultHeight;
		}

		this.fillRect(0, 0, _width, _height);
		this.fillStyleRGBA(prevR, prevG, prevB, prevAlpha);
		// Dropping the image and calling getGraphics allocates a fresh transparent buffer at the
		// current size.
		this.image = null;
		this.getGraphics();

	}

	/**
	 * Parses the component's width string through _myComp, so "300.0px" gives 300; a value in
	 * other units, such as "50%", makes Integer.parseInt throw NumberFormatException.
	 */
	private int _getWidth()
	{
		int _width = _defaultWidth;
		final String _tmpWidth;

		if ((_tmpWidth = super.getWidth()) != null)
		{
			_width = Integer.parseInt(_myComp(_tmpWidth));
		}
		return _width;
	}

	private int _getHeight()
	{
		int _height = _defaultHeight;
		final String _tmpHeight;

		if ((_tmpHeight = super.getHeight()) != null)
		{
			_height = Integer.parseInt(_myComp(_tmpHeight));
		}
		return _height;
	}

	/**
	 * Cuts at the last '.' and then drops a trailing "px": "120.5px" becomes "120" and "80px"
	 * becomes "80", so fractions are truncated, not rounded.
	 */
	private String _myComp(final String text)
	{
		String temp = text;
		int i;
		if (temp.contains("."))
		{
			i = temp.lastIndexOf(".");
			temp = temp.substring(0, i);
		}

		if (temp.endsWith("px"))
		{
			i = temp.lastIndexOf("px");
			temp = temp.substring(0, i);
		}

		return temp;
	}

	/**
	 * Returns a new Graphics on every call, always set to black, so a colour set on one returned
	 * object does not carry over to the next call.
	 */
	public Graphics getGraphics()
	{
		if (this.image == null)
		{
			this.image = new BufferedImage(this._getWidth(), this._getHeight(), BufferedImage.TYPE_INT_ARGB);
			this.image.createGraphics();
		}

		final Graphics gr = this.image.getGraphics();
		gr.setColor(Color.BLACK);

		return gr;
	}

	public void setMode(final CanvasMode mode)
	{
		this.mode = mode;
	}

	public CanvasMode getMode()
	{
		return mode;
	}


	/**
	 * The client widget (canvas.Canvas of the cockpits' lang-addon) draws on an HTML canvas and reports the clicks that
	 * this component listens to with their position.
	 */
	@Override
	public String getWidgetClass()
	{
		return "canvas.Canvas";
	}


	private int scale(final int param)
	{
		return (this.scaleFactor) * param;
	}

	public int getScaleFactor()
	{
		return this.scaleFactor;
	}

	public void setScaleFactor(final int scaleFactor)
	{
		this.scaleFactor = scaleFactor;
	}

	public CanvasModel getModel()
	{
		return this.model;
	}

	/**
	 * Pushes the model's size to the component as strings such as "450.0px" and reattaches
	 * listeners; call this after resize, which changes only the model.
	 */
	public void refresh()
	{
		this.setWidth(numericSizeToString(this.model.getWidth()));
		this.setHeight(numericSizeToString(this.model.getHeight()));
		setListeners();
	}


	/**
	 * Multiplies the model's sides, so 300×150 at 1.5 becomes 450×225; nothing reaches the
	 * component until refresh().
	 */
	public void resize(final double scaleFactor)
	{
		final double newHeight = this.model.getHeight() * scaleFactor;
		final double newWidth = this.model.getWidth() * scaleFactor;

		this.model.setHeight(newHeight);
		this.model.setWidth(newWidth);

	}

	/**
	 * Removes click listeners first so repeated refreshes do not stack. Only APPROVED mode gets a
	 * listener, and switching on a null model mode throws NullPointerException.
	 */
	protected void setListeners()
	{
		final CanvasModel model = this.getModel();

		this.clearAllListeners();

		final CanvasMode mode = model.getCurrentMode();

		switch (mode)
		{
			case APPROVED:
			{
				this.addEventListener("onClick", approveCanvasEventListener);
				break;
			}

			default:
				break;
		}

	}

	/**
	 * Removes only onClick and onDoubleClick listeners; others, such as onRightClick, stay
	 * attached.
	 */
	protected void clearAllListeners()
	{
		final Iterator<EventListener> onClickEventsIterator = this.getListenerIterator("onClick");
		while (onClickEventsIterator.hasNext())
		{
			this.removeEventListener("onClick", onClickEventsIterator.next());
		}

		final Iterator<EventListener> onClickEventsIterator1 = this.getListenerIterator("onDoubleClick");
		while (onClickEventsIterator1.hasNext())
		{
			this.removeEventListener("onDoubleClick", onClickEventsIterator1.next());
		}
	}

	/**
	 * Double.toString gives "300.0" for 300, so the result is "300.0px", which _myComp turns back
	 * into 300.
	 */
	public static String numericSizeToString(final double value)
	{
		final String strValue = Double.toString(value);

		return strValue + "px";
	}

	public HtmlBasedComponent getParentComponent()
	{
		return parentComponent;
	}

	public void setParentComponent(final HtmlBasedComponent parentComponent)
	{
		this.parentComponent = parentComponent;
	}

	/**
	 * Forwards click positions to the controller together with this canvas; non-mouse events are
	 * ignored.
	 */
	private class ApproveCanvasEventListener implements EventListener
	{

		@Override
		public void onEvent(final Event event) throws Exception
		{
			if (event instanceof MouseEvent)
			{
				final MouseEvent me = (MouseEvent) event;
				controller.approve(Canvas.this, me.getX(), me.getY());
			}
		}

	}

}
