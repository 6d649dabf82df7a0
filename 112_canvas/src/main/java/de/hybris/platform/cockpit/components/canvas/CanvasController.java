/*
 * Callback contract a Canvas uses to report approval clicks, plus queries for sizing, positioning,
 * styling and clearing a canvas within its parent component.
 */
package de.hybris.platform.cockpit.components.canvas;

import org.zkoss.zk.ui.HtmlBasedComponent;

public interface CanvasController
{
	void changeCanvasMode(final Canvas canvas, final CanvasMode mode);

	void approve(final Canvas canvas, final int x, final int y);

	double[] getCanvasSize(HtmlBasedComponent parentComponent);

	double[] getCanvasPosition(HtmlBasedComponent parentComponent);

	String getCanvasSClass();

	void clearCanvasContent(Canvas canvas);

}
