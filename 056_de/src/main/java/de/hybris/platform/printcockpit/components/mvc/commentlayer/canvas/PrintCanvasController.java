/*
 * Canvas controller for the print comment layer. It switches drawing modes on a canvas model,
 * stamps an approval image at a clicked point and reports the canvas geometry from its parent
 * component. Clearing does not touch the drawing; it puts the parent comment layer into
 * comment-selection mode.
 */
package de.hybris.platform.printcockpit.components.mvc.commentlayer.canvas;

import de.hybris.platform.cockpit.components.canvas.Canvas;
import de.hybris.platform.cockpit.components.canvas.CanvasController;
import de.hybris.platform.cockpit.components.canvas.CanvasMode;
import de.hybris.platform.cockpit.components.canvas.CanvasModel;
import de.hybris.platform.cockpit.components.canvas.command.Command;
import de.hybris.platform.cockpit.components.canvas.command.DrawImageCommand;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerComponent;
import de.hybris.platform.cockpit.components.mvc.commentlayer.CommentLayerUtils;

import org.zkoss.zk.ui.HtmlBasedComponent;

public class PrintCanvasController implements CanvasController
{

	private static final String APPROVESTAMP_IMAGE_URI = "/fenleno/images/approvedStamp.png";
	/**
	 * Optional override for the stamp image. While it is null, the built-in URI is used.
	 */
	private String approvedStampImage;

	public void changeCanvasMode(final Canvas canvasComponent, final CanvasMode mode)
	{
		final CanvasModel model = canvasComponent.getModel();
		model.setCurrentMode(mode);
		canvasComponent.refresh();
	}

	public void approve(final Canvas canvasComponent, final int x, final int y)
	{

		// Draws the stamp with its top-left at the click point, at a fixed 90 by 90 size. It
		// uses the image from getApprovedStampImage.
		final Command drawImageCommand = new DrawImageCommand(canvasComponent, getApprovedStampImage(), x, y, 90, 90);
		drawImageCommand.execute();

		// After one stamp the canvas goes back to IDLE, so a further click needs a new mode choice
		// before it stamps again.
		changeCanvasMode(canvasComponent, CanvasMode.IDLE);
	}

	public String getApprovedStampImage()
	{
		return approvedStampImage == null ? APPROVESTAMP_IMAGE_URI : approvedStampImage;
	}

	public void setApprovedStampImage(final String approvedStampImage)
	{
		this.approvedStampImage = approvedStampImage;
	}

	/*
	 * returns [x,y]
	 */
	public double[] getCanvasPosition(final HtmlBasedComponent parent)
	{
		// The canvas always sits at the parent's origin, whatever parent is passed.
		return new double[] { 0, 0 };
	}

	/*
	 * returns [w,h]
	 */
	public double[] getCanvasSize(final HtmlBasedComponent parent)
	{
		// The size comes from the parent's width and height strings, turned into numbers by
		// CommentLayerUtils. So the canvas covers the whole parent.
		final double width = CommentLayerUtils.getSizeNumberValue(parent.getWidth());
		final double heigth = CommentLayerUtils.getSizeNumberValue(parent.getHeight());
		return new double[] { width, heigth };
	}

	public String getCanvasSClass()
	{
		return "commentcanvas";
	}

	public void clearCanvasContent(final Canvas canvas)
	{
		// If the parent is not a CommentLayerComponent, this method does nothing.
		final HtmlBasedComponent component = canvas.getParentComponent();
		if (component instanceof CommentLayerComponent)
		{
			final CommentLayerComponent commentLayerComponent = (CommentLayerComponent) component;
			commentLayerComponent.getController().changeCommentLayerMode(commentLayerComponent, "selectComment");
		}

	}

}
